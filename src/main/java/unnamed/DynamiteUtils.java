package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;

import com.norvilor.photobooth.domain.filters.FilterRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Holds the shared loader thread and the loader read from it; both fields are static, so one pair
 * exists per class loader of this class.
 */
public abstract class DynamiteUtils {
    public static Thread dynamiteThread;
    public static ClassLoader cachedClassLoader;

    /**
     * Returns the context class loader of a thread named GmsDynamite in a group named
     * dynamiteLoader under the main thread's group, reusing both when they already exist. Only a
     * non-null loader short-circuits later calls, so a null result is looked up again next time.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader cl = cachedClassLoader;
        if (cl != null) {
            return cl;
        } else {
            if (dynamiteThread == null) {
                ThreadGroup main = Looper.getMainLooper().getThread().getThreadGroup();
                if (main == null) {
                    dynamiteThread = null;
                } else {
                    // Locks on Void.class, a monitor shared with any other code in the process
                    // that locks it, so two lookups cannot both create the group or the thread.
                    synchronized (Void.class) {
                        Thread thread = null;

                        try {
                            ThreadGroup group = null;
                            int activeGroup = main.activeGroupCount();
                            ThreadGroup[] groupArray = new ThreadGroup[activeGroup];
                            main.enumerate(groupArray);

                            for(int i = 0; i < activeGroup; ++i) {
                                ThreadGroup current = groupArray[i];
                                if ("dynamiteLoader".equals(current.getName())) {
                                    group = current;
                                    break;
                                }
                            }

                            if (group == null) {
                                group = new ThreadGroup(main, "dynamiteLoader");
                            }

                            int activeGroupCount = group.activeCount();
                            Thread[] threads = new Thread[activeGroupCount];
                            group.enumerate(threads);

                            for(int i = 0; i < activeGroupCount; ++i) {
                                Thread th = threads[i];
                                if ("GmsDynamite".equals(th.getName())) {
                                    thread = th;
                                    break;
                                }
                            }

                            if (thread == null) {
                                // Once created, the thread is kept even if it cannot be started.
                                thread = new f50(group, "GmsDynamite");
                                // A new thread otherwise inherits its creator's context loader;
                                // clearing it means the value read back below starts as null.
                                thread.setContextClassLoader(null);
                                thread.start();
                            }

                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }

                        // Stays null after a SecurityException, so the enumeration runs again on
                        // the next call.
                        dynamiteThread = thread;
                    }
                }
            }

            ClassLoader result = null;
            if (dynamiteThread != null) {
                synchronized(dynamiteThread) {
                    try {
                        result = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                        result = null;
                    }
                }
            }

            // A null result is stored but skipped by the check at the top, so it is retried.
            cachedClassLoader = result;
            return result;
        }
    }

    /**
     * Each path is stroked only when its color matches neither sz1.g nor sz1.h. The end path is
     * drawn first, so the start path is painted over it where they overlap.
     */
    public static final void drawOffsets(
            xx5 scope,
            long startColor,
            long endColor,
            final mca starStrokeStyle,
            final mca endStrokeStyle,
            final OffsetPaths paths
    ) {
        long unsetColor = sz1.g;
        if (!n9b.a(endColor, unsetColor) && !n9b.a(endColor, sz1.h)) {
            t93.T0(scope, paths.end, endColor, 0.0F, endStrokeStyle, 52);
        }

        if (!n9b.a(startColor, unsetColor) && !n9b.a(startColor, sz1.h)) {
            t93.T0(scope, paths.start, startColor, 0.0F, starStrokeStyle, 52);
        }
    }

    /**
     * Checks that the descriptors form an acyclic dependency graph; the list itself is not
     * reordered. A class may have several providers only among descriptors whose c is non-zero,
     * and those use a key separate from c == 0 providers.
     */
    public static void sortComponents(ArrayList components) {
        HashMap<zg2, Set<yg2>> byProvider = new HashMap<>(components.size());


        for (Object item : components) {
            e22 descriptor = (e22) item;
            yg2 node = new yg2(descriptor);
            for (Class provided : (Set<Class>) descriptor.a) {
                zg2 key = new zg2(provided, descriptor.c != 0);
                Set<yg2> nodes = byProvider.get(key);

                if (nodes == null) {
                    byProvider.put(key, nodes = new HashSet<>());
                }

                // A second c == 0 provider for the same class is reported and the method returns
                // without checking for cycles.
                if (!(nodes.isEmpty() || descriptor.c != 0)) {
                    Preconditions3.throwIllegalArgument("Multiple components provide " + provided + ".");
                    return;
                }

                nodes.add(node);
            }
        }

        for (Set<yg2> nodes : byProvider.values()) {
            for (yg2 node : nodes) {
                for (uw2 dep : (Set<uw2>) node.a.b) {
                    // Dependencies with non-zero c add no edge, and neither does one with no
                    // registered provider.
                    if (dep.c != 0) continue;

                    Set<yg2> provider = byProvider.get(new zg2(dep.a, dep.b == 2));
                    if (provider == null) continue;

                    for (yg2 depNode : provider) {
                        // node.b collects what node depends on; depNode.c collects who depends on
                        // depNode.
                        node.b.add(depNode);
                        depNode.c.add(node);
                    }
                }
            }
        }

        HashSet<yg2> allNodes = new HashSet<>();
        for (Set<yg2> nodes : byProvider.values()) {
            allNodes.addAll(nodes);
        }

        // Starts from nodes nothing depends on. Example: A depends on B gives A.b = {B}, B.c =
        // {A}; A is ready first, then B, so ordered reaches 2.
        HashSet<yg2> ready = new HashSet<>();
        for (yg2 node : allNodes) {
            if (node.c.isEmpty()) {
                ready.add(node);
            }
        }

        int ordered = 0;
        while (!ready.isEmpty()) {
            yg2 node = ready.iterator().next();
            ready.remove(node);
            ordered++;
            for (yg2 dependent : (Set<yg2>) node.b) {
                dependent.c.remove(node);
                if (dependent.c.isEmpty()) {
                    ready.add(dependent);
                }
            }
        }

        // Fewer ordered nodes than descriptors means a cycle; nodes with edges both ways are
        // listed. Example: A and B depending on each other are never ready, so ordered stays 0
        // against a size of 2.
        if (ordered != components.size()) {
            ArrayList<e22> cycle = new ArrayList<>();
            for (yg2 node : allNodes) {
                if (!node.c.isEmpty() && !node.b.isEmpty()) {
                    cycle.add(node.a);
                }
            }
            throw new vw2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
        }
    }

