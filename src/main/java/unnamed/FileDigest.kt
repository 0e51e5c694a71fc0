/*
 * Computes a file's byte count and two digests in one streaming pass. Each 64 KiB chunk goes to
 * both MessageDigest instances, so the file is read once and is never held whole in memory.
 */
package unnamed

import java.io.File
import java.security.MessageDigest

/** Size, SHA-256 and MD5 (lower-case hex) of a file, read once. */
class FileDigest(val byteSize: Long, val sha256: String, val md5: String) {
    companion object {
        fun of(file: File): FileDigest {
            val sha = MessageDigest.getInstance("SHA-256")
            val md5 = MessageDigest.getInstance("MD5")
            var size = 0L
            file.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    // read returns -1 only at end of stream; a zero-length read adds nothing and
                    // the loop continues.
                    if (read < 0) break
                    sha.update(buffer, 0, read)
                    md5.update(buffer, 0, read)
                    size += read
                }
            }
            return FileDigest(size, hex(sha.digest()), hex(md5.digest()))
        }

        /**
         * %02x keeps leading zeros, so SHA-256 always gives 64 characters and MD5 gives 32.
         */
        private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
    }
}
