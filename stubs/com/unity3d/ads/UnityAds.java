// Stand-in for Unity Ads' UnityAds: compile-level only, its load-error type.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsLoadError { INTERNAL_ERROR }
}
