// Stand-in for Firebase Remote Config's internal fetch handler (obfuscated
// config.ConfigFetchHandler): compile-level, only the members read by
// app.callbacks.DispatchCallback; nothing in the app constructs one.
package config

import android.content.Context
import com.google.android.gms.tasks.Task
import org.json.JSONArray

class ConfigFetchHandler(
    val activatedConfigs: ConfigCache,
    val experimentsReporter: ExperimentsReporter?,
    val publisher: publishing.RemoteConfigPublisher
) {
    class ConfigCache(val storage: Storage) {
        @JvmField
        var cachedTask: Task<*>? = null
    }

    class Storage(val context: Context, val fileName: String)

    interface ExperimentsReporter {
        fun replaceExperiments(experiments: List<*>)
    }

    companion object {
        @JvmStatic
        fun parseExperiments(experiments: JSONArray): List<*> = emptyList<Any>()
    }
}
