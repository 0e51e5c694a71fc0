/*
 * Describes a failed session import as a sealed kind wrapped in one exception with a log message;
 * ImportError returns that exception typed as Throwable, so reading its kind needs a cast.
 */
package unnamed

/** Why importing picked photos into an event's session folder failed ([SessionImporter]). */
sealed class SessionImportFailure

/** The active event has no local folder to import into. */
object NoLocalFolder : SessionImportFailure()

/** Only [imported] of [total] photos could be imported ([failed] failed); nothing was kept. */
data class PartialImport(val imported: Int, val total: Int, val failed: Int) : SessionImportFailure()

/** A failed session import: its [kind] and a message for the log. */
class SessionImportException(val kind: SessionImportFailure, message: String) : Exception(message)

/** A failed session import, under the name [SessionImporter] builds it by. */
fun ImportError(kind: SessionImportFailure, message: String): Throwable = SessionImportException(kind, message)

/** The first failure of a gallery import, kept across its steps ([GalleryImporter]). */
class ImportFailureRef {
    /**
     * Null means no failure recorded yet; a JvmField so Java code reads and sets it directly.
     */
    @JvmField var value: ImportError? = null
}
