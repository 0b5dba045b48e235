// Stand-in for the database wrapper of an SQLite query-interceptor library internal (obfuscated
// as sqlite.SqlDatabase): compile-level, no member is called.
package sqlite

interface SqlDatabase
