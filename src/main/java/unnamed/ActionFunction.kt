/*
 * Dispatches on arity to one of thirty unrelated one-argument actions, and each branch casts p1 to
 * the type it expects, so a wrong type throws ClassCastException. Branches copy print settings and
 * diagnostics, filter text-processing activities, build a keyframe curve, clip drawing, check
 * files, or forward p1 to library helpers. No state is shared and arity is fixed at construction,
 * so one instance always runs the same branch. Any arity outside 0 to 28, negatives included,
 * reaches the else branch, which expects an UploadOptionBuilder.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo

import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.domain.printer.EpsonPrintAdjustments
import com.norvilor.photobooth.domain.printer.PrintableImageSourceSanitizer

import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.storage.ResumableAndroidUtilsKt
import io.github.jan.supabase.storage.ResumableUtilsKt
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableClient
import io.github.jan.supabase.storage.resumable.ResumableClientImpl
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.http.RangesSpecifier

import java.io.File

import kotlinx.serialization.json.JsonBuilder

/**
 * arity counts no parameters here: invoke always takes exactly one argument, and arity only
 * selects the branch.
 */
class ActionFunction(
    val arity: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when(arity) {
            0 -> return PrintableImageSourceSanitizer.formatHexByte(p1 as Byte)
            1 -> {
                p1 as EpsonPrintAdjustments
                // The positional copy sets the first three constructor properties to 0 and keeps
                // every later one unchanged.
                return p1.copy(0, 0, 0)
            }
            2 -> {
                p1 as EpsonPrintAdjustments
                // Keeps the first three values, sets the fourth to true and stamps the fifth with
                // the current wall-clock time in milliseconds.
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), true, System.currentTimeMillis())
            }
            3 -> {
                p1 as ThermalPrintDiagnostic
                // The incoming diagnostic is ignored; a fresh one starts at time 0 with status
                // preparing and defaults everywhere else.
                return ThermalPrintDiagnostic(startedAtMillis = 0L, status = "preparing")
            }
            4 -> {
                p1 as ThermalPrintDiagnostic
                return p1.copy(true, true, "USB OUT (see descriptor section)")
            }
            // Only null passes the cast to Void?, as Void has no instances; any other argument
            // throws before the shared instance is returned.
            5 -> {
                p1 as Void?
                return SnapshotListBase.instance
            }
            6 -> {
                val context = p1 as Context
                // Finds every activity that answers a PROCESS_TEXT intent for plain text, with no
                // extra query flags.
                val list: List<ResolveInfo> = context.packageManager
                    .queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0)
                val result = ArrayList<ResolveInfo>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    val info = list[i]
                    // Activities of other apps must be exported and their permission granted
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other
                        // result drops the activity; a null permission needs no check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue
                        }
                    }
                    // Activities in this app's own package are kept whatever their exported flag
                    // or permission.
                    result.add(info)
                }
                return result
            }
            7 -> {
                p1 as CurveBuilder
                // Over 6000 ms the value steps by 90 four times, each step taking 300 ms after a
                // plateau ends (90 by 300, 180 by 1800, 270 by 3300, 360 by 4800), then holding
                // 1200 ms.
                p1.duration = 6000
                p1.at(90.0f, 300).easing = CubicCurve(0.05f, 0.7f, 0.1f, 1.0f)
                p1.at(90.0f, 1500)
                p1.at(180.0f, 1800)
                p1.at(180.0f, 3000)
                p1.at(270.0f, 3300)
                p1.at(270.0f, 4500)
                p1.at(360.0f, 4800)
                p1.at(360.0f, 6000)
                return Unit
            }
            8 -> {
                StatementBinder.bindStyle(p1 as ElementWriter, ElementStyles.standard)
                return Unit
            }
            9 -> {
                p1 as List<*>
                return Unit
            }
            10 -> {
                p1 as ClipDrawScope
                // Size and canvas state are saved before clipping so the finally block restores
                // both even if drawContent throws.
                val drawState = p1.canvasScope.drawState
                val save = drawState.currentSize()
                drawState.canvas().save()
                // The clip rectangle is unbounded to the left, right and downward and starts at 0
                // on the vertical axis, so only content above the top edge is cut.
                try {
                    (drawState.transform as MessageBuilder).clipRect(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    p1.drawContent()
                } finally {
                    DrawStateRestorer.restore(drawState, save)
                }
                return Unit
            }
            11 -> {
                return PrinterState(AnimatedValue(p1 as Float, AlignmentPairs.alignmentPair0, null, 12))
            }
            12 -> return RangesSpecifier.a(p1 as String)
            13 -> return Realtime.Config.a(p1 as WebSockets.Config)
            14 -> return RealtimeChannel.a(p1 as PostgresChangeFilter)
            15 -> {
                return (p1 as HistoryItem).key
            }
            16 -> {
                p1 as HistoryItem
                return "history-session-card"
            }
            17 -> {
                p1 as TrackedState
                require(p1 is ValidatedState)
                // A null value stays null; any other value goes through the default mapper before
                // being wrapped.
                val c = (p1.value)?.let {
                    val d = it
                    return@let (ItemSpec.defaults.mapper as (Any?) -> Any?)(d)
                }
                return MutableStateHolder(c, p1.record())
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                return ResponseObserverKt.a(p1 as ClientPluginBuilder<ResponseObserverConfig>)
            }
            19 -> {
                p1 as ElementWriter
                StatementBinder.bindKind(p1, 0)
                return Unit
            }
            20 -> {
                p1 as ElementWriter
                StatementBinder.bindKind(p1, 0)
                return Unit
            }
            21 -> {
                p1 as Receiver
                return Modifier4(6)
            }
            22 -> {
                // Adds one before formatting, e.g. 4 gives "5"; Int.MAX_VALUE wraps round to the
                // minimum Int.
                return ((p1 as Int) + 1).toString()
            }
            23 -> {
                p1 as JsonBuilder
                // Lets decoding skip JSON fields the target type does not declare instead of
                // throwing.
                p1.ignoreUnknownKeys = true
                return Unit
            }
            24 -> {
                p1 as String
                val file = File(p1)
                // True only for an existing regular file of at least one byte; a missing path, a
                // directory or an empty file all give false.
                return (file.isFile && file.length() > 0L)
            }
            25 -> return ResumableAndroidUtilsKt.a(p1 as UploadOptionBuilder)
            26 -> return ResumableClient.b(p1 as UploadOptionBuilder)
            27 -> return ResumableClient.a(p1 as UploadOptionBuilder)
            28 -> return ResumableClientImpl.d(p1 as Map.Entry<*, *>)
            else -> return ResumableUtilsKt.b(p1 as UploadOptionBuilder)
        }
    }

}
