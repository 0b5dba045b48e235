package finder.scan

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.Serializable
import signal.ScanMode

/**
 * BLE scan that reports each result's signal strength to the callback. The scan starts only with
 * the scan permission and while Bluetooth is on (otherwise the adapter has no LE scanner).
 */
class SignalMonitor(@JvmField val context: Context) {

    /** Signal levels from strongest to weakest; lists pick their icon by ordinal. */
    enum class Level { Excellent, Good, Normal, Weak, Bad }

    /** One reading: the RSSI, the level in dBm shown to the user, and its level. */
    data class SignalStrength(val rssi: Int, val levelDbm: Int, val level: Level) : Serializable {
        companion object {
            fun of(rssi: Int): SignalStrength = SignalStrength(
                rssi, rssi, when {
                    rssi >= -50 -> Level.Excellent
                    rssi >= -60 -> Level.Good
                    rssi >= -70 -> Level.Normal
                    rssi >= -80 -> Level.Weak
                    else -> Level.Bad
                }
            )
        }
    }

    var callback: ((BluetoothDevice, SignalStrength) -> Unit)? = null
    var scanner: BluetoothLeScanner? = null
    var scanCallback: ScanCallback? = null

    fun setListener(listener: (BluetoothDevice, SignalStrength) -> Unit) {
        callback = listener
    }

    fun startScan(mode: ScanMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
        ) return
        val leScanner = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner ?: return
        val resultCallback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                callback?.invoke(result.device, SignalStrength.of(result.rssi))
            }
        }
        scanner = leScanner
        scanCallback = resultCallback
        leScanner.startScan(null, ScanSettings.Builder().setScanMode(mode.scanMode).build(), resultCallback)
    }

    fun stopScan() {
        scanCallback?.let { scanner?.stopScan(it) }
        scanCallback = null
    }
}
