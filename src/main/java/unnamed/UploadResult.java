/*
 * Immutable value holding an uploaded file and its public URL, compared field by field.
 */
package unnamed;

import java.io.File;

public final class UploadResult {

    public final String publicUrl;
    public final File file;

    public UploadResult(File file, String publicUrl) {
        this.publicUrl = publicUrl;
        this.file = file;
    }

    @Override
    public final boolean equals(Object other) {
        if ((UploadResult) this == other) {
            return true;
        } else if (!(other instanceof UploadResult)) {
            return false;
        } else {
            UploadResult that = (UploadResult) other;
            // Equal only when both publicUrl and file match; the double negation reduces to
            // areEqual on file.
            return !ObjectsUtil.areEqual(this.publicUrl, that.publicUrl)
                ? false
                : !ObjectsUtil.areEqual(this.file, that.file) == false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines publicUrl and then file using the multiplier 31; both fields must be non-null,
        // otherwise this throws NullPointerException.
        return this.publicUrl.hashCode() * 31 + this.file.hashCode();
    }

    @Override
    public final String toString() {
        return "Uploaded(publicUrl=" + this.publicUrl + ", file=" + this.file + ")";
    }
}
