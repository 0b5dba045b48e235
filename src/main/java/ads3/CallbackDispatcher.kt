/*
 * Implements many single-method callback interfaces from Adjust, Google Play services tasks,
 * Firebase Messaging, ironSource, AppLovin, Vungle and Unity on one class, so one object can be
 * handed out as any of them. Each callback casts target to the type it needs, and a target of the
 * wrong type throws ClassCastException only when that callback runs. Where one interface method
 * serves several purposes, kind picks the branch: then handles 7, 8 or anything else, onSuccess
 * handles 9 or anything else, and apply handles 1 or anything else. The remaining callbacks ignore
 * kind and forward to the target.
 */
package ads3

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.OnEventTrackingFailedListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.y4_2
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.ne_2
import com.ironsource.re_2
import com.ironsource.sdk.controller.v_2
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import java.io.IOException
import java.util.concurrent.CountDownLatch
import ra.h0_2
import t9.q0_2

class CallbackDispatcher(
  private val target: Any?,         // Object the selected callback works on
  private val kind: Int             // Selects which callback body runs
) : OnEventTrackingFailedListener,
    n.a_2<Any?, Any?>,
    com.facebook.login.o_2.c_2,
    m7.b_2.a_2<Any?>,
    l7.o_2.a_2<Any?, Any?>,
    r9.a_2,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    re_2,
    f2.h_2.b_2
{
    // --- OnEventTrackingFailedListener ---------------------------------------
    override fun onFinishedEventTrackingFailed(eventFailure: AdjustEventFailure?) {
        // Only logs the failure under AdManager2's tag. Nothing is retried or passed on.
        val adManager = target as AdManager2
        Log.d(adManager.TAG, "Event failure callback called!")
        Log.d(adManager.TAG, "Event failure data: $eventFailure")
    }

    // --- ironSource controller callback --------------------------------------
    override fun a(ne: ne_2)
    {
        v_2.a(target as v_2, ne)
    }

    // --- Bundle callback -----------------------------------------------------
    override fun a(bundle: Bundle) {
        (target as p9.a_2).a.a(bundle)
    }

    // --- Continuation<Any?, Any?> --------------------------------------------
    override fun then(task: Task<Any?>): Any? {
        // Kind 7 releases a latch and kind 8 relays the task outcome. Any other kind parses a
        // Firebase registration reply held in a Bundle.
        when (kind) {
            7 -> {
                val n = target as CountDownLatch
                val a2 = q0_2.a
                // Counts down whatever the task's outcome, so a thread blocked in await wakes once
                // the count reaches zero.
                n.countDown()
                return null
            }
            8 -> {
                val n = target as TaskCompletionSource<Any?>

                val a2 = q0_2.a
                // The trySet calls leave an already completed source unchanged instead of
                // throwing.
                return if (task.isSuccessful) {
                    n.trySetResult(task.result)
                    null
                } else {
                    val exception = task.exception;
                    // A failed or cancelled task with a null exception leaves the source
                    // uncompleted.
                    if (exception != null) {
                        n.trySetException(exception)
                    }
                    null
                }
            }
            else -> {
                val n = target as ra.o_2
                // getResult rethrows an IOException carried by the task as it is. Other failures
                // come out wrapped by the Tasks library.
                val result = task.getResult(IOException::class.java) as Bundle?

                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }

                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error. For example, a Bundle holding both registration_id and error returns the
                // id.
                var k = result.getString("registration_id")
                if (k != null) {
                    return k;
                }

                k = result.getString("unregistered")
                if (k != null) {
                    return k;
                }

                k = result.getString("error")

                // An error value of RST becomes INSTANCE_ID_RESET, and any other error string
                // becomes the exception message.
                if ("RST" == k) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (k != null) {
                    throw IOException(k)
                }

                // A Bundle with none of the three keys is logged with a stack trace and then
                // reported as SERVICE_NOT_AVAILABLE, the same as a null result.
                Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    // --- OnSuccessListener<Any?> ---------------------------------------------
    override fun onSuccess(any: Any?) {
        when (kind) {
            9 -> {
                val topicsSubscriber = any as h0_2
                val firebaseMessaging = target as FirebaseMessaging
            
                val l = FirebaseMessaging.l
                val autoInit = firebaseMessaging.f

                val isAutoInitEnabled: Boolean
                
                // Reads the setting while holding autoInit's lock. A non-null c takes precedence
                // over firebaseApp.h().
                synchronized(autoInit) {
                    autoInit.a()
                    val isAutoInitEnabledCallback = autoInit.c
                    
                    if (isAutoInitEnabledCallback != null) {
                        isAutoInitEnabled = isAutoInitEnabledCallback
                    } else {
                        // the holder's enclosing instance is this FirebaseMessaging
                        val firebaseApp = firebaseMessaging.a
                        isAutoInitEnabled = firebaseApp.h()
                    }
                }

                if (isAutoInitEnabled) {
                    val cachedTopics = topicsSubscriber.h.a()
                    if (cachedTopics != null) {
                        // Reading g under the subscriber's lock makes writes from other threads
                        // that also synchronize on it visible here.
                        val syncScheduled = synchronized(topicsSubscriber) {
                            topicsSubscriber.g
                        }
                        
                        // topicsSubscriber.f(0) runs only when auto-init is on, cached topics exist and
                        // topicsSubscriber.g is false.
                        if (!syncScheduled) {
                            topicsSubscriber.f(0)
                            return
                        }
                    }
                }
            }
            else -> {
                // The incoming value must be an AppSetIdInfo, or the cast throws before the target
                // is called.
                com.vungle.ads.internal.platform.a_2.a(
                    target as com.vungle.ads.internal.platform.a_2,
                    any as AppSetIdInfo
                )
            }
        }
    }

    // --- apply ---------------------------------------------------------------
    override fun apply(o: Any?): Any? {
        
        when (kind) {
            1 -> {
                val nativeAd = target as AppLovinNativeAdImpl
                return AppLovinNativeAdImpl.y(nativeAd, o as y4_2)
            }
            else -> {
                // Groups cursor rows by the long in column 0, adding a pair built from columns 1
                // and 2 to that key's set. For example, rows (5,a,b) and (5,c,d) give map[5]
                // holding both pairs. Reading starts from the cursor's current position, and
                // closing the cursor is left to the caller.
                val map = target as MutableMap<Long, MutableSet<l7.o_2.b_2>>
                val cursor: Cursor = o as Cursor
                val f: b7.c_2 = l7.o_2.f

                while(cursor.moveToNext()) {
                    val long: Long = cursor.getLong(0)
                    var set = map.get(long)
                    // A key's set is created the first time the key appears and is then reused for
                    // later rows.
                    if(set == null)  {
                        set = HashSet<l7.o_2.b_2>()
                        map.put(long, set)
                    }
                    set.add(l7.o_2.b_2(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
        
    }

    // --- execute -------------------------------------------------------------
    override fun execute(): Any? {
        val s = target as l7.c_2
        return s.c()
    }

    // --- onPostMessage -------------------------------------------------------
    override fun onPostMessage(v: WebView, d: f2.d_2, u: Uri, b: Boolean, a: f2.a_2) {
        // Passes all five arguments unchanged to the Unity bridge target.
        val w = target as WebViewBridgeInterface;
        w.onHandleCallback(v, d, u, b, a);
    }
}
