/*
 * Writes one debug line per mediation adapter with its initialization description and latency,
 * then fires the completion callback once. Because doneFlag is set before the callback is invoked,
 * a repeated completion, or any other listener holding the same flag, does nothing.
 */
package ads3

import android.util.Log

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import kotlin.jvm.internal.Ref

class InitStatusLogger(

    val owner: AdManager2, val doneFlag: Ref.BooleanRef,
    val callback: () -> Unit,

    ) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initStatus: InitializationStatus) {
        val context = owner
        val doneFlag = doneFlag
        val callback = callback
        try {
            val statuses = initStatus.adapterStatusMap
            for (adapterName in statuses.keys) {
                val status = statuses[adapterName]
                val tag = context.TAG
                val statFormat = "Adapter name: %s, Description: %s, Latency: %d"
                val argList =
                    arrayOf<Any?>(adapterName, status?.description, status?.latency)
                // Latency is formatted with %d; a null status yields "null" for both description
                // and latency.
                val statMessage = String.format(statFormat, *argList)
                Log.d(tag, statMessage)
            }
            if (!doneFlag.element) {
                doneFlag.element = true
                callback.invoke()
            }
        } catch (ex: Exception) {
            // An exception while logging still triggers the callback, so initialization is not
            // left waiting on it.
            if (!doneFlag.element) {
                doneFlag.element = true
                callback.invoke()
            }
        }
    }
}
