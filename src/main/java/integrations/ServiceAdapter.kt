/*
 * One class stands in for many callback interfaces from Firebase, AppLovin, Adjust, Play Services
 * tasks and app modules, and the constructor's kind picks what apply, b, c and e do on each
 * instance. The overrides a, d, onAdRevenuePaid, provideObjectInputStream and then ignore kind.
 * The only state is kind, fixed at construction, so each instance has to be built with the code
 * that matches the interface it is handed to. A wrong code either hits a cast and throws
 * ClassCastException or quietly takes a when's else branch.
 */
package integrations

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.impl.u2_2
import com.applovin.impl.y4_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.facebook.internal.l_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.vungle.ads.internal.util.e_2

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.ArrayList

import l7.o_2

import n9.g_2
import n9.w_2

import org.json.JSONException

import app.queue.b0
import app.queue.c0_2
import app.queue.r_2
import app.queue.v_2

import ra.t_2

import ta.f

class ServiceAdapter(val kind: Int) : MaxAdRevenueListener,
    n.a_2<Any?, Any?>, l_2.a_2, o_2.a_2<Any?, Any?>,
    f.a_2, g_2<Any?>,
    w9.a_2.a_3<Any?>, Continuation<Any?, Any?>,
    b7.g_2<Any?, Any?>, e_2.a_2,
    n9.f {

    /**
     * Returns the registrar's own component list unchanged, whatever kind is.
     */
    final override fun a(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.components
    }

    /**
     * Codes 2 to 5 pass the argument to fixed AppLovin helpers, 12 to 14 read a Cursor, and any
     * other code serializes an sa.b_2. The argument's type has to match the code, or the cast
     * throws.
     */
    final override fun apply(o: Any?): Any? {
        return when (kind) {
            2 -> com.applovin.impl.sdk.ad.b_2.v(o as y4_2)
            3 -> com.applovin.impl.sdk.ad.b_2.E(o as y4_2)
            4 -> u2_2.y(o as y4_2)
            5 -> u2_2.v(o as y4_2)
            12 -> {
                o as Cursor
                // initializes the store class
                o_2.f
                // Reads the first column of the next row as a Long, and an empty cursor yields 0
                // instead of failing.
                if (o.moveToNext()) o.getLong(0) else 0L
            }
            13 -> {
                o as Cursor
                // initializes the store class
                o_2.f
                o.count > 0
            }
            14 -> {
                o as Cursor
                // initializes the store class
                o_2.f
                // The first pass collects every row's blob and sums their lengths, so the result
                // can be allocated once.
                val list = ArrayList<ByteArray>()
                var size = 0
                while (o.moveToNext()) {
                    val it = o.getBlob(0)
                    list.add(it)
                    size += it.size
                }
                // The second pass copies the blobs end to end in row order. Blobs of 3 and 5 bytes
                // give an 8-byte array with the second blob starting at offset 3, and no rows give
                // an empty array.
                val result = ByteArray(size)
                var offset = 0
                (0 until list.size).forEach {
                    val it2 = list[it]
                    System.arraycopy(it2, 0, result, offset, it2.size)
                    offset += it2.size
                }
                result
            }
            else -> {
                o as sa.b_2
                val stream = ByteArrayOutputStream()
                try {
                    t_2.a.a(o, stream)
                } catch (e: IOException) {
                    // an in-memory stream does not fail
                }
                stream.toByteArray()
            }
        }
    }

    /**
     * Kind 0 ignores w, kind 1 hands w to TransportRegistrar, and every other kind goes to
     * FirebaseSessionsRegistrar.
     */
    final override fun b(w: w_2): Any? {
        return when (kind) {
            0 -> ExecutorsRegistrar.c.get()
            1 -> TransportRegistrar.b(w)
            else -> FirebaseSessionsRegistrar.b(w)
        }
    }

    final override fun c(reader: JsonReader): Any? {
        return when (kind) {
            // Reads one JSON object and skips unknown keys. A key that appears twice keeps its
            // last value, and contents is Base64 without line wrapping.
            17 -> {
                reader.beginObject()
                var filename: String? = null
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString() ?: throw NullPointerException("Null filename")
                        "contents" -> contents = Base64.decode(reader.nextString(), Base64.NO_WRAP) ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (filename != null && contents != null) {
                    return v9.g_2(filename, contents)
                }
                // Names every missing field, so one error covers both. An object with only a
                // filename fails with "Missing required properties: contents".
                val builder = StringBuilder()
                if (filename == null) {
                    builder.append(" filename")
                }
                if (contents == null) {
                    builder.append(" contents")
                }
                throw IllegalStateException("Missing required properties:" + builder)
            }
            18 -> w9.a_2.g(reader)
            else -> w9.a_2.a(reader)
        }
    }

    /**
     * Behaves the same on every kind: the app's minimum SDK level as decimal text, or an empty
     * string when the context has no ApplicationInfo.
     */
    final override fun d(context: Context): String {
        val applicationInfo = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * Every branch does nothing when z is false, and kinds other than 6, 8 and 9 fall into the
     * w5.e_2 branch.
     */
    final override fun e(z: Boolean) {
        when (kind) {
            6 -> if (z) {
                r_2.n = true
            }
            8 -> if (z) {
                val tag = r5.d_2.b
                val behavior = c0_2.APP_EVENTS
                try {
                    val callback = r5.c_2()
                    // Builds a GET request for the cloudbridge settings path with r_2.b()
                    // appended, then calls d() on it. r_2.i(behavior) runs on both the success
                    // path and the JSONException path.
                    val request = v_2(null, "/cloudbridge_settings" + r_2.b(), null, b0.GET, callback, 32)
                    // the tag must be set
                    tag as String
                    r_2.i(behavior)
                    request.d()
                } catch (e: JSONException) {
                    // the tag must be set
                    tag as String
                    gd.f.t(e)
                    r_2.i(behavior)
                }
            }
            9 -> if (z) {
                // Runs only when h6.a_2.b does not report v5.j_2. Any Throwable from setting the
                // flag or from a() goes to h6.a_2.a instead of propagating.
                if (!h6.a_2.b(v5.j_2::class.java)) {
                    try {
                        v5.j_2.b.set(true)
                        v5.j_2.a()
                    } catch (e: Throwable) {
                        h6.a_2.a(v5.j_2::class.java, e)
                    }
                }
            }
            else -> if (z) {
                // Uses the same guard and error routing as kind 9, for w5.e_2. b is set true only
                // when c is non-empty after a() runs, and it is never cleared here.
                if (!h6.a_2.b(w5.e_2::class.java)) {
                    try {
                        w5.e_2.a.a()
                        if (!w5.e_2.c.isEmpty()) {
                            w5.e_2.b = true
                        }
                    } catch (e: Throwable) {
                        h6.a_2.a(w5.e_2::class.java, e)
                    }
                }
            }
        }
    }

    /**
     * Forwards each paid AppLovin MAX impression to Adjust, with the revenue in USD plus the
     * network, ad unit and placement.
     */
    final override fun onAdRevenuePaid(ad: MaxAd) {
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    final override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return e_2.a(stream)
    }

    /**
     * Ignores the task and its result, so this continuation always yields -1.
     */
    final override fun then(task: Task<Any?>): Any? {
        return -1
    }
}
