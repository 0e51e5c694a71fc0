/*
 * Runs one of several camera jobs over the shared InstantShootViewModel as a suspending function,
 * with kind choosing the job. Most kinds collect or combine the view model's flows into a
 * SessionLifecycle, each with its own mode number. Other kinds create the raw directory,
 * initialise the camera controller or watch for a capture timeout. The result is whatever that
 * branch yields: a collection result, the directory or Unit.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CameraCoroutine(val camera: InstantShootViewModel, val kind: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // Kind 3 runs this same pipeline, but with step argument 3 and lifecycle mode 2 instead of
        // 2 and 1.
        1 -> FlowTransforms.transformEach(camera.cameraSource, SourceTransformStep(3, 2, null))
            .collect(SessionLifecycle(camera, 1))

        5 -> {
            val session = camera.shootSession
            combineInto(
                SessionLifecycle(camera, 3),
                ArrayFactory.NULL_ARRAY,
                CombineTransform(PairCombineStep(3, 2, null), null, 5),
                arrayOf<Flow2>(session.firstSource, session.secondSource)
            )
        }

        6 -> camera.shootSession.updates.collect(SessionLifecycle(camera, 4))

        9 -> {
            val dir = camera.directoryFor("raw")
            dir.mkdirs()
            // The File is returned whether mkdirs created it just now or it already existed.
            dir
        }

        10 -> {
            camera.cameraController.state.collect(SessionLifecycle(camera, 5))
        }

        4 -> combineInto(
            CameraStateCollector.INSTANCE,
            ArrayFactory.NULL_ARRAY,
            CombineTransform(CameraCombineStep(3, 0, null), null, 5),
            arrayOf<Flow2>(FlowOperators.normalize(QueryFlow(camera.photographerConnection.state, 0)), camera.cameraSource)
        )

        0 -> {
            camera.cameraStatus.collect(SessionLifecycle(camera, 0))
        }

        7, 8 -> {
            // The view model is started before the controller gets its config. A failure in either
            // is sent on the photographer connection, and only kind 7 also logs it.
            try {
                Log.d(camera.tag, "📷 Initializing camera (controller)...")
                camera.start()
                camera.cameraController.init(camera.cameraConfig)
            } catch (e: Exception) {
                if (kind == 7) Log.e(camera.tag, "❌ Camera init failed: ${e.message}")
                camera.photographerConnection.emit(PhotographerConnectEvent(e.message ?: "Unknown error"))
            }
            Unit
        }

        2 -> {
            // After the timeout a still-processing capture is shown as delayed; at 60 s the camera is cancelled.
            val timeoutMillis = camera.timeoutMillis
            val displayState = camera.captureState
            delay(timeoutMillis)
            if (displayState.value == CaptureStatus.CAMERA_PROCESSING) {
                Log.w(camera.tag, "🎬 confirmed exposure has no file after timeout — delayed cover")
                displayState.set(CaptureStatus.DELAYED)
            }
            // This waits out the rest of a 60 s budget counted from the start. With a 15000 ms
            // timeout the capture turns DELAYED at 15 s and is cancelled at 60 s if it is still
            // pending.
            delay(60000 - timeoutMillis)
            if (displayState.value in listOf(CaptureStatus.CAMERA_PROCESSING, CaptureStatus.DELAYED)) {
                (camera.cameraSource.value as? DslrCamera)?.cancel()
            }
            Unit
        }

        3 -> {
            FlowTransforms.transformEach(camera.cameraSource, SourceTransformStep(3, 3, null))
                .collect(SessionLifecycle(camera, 2))
        }

        else -> {
            camera.cameraController.events.collect(SessionLifecycle(camera, 6))
        }
    }
}
