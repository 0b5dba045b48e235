package finder.model

import finder.scan.SignalMonitor
import java.io.Serializable

/**
 * A Bluetooth device as listed on the find screen and shown on the details screen. It travels
 * between the two as the KEY_BLUETOOTH_MODEL extra, so it and its reading are Serializable.
 */
data class DeviceItem(
    val name: String?,
    val address: String,
    val signal: SignalMonitor.SignalStrength
) : Serializable
