/*
 * Wraps classic Bluetooth discovery. The adapter is taken from the system BluetoothManager at
 * construction, and permissionsGranted reports whether the version-specific scan permission is
 * held. Two receivers turn broadcasts into ScanListener calls. The owner must register
 * stateReceiver for the state-changed, discovery-started and discovery-finished actions, and
 * foundReceiver for ACTION_FOUND; the monitor itself registers nothing.
 */
package finder.scan

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

/**
 * Classic Bluetooth discovery. The owner registers the two receivers and starts or cancels
 * discovery on bluetoothAdapter; the receivers pass what the broadcasts say to the listener.
 */
class BluetoothMonitor(@JvmField val context: Context, @JvmField val listener: ScanListener) {

    /**
     * Read once at construction, so every later call uses this same adapter.
     */
    val bluetoothAdapter: BluetoothAdapter =
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /** Discovery needs BLUETOOTH_SCAN from Android 12 on, location before. */
    val permissionsGranted: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

    val isDiscovering: Boolean
        get() = bluetoothAdapter.isDiscovering

    /** Adapter turned on or off, discovery started or finished. */
    val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED ->
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_ON -> listener.onBluetoothEnabled()
                        BluetoothAdapter.STATE_OFF -> listener.onBluetoothDisabled()
                    }
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> listener.onScanStarted()
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> listener.onScanFinished()
            }
        }
    }

    /** A device found by discovery. */
    val foundReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothDevice.ACTION_FOUND) {
                // From Android 13 the typed getParcelableExtra is used; older versions use the
                // untyped, deprecated one.
                val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }
                // The device can be null when the extra is absent; the listener receives it as it
                // is.
                listener.onDeviceFound(device)
            }
        }
    }
}
