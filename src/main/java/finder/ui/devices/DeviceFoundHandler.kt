package finder.ui.devices

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import extensions.gone
import extensions.visible
import finder.model.DeviceItem
import finder.scan.SignalMonitor

class DeviceFoundHandler(@JvmField val activity: FindDeviceActivity) :
    (BluetoothDevice, SignalMonitor.SignalStrength) -> Unit {
    override fun invoke(device: BluetoothDevice, signalStrength: SignalMonitor.SignalStrength) {
        // Without BLUETOOTH_CONNECT (Android 12 on) the device is dropped before its name is read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) return
        // Devices without a name are listed by address.
        val name = device.name ?: device.address
        activity.deviceList.add(DeviceItem(name, device.address, signalStrength))
        // Checked after the add, so the loading view hides from the first device on.
        if (activity.deviceList.isNotEmpty()) activity.binding.loadingAnimation.gone() else activity.binding.loadingAnimation.visible()
        // Redraws the whole list for each device found.
        activity.viewAdapter.notifyDataSetChanged()
    }
}
