/*
 * Packs many unrelated one-argument callbacks into a single Function1 whose behavior is picked by
 * an integer kind fixed at construction. Each call casts the captured target and the incoming
 * event to the types that branch expects, so a kind paired with the wrong values fails with a cast
 * exception at call time. Some branches return a computed value such as a string, a boolean or a
 * copied object, while others act for side effects and return Unit. Any kind outside 0 to 28 falls
 * to the last branch, which looks up a file path by index.
 */
package unnamed

import android.graphics.Bitmap
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.CancellationSignal
import android.view.View
import androidx.lifecycle.viewModelScope
import com.ourbooth.app.R
import com.norvilor.photobooth.data.model.AppLog
import com.norvilor.photobooth.domain.filters.FilterRecipe
import com.norvilor.photobooth.worker.FinalPhotoWorker
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultResponseValidationKt
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.http.CodecsKt
import io.ktor.util.cio.FileChannelsKt
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/** Runs one of several small function bodies, selected by [kind], on the captured [target]. */
class LambdaAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /** Describes edit commands relative to [command] (kind 18); [scheduler] is not used. */
    constructor(command: EditCommand, scheduler: TaskScheduler) : this(command, 18)

    /**
     * Neither target nor event is checked before casting; each branch assumes the pair matches its
     * kind, and a null event gets through the Throwable? casts but fails casts to non-null types.
     */
    override fun invoke(event: Any?): Any? {
        return when (kind) {
            0 -> CodecsKt.b(target as StringBuilder, event as Byte)
            1 -> {
                val signal = target as CancellationSignal
                // A null event means normal completion, so the signal is cancelled only when a
                // throwable arrives.
                if (event as Throwable? != null) signal.cancel()
                Unit
            }
            2 -> {
                val holder = target as SoundHolder
                // The player is created on the first call and stored in the holder, so later calls
                // return the same instance.
                holder.soundPlayer ?: ViewSoundPlayer(holder.view).also { holder.soundPlayer = it }
            }
            3 -> {
                val key = target as TagSearch
                var curr: View? =
                    (LocalValues.currentValueOf(event as FieldHolder, ViewLocals.localView) as ViewWrapper).view
                var res: Any? = null
                // Walks up from the starting view toward the root and returns the first non-null
                // tag for the key's id; the walk stops at a parent that is not a View and yields
                // null if no view in the chain has the tag.
                while (curr != null) {
                    val v = curr.getTag(key.tagId())
                    if (v != null) { res = v; break }
                    val parent = ViewHierarchy.parentOf(curr)
                    curr = if (parent is View) parent else null
                }
                res
            }
            4 -> ContextualSerializer.a(target as ContextualSerializer<*>, event as ClassSerialDescriptorBuilder)
            5 -> {
                val cb = target as CompletionCallback
                // Cancellation is reported through cancel rather than fail, so the callback can
                // tell a cancelled job from an error; a null throwable completes with null.
                val err = event as Throwable?
                if (err != null) { if (err is CancellationException) cb.cancel() else cb.fail(err) } else cb.complete(null)
                Unit
            }
            6 -> {
                val q = target as TaskQueue
                q.executor().execute(QueueRunnable(q, event as QueuedTask, 1))
                Unit
            }
            7 -> {
                val f = event as File
                // A file counts only if it is a regular file with at least one byte; an exception
                // from either check, such as a SecurityException, yields false instead of
                // propagating.
                runCatching { f.isFile && f.length() > 0L }.getOrDefault(false)
            }
            8 -> {
                val view = target as ReadinessRepository
                val mgr = view.resource
                (event as Throwable?)?.let { view.errorEvents.emitEvent(ErrorEvent(it)) }
                if (mgr.isInitialized()) (mgr.value as ManagedResource).close()
                Unit
            }
            9 -> {
                val attr = target as BooleanStringPair
                ElementWriters.writeValue(event as ElementWriter, attr.value as String)
                Unit
            }
            10 -> DefaultClientSSESession.a(target as DefaultClientSSESession, event as Throwable?)
            11 -> DefaultResponseValidationKt.a(target as HttpClientConfig<*>, event as HttpCallValidatorConfig)
            12 -> {
                val vm = target as PhotoUploadViewModel
                val outcome = event as AppLog
                val id = outcome.id
                // The work runs on the IO dispatcher in the view model's scope, so it is cancelled
                // when the view model is cleared; this call returns at once without waiting for
                // it.
                vm.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ViewModelTask(vm, id, null, 11) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            13 -> {
                val holder = target as ClientHolder
                val ctx = holder.context!!
                val info = event as DslrInfo
                // Order matters: the wrong-mode check runs first, so a product name containing
                // that text wins over the tether match, and a null productName makes the !! throw.
                val status = when {
                    info.productName!!.contains("WRONG MODE") -> ctx.getString(R.string.diag_msg_dslr_wrong_mode)
                    info.productName == "PC(Tether)" -> ctx.getString(R.string.diag_msg_dslr_tether_ready)
                    else -> ctx.getString(R.string.diag_msg_dslr_detected_ready)
                }
                // For vendor V and mode M the result reads "• V M — " followed by the chosen
                // status text.
                buildString { append("• "); append(info.vendor); append(" "); append(info.mode); append(" — "); append(status) }
            }
            14 -> { (target as Receiver).ioErrorOccurred = true; Unit }
            15 -> {
                val n = event as FrameNode
                // Detached nodes have their whole subtree skipped; attached ones notify their
                // current target, then clear it and lastChild before traversal continues into
                // their children.
                if (!n.node.isAttached) TraverseDescendantsAction.SkipSubtreeAndContinueTraversal else {
                    n.currentTarget?.onEnded(target as FrameHolder)
                    n.currentTarget = null
                    n.lastChild = null
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            // Events that are not BillingSource pass as true; only BillingSource events are judged
            // by the filter.
            16 -> { if (event is BillingSource) (target as BlockFilter).invoke(event) as Boolean else true }

            17 -> { // USB device diagnostics as a JSON object
                val usbManager = target as UsbManager
                val dev = event as UsbDevice
                // One description per interface index from 0 to interfaceCount - 1, joined with
                // semicolons; a device with no interfaces gives an empty string.
                val ifaceList = (0 until dev.interfaceCount).joinToString(
                    ";",
                    transform = DeviceFormatter(dev, 1) as (Int) -> CharSequence
                )
                // The format pads to four uppercase hex digits, so a vendor id of 1200 becomes
                // "0x04B0".
                val vid = String.format("{\"vid\":\"0x%04X\"", dev.vendorId)
                val pid = String.format(",\"pid\":\"0x%04X\"", dev.productId)
                val devClass = dev.getDeviceClass()
                val dslr = DslrVendors.isDslr(UsbDeviceUtils.fromUsbDevice(dev))
                val hasPerm = if (usbManager.hasPermission(dev)) "true" else "false"
                val name = dev.productName ?: "?"
                // The JSON is assembled by hand, with dev_class, is_dslr and has_perm written as
                // bare literals and the other fields quoted.
                buildString {
                    append(vid); append(pid)
                    append(",\"dev_class\":"); append(devClass)
                    append(",\"ifaces\":\"").append(ifaceList).append("\"")
                    append(",\"is_dslr\":").append(dslr)
                    append(",\"has_perm\":").append(hasPerm)
                    // The name is cut to its first 40 characters and its double quotes become
                    // single quotes so they cannot end the JSON string early; a missing name is
                    // written as "?".
                    append(",\"name\":\"").append(name.take(40).replace('"', '\'')).append("\"}")
                }
            }
            18 -> {
                val currentCommand = target as EditCommand
                val command = event as EditCommand
                // Identity comparison marks only the exact instance equal to the current command
                // with " > "; every other line gets three spaces so the list stays aligned.
                val prefix = if (currentCommand === command) " > " else "   "
                // Text commands report only the length of their text, not its content.
                val description = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is im9 -> command.toString()
                    is iw2 -> command.toString()
                    is jw2 -> command.toString()
                    is km9 -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which get a fixed placeholder
                        // instead.
                        val className = command::class.simpleName
                        "Unknown EditCommand: ${className ?: "{anonymous EditCommand}"}"
                    }
                }
                prefix + description
            }
            19 -> FileChannelsKt.a(target as Lazy<*>, event as Throwable?)
            20 -> BitmapDrawer(target as Bitmap, 0)
            21 -> {
                // Returns a copy of the recipe with only lutPath replaced by the LUT's current
                // state value; the passed recipe is left unchanged.
                val lut = target as CubeLut
                (event as FilterRecipe).copy(lutPath = lut.lutState.value as String)
            }

            22 -> {
                val manifest = target as FinalPhotoWorker.Manifest
                val out = event as FileOutputStream
                // Writes the manifest as UTF-8 JSON into the stream; the stream is not closed
                // here.
                out.write(
                    FinalPhotoWorker.json.encodeToString(FinalPhotoWorker.Manifest.serializer(), manifest)
                        .toByteArray(Charsets.UTF_8)
                )
                Unit
            }

            23 -> {
                val list = target as BlockList
                val items = list.items
                val count = list.size
                // Iterates by index up to the list's size rather than over items, so only the
                // first size slots are released even if items holds more.
                for (index in 0 until count) {
                    (items[index] as Releasable).release()
                }
                Unit
            }
            24 -> {
                val resolver = target as RequestResolver
                val request = event as ResolveRequest
                // Resolves a copy of the request with its first field set to null and weight,
                // style, synthesis and loaderKey kept, then returns the value of the result.
                resolver.resolve(
                    ResolveRequest(null, request.weight, request.style, request.synthesis, request.loaderKey)
                ).value
            }
            25 -> {
                val wideIds = target as Set<Any?>
                // Frames whose id is in the wide set get the key FrameCardWide and all others
                // FrameCard.
                if (wideIds.contains((event as FrameItem).frame.id)) "FrameCardWide" else "FrameCard"
            }
            26 -> {
                val ch = target as SendChannel<Any>
                // Only the caller that flips the shared flag from false to true sends, so later
                // calls do nothing; trySend does not suspend and its result is ignored.
                if (OneShotSignal.fired.compareAndSet(false, true)) {
                    ch.trySend(Unit)
                }
                Unit
            }
            27 -> {
                val builder = target as DrawCallbackHolder
                val scope = event as DrawingScope
                val canvas = scope.context().canvas()
                // The draw callback is optional; when none is set, nothing is drawn.
                builder.onDraw?.invoke(canvas, scope.context().layer as DrawLayer)
                Unit
            }
            28 -> {
                val exp = target as ValueEditor
                val child = event as EditorValue
                // The editor is updated before onValueChange fires, so a listener sees the new
                // state.
                exp.update(child)
                Unit.also { exp.onValueChange?.invoke(child) }
            }

            else -> {
                // Returns the file path at the given index, or the index itself when it is out of
                // range, so the result may be a String or an Int.
                val parent = target as DraftInfo
                val filterId = event as Int
                parent.files.getOrNull(filterId)?.absolutePath ?: filterId
            }
        }
    }
}
