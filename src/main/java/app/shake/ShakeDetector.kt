/*
 * Turns sensor events into shake callbacks. Each onSensorChanged treats the first three event
 * values as per-axis acceleration, scales them to multiples of standard gravity, takes the vector
 * length and calls the listener set through setListener when that length exceeds SHAKE_THRESHOLD.
 * Events that arrive with no listener set are dropped. Every entry point first checks
 * CrashGuard.isDisabled and sends any Throwable to CrashGuard.handleThrowable instead of
 * rethrowing it.
 */
package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import crashguard.CrashGuard
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {

    private var listener: ShakeListener? = null

    fun setListener(newListener: ShakeListener?) {
        if (CrashGuard.isDisabled(this)) return
        try {
            this.listener = newListener
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isDisabled(this)) return
        try {
            // no-op
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isDisabled(this)) return
        try {
            val l = listener ?: return
            // Acceleration per axis in multiples of standard gravity
            val x = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val y = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val z = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            // Example: values (0, 0, 2.5 × GRAVITY_EARTH) scale to (0, 0, 2.5), giving a gForce of
            // 2.5, so onShake fires.
            val gForce = sqrt(x * x + y * y + z * z)
            // The comparison is strict, and nothing here limits repeats, so every event above the
            // threshold calls onShake again.
            if (gForce > SHAKE_THRESHOLD) {
                l.onShake()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    fun interface ShakeListener {
        fun onShake()
    }

    companion object {
        private const val SHAKE_THRESHOLD = 2.3
    }
}
