/*
 * Models an ad's lifecycle; only Loaded carries its NativeAd2 instance.
 */
package app.ad

import addata.NativeAd2

sealed class AdState {
    object Idle : AdState()
    object Loading : AdState()
    data class Loaded(val adNative: NativeAd2) : AdState()
    object Failed : AdState()
    object Expired : AdState()
}
