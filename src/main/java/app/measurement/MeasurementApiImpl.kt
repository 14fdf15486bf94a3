/*
 * Turns the callback-based Android MeasurementManager into suspend functions. Each of the three
 * calls that use the manager hands it a direct executor and an OutcomeReceiver built from the
 * coroutine's continuation. The coroutine therefore resumes with the reported result or throws the
 * reported error, and it stops waiting if it is cancelled.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import app.lifecycle.MeasurementService
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementApiImpl(context: Context): MeasurementService() {

    /**
     * The manager is looked up once, at construction, from the given context.
     */
    private val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    /**
     * Suspends until the manager delivers the status integer to the receiver.
     */
    override suspend fun getMeasurementStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }

    override suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // The result type is Any because only success or failure matters here, and Runnable::run
        // runs the callback on whatever thread the manager uses.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(
                uri,
                inputEvent,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    override suspend fun registerTrigger(triggerUri: Uri) {
        // Completes once the manager accepts or rejects the trigger registration, and a rejection
        // surfaces as an exception from this call.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(
                triggerUri,
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }
    }

    override suspend fun registerWebSource(request: WebSourceParams) {
        TODO("Not implemented yet")
    }

    override suspend fun registerWebTrigger(request: WebTriggerParams) {
        TODO("Not implemented yet")
    }

    override suspend fun deleteRegistrations(request: DeletionRequest) {
        TODO("Not implemented yet")
    }
}
