/*
 * Creates the parent folder, then runs content and writes its result, overwriting the file in
 * UTF-8.
 */
package unnamed

import java.io.File

/** Writes the text that [content] returns to [file], creating its folder. */
fun writeToFile(file: File, content: () -> String) {
    file.parentFile?.mkdirs()
    file.writeText(content())
}
