/*
 * Lists nearby Bluetooth devices found by classic discovery and opens a details screen for the one
 * tapped, after an interstitial. initViews builds the adapter over deviceList, requests a native
 * ad and location permission, and sets up bluetoothMonitor. onResume registers the monitor's
 * receivers and starts discovery; onStop stops scanning and undoes both. Devices reported to the
 * ScanListener callback onDeviceFound are appended to deviceList. A tap shows the interstitial,
 * and DeviceInfoAdCallback opens DeviceInfoActivity when it ends.
 */
package com.velraria.finder.findbluetooth.headphone.ui.component.find_device

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import app.binding.RecyclerLottieBinding
import app.ui.BaseBindingActivity
import ads2.AdManager
import ads2.AdsRemoteConfig
import com.velraria.finder.findbluetooth.headphone.R
import com.facebook.shimmer.ShimmerFrameLayout
import finder.model.DeviceItem
import finder.scan.BluetoothMonitor
import finder.scan.ScanListener
import finder.scan.SignalMonitor
import finder.ui.devices.AdsListener
import finder.ui.devices.DeviceFoundHandler
import finder.ui.devices.DeviceListAdapter

class FindDeviceActivity : BaseBindingActivity<RecyclerLottieBinding>(), ScanListener {
    /**
     * Assigned in initViews, so it must be set before setupData or onDeviceFound use it.
     */
    lateinit var viewAdapter: DeviceListAdapter

    private lateinit var signalMonitor: SignalMonitor
    private var bluetoothMonitor: BluetoothMonitor? = null
    /**
     * Records whether onResume registered foundReceiver, so onStop unregisters it only then;
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered.
     */
    private var foundReceiverRegistered = false
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Handed to DeviceListAdapter; onDeviceFound appends here and then notifies the adapter.
     */
    val deviceList = ArrayList<DeviceItem>()
    override fun getLayoutId(): Int {
        return R.layout.activity_find_device
    }

    override fun initViews() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        signalMonitor = SignalMonitor(this)
        signalMonitor.setListener(DeviceFoundHandler(this))
        viewAdapter = DeviceListAdapter(deviceList)
        binding.recyclerView.apply { adapter = viewAdapter }
        binding.containerLayout.visibility = View.VISIBLE

        // Falls back to showing the ad when the remote config cannot be read
        val isEnabled = try {
            // With an initialized config, both the "on_native_find_device" flag and
            // isAppReviewEnabled must be true; an uninitialized config counts as enabled.
            if (AdsRemoteConfig.initialized) AdsRemoteConfig.remoteConfig.getBoolean("on_native_find_device") && AdsRemoteConfig.isAppReviewEnabled() else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }


        AdManager.loadNativeAd(
            "native_find_device_id",
            "YOUR_NATIVE_FIND_DEVICE_AD_UNIT_ID",
            "",
            isEnabled,
            R.layout.native_language,
            this@FindDeviceActivity,
            this@FindDeviceActivity,
            AdsListener(this@FindDeviceActivity)
        )

        // This local monitor shadows the field and is used only for its context and listener, from
        // which the field's monitor is built at the end of this method.
        val bluetoothMonitor = BluetoothMonitor(this, this)
        val context = bluetoothMonitor.context

        val permissionCheckFineLocation =
            Manifest.permission.ACCESS_FINE_LOCATION.let { context.checkSelfPermission(it) }
        val permissionCheckCoarseLocation =
            Manifest.permission.ACCESS_COARSE_LOCATION.let { context.checkSelfPermission(it) }

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted: fine granted (0) plus coarse denied (-1) gives -1, and the request is made.
        if (permissionCheckFineLocation + permissionCheckCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            (context as Activity).requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1001  // Request code for permission result
            )
        }

        // Set whether or not the permission request is answered; until this runs, onResume and
        // onStop skip every monitor step.
        this.bluetoothMonitor = BluetoothMonitor(context, bluetoothMonitor.listener)
    }

    override fun setupData() {

        // The tapped DeviceItem goes to DeviceInfoAdCallback, which does the navigation once the
        // "inter_all_id" interstitial ends.
        viewAdapter.setItemClickListener {
            AdManager.showInterstitialAd(
                "inter_all_id",
                this@FindDeviceActivity,
                this@FindDeviceActivity,
                DeviceInfoAdCallback(this@FindDeviceActivity, it)
            )

        }
        binding.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * Reading BluetoothDevice.name needs BLUETOOTH_CONNECT from Android 12 on, so there, without
     * it, every reported device is dropped.
     */
    override fun onDeviceFound(device: BluetoothDevice?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        device?.let {
            // Devices with a null name are skipped; an empty name falls back to the device
            // address.
            it.name?.let { it1 ->
                val deviceName = it1.ifEmpty { it.address }
                // Each report adds a new row, so an address reported twice is listed twice. The
                // reading is a fixed placeholder (0, 0, Good), not a measured signal.
                deviceList.add(
                    DeviceItem(
                        deviceName,
                        it.address,
                        SignalMonitor.SignalStrength(
                            0, 0, SignalMonitor.Level.Good
                        )
                    )
                )
                // Rebinds the whole list for each added device.
                viewAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Start Bluetooth state change receiver
        bluetoothMonitor?.let {
            // Registered on every resume, and paired with the unconditional unregister in onStop.
            val filter = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            }

            it.context.registerReceiver(it.stateReceiver, filter)
        }

        // Start Bluetooth discovery
        bluetoothMonitor?.let {
            // Skipped when permissions are missing or discovery is already running; foundReceiver
            // then stays unregistered and the flag stays false.
            if (it.permissionsGranted && !it.isDiscovering) {
                it.bluetoothAdapter.startDiscovery()

                val filter = IntentFilter().apply {
                    addAction(BluetoothDevice.ACTION_FOUND)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                    addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                }

                it.context.registerReceiver(it.foundReceiver, filter)
                foundReceiverRegistered = true
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stop scanning
        signalMonitor.scanCallback?.let {
            // The LE scan is stopped only when a scan callback exists and BLUETOOTH_SCAN is
            // granted.
            if (ActivityCompat.checkSelfPermission(
                    signalMonitor.context, Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                signalMonitor.scanner?.stopScan(it)
            }
        }

        // Unregister the stateReceiver
        bluetoothMonitor?.let {
            it.context.unregisterReceiver(it.stateReceiver)
        }

        // Stop discovery
        bluetoothMonitor?.let {
            // Discovery is cancelled only while it is still running.
            if (it.permissionsGranted && it.isDiscovering) {
                it.bluetoothAdapter.cancelDiscovery()
            }
            // The foundReceiver registered in onResume goes with it, so a return registers only one.
            if (foundReceiverRegistered) {
                it.context.unregisterReceiver(it.foundReceiver)
                foundReceiverRegistered = false
            }
        }
    }

    /**
     * The scan and adapter-state callbacks do nothing, so the list changes only through
     * onDeviceFound.
     */
    override fun onScanFinished() {
    }

    override fun onScanStarted() {
    }

    override fun onBluetoothEnabled() {
    }

    override fun onBluetoothDisabled() {
    }

}
