/*
 * Records "not responding" states of this app's own process as saved CrashLog entries.
 * reportAnrErrors reads the process error list and keeps only NOT_RESPONDING entries whose uid
 * equals myUid. For each one it snapshots the main thread's current stack as a JSON array of
 * strings and saves that with the entry's short message. lastStackTrace persists across calls to
 * skip repeats, and SafeRunner both gates the call and receives any Throwable.
 */
package anr

import android.app.ActivityManager
import android.os.Looper

import java.util.concurrent.Executors

import kotlin.jvm.internal.h0_2

import org.json.JSONArray

import crashlog.CrashLog
import safety.SafeRunner
import tasks.DispatchTask

object AnrDetector {
    val myUid = android.os.Process.myUid()
    val executor = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds only the most recently saved stack; it changes only after both checks below pass.
     */
    var lastStackTrace = ""
    val reporter = DispatchTask(2)
    fun reportAnrErrors(manager: ActivityManager) {
        if (SafeRunner.isCrashing(AnrDetector::class.java)) return
        try {
            val crashes = manager.processesInErrorState
            if (crashes != null) {
                for (crash in crashes) {
                    if (crash.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) continue
                    if (crash.uid != myUid) continue

                    // The stack is read from the main thread at the moment of this call, not taken
                    // from the error entry.
                    val thread = Looper.getMainLooper().thread
                    val stackTrace = thread.stackTrace
                    val formattedStack = JSONArray()
                    for (element in stackTrace) {
                        formattedStack.put(element.toString())
                    }

                    val newStackTrace = formattedStack.toString()
                    // A stack equal to the last saved one is skipped, so a freeze stuck at one
                    // point is saved once; a different stack in between makes it count as new
                    // again.
                    if (newStackTrace == lastStackTrace) {
                        continue
                    }

                    if (!h0_2.O(thread)) {
                        continue
                    }

                    lastStackTrace = newStackTrace

                    CrashLog(crash.shortMsg, newStackTrace).save()
                }
            }
        } catch (th: Throwable) {
            SafeRunner.handleThrowable(AnrDetector::class.java, th)
        }
    }
}
