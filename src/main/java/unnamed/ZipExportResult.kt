/*
 * Carries an export's outcome as one of two subclasses, so a reader branches on success, with its
 * counts, or on failure, with its message.
 */
package unnamed

/**
 * The end of a ZIP export of sessions (ZipExporter): the files and bytes written, or the reason it
 * failed. Its toast (ExportToastCollector) reads it; the frame editor's ExportResult is another
 * thing under that name.
 */
sealed class ZipExportResult

class ExportSuccess(@JvmField val fileCount: Int, @JvmField val totalBytes: Long) : ZipExportResult()

class ExportFailure(@JvmField val message: String) : ZipExportResult()
