/*
 * Holds three unrelated groups: static b32 constants wrapping numbered composable bodies, static
 * converters between a kc2 dispatcher and a java.util.concurrent.Executor, and per-instance
 * geometry for a Material SideSheetBehavior. The geometry methods all switch on edgeSide: 0
 * selects one sheet edge and any other value selects the opposite one. Each method reads the
 * behavior's fields on every call rather than caching them. getMinOffset and getMaxOffset give the
 * offset bounds, getEdgeOffset measures a view's edge, getDirection returns a 1 or 0 code, and
 * setEdgeMargin writes the matching margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.concurrent.Executor;

public final class SideSheetEdgeHelper {

    /**
     * Each constant pairs a distinct int key with a composable body object chosen by index, and
     * every one passes false as its second argument; all are created once, when the class is
     * initialized.
     */
    public static final b32 lambda198350398 = new b32(198350398, false, new ComposableBodies(19));
    public static final b32 lambda1582653557 = new b32(1582653557, false, new ComposableBodies(20));
    public static final b32 lambdaNeg1650186186 = new b32(-1650186186, false, new ComposableBodies(29));
    public static final b32 lambdaNeg1697636530 = new b32(-1697636530, false, new ComposableBlocks(22));
    public static final b32 lambdaNeg1055919079 = new b32(-1055919079, false, new ComposableBlocks(23));
    public static final b32 lambdaNeg990845232 = new b32(-990845232, false, new ComposableBlocks(24));
    public static final b32 lambda801486583 = new b32(801486583, false, new ComposableBlocks(25));
    public static final b32 lambda1292743108 = new b32(1292743108, false, new ComposableContents(8));
    public static final b32 lambdaNeg1450569659 = new b32(-1450569659, false, new ComposableContents(9));
    public static final b32 lambda329965182 = new b32(329965182, false, new ComposableContents(10));
    public static final b32 lambda62915391 = new b32(62915391, false, new ComposableBodies(26));
    public static final b32 lambdaNeg785642529 = new b32(-785642529, false, new ComposableContents(5));
    public static final b32 lambda1596142365 = new b32(1596142365, false, new ComposableBlocks(26));
    public static final b32 lambda189438794 = new b32(189438794, false, new ComposableBlocks(27));
    public static final b32 lambdaNeg1429969943 = new b32(-1429969943, false, new ComposableContents(11));
    public static final b32 lambda292971538 = new b32(292971538, false, new ComposableContents(12));
    public static final b32 lambdaNeg375296754 = new b32(-375296754, false, new ComposableBlocks(28));
    public static final b32 lambdaNeg490780841 = new b32(-490780841, false, new ComposableBlocks(29));
    public static final b32 lambda937604736 = new b32(937604736, false, new ComposableSlots(0));
    public static final b32 lambda1808426335 = new b32(1808426335, false, new ComposableBlocks(16));
    public static final b32 lambda479061482 = new b32(479061482, false, new ComposableBodies(21));
    public static final b32 lambdaNeg1931105619 = new b32(-1931105619, false, new ComposableBodies(22));
    public static final b32 lambdaNeg1765450025 = new b32(-1765450025, false, new ComposableBodies(23));
    public static final b32 lambda1899412288 = new b32(1899412288, false, new ComposableBodies(24));
    public static final b32 lambda1855756767 = new b32(1855756767, false, new ComposableBodies(25));
    public static final b32 lambdaNeg1696811867 = new b32(-1696811867, false, new ComposableBlocks(17));
    public static final b32 lambda687422748 = new b32(687422748, false, new ComposableBlocks(18));
    public static final b32 lambdaNeg2021387996 = new b32(-2021387996, false, new ComposableBlocks(19));
    public static final b32 lambda1991938404 = new b32(1991938404, false, new ComposableBodies(27));
    public static final b32 lambda2146928124 = new b32(2146928124, false, new ComposableBodies(28));
    public static final b32 lambda905223329 = new b32(905223329, false, new ComposableBlocks(20));
    public static final b32 lambdaNeg442910241 = new b32(-442910241, false, new ComposableBlocks(21));
    public static final b32 lambdaNeg986585478 = new b32(-986585478, false, new ComposableContents(0));
    public static final b32 lambda1241184037 = new b32(1241184037, false, new ComposableContents(1));
    public static final b32 lambda701458679 = new b32(701458679, false, new ComposableContents(2));
    public static final b32 lambda1747732686 = new b32(1747732686, false, new ComposableContents(3));
    public static final b32 lambdaNeg1532260832 = new b32(-1532260832, false, new ComposableContents(4));
    public static final b32 lambda449788443 = new b32(449788443, false, new ComposableContents(6));
    public static final b32 lambda865607403 = new b32(865607403, false, new ComposableContents(7));

    /**
     * 0 takes the first branch of every switch below; any other value, not only 1, falls to the
     * default branch.
     */
    public final int edgeSide;

    /**
     * Read live by each geometry method; its n, o, l and m fields feed the offset arithmetic.
     */
    public final SideSheetBehavior sheetBehavior;

    public SideSheetEdgeHelper(SideSheetBehavior sheetBehavior, int edgeSide) {
        this.edgeSide = edgeSide;
        this.sheetBehavior = sheetBehavior;
    }

    // Reuses the dispatcher's own executor when it has one, else wraps the dispatcher.
    public static final Executor asExecutor(kc2 dispatcher) {
        os3 executorDispatcher;
        if (dispatcher instanceof os3) {
            executorDispatcher = (os3) dispatcher;
        } else {
            executorDispatcher = null;
        }
        // If I0 returns null, the dispatcher is handled like a non-os3 dispatcher and wrapped in
        // o53.
        if (executorDispatcher != null) {
            Executor executor = executorDispatcher.I0();
            if (executor != null) {
                return executor;
            }
        }
        return new o53(dispatcher);
    }

    // Unwraps an executor that already wraps a dispatcher, else wraps the executor.
    public static final kc2 asDispatcher(Executor executor) {
        o53 dispatcherExecutor;
        if (executor instanceof o53) {
            dispatcherExecutor = (o53) executor;
        } else {
            dispatcherExecutor = null;
        }
        // Mirrors asExecutor: an o53 whose a field is set yields that dispatcher directly. Any
        // other executor, including an o53 whose a is null, is wrapped in ps3.
        if (dispatcherExecutor != null) {
            kc2 dispatcher = dispatcherExecutor.a;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ps3(executor);
    }

    public final int getMinOffset() {
        switch (edgeSide) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                // Sum of n and o, clamped at zero: n=10 and o=4 give 14, while n=-10 and o=4 give
                // 0.
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.sheetBehavior;
                // m minus l minus o, clamped at zero: m=400, l=300 and o=16 give 84, and whenever
                // l plus o exceeds m the result is 0.
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    public final int getMaxOffset() {
        switch (edgeSide) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sheetBehavior;
                // A negated sum with no clamp, so it is negative whenever l plus o is positive:
                // l=300 and o=16 give -316.
                return -sideSheetBehavior.l - sideSheetBehavior.o;
            default:
                // Returns m unchanged, with no clamp and no use of o, unlike the other branch.
                return this.sheetBehavior.m;
        }
    }

    public final int getEdgeOffset(View view) {
        switch (edgeSide) {
            case 0:
                // The view's right edge moved outward by o: right=120 and o=8 give 128.
                return view.getRight() + this.sheetBehavior.o;
            default:
                // The view's left edge moved left by o: left=500 and o=8 give 492.
                return view.getLeft() - this.sheetBehavior.o;
        }
    }

    public final int getDirection() {
        switch (edgeSide) {
            case 0:
                // Edge 0 reports 1, and every other edge value reports 0.
                return 1;
            default:
                return 0;
        }
    }

    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginParams, int margin) {
        switch (edgeSide) {
            case 0:
                // Only one margin is written; the opposite margin keeps whatever value it already
                // had.
                marginParams.leftMargin = margin;
                break;
            default:
                marginParams.rightMargin = margin;
                break;
        }
    }
}
