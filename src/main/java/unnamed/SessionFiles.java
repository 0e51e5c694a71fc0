package unnamed;

import android.os.Environment;

import j$.util.stream.Stream$_EL;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import kotlin.collections.CollectionsKt;

/**
 * Dates use the device's default locale and time zone, so the same timestamp can give a different
 * day on another device.
 */
public abstract class SessionFiles {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Returns a new session directory under [parent], numbered one past the highest "Session-NNN"
     * found in the [sessions] folders. A numbered folder that already exists but holds no non-empty
     * file is reused; one that does is skipped. If any of the [sessions] folders cannot be listed,
     * a timestamp-suffixed folder is created instead.
     */
    public static File nextSessionDir(File parent, List sessions) {
        // Creates the parent first so the single-level mkdir calls below can succeed. A failure
        // here is not checked; the exists() tests below catch it.
        parent.mkdirs();
        ArrayList highestNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (Object item : sessions) {
            File sessionRoot = (File) item;
            Integer highest;
            // A root that does not exist yet counts as highest 0, not as a failed listing.
            if (!sessionRoot.exists()) {
                highest = 0;
            } else {
                List children = listSessions(sessionRoot);
                // A null marker here disables the numbered attempts below, because the true
                // highest number is unknown.
                if (children == null) {
                    // listing failed
                    highest = null;
                } else {
                    ArrayList numbers = new ArrayList<>();
                    for (Object child : children) {
                        // Keeps only the leading digits after the prefix: "Session-007-k3x" gives
                        // "007", which parses to 7. Names whose remainder does not parse are
                        // skipped.
                        String digits = StringUtils.removePrefix("Session-", ((File) child).getName());
                        int length = digits.length();
                        for (int index = 0; index < length; index++) {
                            if (!Character.isDigit(digits.charAt(index))) {
                                digits = digits.substring(0, index);
                                break;
                            }
                        }
                        Integer number = StringParsing.toIntOrNull(digits);
                        if (number != null) {
                            numbers.add(number);
                        }
                    }
                    Integer max = (Integer) IterableHelpers.maxOrNull(numbers);
                    // A root with no numbered sessions counts as 0.
                    highest = max != null ? max : 0;
                }
            }
            highestNumbers.add(highest);
        }
        // One unreadable root is enough to force the timestamp-suffixed fallback, since the other
        // roots may not hold the highest number.
        boolean listingFailed = false;
        for (Object number : highestNumbers) {
            if (number == null) {
                listingFailed = true;
                break;
            }
        }
        Integer highest = (Integer) IterableHelpers.maxOrNull(IterableHelpers.filterNotNull(highestNumbers));
        // With highest numbers 3 and 7 across roots, next is 8. With no sessions anywhere, next is
        // 1.
        int next = (highest != null ? highest : 0) + 1;
        if (!listingFailed) {
            int number = next;
            // Tries at most 64 consecutive numbers. If all of them hold content, it falls through
            // to a stamped folder for the original next number.
            for (int attempt = 0; attempt < 64; attempt++) {
                File dir = new File(parent, sessionName(number));
                // A true result means a fresh folder was made here, so it is empty.
                if (dir.mkdir()) {
                    return dir;
                }
                // mkdir failed but nothing exists, so the plain name cannot be created. A stamped
                // name is tried instead.
                if (!dir.exists()) {
                    return createSessionDir(parent, number);
                }
                // An existing folder with no non-empty file is reused. An unlistable folder counts
                // as non-empty and is skipped.
                if (!hasNonEmptyFile(dir)) {
                    return dir;
                }
                number++;
            }
        }
        return createSessionDir(parent, next);
    }

    /** Builds "Session-NNN". */
    public static String sessionName(int number) {
        // Locale.US keeps ASCII digits. The width is a minimum, so 7 gives "Session-007" and 1234
        // gives "Session-1234"; the parser above accepts any digit count.
        return String.format(Locale.US, "Session-%03d", number);
    }

