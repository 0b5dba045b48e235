/*
 * Robolectric tests of the Bluetooth screens: Find devices builds its list from ACTION_FOUND
 * broadcasts, and Device info turns LE scan results into a gauge angle and a distance. Before each
 * test, grant gives the scan, connect and location permissions and turns the shadow adapter on.
 * The helpers work together: discover sends the broadcast that discovery would, rows forces a
 * layout so the list's row views exist, startedAfterIdle picks a started screen by its class, and
 * deviceInfo opens Device info for one device.
 */
package com.velraria.finder.findbluetooth.headphone

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.find_device.FindDeviceActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.help.HelpActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.success.SuccessActivity
import finder.model.DeviceItem
import finder.scan.SignalMonitor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Find devices (classic discovery) and Device info (BLE signal), with Bluetooth permissions granted. */
@RunWith(RobolectricTestRunner::class)
class BluetoothTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter: BluetoothAdapter
        get() = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    @Before
    fun grant() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    }

    /** Discovery reports a device the way Android does: an ACTION_FOUND broadcast. */
    private fun discover(address: String, name: String): BluetoothDevice {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        // Only EXTRA_DEVICE is sent; the idle delivers the broadcast to any registered receiver
        // before discover returns.
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idle()
        return device
    }

    private fun rows(activity: FindDeviceActivity): List<View> {
        val list = activity.binding.recyclerView
        // RecyclerView makes no row views until it is laid out; an exact 1080 by 1920 pass builds
        // rows for every visible item.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun startedAfterIdle(from: android.app.Activity, cls: Class<*>): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        while (true) {
            // Skips started activities of other classes; if the queue empties before a match, the
            // test fails.
            val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("${cls.simpleName} not started")
            if (next.component?.className == cls.name) return next
        }
    }

    private fun deviceInfo(device: BluetoothDevice): ActivityController<DeviceInfoActivity> {
        val intent = Intent(app, DeviceInfoActivity::class.java).putExtra(
            "KEY_BLUETOOTH_MODEL", DeviceItem("Buds", device.address, SignalMonitor.SignalStrength(-60, -60, SignalMonitor.Level.Good))
        )
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup()
    }

    @Test
    fun findDevicesListsEachReportedDeviceOnceAcrossLeavingAndComingBack() {
        val controller = Robolectric.buildActivity(FindDeviceActivity::class.java).setup()
        discover("00:11:22:33:44:01", "Buds")
        discover("00:11:22:33:44:02", "")
        controller.pause().stop().restart().start().resume()
        discover("00:11:22:33:44:03", "Headset")
        val names = rows(controller.get()).map { it.findViewById<TextView>(R.id.tv_name)!!.text.toString() }
        // A device with an empty name is listed by its address, the rows keep discovery order, and
        // leaving and coming back neither drops nor repeats the first two devices.
        assertEquals(listOf("Buds", "00:11:22:33:44:02", "Headset"), names)
    }

    @Test
    fun tappingADeviceOpensDeviceInfoWithIt() {
        val finder = Robolectric.buildActivity(FindDeviceActivity::class.java).setup().get()
        discover("00:11:22:33:44:01", "Buds")
        rows(finder)[0].performClick()
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, startedAfterIdle(finder, DeviceInfoActivity::class.java)).setup().get()
        assertEquals("Buds", info.binding.nameText.text.toString())
        // The device comes from a broadcast that carries no signal value, and its screen is
        // expected to show 0 dBm.
        assertEquals("\u2248 0dBm", info.binding.signalText.text.toString())
    }

    @Test
    fun aScanResultForTheDeviceTurnsTheGaugeAndWritesTheDistance() {
        val device = adapter.getRemoteDevice("00:11:22:33:44:01")
        val controller = deviceInfo(device)
        val info = controller.get()
        // 3 s of idle let the first scan start before the user leaves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The user leaves and comes back: the scan stops, then runs again.
        controller.pause().stop().restart().start().resume()
        // -79 dBm: Weak, and 10^((-59 + 79) / 20) = 10 m.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single().onScanResult(1, ScanResult(device, null, -79, 0L))
        // The single() above fails unless exactly one scan callback is registered, so the scan
        // started before the pause must have been stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // -50 is the gauge angle expected for the Weak level.
        assertEquals(-50f, info.binding.iconImage.rotation)
        assertEquals("10.0 m", info.binding.distanceText.text.toString())
    }

    @Test
    fun foundItLeadsToSuccessHelpToHelpAndBackCloses() {
        val info = deviceInfo(adapter.getRemoteDevice("00:11:22:33:44:01")).get()
        // Help and the found-it card each start their screen without closing Device info; only the
        // back icon finishes it.
        info.binding.helpImage.performClick()
        startedAfterIdle(info, HelpActivity::class.java)
        info.binding.cardView.performClick()
        startedAfterIdle(info, SuccessActivity::class.java)
        info.binding.backImage.performClick()
        assertTrue(info.isFinishing)
    }
}
