// Stand-in for the bindable program of an SQLite query-interceptor library internal (obfuscated
// as sqlite.SqlProgram): compile-level, the members app.tasks.SqlBindingProgram overrides.
package sqlite

interface SqlProgram {
    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    fun bindBlob(index: Int, value: ByteArray)

    fun bindNull(index: Int)

    fun close()
}