    /**
     * Creates "Session-NNN-<base36 time>" under [parent], adding a "-n" counter when that name is
     * taken by a folder that holds a non-empty file.
     */
    public static File createSessionDir(File parent, int number) {
        long now = System.currentTimeMillis();
        RadixChecks.check(36);
        // Base 36 keeps the suffix short; for example 46655 ms would give "zzz".
        String stamp = Long.toString(now, 36);
        for (int attempt = 0; attempt < 64; attempt++) {
            // The first try uses the bare stamp, then "-1" through "-63".
            String suffix = attempt == 0 ? stamp : stamp + "-" + attempt;
            File dir = new File(parent, StringBuilders.concat(sessionName(number), "-", suffix));
            if (dir.mkdir()) {
                return dir;
            }
            // mkdir failed and nothing exists, so mkdirs also creates missing parents. The folder
            // is returned even if this fails too.
            if (!dir.exists()) {
                dir.mkdirs();
                return dir;
            }
            if (!hasNonEmptyFile(dir)) {
                return dir;
            }
        }
        // When all 64 names hold content, the bare-stamp name is returned, and it may already
        // contain files.
        File dir = new File(parent, StringBuilders.concat(sessionName(number), "-", stamp));
        dir.mkdirs();
        return dir;
    }

    /**
     * True if [dir] holds a file with content, or if its contents cannot be listed. False when
     * [dir] is missing or holds only zero-byte files.
     */
    public static boolean hasNonEmptyFile(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File child : files) {
                    // Only direct children are checked. Subfolders and their contents are never
                    // looked into.
                    if (child.isFile() && child.length() > 0L) {
                        return true;
                    }
                }
                return false;
            }
            // An unlistable folder is reported as in use, so callers will not reuse it.
            return true;
        }
        return false;
    }

    /** Session folders under [parentDir], or an empty list if they cannot be listed. */
    public static List listSessionsOrEmpty(File parentDir) {
        List sessions = listSessions(parentDir);
        return sessions == null ? EmptyLists.EMPTY : sessions;
    }

    /**
     * Session folders under [parentDir], sorted; empty if [parentDir] is missing, `null` if both the
     * stream and the plain file listing fail.
     */
    public static List listSessions(File parentDir) {
        if (!parentDir.exists()) {
            return EmptyLists.EMPTY;
        }
        List found;
        // try-with-resources closes the stream. Any Throwable leads to the File.listFiles fallback
        // below.
        try (Stream stream = Files.list(parentDir.toPath())) {
            found = Stream$_EL.toList(stream.filter(new PredicateBridge(new IndexedFunctions(26), 1))
                    .map(new FunctionBridge(new IndexedFunctions(28), 2))
                    .filter(new PredicateBridge(new IndexedFunctions(29), 2))
                    .sorted(new FileOrderings(2)));
        } catch (Throwable e) {
            found = null;
        }
        if (found != null) {
            return found;
        }
        File[] files = parentDir.listFiles(new IndexedFileFilters(3));
        // null only when both the stream and listFiles fail.
        return files != null ? ArrayHelpers.sortedWith(files, new FileOrderings(1)) : null;
    }

    /**
     * Sanitizes a free-text label into a filesystem-safe slug of at most 50 characters. Never
     * returns an empty string; falls back to "Event".
     */
    public static String toSlug(String text) {
        String trimmed = StringUtils.trim(text).toString();
        // Keeps ASCII letters, digits, whitespace and hyphens only. "Rock & Roll Night!" becomes
        // "Rock  Roll Night".
        String cleaned = Pattern.compile("[^a-zA-Z0-9\\s-]").matcher(trimmed).replaceAll("");
        // Each whitespace run becomes one hyphen, giving "Rock-Roll-Night".
        String dashed = Pattern.compile("\\s+").matcher(cleaned).replaceAll("-");
        // Merges runs such as "a - b" → "a---b" → "a-b".
        String collapsed = Pattern.compile("-+").matcher(dashed).replaceAll("-");
        // Cuts to 50 first, then drops trailing hyphens so the cut never ends in "-". Leading
        // hyphens are kept.
        String slug = StringUtils.trimEnd(StringUtils.take(50, collapsed), '-');
        // Input with no usable characters, such as all punctuation, falls back here.
        return slug.length() == 0 ? "Event" : slug;
    }

    /** Builds the per-event folder name "<slug>-<yyyy-MM-dd>" from [timestamp]. */
    public static String buildEventFolderName(long timestamp, String eventName) {
        String slug = toSlug(eventName);
        Date date = new Date(timestamp);
        return StringBuilders.concat(slug, "-", dateFormat.format(date));
    }

    /**
     * Writes the owner label into a hidden ".org_owner" marker in [eventFolder]. Only writes if the
     * marker is not already present. Failures are silent.
     */
    public static void writeOwner(File eventFolder, String owner) {
        if (!StringUtils.isBlank(owner)) {
            try {
                if (!eventFolder.exists()) {
                    eventFolder.mkdirs();
                }
                File marker = new File(eventFolder, ".org_owner");
                // The first owner written wins. Later calls never overwrite the marker.
                if (!marker.exists()) {
                    FileHelpers.writeText(marker, StringUtils.trim(owner).toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /** Reads the owner label from the event folder marker, or `null` if absent, blank or unreadable. */
    public static String readOwner(File eventFolder) {
        try {
            File marker = new File(eventFolder, ".org_owner");
            // A directory named ".org_owner" is ignored.
            if (marker.exists() && marker.isFile()) {
                String owner = StringUtils.trim(FileHelpers.readText(marker)).toString();
                if (!StringUtils.isBlank(owner)) {
                    return owner;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** Deletes [file] and everything under it. Errors are ignored. */
    public static void deleteSilently(File file) {
        try {
            if (file.exists()) {
                FileHelpers.deleteRecursively(file);
            }
        } catch (Exception e) {
        }
    }

    /**
     * True if any entry name in [dir] matches. Reads a directory stream first and falls back to a
     * plain name listing if that fails.
     */
    public static boolean hasMatchingEntry(File dir) {
        EntryNamePredicate matcher = EntryNamePredicate.INSTANCE;
        Boolean found;
        try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir.toPath())) {
            boolean any = false;
            // Stops at the first matching name.
            for (Path entry : stream) {
                if ((Boolean) matcher.invoke(entry.getFileName().toString())) {
                    any = true;
                    break;
                }
            }
            found = any;
        } catch (Throwable e) {
            found = null;
        }
        if (found != null) {
            return found;
        }
        String[] names = dir.list();
        // When both listings fail, the result is false.
        if (names != null) {
            for (String name : names) {
                if ((Boolean) matcher.invoke(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The device booth root, Pictures/OurBooth (see {@link BoothFolder}). */
    public static File getBoothFolder() {
        return BoothFolder.getBoothFolder();
    }

    /** Event folders directly under the booth root that pass the filter for [prefix]. */
    public static List listEventFolders(String prefix) {
        File root = getBoothFolder();
        // The root can still be missing here if mkdirs failed in getBoothFolder.
        if (!root.exists()) {
            return EmptyLists.EMPTY;
        }
        List found;
        try (Stream stream = Files.list(root.toPath())) {
            found = Stream$_EL.toList(stream.filter(new PredicateBridge(new EventFolderFunctions(0), 3))
                    .map(new FunctionBridge(new EventFolderFunctions(1), 1))
                    .filter(new PredicateBridge(new StringArgFunctions(prefix, 4), 0)));
        } catch (Throwable e) {
            found = null;
        }
        if (found != null) {
            return found;
        }
        File[] files = root.listFiles(new EventFolderFileFilter(prefix, 0));
        // Unlike listSessions, results are unsorted, and a failed fallback yields an empty list
        // rather than null.
        return files != null ? ArrayHelpers.toList(files) : EmptyLists.EMPTY;
    }

    /** Absolute path of a folder under the booth root. */
    public static String getEventFolderPath(String folderName) {
        return new File(getBoothFolder(), folderName).getAbsolutePath();
    }
}
