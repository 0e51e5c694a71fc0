/*
 * Groups several unrelated operations around four loosely typed slots, and each method reads them
 * as its own types. So only the methods that match how the slots were filled may be called. The
 * offset methods and tryFlush treat data as a FrameRepository. tryFlush uses count as a nesting
 * depth and, when it reaches zero, replays the queued actions from holder onto the editor's
 * current buffer. releaseThread uses count as a reference count guarded by data. reportError
 * reports through holder and then runs buffer. minValue and initCaches use data, buffer and holder
 * as plain arrays or shapes.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.concurrent.TimeoutException;

public final class BillingOverrideCall implements hc5 {
    /**
     * Its type depends on the use: a FrameRepository for a, b, c and tryFlush, an int[] for
     * minValue, a ShapeSet after initCaches, and the lock object for releaseThread.
     */
    public Object data;
    /**
     * The nesting depth in tryFlush and the reference count in releaseThread; each decrement is
     * paired with a prior increment outside this class.
     */
    public int count;
    /**
     * A cached dsa for a and tryFlush, an int[][] after initCaches, the Runnable run by
     * reportError; releaseThread sets it to null.
     */
    public Object buffer;
    /**
     * The InputQueue in tryFlush, a ShapeSet[] after initCaches, the HandlerThread in
     * releaseThread, the billing client in reportError.
     */
    public Object holder;

    public BillingOverrideCall(int count, dx0 bufferOverflow, ic2 coroutineContext, Flow2 flow2) {
        this.data = flow2;
        this.count = count;
        this.buffer = bufferOverflow;
        this.holder = coroutineContext;
    }

    /**
     * Leaves every slot null and count at zero until a caller or initCaches fills them.
     */
    public BillingOverrideCall() {
    }

    @Override
    public int a() {
        // A cached dsa in buffer takes priority; otherwise the length comes from the repository's
        // f().c.
        dsa editingBuffer = (dsa) this.buffer;
        if (editingBuffer != null) {
            return editingBuffer.c.length();
        }
        return ((FrameRepository) this.data).f().c.length();
    }

    @Override
    public long b(long j) {
        FrameRepository frameRepository = (FrameRepository) this.data;
        // Identity when the repository has neither d nor c, so b(5) returns 5; otherwise the
        // repository's h maps the value.
        return (frameRepository.d == null && frameRepository.c == null) ? j : frameRepository.h(j);
    }

    @Override
    public long c(long j) {
        FrameRepository frameRepository = (FrameRepository) this.data;
        return (frameRepository.d == null && frameRepository.c == null) ? j : frameRepository.i(j);
    }

    /**
     * Returns true while still nested. For example, count 2 becomes 1 and nothing runs; count 1
     * becomes 0 and, with 3 queued entries, all 3 run and false is returned.
     */
    public boolean tryFlush() {
        FrameRepository frameRepository = (FrameRepository) this.data;
        InputQueue inputQueue = (InputQueue) this.holder;
        int i = this.count - 1;
        this.count = i;
        if (i == 0 && inputQueue.c != 0) {
            TextEditor textEditor = ((FrameRepository) this.data).a;
            an2 oldValue = ((FrameRepository) this.data).b;
            HistoryMergeMode prevBehavior = HistoryMergeMode.MergeIfPossible;
            dsa editingBuffer = textEditor.b;
            editingBuffer.a().p();
            dsa current = textEditor.b;
            // With neither d nor c set, the current dsa is cached so that a() reads its length
            // directly.
            if (frameRepository.d == null && frameRepository.c == null) {
                this.buffer = current;
            }
            Object[] objArr = inputQueue.a;
            int size = inputQueue.c;
            // Only the first c slots of the queue's array are live, and they run in queue order
            // against the same buffer.
            for (int i2 = 0; i2 < size; i2++) {
                ((ap4) objArr[i2]).invoke(current);
            }
            // The repository sees the edited buffer before the editor's b, f and e calls, and the
            // queue's h runs last.
            frameRepository.o(current);
            textEditor.b(oldValue, false, prevBehavior);
            textEditor.f(true);
            textEditor.e(textEditor.b.e);
            inputQueue.h();
        }
        return this.count > 0;
    }

    /**
     * Linear scan for the smallest element; an empty array yields 0. For example, [4, -2, 7] gives
     * -2.
     */
    public int minValue() {
        Integer min;
        int[] iArr = (int[])this.data;
        if (iArr.length == 0) {
            min = null;
        } else {
            int minVal = iArr[0];
            int lastIdx = iArr.length - 1;
            int index = 1;
            // A one-element array skips the loop and returns its only value.
            if (index <= lastIdx) {
                while (true) {
                    int value = iArr[index];
                    if (minVal > value) {
                        minVal = value;
                    }
                    if (index == lastIdx) {
                        break;
                    }
                    index++;
                }
            }
            min = minVal;
        }
        Integer bestMinVal = min;
        if (bestMinVal != null) {
            return bestMinVal.intValue();
        }
        return 0;
    }

    /**
     * Builds a default ShapeSet of four d89, four zero b0 and four ComposerSentinel(0). The two
     * 10-slot arrays start with every entry null.
     */
    public void initCaches() {
        ShapeSet builder = new ShapeSet();
        builder.a = new d89();
        builder.b = new d89();
        builder.c = new d89();
        builder.d = new d89();
        builder.e = new b0(0.0f);
        builder.f = new b0(0.0f);
        builder.g = new b0(0.0f);
        builder.h = new b0(0.0f);
        builder.i = new ComposerSentinel(0);
        builder.j = new ComposerSentinel(0);
        builder.k = new ComposerSentinel(0);
        builder.l = new ComposerSentinel(0);
        this.data = builder;
        int cacheSize = 10;
        this.buffer = new int[cacheSize][];
        this.holder = new ShapeSet[cacheSize];
    }

    public void releaseThread() {
        // Locking on data makes the decrement and the teardown atomic with respect to other
        // callers that use the same lock.
        synchronized (this.data) {
            // The count must be positive on entry; that condition is handed to b8e.n.
            b8e.n(this.count > 0);
            int decreasedReferenceCount = this.count - 1;
            this.count = decreasedReferenceCount;
            // Only the release that brings the count to zero quits the thread and clears both
            // slots.
            if (decreasedReferenceCount == 0 && ((HandlerThread) this.holder) != null) {
                ((HandlerThread) this.holder).quit();
                this.holder = null;
                this.buffer = null;
            }
        }
    }

    /**
     * Timeouts and other exceptions get distinct error codes, both sent with 28 and
     * BillingDefaults.r; buffer's Runnable runs in either case after logging.
     */
    public void reportError(Throwable exception) {
        if (exception instanceof TimeoutException) {
            ((BillingClientWithPendingSupport) this.holder).I(BillingCallError.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT, 28, BillingDefaults.r);
            BillingLogger.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", exception);
        } else {
            ((BillingClientWithPendingSupport) this.holder).I(BillingCallError.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, 28, BillingDefaults.r);
            BillingLogger.i("BillingClientTesting", "An error occurred while retrieving billing override.", exception);
        }
        ((Runnable) this.buffer).run();
    }
}
