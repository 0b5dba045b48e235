package base

import addata.NativeAd2
import ads2.AdManager
import ads2.AdsRemoteConfig
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.ui.BaseBindingActivity
import callbacks.AdRequestCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

/**
 * The screen of the resume interstitial: once created it loads the inter_resume_id placement and
 * shows the ad as soon as the load reports it.
 */
abstract class BaseInterstitialActivity<VB : ViewDataBinding> : BaseBindingActivity<VB>() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        AdManager.loadInterstitialAd(
            "inter_resume_id", "ca-app-pub-0000000000000000/1111111111", "",
            AdsRemoteConfig.isInterResumeEnabled(), this, this,
            object : AdRequestCallback {
                override fun onAdLoaded(ad: NativeAd2?) {
                    val activity = this@BaseInterstitialActivity
                    AdManager.showInterstitialAd("inter_resume_id", activity, activity, object : FullScreenContentCallback() {})
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {}
            }
        )
    }
}
