// Stand-in for AppLovin's AppLovinSdkSettings.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {
    public void setTestDeviceAdvertisingIds(List<String> ids) {}
}
