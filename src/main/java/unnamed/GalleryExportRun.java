/*
 * Runs one gallery export batch: it reads the album, session and file paths from the worker's
 * input, publishes each readable file into a DCIM subfolder under a normalized name, and tallies
 * one outcome per file. Below API 29 a file is copied directly into external storage through a
 * hidden partial file, and from API 29 on through a pending MediaStore row. Labelled blocks carry
 * the control flow. Break decide ends a file with its outcome set, break publish marks a finished
 * copy, and falling out of publish means an equal item already exists. The tallies drive one log
 * line, an optional diagnostic and the success-or-retry result.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.norvilor.photobooth.utils.CrashLogger;
import com.norvilor.photobooth.utils.gallery.GalleryExportWorker;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The gallery export's body ({@code GalleryExportWorker.runGalleryExport}): case 17 of the R8-merged
 * {@code SuspendBlock}, which stays out of the build, taken here as it stands; only the minified
 * WorkManager names are the real ones (the worker's input data, run attempt count, context and
 * results); its per-file failure is {@code GalleryExportFailure} here, as ExportFailure names the ZIP
 * export's result.
 */
public final class GalleryExportRun {
    private GalleryExportRun() {
    }

    /**
     * Takes the worker whose input data, context and attempt count it reads, and a resumed value
     * that is checked once and not read again; it returns a ListenableWorker.Result.
     */
    public static Object run(GalleryExportWorker captured, Object result) {
        // Each file's outcome is one of these three singletons or a GalleryExportFailure; the
        // tally after the loop tells them apart with equals and instanceof.
        Object missingResult = ExportMissing.INSTANCE;
        Object skippedResult = ExportSkipped.INSTANCE;
        Object exportedResult = ExportDone.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GalleryExportWorker worker = captured;
        // A missing "album" or "session" input becomes an empty string rather than
        // failing the work.
        String album = worker.getInputData().getString("album");
        // Empty album and session strings are still passed to sanitize below, with Sessions and
        // session as its second argument.
        if (album == null) {
            album = "";
        }
        String session = worker.getInputData().getString("session");
        if (session == null) {
            session = "";
        }
        Data data = worker.getInputData();
        data.getClass();
        // "paths" is read raw. A value that is not an array, or an array holding a
        // non-String, becomes null. That case is handled like an empty list, so the
        // worker runs with zero files and logs all counts as 0.
        Object paths = data.getKeyValueMap().get("paths");
        String[] sources;
        if (paths instanceof Object[]) {
            try {
                int length = ((Object[]) paths).length;
                sources = new String[length];
                // The whole array is dropped at the first non-String element, because the catch
                // sits outside the loop, so a list of ten paths with one Integer exports nothing.
                for (int index = 0; index < length; ++index) {
                    sources[index] = (String) ((Object[]) paths)[index];
                }
            } catch (ClassCastException e) {
                sources = null;
            }
        } else {
            sources = null;
        }
        List list;
        if (sources != null) {
            list = ListUtils.asList(sources);
        } else {
            list = null;
        }
        // From here on the loop always has a list, so a missing or malformed paths input ends in
        // the no-failure branch and returns success.
        List list1 = list == null ? EmptyList.INSTANCE : list;
        // One ContentResolver serves every file's query, insert, update and delete, and on the
        // pre-29 path only the final row insert.
        ContentResolver contentResolver = worker.getApplicationContext().getContentResolver();
        // Holds failures as (file name, cause) pairs in input order; its size is the failed count
        // in the log, and its first entry feeds the failure diagnostic.
        ArrayList list2 = new ArrayList();
        int exported = 0;
        int skipped = 0;
        int missing = 0;
        // Set once any failure is retryable and never reset, so one retryable IOException among
        // many non-retryable failures still makes the batch retry.
        boolean retryable = false;
        // Each path ends as exactly one outcome: exported, skipped, missing, or an
        // GalleryExportFailure.
        for (String sourcePath : (List<String>) list1) {
            contentResolver.getClass();
            // Only the file name of this path is used for naming; the folder comes from the album,
            // not from where the source lives.
            File file = new File(sourcePath);
            Object outcome;
            decide: {
                // An empty file or a non-regular file counts as missing, not failed,
                // so it never triggers a retry.
                if (!file.isFile() || file.length() <= 0L) {
                    // A zero-byte file or a directory path ends here and adds to the missing
                    // count.
                    outcome = missingResult;
                } else {
                    CompiledPattern compiled = ExportNames.pattern;
                    String name = file.getName();
                    name.getClass();
                    // The MIME type, judged from the name alone, also picks the image or video
                    // collection on both storage paths.
                    String mimeType = ExportNames.mimeTypeOf(name);
                    // A name with no known MIME type is also counted as missing.
                    if (mimeType == null) {
                        // Such a file is never copied and cannot fail the batch.
                        outcome = missingResult;
                    } else {
                        // The folder keeps its trailing slash. The API 29+ lookup
                        // compares `relative_path` against this exact string, and the
                        // older path trims the slash off before building a File.
                        String folder = StringFormatter2.join("DCIM/OurBooth/", ExportNames.sanitize(album, "Sessions"), "/");
                        String name2 = file.getName();
                        name2.getClass();
                        // Tag and folder depend only on the input, so every file of a batch lands
                        // in one folder with one tag.
                        String sessionTag = ExportNames.sanitize(session, "session");
                        String extension = StringUtils.substringAfterLast('.', name2, "");
                        String base = StringUtils.substringBeforeLast('.', name2, name2);
                        // The pattern's matches are removed from the base name and
                        // underscores become dashes. The extension is lowercased and
                        // kept separately.
                        String stem = StringUtils.replace(ExportNames.pattern.pattern.matcher(base).replaceAll(""), '_', '-');
                        String extensionSuffix;
                        // A name without an extension gets no suffix at all, rather than a
                        // trailing dot.
                        if (extension.length() == 0) {
                            extensionSuffix = "";
                        } else {
                            String lowered = extension.toLowerCase(Locale.ROOT);
                            lowered.getClass();
                            extensionSuffix = ".".concat(lowered);
                        }
                        // Exactly one stem rule applies; break prefix leaves the block once the
                        // all-digit rule has added its prefix, skipping the empty-stem check.
                        prefix: {
                            // A stem starting with "layout", or equal to "composite"
                            // (ignoring case), is published as "final".
                            if (!StringUtils.startsWith(stem, "layout", true) && !stem.equalsIgnoreCase("composite")) {
                                if (StringUtils.startsWith(stem, "ourbooth_", true)) {
                                    int index = StringUtils.indexOf(stem, '_', 0, 6);
                                    if (index != -1) {
                                        ++index;
                                        stem = stem.substring(index, stem.length());
                                    }
                                    stem = "photo_".concat(stem);
                                } else {
                                    // An all-digit stem gets a "photo_" prefix, e.g.
                                    // `1234.JPG` gives "photo_1234.jpg" if the pattern
                                    // removes nothing. An empty stem becomes "photo".
                                    if (stem.length() > 0) {
                                        int index = 0;
                                        // Walks the stem until it meets a non-digit or reaches the
                                        // end. Reaching the end means every character was a digit,
                                        // while any other character leaves the stem as it is.
                                        // Character.isDigit also accepts non-ASCII digits.
                                        while (true) {
                                            if (index >= stem.length()) {
                                                stem = "photo_".concat(stem);
                                                break prefix;
                                            }
                                            if (!Character.isDigit(stem.charAt(index))) {
                                                break;
                                            }
                                            ++index;
                                        }
                                    }
                                    // Reached when the stem is empty or holds a non-digit; a stem
                                    // such as img-7 passes through unchanged, and only the empty
                                    // one is replaced.
                                    if (stem.length() == 0) {
                                        stem = "photo";
                                    }
                                }
                            } else {
                                // Every such stem maps to this one name, so within a session they
                                // share one target name, and the existence checks below treat them
                                // as the same item.
                                stem = "final";
                            }
                        }
                        String publishName = ExportNames.sanitize(stem.concat(extensionSuffix), "photo");
                        // The session tag is prepended only when the name does not
                        // already start with "<tag>_" (case-sensitive). With tag "s1"
                        // the example becomes "s1_photo_1234.jpg", so a re-export does
                        // not double the tag.
                        if (!StringUtils.startsWith(publishName, sessionTag.concat("_"), false)) {
                            publishName = StringFormatter2.join(sessionTag, "_", publishName);
                        }
                        publish: {
                            // Below API 29 the file is copied straight into external
                            // storage. From API 29 on it goes through a MediaStore
                            // pending row.
                            if (Build.VERSION.SDK_INT < 29) {
                                // trimEnd drops the folder's trailing slash for the File API; if
                                // sanitize turns the album into Party, files land in the Party
                                // folder under the DCIM subfolder of the external storage root.
                                File dir = new File(Environment.getExternalStorageDirectory(), StringUtils.trimEnd(folder, '/'));
                                // The target is named with the final published name, so the skip
                                // check and the rename both look at the same file.
                                File target = new File(dir, publishName);
                                // An existing target with the same name and byte
                                // length counts as already published and is skipped.
                                // Contents are not compared.
                                if (!target.isFile() || target.length() != file.length()) {
                                    // The copy goes to a hidden ".<name>.partial" file
                                    // and is then renamed, so the final name never shows
                                    // a half-written file.
                                    File partial = new File(dir, StringFormatter2.join(".", publishName, ".partial"));
                                    // Collects whatever stopped the copy, rename or row
                                    // preparation, which then reaches the delete-and-fail code
                                    // below; an Error is instead rethrown out of run.
                                    Exception e;
                                    copyFailed: {
                                        FileInputStream stream;
                                        try {
                                            // A folder that cannot be created is a non-retryable
                                            // failure.
                                            if (!dir.isDirectory() && !dir.mkdirs()) {
                                                outcome = new GalleryExportFailure(false, new IOException("Cannot create " + dir.getAbsolutePath()));
                                                break decide;
                                            }
                                            // Opening the source can still fail if the file
                                            // vanished after the isFile check; its
                                            // FileNotFoundException then ends as a non-retryable
                                            // failure.
                                            stream = new FileInputStream(file);
                                        } catch (Exception e1) {
                                            e = e1;
                                            break copyFailed;
                                        }
                                        Throwable e1;
                                        copy: {
                                            write: {
                                                FileOutputStream stream1;
                                                try {
                                                    // Creating the partial file overwrites any leftover
                                                    // from an earlier interrupted run, since
                                                    // FileOutputStream truncates by default.
                                                    stream1 = new FileOutputStream(partial);
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break write;
                                                }
                                                try {
                                                    // Copies the whole source with an 8192-byte buffer;
                                                    // on failure the output stream is closed here with
                                                    // the copy error passed along, and the input stream
                                                    // is closed in the failure path below.
                                                    kotlin.io.ByteStreamsKt.copyTo(stream, stream1, 8192);
                                                } catch (Throwable e2) {
                                                    try {
                                                        throw e2;
                                                    } catch (Throwable e3) {
                                                        try {
                                                            CloseableUtils.closeFinally(stream1, e2);
                                                            throw e3;
                                                        } catch (Throwable e4) {
                                                            e1 = e4;
                                                            break copy;
                                                        }
                                                    }
                                                }
                                                try {
                                                    // Both streams are closed before renameTo, so the
                                                    // renamed file holds every written byte; a close
                                                    // that throws counts as a copy failure.
                                                    stream1.close();
                                                } catch (Throwable e2) {
                                                    e1 = e2;
                                                    break write;
                                                }
                                                ContentValues values;
                                                Uri uri;
                                                try {
                                                    stream.close();
                                                    // A failed rename throws into the failure path
                                                    // below, which deletes the partial file.
                                                    if (!partial.renameTo(target)) {
                                                        throw new IOException("Cannot publish " + publishName);
                                                    }
                                                    // The target keeps the source's modification time,
                                                    // and `datetaken` is set from the same value.
                                                    target.setLastModified(file.lastModified());
                                                    // Video or image is chosen from the MIME prefix, so
                                                    // video/mp4 goes to the video collection and
                                                    // anything else goes to images.
                                                    boolean video = StringUtils.startsWith(mimeType, "video/", false);
                                                    values = new ContentValues();
                                                    // _data carries the absolute path of the file
                                                    // already copied, so the row points at that file
                                                    // instead of receiving a stream.
                                                    values.put("_data", target.getAbsolutePath());
                                                    values.put("_display_name", publishName);
                                                    values.put("mime_type", mimeType);
                                                    values.put("datetaken", Long.valueOf(file.lastModified()));
                                                    // Below API 29 the row goes to the shared external
                                                    // collection URI, not to a per-volume one as on the
                                                    // newer path.
                                                    uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                                } catch (Exception e2) {
                                                    e = e2;
                                                    break copyFailed;
                                                }
                                                // A failed MediaStore insert is only logged. The
                                                // file is already in place, so the item still counts
                                                // as exported.
                                                Object inserted;
                                                try {
                                                    // Exceptions from insert are wrapped in Failure so
                                                    // they reach the warning below instead of the
                                                    // failure path.
                                                    inserted = contentResolver.insert(uri, values);
                                                } catch (Throwable e2) {
                                                    inserted = new Failure(e2);
                                                }
                                                try {
                                                    Throwable e2 = ResultKt.exceptionOrNull(inserted);
                                                    if (e2 != null) {
                                                        Log.w("GalleryExporter", "MediaStore row for " + publishName + " not added: " + e2.getMessage());
                                                    }
                                                    // Leaving publish by break marks the file exported,
                                                    // whether or not the row was added.
                                                    break publish;
                                                } catch (Exception e2) {
                                                    e = e2;
                                                    break copyFailed;
                                                }
                                            }
                                        }
                                        // In the copy failure path, the input stream is closed
                                        // with the original error passed along, an Exception
                                        // becomes e, and an Error leaves run.
                                        Throwable e2 = e1;
                                        try {
                                            throw e2;
                                        } catch (Throwable e3) {
                                            try {
                                                CloseableUtils.closeFinally(stream, e2);
                                                if (e3 instanceof Error) throw (Error) e3;
                                                throw (Exception) e3;
                                            } catch (Exception e4) {
                                                e = e4;
                                            }
                                        }
                                    }
                                    // Every copy failure removes the partial file. It is
                                    // retryable only for an IOException other than
                                    // FileNotFoundException, so a vanished source is not
                                    // retried.
                                    partial.delete();
                                    // For example, an IOException from a full disk during copyTo
                                    // is retryable, while a SecurityException from opening a
                                    // stream is not.
                                    outcome = new GalleryExportFailure(e instanceof IOException && !(e instanceof FileNotFoundException), e);
                                    break decide;
                                }
                            } else {
                                Uri contentUri;
                                // The API 29+ branch picks the primary external volume's
                                // collection by the same video-prefix test.
                                if (StringUtils.startsWith(mimeType, "video/", false)) {
                                    // "external_primary" is
                                    // `MediaStore.VOLUME_EXTERNAL_PRIMARY`.
                                    contentUri = MediaStore.Video.Media.getContentUri("external_primary");
                                    contentUri.getClass();
                                } else {
                                    contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                                    contentUri.getClass();
                                }
                                Object lookup;
                                query: {
                                    Throwable e;
                                    queryFailed: {
                                        Cursor cursor;
                                        try {
                                            // Matches on folder plus display name only. Any
                                            // existing row means skipped, with no size check.
                                            cursor = contentResolver.query(contentUri, new String[]{"_id"}, "relative_path = ? AND _display_name = ?", new String[]{folder, publishName}, null);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break queryFailed;
                                        }
                                        cursorDone: {
                                            boolean moveToFirst;
                                            // A null cursor counts as no match, so the item is
                                            // exported.
                                            if (cursor != null) {
                                                try {
                                                    moveToFirst = cursor.moveToFirst();
                                                } catch (Throwable e1) {
                                                    try {
                                                        throw e1;
                                                    } catch (Throwable e2) {
                                                        try {
                                                            CloseableUtils.closeFinally(cursor, e1);
                                                            throw e2;
                                                        } catch (Throwable e3) {
                                                            e = e3;
                                                            break cursorDone;
                                                        }
                                                    }
                                                }
                                                try {
                                                    // The cursor is closed before its answer is used; a
                                                    // failing close turns the lookup into a Failure.
                                                    cursor.close();
                                                } catch (Throwable e1) {
                                                    e = e1;
                                                    break cursorDone;
                                                }
                                            } else {
                                                moveToFirst = false;
                                            }
                                            try {
                                                // True means a row with this folder and display name
                                                // already exists.
                                                lookup = moveToFirst;
                                                break query;
                                            } catch (Throwable e1) {
                                                e = e1;
                                            }
                                        }
                                    }
                                    // Any exception from query, moveToFirst or close lands here.
                                    lookup = new Failure(e);
                                }
                                Boolean falseValue = Boolean.FALSE;
                                // A failed query is treated as "not found", so the
                                // export goes ahead and inserts a row.
                                if (lookup instanceof Failure) {
                                    lookup = falseValue;
                                }
                                // A true lookup falls out of this if and out of publish, so the
                                // file counts as skipped without being read.
                                if (!(Boolean) lookup) {
                                    ContentValues values = new ContentValues();
                                    values.put("_display_name", publishName);
                                    values.put("mime_type", mimeType);
                                    // relative_path gets the folder with its trailing slash, the
                                    // same string the existence query matches, so a later run
                                    // finds this row.
                                    values.put("relative_path", folder);
                                    // `is_pending` = 1 keeps the row hidden from other
                                    // apps until it is cleared after the copy.
                                    values.put("is_pending", Integer.valueOf(1));
                                    // Only display name, type, folder, pending flag and datetaken
                                    // are set; the source's size and modification time are not
                                    // copied onto the row.
                                    values.put("datetaken", Long.valueOf(file.lastModified()));
                                    Uri uri;
                                    try {
                                        // The row exists from this insert on; every later failure
                                        // goes through the delete below, so it is not left
                                        // pending.
                                        uri = contentResolver.insert(contentUri, values);
                                        // A null URI from insert is treated as a retryable
                                        // failure.
                                        if (uri == null) {
                                            outcome = new GalleryExportFailure(true, new IOException("MediaStore refused " + publishName));
                                            break decide;
                                        }
                                    } catch (Exception e) {
                                        // An exception from insert is retryable only when it
                                        // is an IOException.
                                        outcome = new GalleryExportFailure(e instanceof IOException, e);
                                        break decide;
                                    }
                                    Exception e;
                                    writeRow: {
                                        OutputStream stream;
                                        try {
                                            // Mode w opens the new row's file for writing; a null
                                            // stream becomes an IOException, so it takes the same
                                            // delete-and-retryable path.
                                            stream = contentResolver.openOutputStream(uri, "w");
                                            if (stream == null) {
                                                throw new IOException("No output stream for " + publishName);
                                            }
                                        } catch (Exception e1) {
                                            e = e1;
                                            break writeRow;
                                        }
                                        Throwable e1;
                                        copyRow: {
                                            FileInputStream stream1;
                                            try {
                                                // The source is opened only after the row and its
                                                // stream exist, so a vanished source also leaves a
                                                // row to delete.
                                                stream1 = new FileInputStream(file);
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break copyRow;
                                            }
                                            try {
                                                // Copies the whole source into the row's file with
                                                // an 8192-byte buffer; on failure the input is
                                                // closed here and the output in the failure path
                                                // below.
                                                kotlin.io.ByteStreamsKt.copyTo(stream1, stream, 8192);
                                            } catch (Throwable e2) {
                                                try {
                                                    throw e2;
                                                } catch (Throwable e3) {
                                                    try {
                                                        CloseableUtils.closeFinally(stream1, e2);
                                                        throw e3;
                                                    } catch (Throwable e4) {
                                                        e1 = e4;
                                                        break copyRow;
                                                    }
                                                }
                                            }
                                            try {
                                                stream1.close();
                                            } catch (Throwable e2) {
                                                e1 = e2;
                                                break copyRow;
                                            }
                                            try {
                                                // The output stream is closed before is_pending is
                                                // cleared, so the item appears only after all its
                                                // bytes are written; a failing close or update
                                                // deletes the row.
                                                stream.close();
                                                ContentValues values1 = new ContentValues();
                                                values1.put("is_pending", Integer.valueOf(0));
                                                // Clearing `is_pending` is what makes the item
                                                // visible. The return value of update is not
                                                // checked.
                                                contentResolver.update(uri, values1, null, null);
                                                break publish;
                                            } catch (Exception e2) {
                                                e = e2;
                                                break writeRow;
                                            }
                                        }
                                        // The write failure path closes the output stream with the
                                        // original error passed along; an Exception becomes e, and
                                        // an Error leaves run without the row being deleted.
                                        try {
                                            throw e1;
                                        } catch (Throwable e2) {
                                            try {
                                                CloseableUtils.closeFinally(stream, e1);
                                                if (e2 instanceof Error) throw (Error) e2;
                                                throw (Exception) e2;
                                            } catch (Exception e3) {
                                                e = e3;
                                            }
                                        }
                                    }
                                    // After a failed write, the pending row is removed
                                    // so no empty entry stays behind. Errors from the
                                    // delete are ignored.
                                    try {
                                        contentResolver.delete(uri, null, null);
                                    } catch (Throwable e1) {
                                        // ignored
                                    }
                                    // FileNotFoundException is an IOException, so here a source
                                    // that vanished is retryable, unlike on the pre-29 path.
                                    outcome = new GalleryExportFailure(e instanceof IOException, e);
                                    break decide;
                                }
                            }
                            // an identical copy is already published
                            outcome = skippedResult;
                            break decide;
                        }
                        // Reached only through break publish, after a finished copy on either
                        // path.
                        outcome = exportedResult;
                    }
                }
            }
            // Outcomes are matched by equals against the singletons before the failure check, so
            // each file adds to exactly one count.
            if (outcome.equals(exportedResult)) {
                ++exported;
            } else if (outcome.equals(skippedResult)) {
                ++skipped;
            } else if (outcome.equals(missingResult)) {
                ++missing;
            } else {
                // Any outcome other than the four kinds is unreachable.
                if (!(outcome instanceof GalleryExportFailure)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Only the source's file name is kept, so two failed files with the same name in
                // different folders look alike in the diagnostic.
                String name = new File(sourcePath).getName();
                GalleryExportFailure failure = (GalleryExportFailure) outcome;
                Exception cause = failure.cause;
                // Each failure keeps the file name and its cause. A single retryable
                // failure marks the whole batch retryable.
                list2.add(new kotlin.Pair(name, cause));
                if (failure.retryable) {
                    retryable = true;
                }
            }
        }
        // size is the failed count for the log line; missing and skipped files are not failures.
        int size = list2.size();
        // The attempt count is read again for the retry decision and the diagnostic, and all reads
        // within one run see the same value.
        int attempt = worker.getRunAttemptCount();
        // The summary line lists album, session, the exported, skipped, missing and failed counts
        // and the attempt count, and it is logged on every run, including runs that retry.
        StringBuilder builder = StringBuilderFactory.create("album=", album, " session=", session, " exported=");
        StringBuilderFactory.appendPair(exported, skipped, " skipped=", " missing=", builder);
        StringBuilderFactory.appendPair(missing, size, " failed=", " attempt=", builder);
        Log.i("GalleryExportWorker", builder.append(attempt).toString());
        ListenableWorker.Result result1;
        // With no failures, a diagnostic is logged only when something was exported.
        if (list2.isEmpty()) {
            if (exported > 0) {
                CrashLogger.logCaptureDiag("gallery_export_ok", "{\"count\":" + exported + "}", null);
            }
            result1 = ListenableWorker.Result.success();
        } else if (retryable && worker.getRunAttemptCount() < 3) {
            // A retry runs the whole path list again. Files published by this run then hit the
            // same-name checks and count as skipped, on the pre-29 path only if the length also
            // matches.
            result1 = ListenableWorker.Result.retry();
        } else {
            // Only the first failure's name and cause are reported. The result is the
            // same one the all-success branch returns, so failures surface only
            // through the diagnostic.
            kotlin.Pair firstFailure = (kotlin.Pair) list2.get(0);
            String firstName = (String) firstFailure.getFirst();
            Throwable firstError = (Throwable) firstFailure.getSecond();
            int size1 = list2.size();
            // Double quotes in the name become single quotes so the hand-built JSON
            // stays well formed. E.g. 2 failed, 5 exported, first "a.jpg", `worker.getRunAttemptCount()`
            // 1 gives `{"failed":2,"exported":5,"first":"a.jpg","attempts":2}`.
            String escaped = StringUtils.replace(firstName, "\"", "'", false);
            // Turns the zero-based attempt count into the number of runs so far, counting this
            // one.
            int nextAttempt = worker.getRunAttemptCount() + 1;
            // The diagnostic JSON is built by hand from the failed count, the exported count, the
            // escaped first name and the next attempt number, with the first failure's cause
            // attached.
            CrashLogger.logCaptureDiag("gallery_export_failed", StringBuilderFactory.format(size1, "{\"failed\":", exported, ",\"exported\":", ",\"first\":\"").append(escaped).append("\",\"attempts\":").append(nextAttempt).append("}").toString(), firstError);
            result1 = ListenableWorker.Result.success();
        }
        // Every branch ends with a ListenableWorker.Result; only the retry branch asks WorkManager
        // to run the batch again.
        return result1;
    }
}
