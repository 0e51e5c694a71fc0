/*
 * Single function object whose caseIndex picks one of eight behaviours applied to a captured value
 * and the argument p1. They cover building a serializer descriptor, parsing a presign response,
 * creating a camera graph, setting a Postgrest JWT, a call with a byte channel and a throwable,
 * closing frame slots, applying a theme to wedding settings, and drawing a wedding layout's slots.
 * Each case casts captured and p1 to the types it needs, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed

import com.norvilor.photobooth.data.upload.UploadContractV2Client
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.postgrest.Postgrest
import io.ktor.client.engine.cio.b
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

class MultiCaseAction2(
    val captured: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> TripleSerializer.a(captured as TripleSerializer<*, *, *>, p1 as ClassSerialDescriptorBuilder)
        1 -> {
            val f1 = captured as UploadContractV2Client
            val obj = p1 as JsonObject
            // Anything other than a JSON true for success, including a missing or non-boolean
            // field, yields null. A missing presign object gives a PresignResult holding null.
            if (obj["success"]?.jsonPrimitive?.booleanOrNull == true)
                PresignResult((obj["presign"] as? JsonObject)?.let { f1.parsePresign2(it) })
            else null
        }
        2 -> {
            val config = p1 as GraphSettings
            val registry = (captured as GraphFactory).registry
            // The lock keeps the closed check, the counter step and graph creation together. A
            // closed registry throws IllegalStateException, and each id takes the next counter
            // value, so CameraGraph-3 follows CameraGraph-2.
            synchronized(registry.lock) {
                check(!registry.closed)
                val id = "CameraGraph-" + GraphTag.counter.incrementAndGet()
                registry.createGraph(config, GraphTag(id))
            }
        }
        3 -> {
            (captured as UserSession).let { session ->
                (p1 as Postgrest.Config).jwtToken = session.accessToken
                Unit
            }
        }
        4 -> b(captured as ByteWriteChannel, p1 as Throwable)
        5 -> {
            (captured as FrameSlots).let { snapshot ->
                FrameSlots.close(snapshot)
                Unit
            }
        }
        // The colour's RGB bits are written as six hex digits.
        6 -> {
            // For example, colour 0xFF00AA33 keeps 0x00AA33, prints as "aa33" and is padded to
            // "#00aa33".
            val theme = captured as ThemeOption3
            (p1 as WeddingSettings).copy(
                themeId = theme.id,
                primaryColor = "#" + (theme.color and 0xFFFFFF).toString(16).padStart(6, '0')
            )
        }
        else -> {
            val weddingType = captured as WeddingType
            val scope = p1 as DrawingScope
            weddingType.slots().forEach { slot ->
                val color = Color(0xFFDBE8ECL)
                // The size packs width into the high 32 bits and height into the low 32 bits as
                // float bits. Each slot is scaled from layout units to the canvas; for example,
                // canvas width 1000, slot.x 50 and layout width 500 give left 100.
                val left = Float.fromBits((scope.size shr 32).toInt()) * slot.x / weddingType.width
                val top = Float.fromBits((scope.size and 4294967295L).toInt()) * slot.y / weddingType.height
                // Offset and size are packed the same way, x or width high and y or height low,
                // before drawRect.
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L)
                val rectWidth = Float.fromBits((scope.size shr 32).toInt()) * slot.w / weddingType.width
                val rectHeight = Float.fromBits((scope.size and 4294967295L).toInt()) * slot.h / weddingType.height
                val rectSize = (rectWidth.toRawBits().toLong() shl 32) or (rectHeight.toRawBits().toLong() and 4294967295L)
                scope.drawRect(color, topLeft, rectSize)
            }
            Unit
        }
    }
}
