/*
 * Keeps one FirebaseAnalytics wrapper for the whole process, built by initialize from the
 * application context. Callers then log named events through getInstance, with an optional Bundle
 * of parameters.
 */
package tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the ad events to Firebase Analytics. initialize must run before instance is read.
 */
class FirebaseTracker private constructor(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    /**
     * The parameters come first here, but they are passed to FirebaseAnalytics.logEvent after the
     * name.
     */
    fun logEvent(params: Bundle?, name: String) {
        analytics.logEvent(name, params)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        var instance: FirebaseTracker? = null
            private set

        @JvmStatic
        fun initialize(context: Context) {
            // A second initialize keeps the first instance.
            if (instance == null) instance = FirebaseTracker(context.applicationContext)
        }

        @JvmStatic
        fun getInstance(): FirebaseTracker = checkNotNull(instance) {
            "FirebaseTrackingManager is not initialized. Call initialize() first."
        }
    }
}
