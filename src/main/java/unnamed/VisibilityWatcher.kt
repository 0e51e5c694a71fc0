/*
 * Applies one host action picked by index, and any index above 15 or below 0 falls back to show.
 */
package unnamed

class VisibilityWatcher(private val index: Int, private val host: VisibilityHost) {
    suspend fun run() {
        when (index) {
            0 -> host.hide()
            1 -> host.show()
            2 -> host.refresh()
            3 -> host.toggle()
            4 -> host.refresh()
            5 -> host.hide()
            6 -> host.show()
            7 -> {
                // Index 7 shows if Hidden is anywhere in host.states, else hides.
                if (host.states.contains(VisibilityState.Hidden)) host.show() else host.hide()
            }
            8 -> host.refresh()
            9 -> host.toggle()
            10 -> host.refresh()
            11 -> host.hide()
            12 -> host.show()
            13 -> {
                // Index 13 toggles only while the current state is Hidden.
                if (host.state.value == VisibilityState.Hidden) host.toggle()
            }
            14 -> host.show()
            15 -> host.hide()
            else -> host.show()
        }
    }
}
