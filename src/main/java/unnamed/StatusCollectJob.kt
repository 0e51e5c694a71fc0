/*
 * Collects the event flow when that is 0 and the navigation flow otherwise.
 */
package unnamed

import android.content.Context

suspend inline fun statusCollectJob(that: Int, context: Context, viewModel: SessionStateViewModel) = when (that) {
    0 -> viewModel.eventFlow.collect(ExportToastCollector(context, 1))
    else -> viewModel.navigationFlow.collect(ExportToastCollector(context, 2))
}
