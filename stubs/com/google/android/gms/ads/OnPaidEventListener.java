// Stand-in for Google Mobile Ads' OnPaidEventListener (the stand-ins send no paid events).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
