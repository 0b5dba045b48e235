// Stand-in for LevelPlay's LevelPlayBannerAdView: compile-level only, holds no ad.
package com.unity3d.mediation.banner;

public class LevelPlayBannerAdView extends android.widget.FrameLayout {
    public LevelPlayBannerAdView(android.content.Context context) {
        super(context);
    }
}
