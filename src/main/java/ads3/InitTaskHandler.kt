/*
 * Bundles several unrelated callbacks behind one constructor. Each callback casts owner and
 * payload to whatever it expects, so an instance only works for the callback that matches what it
 * was built with. Only execute reads kind: 2 loads a batch, and any other value records
 * dropped-event counts.
 */
package ads3

import android.app.Activity

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import functions.Action
import metrics.DropReport
import runtime.BackendContext
import sync.SyncGuard
import upload.EventUploader

import kotlin.jvm.internal.Ref

class InitTaskHandler(
    val kind: Int,

    val owner: Any?,

    val payload: Any?,

    ) : AppLovinSdk.SdkInitializationListener, com.applovin.impl.d_2.b_2, SyncGuard.Section<Any?>,
    Continuation<Any?, Any?> {

    override fun onSdkInitialized(config: AppLovinSdkConfiguration?) {
        // Runs the callback once per BooleanRef. The flag is set before invoking, so any later
        // completion that shares the flag is ignored.
        val doneFlag = owner as Ref.BooleanRef
        val callback = payload as Action
        if (!doneFlag.element) {
            doneFlag.element = true
            callback.invoke()
        }
    }

    override fun execute(): Any? {
        val context = owner
        val state = payload
        when (kind) {
            2 -> return (context as EventUploader).eventStore.loadBatch(state as BackendContext)
            else -> {
                val uploader = context as EventUploader
                val counts = state as Map<*, *>
                for (entry in counts.entries) {
                    // Each map value must be an Int and each key a String. For example, an entry
                    // "k" to 3 becomes recordDropped(3L, INVALID_PAYLOD, "k").
                    val count = (entry.value as Int).toLong()
                    val reason = DropReport.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    uploader.metricsStore.recordDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun a(activity: Activity) {
        val host = owner as com.applovin.impl.j_2
        val sdk = payload as com.applovin.impl.sdk.j_2
        com.applovin.impl.m_2.b(host, sdk, activity as MaxDebuggerAdUnitWaterfallsListActivity)
    }

    override fun then(task: Task<Any?>): Any? {
        val handler = owner as com.google.firebase.remoteconfig.internal.b_2
        val customHeaders = payload as Map<String, String>
        val backoffTable = com.google.firebase.remoteconfig.internal.b_2.k
        // Forwards the completed task and the custom headers, with a fixed first argument of 0L.
        return handler.b(0L, task, customHeaders)
    }
}
