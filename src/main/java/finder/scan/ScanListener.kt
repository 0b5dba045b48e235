package finder.scan

import android.bluetooth.BluetoothDevice

/**
 * Receives what BluetoothMonitor's broadcast receivers report about classic discovery and the
 * adapter's state.
 */
interface ScanListener {
    fun onDeviceFound(device: BluetoothDevice?)
    fun onScanStarted()
    fun onScanFinished()
    fun onBluetoothEnabled()
    fun onBluetoothDisabled()
}
