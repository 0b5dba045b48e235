// Stand-in for Google Mobile Ads' ResponseInfo: a stand-in ad has no mediation adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
}
