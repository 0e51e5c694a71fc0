/*
 * Holds the bookkeeping for one key of a disk cache: two clean files and two temporary dirty files
 * named after the key, their lengths, and flags for readability, editing and a sequence counter.
 * snapshot() returns a Snapshot only when the entry is readable, not dirty and not being edited,
 * and every clean file still exists on the cache's file system.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry {

    public final DiskCache cache;

    public final String key;

    public final long[] lengths;

    public final ArrayList cleanFiles;

    public final ArrayList dirtyFiles;

    public boolean readable;

    public boolean dirty;

    public Editor currentEditor;

    public int sequenceNumber;

    public CacheEntry(DiskCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int truncateTo = sb.length();
        // For key "a" the loop yields clean files a.0 and a.1 and dirty files a.0.tmp and a.1.tmp;
        // setLength brings the builder back to "a." before the next slot.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.child(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.child(sb.toString()));
            sb.setLength(truncateTo);
        }
    }

    public final Snapshot snapshot() {
        int i;
        if (!this.readable || this.currentEditor != null || this.dirty) {
            return null;
        }
        ArrayList file = this.cleanFiles;
        int size = file.size();
        for (i = 0; i < size; i++) {
            CacheDirectory file3 = (CacheDirectory) file.get(i);
            // A missing clean file means the entry cannot be read, so it is removed from the cache
            // and null is returned; an IOException from the removal is swallowed.
            if (!this.cache.fileSystem.exists(file3)) {
                try {
                    // removeEntry may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.removeEntry(this);
                } catch (IOException unused) {
                }
                return null;
            }
        }
        // Counted only when a snapshot is actually created.
        this.sequenceNumber++;
        return new Snapshot(this.cache, this);
    }
}
