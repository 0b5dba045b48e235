/*
 * Keeps one untyped store field that each constructor fills differently. Each method casts the
 * store to the type it needs: an ArrayList for add, addSpread, size and toArray, a list of
 * Keyframes for the animation methods, and a File for readCachedSettings. A method whose cast does
 * not match the current store throws ClassCastException, except readCachedSettings, which catches
 * it. Each instance must therefore be used only through the methods that match how it was built.
 */
package settings.cache

import android.graphics.PointF
import android.util.Log
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe
import java.io.File
import java.io.FileInputStream
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import org.json.JSONObject
import t9.g_2
import wb.b_2
import y9.c_2

open class SettingsCache : AnimatableValue<PointF, PointF> {
    @JvmField
    var store: Any? = null

    // Only variant 4 creates a pool; every other variant leaves the store unset.
    constructor(variant: Int, extra: Int) {
        if (variant != 4) {
            return
        }
        store = ConnectionPool(5, 5, TimeUnit.MINUTES)
    }

    constructor(capacity: Int) {
        store = ArrayList<Any?>(capacity)
    }

    constructor(timeUnit: TimeUnit) {
        // Same pool limits as variant 4, but the keep-alive of 5 is measured in the caller's time
        // unit.
        store = ConnectionPool(5, 5, timeUnit)
    }

    constructor(fileStore: c_2) {
        // Only the path is built here, and nothing is read until readCachedSettings.
        store = File(fileStore.c, "com.crashlytics.settings.json")
    }

    /**
     * Keeps the caller's list itself, so later additions also appear in the caller's list.
     */
    constructor(store: ArrayList<*>) {
        this.store = store
    }

    fun add(element: Any?) {
        (store as ArrayList<Any?>).add(element)
    }

    fun addSpread(elements: Any?) {
        // Collection must be matched before Iterable, because every Collection is also Iterable.
        // For example, appending an array of 3 to a list of 2 reserves room for 5 and then copies
        // in bulk.
        when (elements) {
            null -> { return }
            is Array<*> -> {
                val list = (store as ArrayList<Any?>)
                // An empty array changes nothing, not even the capacity.
                if (elements.size > 0) {
                    list.ensureCapacity((list.size) + elements.size)
                    Collections.addAll(list, *elements)
                }
            }
            is Collection<*> -> (store as ArrayList<Any?>).addAll(elements)
            is Iterable<*> -> { for (it in elements) add(it) }
            is Iterator<*> -> while (elements.hasNext()) add(elements.next())
            else -> throw UnsupportedOperationException("Don't know how to spread " + elements::class.java)
        }
    }

    /**
     * Returns null when the file is missing or when opening or parsing fails. In finally the
     * stream, or null if it was never opened, is passed to g_2.b on every path.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var fis: FileInputStream? = null
        return try {
            // A store that is not a File throws here inside the try, so the method logs an error
            // and returns null.
            val settingsFile = store as File
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                JSONObject(g_2.j(fis))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            g_2.b(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * True only when the list holds exactly one element and that element is static.
     */
    override fun isStatic(): Boolean = (store as List<*>).run { size == 1 && (this[0] as Keyframe<*>).isStatic() }

    /**
     * Uses the point animation when the first keyframe is static, even if more keyframes follow,
     * because unlike isStatic it does not check the length. An empty list throws
     * IndexOutOfBoundsException.
     */
    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> = if (((store as List<*>)[0] as Keyframe<*>).isStatic()) PointKeyframeAnimation(store as List<Keyframe<PointF>>) else PathKeyframeAnimation(store as List<Keyframe<PointF>>)

    /**
     * Returns the store itself cast to the list type, not a copy.
     */
    override fun getKeyframes(): List<Keyframe<PointF>> = store as List<Keyframe<PointF>>

    /**
     * Replaces whatever store the constructor set.
     */
    fun setSource(source: b_2) {
        store = source
    }

    val size: Int
        get() = (store as ArrayList<*>).size

    /**
     * Follows ArrayList.toArray(array): the given array is filled and returned when it is large
     * enough, otherwise a new array of the same type is returned.
     */
    fun toArray(os: Array<Any?>?): Array<Any?> {
        return (store as ArrayList<Any?>).toArray(os)
    }

}
