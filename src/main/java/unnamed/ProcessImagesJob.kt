/*
 * Bundles its constructor arguments with a null final argument into a ProcessImagesTask and
 * returns the result of ProcessImagesWorker.run.
 */
package unnamed

import java.io.File

class ProcessImagesJob(val items: List<PhotoResult>, val outputFile: File, val quality: QualityLevel, val ratio: Float, val index: Int, val listener: ProcessImagesListener) {
    suspend operator fun invoke(): Any? {
        return ProcessImagesWorker.run(ProcessImagesTask(items, outputFile, quality, ratio, index, listener, null))
    }
}
