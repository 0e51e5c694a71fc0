/*
 * Turns raw error text into string resource ids for sync and upload failures, and lazily builds a
 * filled "PhotoSizeSelectLarge" vector icon. Both message methods lowercase the text with
 * Locale.ROOT, test keyword groups in a fixed order and return the first group that matches.
 * uploadFailureMessage falls through to syncErrorMessage, so upload errors are also checked
 * against the sync table.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.Locale;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ErrorMessages2 {
    /**
     * Icon cache: null until the first build, then returned by every later call.
     */
    public static ImageVector _photoSizeSelectLarge;

    /**
     * Returns the cached vector if present; otherwise builds it and stores it before returning.
     */
    public static final ImageVector photoSizeSelectLargeIcon() {
        ImageVector vectorIcon = _photoSizeSelectLarge;
        if (vectorIcon != null) {
            return vectorIcon;
        }
        // Defines a 24 by 24 size with a 24 by 24 viewport for the path coordinates.
        VectorIconBuilder imageVectorBuilder = new VectorIconBuilder("Filled.PhotoSizeSelectLarge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        ColorBrush fill = new ColorBrush(IconColors.FILL);
        VectorPathBuilder path = new VectorPathBuilder(1, (byte) 0);
        // Each small square is a move followed by relative 2-unit sides and a close; starting at
        // 21,15 it covers 21 to 23 horizontally and 15 to 17 vertically.
        path.moveTo(21.0f, 15.0f);
        path.horizontalLineRelative(2.0f);
        path.verticalLineRelative(2.0f);
        path.horizontalLineRelative(-2.0f);
        path.verticalLineRelative(-2.0f);
        path.close();
        path.moveTo(21.0f, 11.0f);
        path.horizontalLineRelative(2.0f);
        path.verticalLineRelative(2.0f);
        path.horizontalLineRelative(-2.0f);
        path.verticalLineRelative(-2.0f);
        path.close();
        HashCombiner.moveAndStep(path, 23.0f, 19.0f, -2.0f, 2.0f);
        path.curveRelative(1.0f, 0.0f, 2.0f, -1.0f, 2.0f, -2.0f);
        StringBuilderHelper.closeAndStep(path, 13.0f, 3.0f, 2.0f, 2.0f);
        path.horizontalLineRelative(-2.0f);
        path.lineTo(13.0f, 3.0f);
        path.close();
        HashCombiner.moveAndStep(path, 21.0f, 7.0f, 2.0f, 2.0f);
        path.horizontalLineRelative(-2.0f);
        path.lineTo(21.0f, 7.0f);
        path.close();
        path.moveTo(21.0f, 3.0f);
        path.verticalLineRelative(2.0f);
        path.horizontalLineRelative(2.0f);
        path.curveRelative(0.0f, -1.0f, -1.0f, -2.0f, -2.0f, -2.0f);
        StringBuilderHelper.closeAndStep(path, 1.0f, 7.0f, 2.0f, 2.0f);
        HashCombiner.finishShape(path, 1.0f, 9.0f, 1.0f, 7.0f);
        HashCombiner.moveAndStep(path, 17.0f, 3.0f, 2.0f, 2.0f);
        path.horizontalLineRelative(-2.0f);
        path.lineTo(17.0f, 3.0f);
        path.close();
        HashCombiner.moveAndStep(path, 17.0f, 19.0f, 2.0f, 2.0f);
        StringBuilderFactory.stepSegment(path, -2.0f, -2.0f, 3.0f, 3.0f);
        path.curveTo(2.0f, 3.0f, 1.0f, 4.0f, 1.0f, 5.0f);
        path.horizontalLineRelative(2.0f);
        path.lineTo(3.0f, 3.0f);
        path.close();
        HashCombiner.moveAndStep(path, 9.0f, 3.0f, 2.0f, 2.0f);
        HashCombiner.finishShape(path, 9.0f, 5.0f, 9.0f, 3.0f);
        HashCombiner.moveAndStep(path, 5.0f, 3.0f, 2.0f, 2.0f);
        HashCombiner.finishShape(path, 5.0f, 5.0f, 5.0f, 3.0f);
        // Draws the large lower-left frame: down 8 from 1,11, a rounded corner, then 12 to the
        // right.
        path.moveTo(1.0f, 11.0f);
        path.verticalLineRelative(8.0f);
        path.curveRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineRelative(12.0f);
        HashCombiner.finishShape(path, 15.0f, 11.0f, 1.0f, 11.0f);
        // Relative steps of 2.5, 1.79 and 2.5 units rise and fall to form the jagged inner shape,
        // closed back at 3,19.
        path.moveTo(3.0f, 19.0f);
        path.lineRelative(2.5f, -3.21f);
        path.lineRelative(1.79f, 2.15f);
        path.lineRelative(2.5f, -3.22f);
        HashCombiner.finishShape(path, 13.0f, 19.0f, 3.0f, 19.0f);
        // Every subpath goes into one node list with a single solid fill.
        VectorIconBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill);
        return _photoSizeSelectLarge = imageVectorBuilder.build();
    }

    /**
     * A null message becomes the empty string, which contains none of the keywords and so yields
     * sync_retry_generic.
     */
    public static int syncErrorMessage(String message) {
        String strM = message;
        if (message == null) {
            strM = "";
        }
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes matching case-insensitive regardless of the device locale, e.g. "HTTP
        // 503" becomes "http 503" and matches "503".
        String strM2 = StringBuilderHelper.lowerCase(locale, strM, locale);
        // Service-unavailable keywords are checked first, so "503 gateway timeout" returns
        // sync_service_unavailable rather than sync_offline.
        for (CharSequence charSequence : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"pgrst202", "schema cache", "42883", "503", "502"})) {
            if (TextSearch.contains(strM2, charSequence, false)) {
                return R.string.sync_service_unavailable;
            }
        }
        // The specific event_* codes come before the generic "revision_conflict" group, so
        // "event_revision_conflict" yields sync_event_conflict, not sync_settings_conflict.
        if (TextSearch.contains(strM2, "event_session_in_progress", false)) {
            return R.string.event_delete_session_in_progress;
        }
        if (TextSearch.contains(strM2, "event_deleted_conflict", false)) {
            return R.string.sync_event_deleted;
        }
        if (TextSearch.contains(strM2, "event_revision_conflict", false)) {
            return R.string.sync_event_conflict;
        }
        if (TextSearch.contains(strM2, "event_sync_upgrade_required", false)) {
            return R.string.sync_event_upgrade;
        }
        for (CharSequence charSequence2 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"revision_conflict", "pt409", "collision"})) {
            if (TextSearch.contains(strM2, charSequence2, false)) {
                return R.string.sync_settings_conflict;
            }
        }
        // Account keywords outrank network ones: "jwt expired, network retry" returns
        // sync_account_required.
        for (CharSequence charSequence3 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"authentication_required", "401", "jwt", "not signed in", "account_changed"})) {
            if (TextSearch.contains(strM2, charSequence3, false)) {
                return R.string.sync_account_required;
            }
        }
        for (CharSequence charSequence4 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"offline", "network", "timeout", "timed out", "internet", "unable to resolve host", "http request to", "unresolvedaddress", "unknownhost"})) {
            if (TextSearch.contains(strM2, charSequence4, false)) {
                return R.string.sync_offline;
            }
        }
        // Reached when no group matches, including for empty input.
        return R.string.sync_retry_generic;
    }

    /**
     * Tests upload-specific groups in order: missing file, changed file, generation, size limits
     * and auth, before deferring to syncErrorMessage.
     */
    public static int uploadFailureMessage(String message) {
        Locale locale = Locale.ROOT;
        String strM = StringBuilderHelper.lowerCase(locale, message, locale);
        for (CharSequence charSequence : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"local_file_missing", "local_inventory_missing", "file_not_found", "filenotfound"})) {
            if (TextSearch.contains(strM, charSequence, false)) {
                return R.string.upload_failure_missing;
            }
        }
        for (CharSequence charSequence2 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"local_file_changed", "local_size_changed", "sha256", "checksum", "md5_mismatch"})) {
            if (TextSearch.contains(strM, charSequence2, false)) {
                return R.string.upload_failure_changed;
            }
        }
        for (CharSequence charSequence3 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"generation", "slideshow_interrupted", "slideshow_unavailable", "live_photo_unavailable"})) {
            if (TextSearch.contains(strM, charSequence3, false)) {
                return R.string.upload_failure_generation;
            }
        }
        for (CharSequence charSequence4 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"quota", "too_large", "storage_limit"})) {
            if (TextSearch.contains(strM, charSequence4, false)) {
                return R.string.upload_failure_limit;
            }
        }
        // "auth" is also a substring of "authentication_required", so such text returns
        // sync_account_required here, the same id the sync table would give.
        for (CharSequence charSequence5 : (Iterable<CharSequence>) (Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"auth", "token", "device_revoked", "device_not_registered", "session_replaced"})) {
            if (TextSearch.contains(strM, charSequence5, false)) {
                return R.string.sync_account_required;
            }
        }
        // Passes the original text, not the lowercased copy; syncErrorMessage lowercases it again
        // and maps null to empty.
        return syncErrorMessage(message);
    }
}
