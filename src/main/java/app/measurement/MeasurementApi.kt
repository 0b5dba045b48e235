/*
 * Wraps the platform MeasurementManager's callback-style calls as suspend functions. Each wrapper
 * suspends the coroutine and passes the platform an executor plus a ContinuationOutcomeReceiver
 * built from the continuation. The receiver then resumes the coroutine when the platform reports a
 * result or an error. The abstract class exposes these operations, and the nested class binds them
 * to a manager obtained from a Context.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.bundle.ContinuationOutcomeReceiver
import executor.TriggerExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    abstract suspend fun getMeasurementApiStatus(): Int


    abstract suspend fun registerSource(uri: Uri, inputEvent: InputEvent?)

    abstract suspend fun registerTrigger(trigger: Uri)

    class PlatformMeasurementApi constructor(context: Context) :
        MeasurementApi() {

        // getSystemService returns null when the service is not available. The !! then makes
        // construction throw NullPointerException.
        private val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)!!

        override suspend fun getMeasurementApiStatus(): Int =
            getMeasurementApiStatusPlatformImpl(measurementManager)


        override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) =
            registerSourcePlatformImpl(measurementManager, uri, inputEvent)

        override suspend fun registerTrigger(trigger: Uri) {
            registerTriggerPlatformImpl(measurementManager, trigger)
        }

        suspend fun registerWebSource(request: WebSourceRequest) {
            // Always fails once the continuation is set up
            suspendCancellableCoroutine<Unit> {
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(request: WebTriggerRequest) {
            // Always fails once the continuation is set up
            suspendCancellableCoroutine<Unit> {
                throw NullPointerException()
            }
        }

        suspend fun deleteRegistrations(request: DeletionRequestInput) {
            // Always fails once the continuation is set up
            suspendCancellableCoroutine<Unit> {
                DeletionRequest.Builder()
                throw NullPointerException()
            }
        }
    }
}

/**
 * Resumes with the Int that the platform passes to the ContinuationOutcomeReceiver.
 */
private suspend fun getMeasurementApiStatusPlatformImpl(
    measurementManager: MeasurementManager
): Int {
    // Suspends until the platform calls the receiver, then returns the Int it delivered.
    return suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(
            CallbackExecutor(0), ContinuationOutcomeReceiver(continuation)
        )
    }
}

private suspend fun registerSourcePlatformImpl(
    measurementManager: MeasurementManager,
    attributionSource: Uri,
    inputEvent: InputEvent?
) {
    // inputEvent may be null, and it is passed to the platform unchanged.
    suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerSource(
            attributionSource, inputEvent, CallbackExecutor(1), ContinuationOutcomeReceiver<Any, Exception>(continuation)
        )
    }
}

private suspend fun registerTriggerPlatformImpl(
    measurementManager: MeasurementManager,
    attributionSource: Uri
) {
    // This call uses a TriggerExecutor where the other wrappers use a CallbackExecutor.
    suspendCancellableCoroutine<Any> { continuation ->
        measurementManager.registerTrigger(
            attributionSource, TriggerExecutor(1), ContinuationOutcomeReceiver<Any, Exception>(continuation)
        )
    }
}
