package signal

import android.bluetooth.BluetoothDevice
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity
import dispatch.DispatchRunnable
import finder.scan.SignalMonitor

/**
 * Takes the BLE readings for the device shown on the details screen and hands each to the screen
 * on its main thread (DispatchRunnable kind 7: gauge and distance).
 */
class SignalCallback(@JvmField val activity: DeviceInfoActivity) :
    (BluetoothDevice, SignalMonitor.SignalStrength) -> Unit {
    override fun invoke(device: BluetoothDevice, signalStrength: SignalMonitor.SignalStrength) {
        if (device.address != activity.deviceModel?.address) return
        activity.runOnUiThread(DispatchRunnable(7, activity, signalStrength))
    }
}
