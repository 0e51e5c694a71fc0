/*
 * Converts framework data into Android and layout forms. Semantics page actions become
 * accessibility actions, and key events become key codes and action codes. A BoxConfig becomes a
 * LayoutNodeWrapper, built by walking the config's ContainerNode tree recursively into fresh
 * builders. That wrapper is stored in the composer slot, so later calls with the same boxConfig.j
 * and density return it unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

public abstract class AccessibilityUtils {
    /**
     * Adds page up, down, left and right actions only when AndroidCompatUtils.b accepts the node
     * and its li9.z role is absent or has an a value other than 8. Each action is added only if
     * the node's map holds a value for its key, and that value's a field is passed along with the
     * Android action id.
     */
    public static final void a(p4 accessibilityActionCompat, gi9 semanticsNode) {
        SemanticsConfig semanticsConfig = semanticsNode.d;
        SemanticsMap semanticsMap = semanticsConfig.a;
        SemanticsKey semanticsKey = li9.z;
        Object obj2 = semanticsConfig.a.g(semanticsKey);
        Object obj;
        if (obj2 == null) {
            obj = null;
        } else {
            obj = obj2;
        }
        t69 role = (t69) obj;
        if (AndroidCompatUtils.b(semanticsNode) && (role == null || role.a != 8)) {
            Object pageUpValue = semanticsMap.g(ActionKeys.y);
            a4 pageUp = (a4) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                accessibilityActionCompat.b(new k4(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            Object pageDownValue = semanticsMap.g(ActionKeys.A);
            a4 pageDown = (a4) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                accessibilityActionCompat.b(new k4(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            Object pageLeftValue = semanticsMap.g(ActionKeys.z);
            a4 pageLeft = (a4) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                accessibilityActionCompat.b(new k4(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            Object pageRightValue = semanticsMap.g(ActionKeys.B);
            a4 pageRight = (a4) (pageRightValue == null ? null : pageRightValue);
            if (pageRight != null) {
                accessibilityActionCompat.b(new k4(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    /**
     * Walks container.L and, for each TextNode or ContainerNode, builds a matching builder and
     * stores it in item at the same index i. Other element types are skipped but still use up
     * their index, so positions stay aligned with the source list. An empty list adds nothing.
     */
    public static final void b(LayoutNodeBuilder item, ContainerNode container) {
        ArrayList arrayList = container.L;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutElement node = (LayoutElement) arrayList.get(i);
            if (node instanceof TextNode) {
                TextLayoutBuilder textBuilder = new TextLayoutBuilder();
                TextNode textNode = (TextNode) node;
                textBuilder.d = textNode.b;
                // Each field write is followed by a c() call, and several writes also set a flag
                // (n, o or p); keep the same write, flag, c() order when adding fields.
                textBuilder.n = true;
                textBuilder.c();
                int kind = textNode.c;
                textBuilder.s.k(kind);
                textBuilder.c();
                textBuilder.c();
                textBuilder.b = textNode.d;
                textBuilder.c();
                textBuilder.c = textNode.e;
                textBuilder.c();
                textBuilder.g = textNode.f;
                textBuilder.c();
                textBuilder.e = textNode.A;
                textBuilder.c();
                textBuilder.f = textNode.B;
                textBuilder.o = true;
                textBuilder.c();
                textBuilder.h = textNode.H;
                textBuilder.o = true;
                textBuilder.c();
                textBuilder.i = textNode.L;
                textBuilder.o = true;
                textBuilder.c();
                textBuilder.j = textNode.M;
                textBuilder.o = true;
                textBuilder.c();
                textBuilder.k = textNode.Q;
                textBuilder.p = true;
                textBuilder.c();
                textBuilder.l = textNode.X;
                textBuilder.p = true;
                textBuilder.c();
                textBuilder.m = textNode.Y;
                textBuilder.p = true;
                textBuilder.c();
                item.e(i, textBuilder);
            } else if (node instanceof ContainerNode) {
                LayoutNodeBuilder childBuilder = new LayoutNodeBuilder();
                ContainerNode containerNode = (ContainerNode) node;
                childBuilder.k = containerNode.a;
                childBuilder.c();
                childBuilder.l = containerNode.b;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.o = containerNode.e;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.p = containerNode.f;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.q = containerNode.A;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.r = containerNode.B;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.m = containerNode.c;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.n = containerNode.d;
                childBuilder.s = true;
                childBuilder.c();
                childBuilder.f = containerNode.H;
                childBuilder.g = true;
                childBuilder.c();
                // The recursion fills the child builder with its whole subtree before it is
                // attached, so the Java call stack grows with the depth of the source tree.
                b(childBuilder, containerNode);
                item.e(i, childBuilder);
            }
        }
    }

    /**
     * Hands the raw Android key code to KeyCodes.c, which produces the long result.
     */
    public static final long c(KeyEvent keyEvent) {
        return KeyCodes.c(keyEvent.getKeyCode());
    }

    /**
     * Maps KeyEvent actions to local codes: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1, and
     * any other action, such as ACTION_MULTIPLE, gives 0.
     */
    public static final int d(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * Returns the wrapper kept in the composer slot and rebuilds it only when the key changed or
     * the slot is still empty.
     */
    public static final LayoutNodeWrapper e(BoxConfig boxConfig, m52 composer) {
        fe3 densityLocal = CompositionLocals2.h;
        es4 composerImpl = (es4) composer;
        pw2 density = (pw2) composerImpl.k(densityLocal);
        float keyValue = boxConfig.j;
        float densityValue = density.a();
        long keyBits = Float.floatToRawIntBits(keyValue);
        // The key packs boxConfig.j's float bits into the high 32 bits and the density's into the
        // low 32. For example, j 1.0 (0x3F800000) with density 2.0 (0x40000000) gives
        // 0x3F80000040000000. Only these two values are compared, so changing other boxConfig
        // fields alone reuses the cached wrapper.
        boolean changed = composerImpl.f(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object cached = composerImpl.R();
        if (changed || cached == ComposerEmpty.a) {
            LayoutNodeBuilder item = new LayoutNodeBuilder();
            b(item, boxConfig.f);
            float b = boxConfig.b;
            float c = boxConfig.c;
            float widthPx = density.q0(b);
            float heightPx = density.q0(c);
            // Width goes in the high 32 bits and height in the low 32, after b and c have passed
            // through density.q0.
            long packedSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float d = boxConfig.d;
            float e = boxConfig.e;
            // A NaN viewport dimension falls back to the matching size unpacked from packedSize,
            // so d = NaN with widthPx 200 gives a viewport width of 200.
            float viewportWidth = Float.isNaN(d) ? Float.intBitsToFloat((int) (packedSize >> 32)) : d;
            float viewportHeight = Float.isNaN(e) ? Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) : e;
            long packedViewport = (long) Float.floatToRawIntBits(viewportWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(viewportHeight);
            LayoutNodeWrapper layoutNodeWrapper = new LayoutNodeWrapper(item);
            String name = boxConfig.a;
            long tintColor = boxConfig.g;
            int tintMode = boxConfig.h;
            // A tintColor equal to 16 creates no ColorValueHolder, which leaves the state's tint
            // null.
            ColorValueHolder tint = tintColor != 16L ? new ColorValueHolder(tintColor, tintMode) : null;
            boolean flag = boxConfig.i;
            PackedVector2 size = new PackedVector2(packedSize);
            layoutNodeWrapper.e.setValue(size);
            layoutNodeWrapper.f.setValue(Boolean.valueOf(flag));
            LayoutState state = layoutNodeWrapper.A;
            state.g.setValue(tint);
            state.i.setValue(new PackedVector2(packedViewport));
            state.c = name;
            // p0 stores the new wrapper in the slot, so the next call with the same key gets it
            // back from R().
            composerImpl.p0(layoutNodeWrapper);
            cached = layoutNodeWrapper;
        }
        return (LayoutNodeWrapper) cached;
    }
}
