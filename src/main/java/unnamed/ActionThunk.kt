/*
 * Bundles many unrelated callbacks into one class: the opcode picks a branch, which casts target
 * and payload to that branch's types and does its work. Some branches run a database transaction
 * and then call WorkScheduling.schedule, and one searches a composition's slot table. The others
 * forward to callbacks or mutable states, request USB permission, or launch coroutines in a
 * ViewModel scope. Five branches return a computed value and the rest return Unit. The thunk keeps
 * no state beyond its three constructor values, so each invoke repeats the work.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.EnumSerializer

/**
 * Zero-argument action selected by [opcode]. It acts on [target], using
 * [payload] as its argument, and returns [Unit] or the computed value.
 */
@Suppress("UNCHECKED_CAST")
class ActionThunk(
    val target: Any?,
    val opcode: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * Builds an ID_1 thunk: the tag becomes the String payload that this branch hands to
     * NameTransactionTask as the work spec id.
     */
    constructor(workManager: WorkManagerHandle, tag: String) : this(workManager, ID_1, tag)

    /**
     * All casts happen here, not in the constructor, so a target or payload of the wrong kind for
     * the opcode fails only when the thunk is invoked; any opcode outside 0..28 reaches the
     * NodeAttacher branch.
     */
    override fun invoke(): Any? = when (opcode) {
        ID_0 -> {
            val d = target as WorkManagerHandle
            val id = payload as UUID
            val db = d.workDatabase
            // WorkScheduling.schedule runs only after runInTransaction returns, so the schedulers
            // see what the task wrote, and a transaction that throws leaves nothing scheduled.
            db.runInTransaction(IdTransactionTask(d, 24, id))
            WorkScheduling.schedule(d.configuration, d.workDatabase, d.schedulers)
            Unit
        }

        ID_1 -> {
            val d = target as WorkManagerHandle
            val workSpecId = payload as String
            val db = d.workDatabase
            // Same order as ID_0, with the name-based task in place of the id-based one.
            db.runInTransaction(NameTransactionTask(db, workSpecId, d, 10))
            WorkScheduling.schedule(d.configuration, db, d.schedulers)
            Unit
        }

        ID_2 -> {
            val composition = (target as CompositionHolder).composition
            val slots = composition.groupTable
            // The reader is closed in the finally block even when a slot read throws; matching
            // uses identity, so an equal but distinct key object is never found.
            val slotTableReader = slots.openReader()
            var location: SlotLocation? = null
            var groupIndex = 0
            try {
                search@ while (groupIndex < slots.groupCount) {
                    if (slotTableReader.hasObjectKey(groupIndex)) {
                        val key = slotTableReader.objectKey(groupIndex)
                        if (key === payload || (key as? KeyWrapper)?.key === payload) {
                            // A hit on the group's own object key records no data index; the first
                            // match in group order wins.
                            location = SlotLocation(groupIndex, null)
                            break
                        }
                    }
                    // Every group's data slots are scanned as well, keyed or not.
                    val groups = slotTableReader.groups
                    val groupAnchor = GroupArrays.dataAnchor(groups, groupIndex)
                    val nextGroup = groupIndex + 1
                    val nextGroupAnchor =
                        if (nextGroup < slotTableReader.groupCount) groups[nextGroup * 5 + 4] else slotTableReader.slotCount
                    // A group's slot count is the gap to the next group's data anchor, or to the
                    // total slot count for the last group: anchors 10 and 14 give data indices
                    // 0..3.
                    val count = nextGroupAnchor - groupAnchor
                    for (dataIndex in 0 until count) {
                        val key = slotTableReader.slot(groupIndex, dataIndex)
                        if (key === payload || (key as? KeyWrapper)?.key === payload) {
                            location = SlotLocation(groupIndex, dataIndex)
                            break@search
                        }
                    }
                    groupIndex = nextGroup
                }
            } finally {
                slotTableReader.close()
            }
            val trace = if (location != null) {
                // The search reader is already closed, so a fresh reader is opened to build the
                // trace and is closed afterwards.
                val traceReader = slots.openReader()
                val collected = try {
                    SlotTraceBuilder.build(traceReader, location.group, location.dataIndex)
                } finally {
                    traceReader.close()
                }
                collected + composition.parentTrace()
            } else {
                // With no match the trace is empty and the parent trace is not appended.
                emptyList()
            }
            CompositionTrace(composition.owner, trace)
        }

        // The holder's value is read at invoke time, so the callback gets the current value, not
        // the one held when the thunk was built.
        ID_3 -> {
            (target as (Any?) -> Any?).invoke((payload as ValueRef).value)
            Unit
        }

        ID_4 -> {
            val d = target as ValueSource
            val viewModel = payload as ItemViewModel
            // No current record means nothing is launched; the task runs in viewModelScope and is
            // cancelled when that ViewModel is cleared.
            val currentRecord = d.value as ItemRecord?
            if (currentRecord != null) {
                val key = currentRecord.key
                viewModel.viewModelScope.launch(block = ItemTask(viewModel, key, null, 15))
            }
            Unit
        }

        ID_5 -> {
            (target as (Any?) -> Any?).invoke((payload as ValueBox).value)
            Unit
        }

        ID_6 -> {
            (target as (Any?) -> Any?).invoke(payload as Int)
            Unit
        }

        ID_7 -> {
            val d = target as PositionMapper
            // The supplier is called again on every invoke, and the mapped position is packed into
            // the PackedPosition this branch returns.
            val that = payload as () -> Any?
            PackedPosition(Packing.pack(d.map(that.invoke() as PositionSource)))
        }

        ID_8 -> {
            val d = target as StateDispatcher
            val state = payload as DispatchState
            d.onState.invoke(state)
            Unit
        }

        ID_9 -> {
            val ctx = target as Context
            val camera = payload as DetectedCamera
            val device = camera.device
            // From API 31 a mutability flag is required, and FLAG_MUTABLE lets the system add the
            // device and grant-result extras; FLAG_UPDATE_CURRENT refreshes an existing intent
            // with the same request code.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            // The device id is the request code, so each device gets its own PendingIntent, and
            // setPackage delivers the broadcast only to this app's package.
            val pi = PendingIntent.getBroadcast(
                ctx,
                device.deviceId,
                Intent("com.example.photobooth.USB_PERMISSION_HOME").setPackage(ctx.packageName),
                flags,
            )
            // A failed request is logged and swallowed; the info line is written only after
            // requestPermission returns.
            try {
                (ctx.getSystemService(Context.USB_SERVICE) as UsbManager)
                    .requestPermission(device, pi)
                Log.i("DetectedCameraChip", "Requesting USB permission from Home chip for ${camera.name}")
            } catch (e: Exception) {
                LogHelper.logFailure("requestPermission failed: ", e.message, "DetectedCameraChip")
            }
            Unit
        }

        ID_10 -> {
            val d = target as ItemHandler
            d.handle(payload as HandledItem, false)
            Unit
        }

        ID_11 -> {
            val d = target as ConfigHost
            val dataKey = payload as String
            // Returns the provider's config for the key instead of Unit, like ID_12 and ID_13
            // below.
            d.configProvider.getConfigWithChoices(dataKey)
        }

        ID_12 -> {
            val d = target as EnumSerializer<*>
            val name = payload as String
            EnumSerializer.a(d, name)
        }

        ID_13 -> {
            val d = target as EpsonEscpRawPlugin
            val key = payload as String
            EpsonEscpRawPlugin.resolve(d, key)
        }

        ID_14 -> {
            (target as TextConsumer).accept(payload as String)
            Unit
        }

        ID_15 -> {
            (target as (Any?) -> Any?).invoke(payload as ScreenEvent.Action)
            Unit
        }

        ID_16 -> {
            (target as (Any?) -> Any?).invoke(payload as ChoiceItem)
            Unit
        }

        ID_17 -> {
            // Unlike the other branches, target is the value and payload is the state that
            // receives it.
            val value = target as SelectionValue
            (payload as MutableState<Any?>).value = value
            Unit
        }

        ID_18 -> {
            (target as (Any?) -> Any?).invoke((payload as ValueCell).value)
            Unit
        }

        ID_19 -> {
            val that = target as FeedbackSource
            val state = payload as MutableState<Any?>
            (that as FeedbackPlayer).perform(9)
            state.value = !(state.value as Boolean)
            Unit
        }

        ID_20 -> {
            (target as ValueRef).value = NodeQueries.resolve(payload as InputNode, QueryKind.DEFAULT)
            Unit
        }

        ID_21 -> {
            (target as ValueRef).value = (payload as CoordinatorNode).coordinates()
            Unit
        }

        ID_22 -> {
            (target as ValueRef).value = NodeQueries.resolve(payload as DrawNode, QueryKind.DEFAULT)
            Unit
        }

        ID_23 -> {
            val d = target as DecorationEditor
            val decoration = payload as FrameDecoration
            val state = d.onDecorationChange
            // Adds 90 degrees and wraps; % keeps the sign of its left operand, so negatives get
            // 360 added: 300 becomes 30, and -100 becomes -10, then 350.
            state.invoke(
                decoration.copy(
                    rotation = ((decoration.rotation + 90.0f) % 360.0f).let { normalized ->
                        if (normalized < 0.0f) normalized + 360.0f else normalized
                    },
                )
            )
            Unit
        }

        ID_24 -> {
            (target as TextHandler).submit(payload as String)
            Unit
        }

        ID_25 -> {
            val d = target as TaskViewModel
            val callback = payload as () -> Any?
            val wrapper = CallbackWrapper(4, callback)
            // The callback is wrapped and run from a coroutine in viewModelScope rather than
            // called directly here.
            d.viewModelScope.launch(block = CallbackTask(d, wrapper, null))
            Unit
        }

        ID_26 -> {
            val d = target as CompositionRecord
            val state = payload as ChangeEvent
            d.update(state.position, state.extent, state.content, true)
            Unit
        }

        ID_27 -> {
            val d = target as (Any?, Any?) -> Any?
            val pair = payload as ValuePair
            d.invoke(pair.primary(), pair.secondary())
            Unit
        }

        ID_28 -> {
            (target as (Any?) -> Any?).invoke(payload as SelectedEntry)
            Unit
        }

        else -> {
            (target as NodeAttacher).attach(payload as Modifier.Node)
            Unit
        }
    }

    /**
     * Each opcode value equals its number; a thunk built with any other number takes the final
     * else branch.
     */
    private companion object {
        private val ID_0 = 0
        private val ID_1 = 1
        private val ID_2 = 2
        private val ID_3 = 3
        private val ID_4 = 4
        private val ID_5 = 5
        private val ID_6 = 6
        private val ID_7 = 7
        private val ID_8 = 8
        private val ID_9 = 9
        private val ID_10 = 10
        private val ID_11 = 11
        private val ID_12 = 12
        private val ID_13 = 13
        private val ID_14 = 14
        private val ID_15 = 15
        private val ID_16 = 16
        private val ID_17 = 17
        private val ID_18 = 18
        private val ID_19 = 19
        private val ID_20 = 20
        private val ID_21 = 21
        private val ID_22 = 22
        private val ID_23 = 23
        private val ID_24 = 24
        private val ID_25 = 25
        private val ID_26 = 26
        private val ID_27 = 27
        private val ID_28 = 28
    }
}
