// Stand-in for AppLovin MAX's MaxNativeAdViewBinder: the layout and view ids of a native ad.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    private final int layoutId;

    MaxNativeAdViewBinder(int layoutId) { this.layoutId = layoutId; }

    public int getLayoutResourceId() { return layoutId; }

    public static final class Builder {
        private final int layoutId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder setTitleTextViewId(int id) { return this; }

        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setAdvertiserTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setOptionsContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(layoutId); }
    }
}
