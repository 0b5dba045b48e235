/*
 * Turns sensor readings into a shake signal: each reading is scaled to g and its magnitude is
 * compared with 2.3 g, and the listener is called on every reading above that. Both callbacks skip
 * work when SafeRunner reports this instance disabled, and they pass any throwable to
 * SafeRunner.handleThrowable.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import safety.SafeRunner
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    interface ShakeTarget {
        fun startSdkWithAppId()
    }

    var listener: ShakeTarget? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (SafeRunner.isDisabled(this)) {
            return
        }
        try {
            // sem acção
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(this, t)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (SafeRunner.isDisabled(this)) {
            return
        }
        try {
            val target = listener ?: return
            val values = event.values
            // In g units a reading of (20, 10, 9.81) gives about (2.04, 1.02, 1.0), a magnitude
            // near 2.49, above the threshold, while a device at rest gives about 1.
            val gX = (values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val gY = (values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val gZ = (values[2] / SensorManager.GRAVITY_EARTH).toDouble()

            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)

            // A shake is an acceleration above 2.3 g
            if (gForce > 2.3) {
                target.startSdkWithAppId()
            }
        } catch (t: Throwable) {
            SafeRunner.handleThrowable(this, t)
        }
    }
}
