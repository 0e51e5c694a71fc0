/*
 * Shows a long Toast with a string resource, read through the view model's context; when no
 * message is given it uses the event-delete-session-in-progress string.
 */
package unnamed

import android.widget.Toast
import com.ourbooth.app.R

/**
 * Tells the operator how an event delete ended (on the main thread): by default that it could not
 * start while a session of the event is running.
 */
class DiscardDraftCoroutine(
    private val viewModel: DashboardViewModel,
    private val messageRes: Int = R.string.event_delete_session_in_progress,
) {
    operator fun invoke() {
        Toast.makeText(viewModel.context, viewModel.context.getString(messageRes), Toast.LENGTH_LONG).show()
    }
}
