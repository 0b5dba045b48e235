/*
 * Performs one deferred call per run on two captured values, with kind selecting the branch and
 * the casts applied to them. Most branches forward both values to a method on an ad SDK class.
 * Kinds 13 to 17 carry their own logic: re-queuing events by response code, a guarded purchase
 * history query, suggested event processing, one-time publishing of a provided value, and
 * completing a future from a Callable. Kinds above 28 or below 0 all take the last branch.
 */
package app.tasks

import android.view.View
import android.webkit.WebView

import com.applovin.impl.b5_2
import com.applovin.impl.b8_2
import com.applovin.impl.d3_2
import com.applovin.impl.e0_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p1_2
import com.applovin.impl.t1_2
import com.applovin.impl.v3_2
import com.applovin.impl.y5_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.ironsource.av
import com.ironsource.cl
import com.ironsource.cp
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.iq
import com.ironsource.kl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mq
import com.ironsource.rl
import com.ironsource.su
import com.ironsource.ul
import com.ironsource.yi
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward

import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import billing.PurchaseHistoryClient
import components.LazyProvider
import concurrent.ScheduledFutureTask as CompletableTask
import conversions.RetryQueue
import deferred.ValueProvider
import safety.SafeRunner
import suggestions.SuggestedEvents

// Runs one of several deferred calls, chosen by kind, on up to two captured values.
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    /**
     * Stores buttonText as first and queriedEvent as second under kind 15, and that branch reads
     * them back crosswise, so SuggestedEvents receives queriedEvent and then buttonText.
     */
    constructor(queriedEvent: String?, buttonText: String?) : this(15, buttonText, queriedEvent)

    override fun run() {
        when(kind) {
            0 -> {
                val holder = first as QueryInterceptorHolder
                val sql = second as String
                throw NullPointerException()
            }
            1 -> {
                com.applovin.impl.adview.a_2.n(first as com.applovin.impl.adview.a_2?, second as WebView?)
            }
            2 -> {
                b5_2.e(first as b5_2?, second as d3_2?)
            }
            3 -> {
                b8_2.d(first as b8_2?, second as String?)
            }
            4 -> {
                e0_2.a(first as e0_2?, second as View?)
            }
            5 -> {
                l2_2.z(first as AppLovinAdClickListener?, second as AppLovinAd?)
            }
            6 -> {
                l2_2.F(first as AppLovinAdDisplayListener?, second as String?)
            }
            7 -> {
                MaxFullscreenAdImpl.b_2.d(first as MaxFullscreenAdImpl.b_2?, second as MaxAd?)
            }
            8 -> {
                p1_2.f(first as com.applovin.impl.adview.g_2?, second as Runnable?)
            }
            9 -> {
                com.applovin.impl.sdk.j_2.l(first as com.applovin.impl.sdk.j_2?, second as String?)
            }
            10 -> {
                t1_2.C(first as t1_2?, second as String?)
            }
            11 -> {
                v3_2.a(first as v3_2?, second as String?)
            }
            12 -> {
                y5_2.i(first as y5_2?, second as MaxError?)
            }
            13 -> {
                val responseCode = first as Int?
                val processedEvents = second as List<*>
                // Retryable responses put the events back in front, up to 5 times; then they are dropped.
                if (responseCode !in RetryQueue.acceptedResponseCodes && responseCode in RetryQueue.retryResponseCodes) {
                    // For example, retryCount values 0 to 4 each re-queue the batch and increment
                    // the count, giving five re-queues. At 5 the whole pending queue is cleared,
                    // not just this batch, and the count restarts at 0.
                    if (RetryQueue.retryCount >= 5) {
                        RetryQueue.pendingEvents().clear()
                        RetryQueue.retryCount = 0
                    } else {
                        // addAll at index 0 keeps the batch in its own order ahead of newer
                        // events, and the Collection<Nothing> cast is unchecked, so no element
                        // type is verified.
                        RetryQueue.pendingEvents().addAll(0, processedEvents as Collection<Nothing>)
                        RetryQueue.retryCount++
                    }
                }
            }
            14 -> {
                val client = first as PurchaseHistoryClient
                val queryPurchaseHistoryRunnable = second as Runnable
                // When SafeRunner reports PurchaseHistoryClient as crashing, the query is skipped;
                // otherwise any Throwable is handed to SafeRunner instead of leaving run.
                // ArrayList copies historyPurchases, so the query gets a snapshot of the list as
                // it is at this moment.
                if (!SafeRunner.isCrashing(PurchaseHistoryClient::class.java)) {
                    try {
                        client.queryDetails(ArrayList(client.historyPurchases), queryPurchaseHistoryRunnable)
                    } catch (e: Throwable) {
                        SafeRunner.handleThrowable(PurchaseHistoryClient::class.java, e)
                    }
                }
            }
            15 -> {
                val queriedEvent = second as String
                val buttonText = first as String
                SuggestedEvents.Processor.process(queriedEvent, buttonText, FloatArray(0))
            }
            16 -> {
                // A second call for the same provider finds delegate already set and throws
                // IllegalStateException before touching the handler.
                val provider = first as LazyProvider
                val value = second as ValueProvider<Any?>?
                if (provider.delegate !== LazyProvider.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swaps out the pending handler and sets delegate under the provider's lock, then
                // calls onAvailable after the lock is released, so the handler runs without
                // holding the provider's monitor.
                val handler = synchronized(provider) {
                    val pending = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = value
                    pending
                }
                handler.onAvailable(value)
            }
            17 -> {
                val callable = first as Callable<*>?
                val completer = second as CompletableTask.Completer
                // A null callable fails at !! with NullPointerException, which, like any Exception
                // from call, goes to setException. An Error is not caught and leaves run with the
                // completer unset.
                try {
                    val result = callable!!.call()
                    completer.set(result)
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            18 -> {
                av.e(first as av?, second as cp?)
            }
            19 -> {
                cl.m(first as cl?, second as LevelPlayAdInfo?)
            }
            20 -> {
                cl.z(first as cl?, second as LevelPlayReward?)
            }
            21 -> {
                cl.k(first as cl?, second as LevelPlayAdError?)
            }
            22 -> {
                IronSourceThreadManager.b(first as Runnable?, second as CountDownLatch?)
            }
            23 -> {
                iq.b(first as iq?, second as IronSourceError?)
            }
            24 -> {
                kl.f(first as kl?, second as LevelPlayAdInfo?)
            }
            25 -> {
                mq.b(first as mq?, second as IronSourceError?)
            }
            26 -> {
                rl.c(first as rl?, second as Runnable?)
            }
            27 -> {
                su.b(first as su?, second as Array<cp>?)
            }
            28 -> {
                ul.a(first as ul?, second as String?)
            }
            else -> {
                yi.c(first as yi?, second as IronSourceError?)
            }
        }
    }
}
