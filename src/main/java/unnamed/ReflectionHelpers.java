/*
 * Three unrelated static helpers: choosing where branding goes on a frame layout, creating an hnb
 * through its public no-argument constructor, and reading a cache entry with a fallback. Checked
 * reflection failures are rethrown unchecked through rethrow.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

public abstract class ReflectionHelpers {
    /**
     * Compares the space above the highest slot with the space below the lowest one; ties and an
     * empty slot list give BOTTOM.
     */
    public static BrandingPosition getAnchor(LockedFrameLayout layout) {
        layout.getClass();
        List list = layout.slots;
        if (list.isEmpty()) {
            return BrandingPosition.BOTTOM;
        }
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            CollectionChecks.failEmpty();
            return null;
        }
        int minTop = ((GuideSlot) it.next()).top;
        while (it.hasNext()) {
            int top = ((GuideSlot) it.next()).top;
            if (minTop > top) {
                minTop = top;
            }
        }
        int canvasHeightPx = layout.paperPreset.getCanvasHeightPx();
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            CollectionChecks.failEmpty();
            return null;
        }
        int maxBottom = ((GuideSlot) it2.next()).getBottom();
        while (it2.hasNext()) {
            int bottom = ((GuideSlot) it2.next()).getBottom();
            if (maxBottom < bottom) {
                maxBottom = bottom;
            }
        }
        // Example: canvas height 1800, smallest top 100, largest bottom 1500 leaves 300 below,
        // which is at least 100, so BOTTOM; with largest bottom 1750 only 50 is left below and TOP
        // is chosen.
        return canvasHeightPx - maxBottom >= minTop ? BrandingPosition.BOTTOM : BrandingPosition.TOP;
    }

    public static hnb instantiate(Class cls) {
        try {
            cls.getClass();
            try {
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor(null);
                // Only a public constructor is used; a private or package-private one goes to
                // throwForClass and is not made accessible.
                if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
                    ErrorReporter.throwForClass(cls, "Cannot create an instance of ");
                    return null;
                }
                try {
                    Object objNewInstance = declaredConstructor.newInstance(null);
                    objNewInstance.getClass();
                    return (hnb) objNewInstance;
                } catch (IllegalAccessException e) {
                    ThrowHelper.throwRuntime("Cannot create an instance of ", cls, e);
                    return null;
                } catch (InstantiationException e2) {
                    ThrowHelper.throwRuntime("Cannot create an instance of ", cls, e2);
                    return null;
                }
            } catch (NoSuchMethodException e3) {
                ThrowHelper.throwRuntime("Cannot create an instance of ", cls, e3);
                return null;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static final CacheEntryValue getCached(OrderedName key) {
        key.getClass();
        CacheEntryValue cacheEntryValue = (CacheEntryValue) CacheRegistry.entries.get(key);
        // A miss returns CacheEntryValues.create(key) without storing it in CacheRegistry.entries
        // here.
        return cacheEntryValue == null ? CacheEntryValues.create(key) : cacheEntryValue;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
