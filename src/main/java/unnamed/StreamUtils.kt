/*
 * Both methods copy the same way and close neither stream, so the caller keeps ownership and must
 * close them.
 */
package unnamed

import java.io.InputStream
import java.io.OutputStream

/** kotlin.io's stream copy as the Java callers call it: all of [input] into [output], the byte count back. */
object StreamUtils {
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    @JvmStatic
    fun copyTo(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}
