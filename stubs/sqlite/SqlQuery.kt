// Stand-in for the SQL query of an SQLite query-interceptor library internal (obfuscated as
// sqlite.SqlQuery): compile-level, only the member called.
package sqlite

interface SqlQuery {
    fun getSql(): String
}
