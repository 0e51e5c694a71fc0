/*
 * Packs many small callbacks into one Function1 type. kind selects a branch in invoke, target is
 * the captured object cast to that branch's type, and p1 is the call argument. Some branches
 * forward to other functions and return their result, some mutate the target (queues, a database
 * field, a scroll position) and return Unit, and others build a new value. Kind 17 creates a
 * TaggedHandler with the same kind, and kind 23 calls another TaggedFunction held as its target,
 * so instances can chain.
 */
package unnamed

import android.util.Log
import android.view.MotionEvent
import com.norvilor.photobooth.data.printer.PrintableImageResolver
import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.data.printer.thermal.ThermalRasterJobEstimate
import com.norvilor.photobooth.domain.printer.ByteArraySource
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.github.jan.supabase.realtime.RealtimeChannelImpl
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableCacheEntry
import io.github.jan.supabase.storage.resumable.ResumableClientImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.websocket.PingPongKt
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * kind is fixed at construction and must match the runtime types of target and p1 for that branch,
 * or the casts in invoke throw.
 */
class TaggedFunction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Any kind outside 0 to 28, including negatives, falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return PingPongKt.a(target as PingPongHandle, p1 as Throwable?)
            1 -> return PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, p1 as Int)
            2 -> {
                (target as TouchListenerHolder).onTouchEvent.invoke(p1 as MotionEvent)
                return Unit
            }
            3 -> return PolymorphicSerializer.b(target as PolymorphicSerializer<Any>, p1 as ClassSerialDescriptorBuilder)
            4 -> return PrintableImageResolver.writeByteArraySource(target as ByteArraySource, p1 as FileOutputStream)
            5 -> {
                (target as StringCallback).accept(p1 as String)
                return Unit
            }
            6 -> {
                // A null quality stays null rather than being clamped.
                val quality = target as Int?
                // Only the quality changes; it is kept within 70..100.
                return (p1 as PrinterPreferences).copy(imageQuality = quality?.coerceIn(70, 100))
            }
            7 -> {
                // Builds a fresh diagnostic from the estimate, with nothing sent yet.
                val estimate: ThermalRasterJobEstimate = (target as JobEstimateHolder).estimate
                return ThermalPrintDiagnostic(
                    payloadBytes = estimate.payloadBytes,
                    bytesSent = 0L,
                    chunkCount = estimate.chunkCount,
                    status = "preparing"
                )
            }
            8 -> {
                ((target as RequestBuilder).queue as ItemDeque).addLast(p1)
                return Unit
            }
            9 -> {
                (target as ControlLogTag).complete(Unit)
                return Unit
            }
            10 -> {
                (target as JobHolder).signal.complete(Unit)
                return Unit
            }
            11 -> {
                val dispatcher = (target as ActiveCameraHolder).dispatcher
                val event = ActiveCameraEvent(p1 as ActiveCamera)
                (dispatcher.channel as EventChannel).trySend(event)
                return Unit
            }
            12 -> {
                ((target as HttpRequest2).pending as ItemDeque).addLast(p1)
                return Unit
            }
            13 -> {
                val progress = target as FloatSupplier
                val writer = p1 as ElementWriter
                // The 0..1 range is set only while progress is above zero, and progress is read a
                // second time for the value.
                if (progress.invoke() > 0f) {
                    ProgressSemantics.setProgressRange(
                        writer,
                        ProgressRange(progress.invoke(), FloatInterval(0f, 1f), 0)
                    )
                }
                return Unit
            }
            14 -> {
                val analyzer = target as QrCodeAnalyzer
                // Only the first result that carries a value is delivered.
                for (result in p1 as List<QrResult>) {
                    // Results without a raw value are skipped. The analyzer is set inactive before
                    // the callback runs, and a throwing callback is logged instead of propagating.
                    val value = result.barcode.rawValue() ?: continue
                    analyzer.active = false
                    val error = runCatching { analyzer.onQrCode.invoke(value) }.exceptionOrNull()
                    if (error != null) {
                        Log.e("QrCodeAnalyzer", "QR callback failed", error)
                    }
                    break
                }
                return Unit
            }
            15 -> return RealtimeChannelImpl.b(target as JsonObject, p1 as JsonObjectBuilder)
            16 -> {
                (target as CoroutineScopeRef).emit(p1)
                return Unit
            }
            17 -> {
                val recomposer = target as ComposeViewHolder
                val cause = p1 as Throwable?
                val cancellation: CancellationException =
                    CancellationFactory.create("Recomposer effect job completed", cause)
                // Under stateLock, if a runner job exists, the state moves to ShuttingDown, the
                // job is cancelled with the built exception, the pending continuation is dropped,
                // and a kind-17 handler is attached for its completion. With no job, the exception
                // is stored as the close cause and the state goes straight to ShutDown.
                synchronized(recomposer.stateLock) {
                    val job = recomposer.runnerJob
                    if (job != null) {
                        recomposer.stateFlow.setValue(RecomposerState.ShuttingDown)
                        job.cancel(cancellation)
                        recomposer.workContinuation = null
                        job.invokeOnCompletion(TaggedHandler(recomposer, 17, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.stateFlow.setValue(RecomposerState.ShutDown)
                    }
                }
                return Unit
            }
            18 -> {
                (target as UpdateCallbackHolder).register(p1 as ResultCallback3)
                return Unit
            }
            19 -> return RestRequestExecutor.a(target as PostgrestRequest, p1 as HttpRequestBuilder)
            20 -> return ResumableClientImpl.c(target as ResumableCacheEntry, p1 as UploadOptionBuilder)
            21 -> {
                (target as DatabaseHolder).database = p1 as SupportDatabase
                return Unit
            }
            22 -> return (target as RoomDatabase).createOpenHelper(p1 as DatabaseConfig)
            // Wraps the statement and passes it to the target TaggedFunction, returning Unit
            // whatever that call returns.
            23 -> {
                (target as TaggedFunction).invoke(
                    StatementWrapper(
                        p1 as Cursor2,
                        0
                    )
                )
                return Unit
            }
            24 -> {
                val args = target as BindArgs
                val statement = p1 as Cursor2
                val count = args.argCount
                // Bind indices start at 1 and run through argCount inclusive. Type codes 1 to 5
                // select null, long, double, text or blob, and any other code leaves that index
                // unbound. A missing text or blob throws from requireNotNull.
                for (index in 1..count) {
                    when (args.bindingTypes[index]) {
                        1 -> statement.bindNull(index)
                        2 -> statement.bindLong(index, args.longBindings[index])
                        3 -> statement.bindDouble(index, args.doubleBindings[index])
                        4 -> statement.bindText(index, requireNotNull(args.stringBindings[index]))
                        5 -> statement.bindBlob(index, requireNotNull(args.blobBindings[index]))
                    }
                }
                return Unit
            }
            25 -> {
                val filter = (target as FilterHolder).filter
                // A null filter accepts every item.
                return if (filter != null) filter.accepts(p1) else true
            }
            26 -> {
                (target as Consumer2).accept(p1)
                return Unit
            }
            27 -> {
                (target as ItemSet).remove(p1)
                return Unit
            }
            28 -> {
                val controller = target as FlowController
                val delta = p1 as Float
                val position = controller.position
                // Adds the delta plus the carried remainder, clamps to 0..maxValue, and moves
                // position by the rounded consumed amount. For example, with position 10, delta
                // 2.7, remainder 0.2 and max 100, requested is 12.9 and consumed is 2.9, so
                // position becomes 13, the remainder becomes -0.1, and 2.7 is returned. With max
                // 12, the clamp gives consumed 2 and position 12, and 2 is returned instead.
                val requested = position.get() + delta + controller.remainder
                val clamped = requested.coerceIn(0f, controller.maxValue.get().toFloat())
                val exact = requested == clamped
                val consumed = clamped - position.get()
                val rounded = Math.round(consumed)
                position.set(position.get() + rounded)
                // The fractional part is carried over to the next delta.
                controller.remainder = consumed - rounded
                return if (!exact) consumed else delta
            }
            else -> {
                val source = target as FlowSource
                val offset = p1 as Offset
                // Converts the packed offset from sourceSpace to targetSpace and wraps the packed
                // result back into an Offset.
                return Offset(source.convert(source.sourceSpace, offset.packedValue, source.targetSpace))
            }
        }
    }
}
