/*
 * Packs several unrelated helpers into one class, and what it does depends on what the shared
 * byteBuffer field holds and how count is used. With an Object[] it is a fixed-size object pool:
 * release pushes and acquire pops. With an int[] it is a growable int stack. With a LinkedHashMap
 * it is a weak-reference bitmap cache that is swept on every eleventh get or put. With a wake lock
 * it is a reference-counted singleton. Each constructor or factory fixes the role, and calling a
 * method meant for another role fails on the cast of byteBuffer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.PowerManager;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapPoolCache implements ByteBufferProvider, BitmapCache, Trimmable, ObjectPool, Releasable {
    /**
     * Created lazily by getWakeLock and read by releaseWakeLock.
     */
    public static BitmapPoolCache instance;
    /**
     * Role-dependent payload: pool array, int stack, bitmap map, wake lock, bottom sheet behavior,
     * sign mode, print session or byte buffer, depending on how the object was built.
     */
    public Object byteBuffer;
    /**
     * Holds the pool or stack depth, the wake lock reference count, or the number of cache
     * operations since the last sweep, depending on the role.
     */
    public int count;

    public BitmapPoolCache(Object value, int count) {
        this.byteBuffer = value;
        this.count = count;
    }

    public BitmapPoolCache(int count, Object value) {
        this.count = count;
        this.byteBuffer = value;
    }

    public BitmapPoolCache(int maxPoolSize) {
        // Non-positive sizes go to Preconditions.fail. Otherwise the pool array is allocated and
        // starts empty with count 0.
        if (maxPoolSize <= 0) {
            Preconditions.fail("The max pool size must be > 0");
            throw null;
        } else {
            this.byteBuffer = new Object[maxPoolSize];
        }
    }

    public BitmapPoolCache(int count, Callback callback) {
        // getClass() forces a NullPointerException for a null callback before any field is set.
        callback.getClass();
        this.count = count;
        this.byteBuffer = callback;
    }

    public BitmapPoolCache(int kind, boolean flag) {
        // Kind 12 builds the bitmap cache map. Every other kind builds an int stack with initial
        // room for 10 values. The flag is not read.
        switch (kind) {
            case 12:
                this.byteBuffer = new LinkedHashMap();
                break;

            default:
                int[] iArr = new int[10];
                this.byteBuffer = iArr;
                break;
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one controller. The wake lock is
     * obtained through the application context, and the passed context itself is not stored.
     */
    public static synchronized BitmapPoolCache getWakeLock(Context context) {
        BitmapPoolCache controller = BitmapPoolCache.instance;
        if (controller == null) {
            controller = new BitmapPoolCache();
            controller.byteBuffer = ((PowerManager) context.getApplicationContext().getSystemService("power")).newWakeLock(6, "util:power-controller");
            BitmapPoolCache.instance = controller;
        }
        return controller;
    }

    /**
     * Factory for the sign-mode role: byteBuffer starts as SignMode.DEFAULT and count as 0.
     */
    public static BitmapPoolCache createDefault() {
        BitmapPoolCache instance = new BitmapPoolCache();
        instance.byteBuffer = SignMode.DEFAULT;
        return instance;
    }

    /**
     * Valid only for objects built with a ByteBuffer as the value; any other payload fails the
     * cast with ClassCastException.
     */
    @Override
    public ByteBuffer getByteBuffer() {
        return (ByteBuffer) this.byteBuffer;
    }

    @Override
    public Object acquire() {
        // Pops the top of the pool, or returns null when count is 0. The slot is nulled so the
        // pool keeps no reference to an object it has handed out. getClass() throws if the slot
        // held null.
        Object[] objArr = (Object[]) this.byteBuffer;
        int i = this.count;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object obj = objArr[i2];
        obj.getClass();
        objArr[i2] = null;
        this.count--;
        return obj;
    }

    /**
     * Passes count to the bottom sheet behavior held in byteBuffer and always reports the click as
     * handled.
     */
    @Override
    public boolean onViewClick(View view) {
        ((BottomSheetBehavior) this.byteBuffer).K(this.count);
        return true;
    }

    @Override
    public synchronized void clearMemory() {
        // Resets the sweep counter together with the map, so the next sweep is counted from zero.
        this.count = 0;
        ((LinkedHashMap) this.byteBuffer).clear();
    }

    @Override
    public synchronized CachedBitmapValue getBitmap(ExtrasKey key) {
        // Returns the first entry in the key's list whose bitmap is still reachable, wrapped with
        // its extras. Lists are kept in descending priority, so this is the highest-priority live
        // bitmap. A missing key returns null without advancing the counter.
        ArrayList entries = (ArrayList) ((LinkedHashMap) this.byteBuffer).get(key);
        if (entries == null) return null;

        int count = entries.size();
        CachedBitmapValue result = null;

        for (int i = 0; i < count; i++) {
            BitmapEntry entry = (BitmapEntry) entries.get(i);
            Bitmap bitmap = (Bitmap) entry.reference.get();
            CachedBitmapValue value = null;

            if (bitmap != null) {
                value = new CachedBitmapValue(bitmap, entry.extras);
            }

            if (value != null) {
                result = value;
                break;
            }
        }

        // The increment happens after the test, so the sweep runs when count was already 10. On
        // the eleventh call since the last sweep, count goes from 10 to 11 and trimToSize then
        // resets it to 0.
        if (this.count++ >= 10) {
            trimToSize();
        }

        return result;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public synchronized void putBitmap(ExtrasKey key, Bitmap bitmap, Map extras, int priority) {
        // Each key maps to a list of weak entries kept in descending priority order, created on
        // first put.
        LinkedHashMap map = (LinkedHashMap) this.byteBuffer;
        Object existing = map.get(key);
        if (existing == null) {
            existing = new ArrayList();
            map.put(key, existing);
        }
        ArrayList list = (ArrayList) existing;

        int idHash = System.identityHashCode(bitmap);
        BitmapEntry entry = new BitmapEntry(idHash, new WeakReference(bitmap), extras, priority);

        // Scans for the first entry whose priority is not above the new one. For example, with
        // priorities [5, 3, 1], inserting priority 3 skips index 0 and lands at index 1, ahead of
        // the existing 3. If that entry holds the same bitmap (identity hash and referent both
        // match), it is replaced instead of duplicated.
        int i = 0;
        int size = list.size();
        boolean inserted = false;

        while (i < size) {
            BitmapEntry current = (BitmapEntry) list.get(i);

            if (priority < current.priority) {
                i++;
                continue;
            }
            if (current.identityHash != idHash || current.reference.get() != bitmap) {
                list.add(i, entry);
            } else {
                list.set(i, entry);
            }

            inserted = true;
            break;
        }

        // The new priority is lower than every existing one, or the list is empty, so the entry is
        // appended at the end.
        if (!inserted) {
            list.add(entry);
        }

        if (this.count++ >= 10) {
            trimToSize();
        }
    }

    @Override
    public int getTypeId() {
        return 1;
    }

    public synchronized void releaseWakeLock() {
        // Reference-counted release. The count is clamped so it never stays below 0. The wake lock
        // is released whenever the decremented, clamped count is 0, which includes calls made when
        // the count was already 0.
        int count = this.count - 1;
        this.count = count;
        if (count < 0) {
            count = 0;
            this.count = 0;
        }
        if (count == 0) {
            ((PowerManager.WakeLock) BitmapPoolCache.instance.byteBuffer).release();
        }
    }

    public PoolSnapshot snapshotState() {
        // Captures count and the sign mode into a new snapshot. Valid only when byteBuffer holds a
        // SignMode, as set by createDefault.
        return new PoolSnapshot(this.count, (SignMode) this.byteBuffer);
    }

    public void trimToSize() {
        // Resets the sweep counter and drops cleared weak references. A key is removed when its
        // list ends up empty or its only entry is cleared. Removal goes through the iterator, so
        // the map is not modified behind it.
        this.count = 0;
        Iterator iterator = ((LinkedHashMap) this.byteBuffer).values().iterator();
        while (iterator.hasNext()) {
            ArrayList arrayList = (ArrayList) iterator.next();
            if (arrayList.size() <= 1) {
                BitmapEntry bitmapEntry = (BitmapEntry) ListUtils2.firstOrNull(arrayList);
                if ((bitmapEntry != null ? (Bitmap) bitmapEntry.reference.get() : null) == null) {
                    iterator.remove();
                }
            } else {
                int size = arrayList.size();
                int i = 0;
                // i counts the removals so far. Each removal shifts later entries left, so
                // original index i2 now sits at i2 - i. For example, with [cleared, live,
                // cleared], index 0 is removed, the live entry stays at 0, and then index 1 is
                // removed.
                for (int i2 = 0; i2 < size; i2++) {
                    if (((BitmapEntry) arrayList.get(i2 - i)).reference.get() == null) {
                        arrayList.remove(i2 - i);
                        i++;
                    }
                }
                if (arrayList.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    public int peekOrDefault(int i) {
        // Returns the top of the int stack without removing it, or the given fallback when the
        // stack is empty.
        int i2 = this.count - 1;
        if (i2 >= 0) {
            return ((int[]) this.byteBuffer)[i2];
        }
        return i;
    }

    public int pop() {
        int[] iArr = (int[]) this.byteBuffer;
        // There is no empty check. On an empty stack, count becomes -1 and the array access throws
        // ArrayIndexOutOfBoundsException, so callers must test count first.
        int i = this.count - 1;
        this.count = i;
        return iArr[i];
    }

    public void push(int i) {
        int[] iArr = (int[]) this.byteBuffer;
        // A full array doubles its length before the push (for example 10 to 20), so pushes never
        // fail for lack of room.
        if (this.count >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            this.byteBuffer = copyOf;
            iArr = copyOf;
        }
        int[] iArr2 = iArr;
        int i2 = this.count;
        this.count = i2 + 1;
        iArr2[i2] = i;
    }

    /**
     * Rejects null through getClass(). Rejects an object already in the pool, compared by
     * identity, with a warning. Returns false when the pool is full. Only after these checks is
     * the object stored on top.
     */
    @Override
    public boolean release(Object obj) {
        Object[] objArr = (Object[]) this.byteBuffer;
        obj.getClass();
        int i = this.count;
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == obj) {
                Preconditions.warn("Already in the pool!");
                return false;
            }
        }
        int i3 = this.count;
        if (i3 >= objArr.length) {
            return false;
        }
        objArr[i3] = obj;
        this.count = i3 + 1;
        return true;
    }

    @Override
    public synchronized void trimMemory(int level) {
        // Sweeps for levels of 10 and above except exactly 20; lower levels leave the cache
        // untouched.
        if (level >= 10 && level != 20) {
            trimToSize();
        }
    }

    @Override
    public AutoCloseableSigner createSigner() {
        // Opens a new session from the print session held in byteBuffer and pairs it with count.
        return new SignerWrapper(((PrintSession) this.byteBuffer).createSession(), this.count);
    }

    public BitmapPoolCache() {
    }
}
