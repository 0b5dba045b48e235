// Stand-in for the statement wrapper of an SQLite query-interceptor library internal (obfuscated
// as sqlite.SqlStatement): compile-level, no member is called.
package sqlite

interface SqlStatement
