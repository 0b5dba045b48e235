/*
 * Performs one deferred call per run, with kind choosing which captured values are cast and to
 * what types. Kinds 2 to 9 each pass the three values, in field order, to a single method on an ad
 * SDK class. As with the other dispatchers, a value whose type does not match its kind's cast
 * fails with ClassCastException only when run executes.
 */
package app.tasks

import android.graphics.Bitmap
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView

import com.applovin.impl.l2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.v3_2
import com.applovin.impl.y1
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.load.d_2

import payloads.AdPayload
import sqlite.SqlQuery

// Runs one of several deferred calls, chosen by kind, on up to three captured values.
class MultiTaskRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val holder = first as QueryInterceptorHolder
                val query = second as SqlQuery
                val program = third as SqlBindingProgram
                query.getSql()
                throw NullPointerException()
            }
            1 -> {
                val holder = first as QueryInterceptorHolder
                val sql = second as String
                val inputArguments = third as List<*>
                throw NullPointerException()
            }
            2 -> {
                com.applovin.impl.adview.a_2.m(
                    first as com.applovin.impl.adview.a_2?,
                    second as String?,
                    third as String?
                )
            }
            3 -> {
                l2_2.H(first as MaxAdReviewListener?, second as String?, third as MaxAd?)
            }
            4 -> {
                com.applovin.impl.sdk.network.b_2.a(
                    first as com.applovin.impl.sdk.network.b_2?,
                    second as com.applovin.impl.sdk.network.d_2?,
                    third as AppLovinPostbackListener?
                )
            }
            5 -> {
                ImageViewUtils.g(first as com.applovin.impl.sdk.j_2?, second as Bitmap?, third as ImageView?)
            }
            6 -> {
                // A List<*> cast checks only that the value is a List, and the element types are
                // not verified here.
                v3_2.b(first as v3_2?, second as View?, third as List<*>?)
            }
            7 -> {
                z1_2.a(first as z1_2?, second as y1?, third as List<*>?)
            }
            8 -> {
                // WebView here is the imported Unity services class, not android.webkit.WebView,
                // so a platform WebView passed as first fails the cast.
                WebView.a(first as WebView?, second as String?, third as ValueCallback<*>?)
            }
            9 -> {
                com.vungle.ads.internal.downloader.b_2.a(
                    first as com.vungle.ads.internal.downloader.b_2?,
                    second as com.vungle.ads.internal.downloader.c_2?,
                    third as com.vungle.ads.internal.downloader.a_2?
                )
            }
            else -> {
                // Negative kinds and any kind above 9 also take this branch.
                d_2.a.b(first as d_2?, second as AdPayload?, third as com.vungle.ads.internal.network.f?)
            }
        }
    }
}
