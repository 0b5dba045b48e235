/*
 * Performs one deferred call when run, choosing the branch from kind and casting the three
 * captured values to the types that branch expects. Nearly every branch passes the values straight
 * to a method on an ad SDK class, so the runnable only carries arguments from where it is built to
 * where it runs. Kind and values must be created as a matching set, because a value of the wrong
 * type makes its cast throw ClassCastException when run is called, not when the object is built.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.webkit.WebView

import com.applovin.impl.b8_2
import com.applovin.impl.l2_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.v3_2
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.an
import com.ironsource.cl
import com.ironsource.fb_2
import com.ironsource.ir
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.pj
import com.ironsource.ql
import com.ironsource.t6_2
import com.unity3d.ads.UnityAds
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.protos.Sdk

import concurrent.ScheduledFutureTask as CompletableTask
import concurrent.DelegatingExecutor
import messaging.IntentHandlerService
import runnables.CompletingRunnable
import sqlite.SqlQuery

// Runs one of several deferred calls, chosen by kind, on up to three captured values.
class DelegatingRunnable(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    /**
     * Casts written with a nullable type (X?) let null through to the callee, while the non-null
     * casts in kinds 0, 8 and 9 throw if the matching value is null.
     */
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
                b8_2.a(
                    first as b8_2?,
                    second as com.applovin.impl.sdk.network.e_2?,
                    third as AppLovinPostbackListener?
                )
            }
            2 -> {
                l2_2.A(first as AppLovinAdRewardListener?, second as AppLovinAd?, third as Map<*, *>?)
            }
            3 -> {
                com.applovin.impl.mediation.g_2.o(
                    first as com.applovin.impl.mediation.g_2?,
                    second as MaxAdapterResponseParameters?,
                    third as Activity?
                )
            }
            4 -> {
                // Arguments are passed out of field order here: third (the ad) goes in the middle
                // and second (the listener) goes last, so build this kind with the listener as
                // second and the ad as third.
                val service = first as AppLovinAdServiceImpl?
                val loadNextAdListener = second as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.h(service, third as AppLovinAd?, loadNextAdListener)
            }
            5 -> {
                com.applovin.impl.sdk.c_2.b(
                    first as com.applovin.impl.sdk.c_2?,
                    second as com.applovin.impl.sdk.ad.b_2?,
                    third as com.applovin.impl.sdk.c_2.b_2?
                )
            }
            6 -> {
                // The third value is passed on with no cast, so any type reaches the callee, while
                // second must be a Long or null.
                com.applovin.impl.sdk.m_2.a(first as com.applovin.impl.sdk.m_2?, second as Long?, third)
            }
            7 -> {
                v3_2.d(first as v3_2?, second as String?, third as Runnable?)
            }
            8 -> {
                // The command and completer are wrapped together in a CompletingRunnable and given
                // to executor.delegate rather than to the executor itself.
                val executor = first as DelegatingExecutor
                val command = second as Runnable?
                val completer = third as CompletableTask.Completer?
                executor.delegate.execute(CompletingRunnable(command, completer))
            }
            9 -> {
                val service = first as IntentHandlerService
                val intent = second as Intent?
                val source = third as TaskCompletionSource<Void?>
                // The finally block completes the source with null whether or not handleIntent
                // throws, so anything waiting on its task is released. An exception from
                // handleIntent still propagates out of run after that, and a source that was
                // already completed elsewhere makes setResult throw IllegalStateException.
                try {
                    service.handleIntent(intent)
                } finally {
                    source.setResult(null)
                }
            }
            10 -> {
                an.P(first as an?, second as AdapterNativeAdData?, third as AdapterNativeAdViewBinder?)
            }
            11 -> {
                cl.r(first as cl?, second as LevelPlayAdError?, third as LevelPlayAdInfo?)
            }
            12 -> {
                pj.c(first as InitRequest?, second as Context?, third as InitListener?)
            }
            13 -> {
                ql.a.b(first as LevelPlayInitListener?, second as fb_2?, third as ir?)
            }
            14 -> {
                t6_2.a.h(first as t6_2?, second as View?, third as View?)
            }
            15 -> {
                LoadOperationState.b(
                    first as LoadOperationState?,
                    second as UnityAds.UnityAdsLoadError?,
                    third as String?
                )
            }
            16 -> {
                com.vungle.ads.p.c(
                    first as Sdk.SDKError.b_2?,
                    second as String?,
                    third as com.vungle.ads.internal.util.j_2?
                )
            }
            17 -> {
                com.vungle.ads.internal.load.c_2.b.b(
                    first as com.vungle.ads.internal.load.c_2?,
                    second as com.vungle.ads.internal.downloader.c_2?,
                    third as com.vungle.ads.internal.downloader.a_2.a_3?
                )
            }
            18 -> {
                com.vungle.ads.internal.network.h_2.a(
                    first as com.vungle.ads.internal.network.h_2?,
                    second as String?,
                    third as String?
                )
            }
            else -> {
                // Every kind not listed above reaches this call, including negative kinds and any
                // kind above 18, so an unexpected kind is not rejected.
                com.vungle.ads.internal.ui.c_2.b(
                    first as com.vungle.ads.internal.ui.c_2?,
                    second as Handler?,
                    third as WebView?
                )
            }
        }
    }
}
