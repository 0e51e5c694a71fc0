/*
 * Holds a shared lock object and static dialog counters, plus a composable that wires a playback
 * dialog block into composition. The composable packs per-parameter change bits and skips its body
 * when nothing changed. It remembers a ShutterSequence block that is rebuilt when its inputs
 * change and passes it, with a key array, to r4d.h. A restart block calls it again with the same
 * arguments. Subclasses supply createBinding.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class DialogComposables {
    public static final Object LOCK;
    static {
        LOCK = new Object();
    }
    
    public static boolean isShowing;
    public static int dialogCount;

    public static final void ShowPlaybackDialog(final String title, final boolean playbackLoop, final int selectedLoopDuration, final ComposableContent onPlaybackLoopChanged, Composer composer, final int changed) {
        onPlaybackLoopChanged.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1224586880);
        // Each parameter gets a bit pair, set high when changed and low when not. For example, a
        // changed title adds 4 and an unchanged one adds 2; the others use 32/16, 256/128 and
        // 2048/1024.
        int i = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(playbackLoop) ? 32 : 16) | (composerImpl.changed(selectedLoopDuration) ? 256 : 128) | (composerImpl.changedInstance(onPlaybackLoopChanged) ? 2048 : 1024);
        // 1171 masks bit 0 and the four low bits. The second argument is false only when i & 1171
        // equals 1170, meaning all four parameters reported unchanged and bit 0 is clear.
        if (composerImpl.W(i & 1, (i & 1171) != 1170)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
            Activity findActivity = ContextHelper.findActivity(context);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(ComposeLocalKeys.LocalLifecycleOwner);
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            MutableState remember = RememberedState.remember(Boolean.valueOf(playbackLoop), composerImpl);
            MutableState remember2 = RememberedState.remember(onPlaybackLoopChanged, composerImpl);
            // The block is rebuilt when the title or loop bits report a change, or when the
            // activity, lifecycle or either state object differs. selectedLoopDuration is not part
            // of this test.
            boolean changed2 = ((i & 112) == 32) | ((i & 14) == 4) | composerImpl.changedInstance(findActivity) | composerImpl.changedInstance(lifecycle) | composerImpl.changed(remember2) | composerImpl.changed(remember);
            Object objNextSlot = composerImpl.rememberedValue();
            // EMPTY marks a slot with no stored value yet, as on first composition.
            if (changed2 || objNextSlot == ComposerEmpty.EMPTY) {
                objNextSlot = new ShutterSequence(playbackLoop, title, findActivity, lifecycle, remember2, remember, null, 2);
                composerImpl.updateRememberedValue(objNextSlot);
            }
            // The key array includes selectedLoopDuration even though it does not trigger a
            // rebuild of the block.
            r4d.h(new Object[]{findActivity, lifecycle, title, Boolean.valueOf(playbackLoop), Integer.valueOf(selectedLoopDuration)}, (BinaryLambda) objNextSlot, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block replays this call with the original arguments and change bits.
            recomposeScopeEndRestartGroup.updateBlock = new DialogUpdateBlock(title, playbackLoop, selectedLoopDuration, onPlaybackLoopChanged, changed);
        }
    }

    public abstract Descriptor createBinding(BindingHost bindingHost, Type2 type2);
}
