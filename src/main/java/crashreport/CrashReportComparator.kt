/*
 * Orders either CrashLog or File values, depending on the sortMode fixed at construction. The
 * arguments are cast without checks, so passing the wrong type for the mode throws
 * ClassCastException.
 */
package crashreport

import java.io.File
import crashlog.CrashLog

// Mode 0 compares crash logs; any other mode orders files by name, descending
class CrashReportComparator(val sortMode: Int) : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return when (sortMode) {
            0 -> {
                val firstLog = first as CrashLog
                val secondLog = second as CrashLog

                firstLog.compareWith(secondLog)
            }

            else -> {
                val firstFile = first as File
                val secondFile = second as File

                // Swapping the operands reverses natural string order, so "b.json" sorts before
                // "a.json".
                secondFile.name.compareTo(firstFile.name)
            }
        }

    }
}
