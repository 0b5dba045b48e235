package ads2

import com.google.android.gms.ads.AdError

/**
 * Result of putting a loaded native ad into its placeholder.
 */
interface NativeShowCallback {
    fun onShown()
    fun onError(adError: AdError)
}
