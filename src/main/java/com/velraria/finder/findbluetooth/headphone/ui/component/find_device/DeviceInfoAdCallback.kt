/*
 * Opens the details screen for a tapped device once its interstitial is over. Both dismissal and a
 * failure to show start DeviceInfoActivity with the DeviceItem under the "KEY_BLUETOOTH_MODEL"
 * extra. The remaining callbacks only call the base class.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.find_device

import android.content.Intent
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import finder.model.DeviceItem

class DeviceInfoAdCallback(val activity: FindDeviceActivity, val deviceItem: DeviceItem) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        val intent = Intent(activity, DeviceInfoActivity::class.java)
        intent.putExtra("KEY_BLUETOOTH_MODEL", deviceItem)
        activity.startActivity(intent)
    }

    /**
     * Navigating here too means an ad that cannot be shown still takes the user to the details
     * screen, rather than leaving the tap without effect.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        val intent = Intent(activity, DeviceInfoActivity::class.java)
        intent.putExtra("KEY_BLUETOOTH_MODEL", deviceItem)
        activity.startActivity(intent)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }
}