    /**
     * Filters src into a new ARGB_8888 bitmap. On any failure the result is recycled and the error
     * rethrown, so callers never receive a half-filled bitmap.
     */
    public static Bitmap applyBeautyFilter(
            Bitmap src,
            FilterRecipe recipe,
            BilinearSampler faceMask,
            Function0 onTile,
            CubeLut cubeLut
    ) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);

        try {
            Lut3d lut = FilterLutGenerator.INSTANCE.buildLut(recipe, cubeLut);
            // The face mask counts only when beauty is active, and slimming scaled by intensity
            // only when beauty is enabled; otherwise the padding uses no mask or zero slimming.
            int pad = BeautyFilter.computePadding(
                    src.getWidth(), src.getHeight(),
                    recipe.getBeauty().isActive() ? faceMask : BilinearSampler.EMPTY,
                    recipe.getBeauty().getEnabled()
                            ? recipe.getBeauty().getFaceSlimming() * recipe.getIntensity()
                            : 0f
            );

            // Tiles of 256 pixels, each read with a padding border around it.
            bi5 ytileRange = t7c.p(t7c.q(0, src.getHeight()), 256);
            int ty = ytileRange.a;
            int yfinal = ytileRange.b;
            int ypate = ytileRange.c;

            // a, b and c are the first start, last start and step; an empty progression skips all
            // tiles and returns the untouched bitmap.
            if (ypate > 0 && ty <= yfinal || ypate < 0 && yfinal <= ty) {
                while (true) {
                    // The column progression is rebuilt for every row of tiles.
                    bi5 txtileRange = t7c.p(t7c.q(0, src.getWidth()), 256);
                    int xfirst = txtileRange.a;
                    int xfinal = txtileRange.b;
                    int xpate = txtileRange.c;

                    if (xpate > 0 && xfirst <= xfinal || xpate < 0 && xfinal <= xfirst) {
                        while (true) {
                            onTile.invoke();
                            // Example with width 600, pad 16 and xfirst 512: x0 = 496, x1 =
                            // min(600, 784) = 600, so tileW = 104 while only 88 core columns are
                            // written.
                            int x0 = Math.max(0, xfirst - pad);
                            int y0 = Math.max(0, ty - pad);
                            int x1 = Math.min(src.getWidth(), xfirst + 256 + pad);
                            int y1 = Math.min(src.getHeight(), ty + 256 + pad);

                            int tileW = x1 - x0;
                            int tileH = y1 - y0;
                            int[] tilePaddingBuffer = new int[tileW * tileH];
                            src.getPixels(tilePaddingBuffer, 0, tileW, x0, y0, tileW, tileH);

                            int[] filtered = BeautyFilter.filterTile(
                                    tilePaddingBuffer,
                                    tileW,
                                    tileH,
                                    recipe,
                                    faceMask,
                                    src.getWidth(),
                                    src.getHeight(),
                                    x0,
                                    y0,
                                    lut,
                                    onTile
                            );

                            // Index of (xfirst, ty) in the padded buffer, row stride tileW. With
                            // pad 16 on an interior tile this is 16 * tileW + 16; on the top-left
                            // tile it is 0.
                            int centerOffset = (ty - y0) * tileW + xfirst - x0;

                            // Only the core tile is written, trimmed at the right and bottom
                            // edges; filtered must keep the buffer's tileW stride.
                            result.setPixels(filtered, centerOffset, tileW, xfirst, ty,
                                    Math.min(256, src.getWidth() - xfirst), Math.min(256, src.getHeight() - ty));

                            // Compared by equality, so the loop stops exactly at the last start
                            // from the progression.
                            if (xfirst == xfinal) break;
                            xfirst += xpate;
                        }
                    }

                    if (ty == yfinal) {
                        return result;
                    }
                    ty += ypate;
                }
            }

            return result;
        } catch (Throwable e) {
            result.recycle();
            throw e;
        }
    }
}
