/*
 * Captured argument bundle that re-invokes the FrameComposables3.g composable with fixed list,
 * selection, callback, color and layout values each time it is called with a composer.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;

public final class FramePageRenderer implements BinaryLambda {
    public final List items;
    public final int selectedIndex;
    public final ap4 onItemSelected;
    public final List frames;
    public final FrameEntity selectedFrame;
    public final ap4 onFrameSelected;
    public final yo4 onConfirm;
    public final yo4 onBack;
    public final aw9 state;
    public final ColumnReceiver scope;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long quaternaryColor;
    public final MergeableVisitor modifier;

    /**
     * All fields are final, so changing any argument needs a new instance.
     */
    public FramePageRenderer(List items, int selectedIndex, ap4 onItemSelected, List frames, FrameEntity selectedFrame, ap4 onFrameSelected, yo4 onConfirm, yo4 onBack, aw9 state, ColumnReceiver scope, long primaryColor, long secondaryColor, long tertiaryColor, long quaternaryColor, MergeableVisitor modifier, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.frames = frames;
        this.selectedFrame = selectedFrame;
        this.onFrameSelected = onFrameSelected;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.state = state;
        this.scope = scope;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.quaternaryColor = quaternaryColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer. obj2 must be an Integer, and a null obj2 throws
        // NullPointerException through getClass.
        m52 composer = (m52) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from BitFlags.f(1) on each call, not from the incoming Integer.
        int updatedFlags = BitFlags.f(1);
        // Forwards the fields in constructor order, followed by the composer and the flags, and
        // returns UnitValue.INSTANCE.
        FrameComposables3.g(this.items, this.selectedIndex, this.onItemSelected, this.frames, this.selectedFrame, this.onFrameSelected, this.onConfirm, this.onBack, this.state, this.scope, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, this.modifier, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
