package app.ad

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Ready always holds an ad; Empty holds none.
 */
sealed class NativeAdState {
    object Empty : NativeAdState()

    data class Ready(
        val nativeAd: NativeAd
    ) : NativeAdState()
}
