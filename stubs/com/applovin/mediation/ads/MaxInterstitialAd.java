// Stand-in for AppLovin MAX's MaxInterstitialAd: no network; loadAd fills a blank ad through
// onAdLoaded; showAd reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.StandInMaxAd;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    /**
     * Ignored: no revenue callback ever fires.
     */
    public void setRevenueListener(MaxAdRevenueListener listener) {}

    public boolean isReady() { return ready; }

    /**
     * Never fails; onAdLoadFailed is never called.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(new StandInMaxAd(adUnitId));
        });
    }

    /**
     * Activity unused; nothing shows, displayed then hidden fire together.
     */
    public void showAd(Activity activity) {
        MaxAd ad = new StandInMaxAd(adUnitId);
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
