/*
 * Handles a report that the assistant has moved during an upload. It sets the shared boolean ref,
 * logs the new port under the job id, and saves the policy's host, port and id together with the
 * status name and config revision as the stored assistant.
 */
package com.norvilor.photobooth.data.printer

import android.util.Log
import com.norvilor.photobooth.utils.AssistantStatus
import kotlin.jvm.internal.Ref
import unnamed.AppSettingsStore
import unnamed.ReconnectPolicy

internal class AssistantRelocatedLambda(
    private val relocated: Ref.BooleanRef,
    private val jobId: String,
    private val repository: PrinterRepository,
) {
    suspend operator fun invoke(policy: ReconnectPolicy, status: AssistantStatus) {
        // The ref is owned by whoever built this object, so the write is still visible to that
        // caller after this call returns.
        relocated.element = true
        Log.i("PrinterRepository", "[job=$jobId] assistant_relocated port=${policy.port}")
        val settings: AppSettingsStore = repository.settingsManager
        val host = policy.host
        val port = policy.port
        val path = policy.id
        val name = status.name
        val configRev = status.configRev
        settings.saveAssistant(host, port, path, name, configRev)
    }
}
