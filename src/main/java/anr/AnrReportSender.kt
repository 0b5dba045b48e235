/*
 * Loads stored crash logs from files, keeps the valid ones in sorted order and sends at most five
 * of them under "anr_reports". The full sorted list goes to a CallbackDispatcher. SafeRunner gates
 * the call and receives any Throwable.
 */
package anr

import com.applovin.impl.na_2
import com.facebook.internal.e0_2
import com.facebook.internal.f0_2

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.h0_2
import kotlin.math.min

import org.json.JSONArray

import crashlog.CrashLog
import safety.SafeRunner
import sdk.CallbackDispatcher

object AnrReportSender {
    val reporting = AtomicBoolean(false)

    fun sendAnrReports() {
        if (SafeRunner.isCrashing(AnrReportSender::class.java)) return

        try {
            if (f0_2.y()) {
                return
            }

            // When h0_2.F() or its listing yields null, the array is empty and an empty report
            // array is still sent.
            val reportFiles =
                h0_2.F()?.listFiles(e0_2(1)) ?: arrayOf<File>()
            val allReports = ArrayList<CrashLog>()

            reportFiles.forEach { file ->
                allReports.add(CrashLog(file))
            }

            val sortedReports = allReports
                .filter { it.isValid() }
                .sortedWith(na_2(1))

            // At most five reports go out at once.
            val reportsToSend = JSONArray()
            // With eight valid logs, indices 0 to 4 are sent; with three, all three are.
            for (i in 0 until min(sortedReports.size, 5)) {
                reportsToSend.put(sortedReports[i])
            }

            // The dispatcher gets sortedReports, including any logs past the first five that were
            // not sent.
            h0_2.a0(
                "anr_reports",
                reportsToSend,
                CallbackDispatcher(sortedReports, 1))

        } catch (e: Throwable) {
            SafeRunner.handleThrowable(AnrReportSender::class.java, e)
        }
    }
}
