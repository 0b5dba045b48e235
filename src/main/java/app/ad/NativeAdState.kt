/*
 * Two states for a native ad: Empty, or Ready holding its NativeAd2.
 */
package app.ad

import addata.NativeAd2

sealed class NativeAdState {
    object Empty : NativeAdState()

    data class Ready(
        val nativeAd: NativeAd2
    ) : NativeAdState()
}
