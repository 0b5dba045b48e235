/*
 * Handles uncaught exceptions for a thread. If any throwable in the cause chain has a stack frame
 * for which h0_2.M returns true, it saves a CrashLog of type CrashReport, and then passes the
 * exception to the wrapped default handler when there is one. The companion's sendCrashReports
 * runs only when f0_2.y() is false. It wraps each file that CrashFileFilter(0) accepts under
 * h0_2.F() in a CrashLog, keeps the sendable ones and sorts them with CrashReportComparator(0). It
 * then hands at most five of them to h0_2.a0 under the key "crash_reports".
 */
package crashreport

import androidx.activity.r_2
import com.facebook.internal.f0_2
import crashlog.CrashFileFilter
import crashlog.CrashLog
import kotlin.jvm.internal.h0_2
import org.json.JSONArray
import sdk.CallbackDispatcher

class CrashHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    companion object {
        var instance: CrashHandler? = null

        fun sendCrashReports() {
            if (f0_2.y()) {
                return
            }

            // A null directory or a null listFiles result becomes an empty array, so an empty
            // JSONArray is still passed to h0_2.a0.
            val files =
                h0_2.F()?.listFiles(CrashFileFilter(0)) ?: emptyArray()

            val crashLogs: MutableList<CrashLog> = ArrayList(files.size)

            for (file in files) {
                crashLogs.add(CrashLog(file))
            }

            val validReports: MutableList<CrashLog> = ArrayList()
            for (report in crashLogs) {
                if (report.isSendable()) {
                    validReports.add(report)
                }
            }

            val sorted = validReports.sortedWith(CrashReportComparator(0))
            val reports = JSONArray()

            // This caps the payload at five entries: with 8 sendable logs, indices 0 to 4 are
            // sent, while CallbackDispatcher still receives all 8 sorted logs.
            for (i in 0 until minOf(sorted.size, 5)) {
                reports.put(sorted[i])
            }

            h0_2.a0(
                "crash_reports",
                reports,
                CallbackDispatcher(sorted, 0)
            )
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var foundCause = false
        var cause: Throwable? = e
        var previousCause: Throwable? = null
        // Walk the cause chain until it ends or a throwable turns out to be its own cause
        while (cause != null && cause !== previousCause) {
            for (element in cause.stackTrace) {
                if (h0_2.M(element)) {
                    foundCause = true
                    break
                }
            }
            if (foundCause) {
                break
            }
            previousCause = cause
            cause = cause.cause
        }
        if (foundCause) {
            // Both calls use the original throwable e, not the cause whose frame matched.
            r_2.f(e)
            val crashLog = CrashLog(e, CrashLog.CrashReportType.CrashReport)
            crashLog.save()
        }
        if (defaultHandler != null)
            defaultHandler.uncaughtException(t, e)
    }


}
