/*
 * Holds the state of one app open ad slot: the loaded ad, its load time, and the loading and
 * showing flags. loadAd starts a request through Google Mobile Ads or AppLovin MAX, and the load
 * callbacks receive this manager. showResumeCoroutine reads isAdAvailable and showing before it
 * shows anything. The display listeners clear ad and showing, then call loadAd again.
 */
package app.ads2

import android.content.ContextWrapper
import android.util.Log
import app.ads.AdUtils
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import addata.NativeAd2
import integrations.ServiceAdapter
import tracking.FirebaseTracker
import v3.AdEventListener

class AppOpenAdManager {

    companion object {
        val TAG = AppOpenAdManager::class.simpleName
    }

    var ad: NativeAd2? = null
    var config: AppOpenConfig? = null
    var listener: AdEventListener? = null
    var showing = false
    var loading = false
    var loadTime: Long = 0
    var adUnitId = ""

    // A loaded ad is usable for four hours.
    val isAdAvailable: Boolean
        get() = ad != null && System.currentTimeMillis() - loadTime < 4 * 3600000

    fun loadAd(context: ContextWrapper) {
        // An ad loaded 3 hours ago (10,800,000 ms, under the 14,400,000 ms limit) blocks a new
        // request. One loaded 5 hours ago does not, so it is replaced.
        if (loading || isAdAvailable) {
            Log.e(TAG, "loadAd: invalid")
            return
        }
        // A null config does not block loading; only a config that is present with enabled false
        // does.
        val appOpen = config
        if (appOpen != null) {
            if (!appOpen.enabled) {
                Log.e(TAG, "loadAd: invalid")
                return
            }
        }
        Log.d(TAG, "request AOA: ")
        // Set before the request starts, so an overlapping call is turned away by the guard above.
        // The 0 and 1 branches leave it true here.
        loading = true
        FirebaseTracker.getInstance().logEvent(null,"ad_open_request")
        // AdUtils.getNetwork picks the network from the unit id. 0 loads through Google Mobile Ads
        // and 1 through AppLovin MAX; any other value sends no request and clears loading.
        when(AdUtils.getNetwork(adUnitId)) {
            0 -> {
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    context,
                    adUnitId,
                    request,
                    AppOpenLoadCallback(this)
                )
            }
            1 -> {
                // A new MaxAppOpenAd is built for each request, and its listener gets both this
                // manager and that instance.
                val max = MaxAppOpenAd(adUnitId, context)
                max.setListener(MaxAppOpenAdListener(this, max))
                max.setRevenueListener(ServiceAdapter(0))
                max.loadAd()
            }
            else -> loading = false
        }
    }

}
