package finder.ui.devices

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import extensions.gone
import extensions.visible
import finder.model.DeviceItem
import finder.scan.SignalMonitor

class DeviceFoundHandler(@JvmField val activity: FindDeviceActivity) :
    (BluetoothDevice, SignalMonitor.SignalStrength) -> Unit {
    override fun invoke(device: BluetoothDevice, signalStrength: SignalMonitor.SignalStrength) {
        // Devices without a name are listed by address.
        val name = device.name ?: device.address
        // Without BLUETOOTH_CONNECT the device is dropped.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) return
        // Checked before the add. The loading view stays visible after the first device and hides
        // from the second on.
        if (activity.deviceList.isNotEmpty()) activity.binding.loadingAnimation.gone() else activity.binding.loadingAnimation.visible()
        activity.deviceList.add(DeviceItem(name, device.address, signalStrength))
        // Redraws the whole list for each device found.
        activity.viewAdapter.notifyDataSetChanged()
    }
}
