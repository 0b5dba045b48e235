/*
 * Implements SqlProgram's bind and close calls against an Android SQLiteProgram, using SQLite's
 * 1-based parameter indexes throughout. Each bind method tests mode first and, when forwarding,
 * casts target back to SQLiteProgram on every call.
 */
package app.tasks

import android.database.sqlite.SQLiteProgram

import sqlite.SqlProgram

// Mode 0 records bindings in a list; any other mode binds on the wrapped SQLiteProgram.
open class SqlBindingProgram(delegate: SQLiteProgram) : SqlProgram {
    val mode: Int = 1
    val target: Any = delegate

    final override fun bindString(index: Int, value: String) {
        if (mode == 0) return storeBinding(index, value)
        (target as SQLiteProgram).bindString(index, value)
    }

    final override fun bindLong(index: Int, value: Long) {
        if (mode == 0) return storeBinding(index, value)
        (target as SQLiteProgram).bindLong(index, value)
    }

    final override fun bindBlob(index: Int, value: ByteArray) {
        if (mode == 0) return storeBinding(index, value)
        (target as SQLiteProgram).bindBlob(index, value)
    }

    final override fun bindNull(index: Int) {
        if (mode == 0) return storeBinding(index, null)
        (target as SQLiteProgram).bindNull(index)
    }

    /**
     * Unlike the other bind methods, this one takes the value before the index and overrides
     * nothing, so callers pass (value, index).
     */
    fun bindDouble2(value: Double, index: Int) {
        if (mode == 0) return storeBinding(index, value)
        (target as SQLiteProgram).bindDouble(index, value)
    }

    // Pads the list with nulls so that the 1-based index fits, then stores the value.
    fun storeBinding(index: Int, value: Any?) {
        // For example, with an empty list and index 3, position is 2, so nulls are added until the
        // list holds three entries and then entry 2 is set. A position already inside the list is
        // simply overwritten, and index 0 gives position -1, which makes the final set throw.
        val position = index - 1
        val list = target as MutableList<Any?>
        if (position >= list.size) {
            var size = list.size
            if (size <= position) {
                while (true) {
                    list.add(null)
                    if (size == position) {
                        break
                    }
                    size++
                }
            }
        }
        list[position] = value
    }

    final override fun close() {
        if (mode == 0) return
        (target as SQLiteProgram).close()
    }
}
