/*
 * Acts as one callback that, depending on kind, converts its argument and writes it into a shared
 * StateHolder. Kinds 0 and 1 instead call the lambda stored in the holder, and kind 16 returns a
 * modified EventEntity without storing anything. Every other kind returns unit.
 */
package unnamed

import android.net.Uri
import com.norvilor.photobooth.data.database.EventEntity

class StateSetter(
    val state: StateHolder<Any?>,
    val kind: Int,
) : UnaryLambda {
    override fun invoke(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            // Wraps the nullable Uri with listOfNullable before passing it to the stored callback.
            0 -> (state.value as UnaryLambda).invoke(
                CollectionHelpers.listOfNullable(
                    value as Uri?
                )
            )
            1 -> (state.value as UnaryLambda).invoke(value as List<*>)
            2 -> state.value = DraftLoaded(value as DraftInfo)
            3 -> state.value = value as ExportOptions
            4 -> state.value =
                if (value as Int == 1) ExportReady else EmptyTypeSingleton
            5 -> state.value = EventLoaded(value as EventEntity)
            6 -> state.value = value as Int
            7 -> state.value = DraftLoaded(value as DraftInfo)
            8 -> state.value = TitleChanged(value as String)
            9 -> state.value = value as SaveRequest
            // The Int is used as an index into entries, so a value out of range throws.
            10 -> state.value = ShapeOrSize.entries[value as Int]
            11 -> state.value = StyleAttribute.entries[value as Int]
            12 -> state.value = ComponentAttribute.entries[value as Int]
            // Kinds 13 and 14 store the screen's ordinal, not the screen itself.
            13 -> state.value = (value as AppScreen).ordinal
            14 -> state.value = (value as AppScreen).ordinal
            15 -> state.value = value as Float
            // returns an updated copy instead of storing it
            16 -> return (value as EventEntity).copy(
                    x = (state.value as Number).toFloat().toInt()
                )
            17 -> state.value = value as String
            18 -> state.value = value as Boolean
            19 -> state.value = value as Boolean
            20 -> state.value = value as String
            21 -> state.value = value as String
            22 -> state.value = value as String
            23 -> state.value = value as Boolean
            // Keeps only the digit characters, then the first eight of them; for example "12-34
            // 5678 90" becomes "1234567890" and then "12345678".
            24 -> {
                val text = value as String
                val sb = StringBuilder()
                var idx = 0
                while (idx < text.length) {
                    val ch = text[idx]
                    if (ch.isDigit()) {
                        sb.append(ch)
                    }
                    idx++
                }
                state.value = StringOps.takeFirst(8, sb.toString())
            }
            // Input longer than 200 characters is cut down to its first 200.
            25 -> state.value = StringOps.takeFirst(200, value as String)
            26 -> state.value = value as String
            27 -> state.value = value as String
            28 -> state.value = value as LayoutPosition?
            else -> state.value =
                (value as SessionInfo).key
        }
        return unit
    }
}
