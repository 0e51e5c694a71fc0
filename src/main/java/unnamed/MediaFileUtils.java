/*
 * Classifies files by name and validity. typeOfName maps a file name to a MediaType from marker
 * tests and extension sets, historyLabel turns that type into a string resource or the raw name,
 * and isInvalidFile gates isImage and isVideo. isComposite combines the validity check with the
 * name classification. The extension sets, am0 values and sizes are built in the static block
 * before any of these methods can run.
 */
package unnamed;

import com.ourbooth.app.R;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MediaFileUtils
{
    public static final float DEFAULT_SIZE = 6.0f;
    public static final am0 COMPARATOR;
    public static final a89 LARGE;
    public static final a89 SMALL;
    public static final List RESULT_TYPES;
    public static final Set IMAGE_EXTENSIONS;
    public static final Set VIDEO_EXTENSIONS;
    
    public static final MediaType typeOf(final File file) {
        final String name = file.getName();
        return typeOfName(name);
    }
    
    public static final MediaType typeOfName(final String s) {
        final Locale us = Locale.US;
        final String s2 = az1.m(us, s, us);
        final String extension = bca.o0('.', s2, "");
        MediaType mediaType;
        // Markers are tested before the extension, so a name that passes the livephoto_ test and
        // has an mp4 extension is LIVE_PHOTO, not VIDEO.
        if (ica.y(s2, "livephoto_", false)) {
            mediaType = MediaType.LIVE_PHOTO;
        }
        else if (ica.y(s2, "slideshow_", false)) {
            mediaType = MediaType.SLIDESHOW;
        }
        else if (MediaFileUtils.VIDEO_EXTENSIONS.contains(extension)) {
            mediaType = MediaType.VIDEO;
        }
        else if (MediaFileUtils.IMAGE_EXTENSIONS.contains(extension)) {
            if (ica.y(s2, "layout_", false) || ica.y(s2, "final_", false) || bca.E(s2, "grid", false)) {
                mediaType = MediaType.COMPOSITE;
            }
            else {
                mediaType = MediaType.PHOTO;
            }
        }
        else {
            mediaType = MediaType.OTHER;
        }
        return mediaType;
    }
    
     static {
        COMPARATOR = new am0(new py3(6), 10);
        LARGE = c89.b(24.0f);
        SMALL = c89.b(18.0f);
        RESULT_TYPES = pz1.k(new String[] { "PRINT_SHEET", "LAYOUT", "COMPOSITE", "PAS_PHOTO_RESULT" });
        IMAGE_EXTENSIONS = l20.c0(new String[] { "jpg", "jpeg", "png", "webp" });
        VIDEO_EXTENSIONS = l20.c0(new String[] { "mp4", "mov", "webm" });
    }
    
    public static final String historyLabel(final File file, final m52 composer) {
        final MediaType type = typeOf(file);
        // PHOTO, VIDEO and OTHER share the default branch and show the plain file name.
        switch (type) {
            default: {
                ((es4)composer).f0(-414497172);
                ((es4)composer).r(false);
                final String name = file.getName();
                return name;
            }
            case COMPOSITE: {
                final es4 composerImpl = (es4)composer;
                // Each labelled case passes its own group key and string resource to wp3.k;
                // COMPOSITE uses the layout string.
                return wp3.k(composerImpl, -414499116, R.string.history_file_layout, composerImpl, false);
            }
            case LIVE_PHOTO: {
                final es4 composerImpl2 = (es4)composer;
                return wp3.k(composerImpl2, -414504361, R.string.history_file_livephoto, composerImpl2, false);
            }
            case SLIDESHOW: {
                final es4 composerImpl3 = (es4)composer;
                return wp3.k(composerImpl3, -414501737, R.string.history_file_slideshow, composerImpl3, false);
            }
        }
    }
    
    public static final boolean isImage(final File file) {
        if (isInvalidFile(file)) {
            return false;
        }
        final String extension = n04.i(file);
        // Locale.US keeps lowercasing independent of the device locale, so JPG and Jpg both match
        // jpg.
        final String lowerCase = extension.toLowerCase(Locale.US);
        return MediaFileUtils.IMAGE_EXTENSIONS.contains(lowerCase);
    }
    
    public static final boolean isComposite(final File file) {
        // A zero-length file is rejected here even when typeOfName on its name alone would yield
        // COMPOSITE.
        if (!isImage(file)) {
            return false;
        }
        final String name = file.getName();
        return typeOfName(name) == MediaType.COMPOSITE;
    }
    
    // True for anything that is not a non-empty regular file, for hidden and temporary files,
    // and for the untouched camera originals.
    public static final boolean isInvalidFile(final File file) {
        if (file.isFile() && file.length() > 0L && !wp3.y(file, ".", false) && !wp3.y(file, "temp_", true)) {
            final String name = file.getName();
            if (!ica.q(name, ".camera-original.jpg", true)) {
                return false;
            }
        }
        return true;
    }
    
    public static final boolean isVideo(final File file) {
        if (isInvalidFile(file)) {
            return false;
        }
        final String extension = n04.i(file);
        final String lowerCase = extension.toLowerCase(Locale.US);
        return MediaFileUtils.VIDEO_EXTENSIONS.contains(lowerCase);
    }
    
    public static final List sortFiles(final List list) {
        // Sorting uses a freshly built nested am0 around rm4(18), not the COMPARATOR field, and
        // the result comes from oz1.n0.
        return oz1.n0(list, new am0(new am0(new rm4(18), 8), 9));
    }
}
