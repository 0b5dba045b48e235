package signal

import android.bluetooth.le.ScanSettings

/** The BLE scan mode SignalMonitor.startScan asks for. */
enum class ScanMode(val scanMode: Int) {
    DEFAULT(ScanSettings.SCAN_MODE_LOW_LATENCY)
}
