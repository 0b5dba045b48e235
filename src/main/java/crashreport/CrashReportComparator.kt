package crashreport

import java.io.File
import crashlog.CrashLog

// Mode 0 compares crash logs; any other mode orders files by name, descending
class CrashReportComparator(val sortMode: Int) : Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return when (sortMode) {
            0 -> {
                // Throws ClassCastException if mode 0 receives anything other than CrashLog.
                val first0 = first as CrashLog
                val second0 = second as CrashLog

                first0.compareWith(second0)
            }

            else -> {
                val first1 = first as File
                val second1 = second as File

                // Arguments are swapped to reverse the order, so "b" sorts before "a".
                second1.name.compareTo(first1.name)
            }
        }

    }
}
