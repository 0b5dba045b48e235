// Stand-in for Adjust's AdjustConfig: takes the settings; nothing is sent.
package com.adjust.sdk;

import android.content.Context;

/**
 * The constructor and every setter drop their arguments; Adjust's AdjustConfig keeps them for
 * Adjust.onCreate.
 */
public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {}

    public void setLogLevel(LogLevel logLevel) {}

    public void setPreinstallTrackingEnabled(boolean enabled) {}

    public void setSendInBackground(boolean enabled) {}

    public void setOnAttributionChangedListener(OnAttributionChangedListener l) {}

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener l) {}

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener l) {}

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener l) {}

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener l) {}
}
