/*
 * Abstract base joining cbb, AutoCloseable and ImageReader.OnImageAvailableListener without adding
 * any members of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageSource implements cbb, AutoCloseable, ImageReader.OnImageAvailableListener {
}
