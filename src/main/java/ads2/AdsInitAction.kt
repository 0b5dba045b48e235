package ads2

import app.startup.AppInitializer
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp

/**
 * Each invoke gets a fresh guard, so invoking this twice can run onReady twice.
 */
class AdsInitAction (private val onReady: () -> Unit) : () -> Unit {

    override fun invoke() {
        var doneRefresh = false
        // The initializer may call back more than once; only the first call is forwarded
        AppInitializer.start(GlobalApp.getInstance()) {
            if (!doneRefresh) {
                doneRefresh = true
                // Cleared before onReady runs, so onReady already sees no pending retry.
                AdManager.retryPending = false
                onReady.invoke()
            }
        }
    }
}
