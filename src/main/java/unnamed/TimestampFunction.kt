/*
 * Applies one stored Long to an argument, with caseId choosing how it is used. It can be a drawing
 * parameter for outlines, edge lines and fades. It can be a time for snapshot copies, frame
 * callbacks and elapsed-duration diagnostics. It can also be the first argument passed with a
 * connection session to database queries. Each case casts the argument to its own type, so passing
 * the wrong type throws ClassCastException.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventDao_Impl
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl
import com.norvilor.photobooth.data.printer.thermal.ThermalPrintDiagnostic
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot
import com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import io.ktor.network.tls.cipher.GCMCipher

class TimestampFunction(private val timestamp: Long, private val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (caseId) {
            0 -> {
                val scope = o as DrawCacheScope
                // Radius is half the packed width (the high 32 bits of size), so a width of 80
                // gives 40.
                val radius = Float.fromBits((scope.params.size shr 32).toInt()) / 2.0f
                val outline = OutlinePaths.forRadius(scope, radius)
                val fill = ColorFill(timestamp, 5)
                return scope.drawWith(OutlineDrawBlock(radius, outline, fill, 0))
            }
            1 -> {
                val snapshot = o as SessionPolicySnapshot
                // Only the update time changes; the other snapshot fields are copied.
                return snapshot.copy(updatedAtEpochMs = timestamp)
            }
            2 -> {
                val request = o as FrameRequest
                val onFrame = request.onFrame
                // Both a callback and a waiting continuation are needed. The continuation resumes
                // with the callback's result for this frame time, or with its exception as a
                // failure.
                if (onFrame != null) {
                    val continuation = request.continuation
                    if (continuation != null) {
                        continuation.resumeWith(runCatching { onFrame(timestamp) })
                    }
                }
                return Unit
            }
            3 -> {
                val receiver = o as SemanticsScope
                receiver.set(HandleSemantics.infoKey, HandleInfo(HandleType.Cursor, timestamp, HandleAnchor.Middle, true))
                return Unit
            }
            4 -> {
                val scope = o as LayerDrawScope
                scope.drawContent()
                val surface = scope.surface
                // Offsets are packed as (x bits << 32) | y bits
                val widthBits = Float.fromBits((surface.size shr 32).toInt()).toRawBits().toLong()
                val start = (0.0f.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                val width = Float.fromBits((surface.size shr 32).toInt())
                val height = Float.fromBits((surface.size and 0xffffffffL).toInt())
                val end = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                // The stroke is one dp, converted to pixels for the current density.
                val strokeWidth = scope.dpToPx(1.0f)
                scope.drawLine(timestamp, start, end, strokeWidth)
                return Unit
            }
            5 -> {
                // Cases 5 to 13 pass the value as the first argument of an event query, together
                // with the session, and return the query's result unchanged.
                val p = EventDao_Impl.getEventById2(timestamp, o as ConnectionSession)
                return p
            }
            6 -> {
                val p = EventDao_Impl.deleteEventFrameRefs2(timestamp, o as ConnectionSession)
                return p
            }
            7 -> {
                val p = EventDao_Impl.activateEvent2(timestamp, o as ConnectionSession)
                return p
            }
            8 -> {
                val p = EventDao_Impl.deleteEvent2(timestamp, o as ConnectionSession)
                return p
            }
            9 -> {
                val p = EventDao_Impl.archiveEvent2(timestamp, o as ConnectionSession)
                return p
            }
            10 -> {
                val p = EventDao_Impl.getFrameSyncIdsForEvent2(timestamp, o as ConnectionSession)
                return p
            }
            11 -> {
                val p = EventDao_Impl.getFramesForEvent2(timestamp, o as ConnectionSession)
                return p
            }
            12 -> {
                val p = EventDao_Impl.getFramesForEventSnapshot2(timestamp, o as ConnectionSession)
                return p
            }
            13 -> {
                val p = EventDao_Impl.updateEvent2(timestamp, o as ConnectionSession)
                return p
            }
            14 -> {
                // Returns the stored value itself and ignores the argument.
                return timestamp
            }
            15 -> {
                val scope = o as LayerDrawScope
                scope.drawContent()
                // Here the line runs down the left edge, from (0,0) to (0,height).
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((scope.surface.size and 0xffffffffL).toInt())
                val end = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                val strokeWidth = scope.dpToPx(1.0f)
                scope.drawLine(timestamp, start, end, strokeWidth)
                return Unit
            }
            16 -> {
                val scope = o as LayerDrawScope
                scope.drawContent()
                val surface = scope.surface
                // The fade covers the top 30% of the height at full width, from the stored color
                // to transparent; a height of 200 gives a 60-pixel band.
                val fadeHeight = Float.fromBits((surface.size and 0xffffffffL).toInt()) * 0.3f
                val colors = listOf(ColorValue(timestamp), ColorValue(ColorValue.transparent))
                scope.drawRect(
                    GradientBrushes.vertical(colors, fadeHeight),
                    size = (Float.fromBits((surface.size shr 32).toInt()).toRawBits().toLong() shl 32) or (fadeHeight.toRawBits().toLong() and 0xffffffffL),
                )
                return Unit
            }
            17 -> {
                val sink = o as PacketSink
                // Passes the value and the packet sink to the cipher call and returns its result.
                val p = GCMCipher.a(timestamp, sink)
                return p
            }
            18 -> {
                val spec = o as ClassicButtonSpec
                // Replaces invite with "CUSTOM" and stores the value as the selection state token.
                return spec.copy(invite = "CUSTOM", selectionStateToken = timestamp)
            }
            19 -> {
                val spec = o as ClassicTextSpec
                // Same pattern for text specs, storing the value as the width.
                return spec.copy(letter = "CUSTOM", width = timestamp)
            }
            20 -> {
                // Cases 20 to 26 hand the value and the session to session-count and session-list
                // queries and return their results as they are.
                val l = PhotographerSessionDao_Impl.countSessionsToday(timestamp, o as ConnectionSession)
                return l
            }
            21 -> {
                val l = PhotographerSessionDao_Impl.countCompletedSessionsQuery(timestamp, o as ConnectionSession)
                return l
            }
            22 -> {
                val l = PhotographerSessionDao_Impl.querySessionsSince(timestamp, o as ConnectionSession)
                return l
            }
            23 -> {
                val l = PhotographerSessionDao_Impl.countCompletedSessionsByEvent(timestamp, o as ConnectionSession)
                return l
            }
            24 -> {
                val l = PhotographerSessionDao_Impl.countPhotosToday(timestamp, o as ConnectionSession)
                return l
            }
            25 -> {
                val l = PhotographerSessionDao_Impl.querySessionsByEvent(timestamp, o as ConnectionSession)
                return l
            }
            26 -> {
                val l = PhotographerSessionDao_Impl.countPhotosByEvent(timestamp, o as ConnectionSession)
                return l
            }
            27 -> {
                val diagnostic = o as ThermalPrintDiagnostic
                // Duration is the time elapsed since the stored start, so a start of 1000 and a
                // current time of 1250 give 250 ms. Validation is forced to false with a
                // plugin-missing reason.
                val d = diagnostic.copy(
                    validated = false,
                    durationMs = System.currentTimeMillis() - timestamp,
                    failureReason = "safe_failure_plugin_missing",
                )
                return d
            }
            28 -> {
                val diagnostic = o as ThermalPrintDiagnostic
                // Same as the case above, but tagged as a connect failure.
                val d = diagnostic.copy(
                    validated = false,
                    durationMs = System.currentTimeMillis() - timestamp,
                    failureReason = "safe_failure_connect",
                )
                return d
            }
            else -> {
                val diagnostic = o as ThermalPrintDiagnostic
                // The fallback keeps the existing validated flag and only records the duration and
                // a no-terminal-event reason.
                val d = diagnostic.copy(
                    durationMs = System.currentTimeMillis() - timestamp,
                    failureReason = "unknown_no_terminal_event",
                )
                return d
            }
        }
    }
}
