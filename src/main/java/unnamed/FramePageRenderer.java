package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-runs FrameComposables3.g with every captured argument, so each field must
 * match the original call.
 */
public final class FramePageRenderer implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;
    public final List frames;
    public final FrameEntity selectedFrame;
    public final Function1 onFrameSelected;
    public final Function0 onConfirm;
    public final Function0 onBack;
    public final aw9 state;
    public final ColumnReceiver scope;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long quaternaryColor;
    public final Modifier modifier;

    public FramePageRenderer(List items, int selectedIndex, Function1 onItemSelected, List frames, FrameEntity selectedFrame, Function1 onFrameSelected, Function0 onConfirm, Function0 onBack, aw9 state, ColumnReceiver scope, long primaryColor, long secondaryColor, long tertiaryColor, long quaternaryColor, Modifier modifier, int changed) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags are rebuilt from the constant 1 rather than from the changed value given to the
        // constructor.
        int updatedFlags = BitFlags.f(1);
        FrameComposables3.g(this.items, this.selectedIndex, this.onItemSelected, this.frames, this.selectedFrame, this.onFrameSelected, this.onConfirm, this.onBack, this.state, this.scope, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.quaternaryColor, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
