// Stand-in for AppLovin MAX's MaxNativeAdLoader: no network; loadAd fills a blank ad through
// onNativeAdLoaded (no view); render draws nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInMaxAd;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    /**
     * Ignored: no revenue callback ever fires.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {}

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoaded(null, new StandInMaxAd(adUnitId));
        });
    }

    /**
     * Draws nothing into the view yet always reports success.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) { return true; }
}
