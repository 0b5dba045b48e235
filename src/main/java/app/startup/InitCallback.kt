/*
 * Runs when remote config is ready: it clears AppInitializer.initialized so start can run again,
 * then calls the wrapped action.
 */
package app.startup

import ads2.AdsRemoteConfig

class InitCallback(
    private val callback: () -> Unit
) : AdsRemoteConfig.OnRemoteConfigReady {

    override fun onReady() {
        AppInitializer.initialized = false
        callback()
    }
}
