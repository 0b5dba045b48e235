// Stand-in for AppLovin MAX's MaxNativeAdViewBinder: the layout and view ids of a native ad.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
    MaxNativeAdViewBinder() {}

    public static final class Builder {
        /**
         * Layout and view ids are all discarded; the built binder carries none.
         */
        public Builder(int layoutId) {}

        public Builder setTitleTextViewId(int id) { return this; }

        public Builder setBodyTextViewId(int id) { return this; }

        public Builder setAdvertiserTextViewId(int id) { return this; }

        public Builder setIconImageViewId(int id) { return this; }

        public Builder setMediaContentViewGroupId(int id) { return this; }

        public Builder setOptionsContentViewGroupId(int id) { return this; }

        public Builder setCallToActionButtonId(int id) { return this; }

        public MaxNativeAdViewBinder build() { return new MaxNativeAdViewBinder(); }
    }
}
