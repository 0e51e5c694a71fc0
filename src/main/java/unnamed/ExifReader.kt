/*
 * Extends AndroidX ExifInterface, keeping its path, File and stream constructors. It adds three
 * int readers that all behave the same: each takes the default first and passes both arguments,
 * swapped, to getAttributeInt(tag, default).
 */
package unnamed

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.InputStream

/** AndroidX's ExifInterface as the app's code opens it, with its int read in the callers' order (default first). */
class ExifReader : ExifInterface {
    constructor(path: String) : super(path)
    constructor(file: File) : super(file)
    constructor(stream: InputStream) : super(stream)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)

    fun getIntAttribute(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)

    fun getInt(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
}
