/*
 * Wraps a worker and a manifest as a suspend function that runs processManifest with the worker's
 * context, upload manager and DAOs.
 */
package com.norvilor.photobooth.worker

class ProcessManifestAction(
    private val worker: FinalPhotoWorker,
    private val manifest: FinalPhotoWorker.Manifest
) : suspend () -> String? {
    override suspend fun invoke(): String? = FinalPhotoJob.processManifest(
        context = worker.applicationContext,
        manifest = manifest,
        uploadManager = worker.uploadManager,
        sessionDao = worker.sessionDao,
        contractDao = worker.contractDao
    )
}
