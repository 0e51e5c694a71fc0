/*
 * Collects settings for an as8 disk cache and builds it. buildCache needs a directory. With a
 * positive sizeRatio (the default is 0.02), it sizes the cache from the total space of the
 * directory's volume. Otherwise it uses maxSize.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class DiskCacheBuilder {
    public final kq5 ioClock;
    public final as2 ioScheduler;
    public CacheDirectory directory;
    public long maxSize;
    public double sizeRatio;

    public DiskCacheBuilder() {
        this.ioClock = b04.a;
        CoroutineContextElement coroutineContextElement = Dispatchers2.a;
        this.ioScheduler = as2.b;
        this.sizeRatio = 0.02d;
    }

    public final as8 buildCache() {
        CacheDirectory cacheDirectory = this.directory;
        if (cacheDirectory == null) {
            // Without a directory, no cache is built and null is returned after the message is
            // passed to Preconditions2.p.
            Preconditions2.p("directory == null");
            return null;
        }
        long size = this.maxSize;
        // maxSize is used only when sizeRatio is zero or below.
        if (this.sizeRatio > 0.0d) {
            size = 10485760;
            // If creating the directory or reading StatFs fails, the size stays at 10485760 (10
            // MiB).
            try {
                File file = cacheDirectory.toFile();
                file.mkdir();
                String absolutePath = file.getAbsolutePath();
                StatFs statFs = new StatFs(absolutePath);
                // Example: a 32 GiB volume at ratio 0.02 gives about 687 MB, which is passed to
                // CubeParser.i with 10 MiB and 250 MiB.
                size = CubeParser.i(
                        (long) (this.sizeRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong()),
                        10485760L,
                        262144000L);
            } catch (Exception unused) {
            }
        }
        return new as8(size, this.ioScheduler, this.ioClock, cacheDirectory);
    }
}
