/*
 * Compose lambda body for a BoxWithConstraints that lays out the photocard booth screen from the
 * state captured at construction. It draws the main booth content and fades in a printer and
 * selection panel while the state is a Selection. It then works out a status text and a
 * current/total count and shows them in a bar at the top centre. The count and text follow the
 * camera state: capture progress while shooting, and picks out of two while selecting.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;
import java.util.WeakHashMap;

public final class PhotoCardStatusContent implements ThreeArgFunction {
    public final CameraState state;
    public final Selection fallbackState;
    public final PhotocardViewModel captureConfig;
    public final int targetCount;
    public final List items;
    public final boolean saving;
    public final String label;

    public PhotoCardStatusContent(CameraState state, Selection fallbackState, PhotocardViewModel captureConfig, int targetCount, List items, boolean saving, String label) {
        this.state = state;
        this.fallbackState = fallbackState;
        this.captureConfig = captureConfig;
        this.targetCount = targetCount;
        this.items = items;
        this.saving = saving;
        this.label = label;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // When the caller gave no stability bits for scope, the composer is asked; 4 marks it
        // changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // changed is false only when the bits under mask 19 equal exactly 18; shouldExecute gets
        // this with bit 0 to decide whether to run the body or skip.
        boolean changed = (intValue & 19) != 18;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // Wide but short layouts (landscape phones) use the compact arrangement.
            boolean compactLandscape = Dimension.compare(scope.maxWidth(), scope.maxHeight()) > 0
                    && Dimension.compare(scope.maxHeight(), 600.0F) < 0;
            CameraState state = this.state;
            boolean selecting = state instanceof Selection;
            Selection selection = selecting ? (Selection) state : null;
            // A non-Selection state falls back to fallbackState, which may be null; the count
            // below then becomes 0.
            Selection activeSelection = selection == null ? this.fallbackState : selection;
            PhotocardViewModel captureConfig = this.captureConfig;
            int targetCount = this.targetCount;
            List items = this.items;
            // compactLandscape example: a box 900 wide and 500 tall is compact, while 900 by 650
            // is not, because the height is not below 600.
            PhotoboothScreensKt.PhotoboothContent(captureConfig, state, targetCount, items, compactLandscape, composerImpl, 0);
            // The panel is visible only while the state is a Selection; it enters over a 500 tween
            // and exits over a 300 tween.
            AnimatedVisibilityKt.AnimatedVisibility(selecting, null,
                    EnterExitTransitions.enter(FontFactory.tween(500, 6, null), 2),
                    EnterExitTransitions.exit(FontFactory.tween(300, 6, null), 2), null,
                    LambdaCache.rememberComposableLambda(-376770705,
                            new PrinterScreenContent(activeSelection, items, this.label, compactLandscape, captureConfig), composerImpl),
                    composerImpl, 200064, 18);
            int selectedCount;
            if (activeSelection != null) {
                // The count is the size of the list that ListUtils.listOf builds from indexA and
                // indexB; the status text below picks a string for 0, 1 or any other value.
                selectedCount = ListUtils.listOf(new Integer[]{activeSelection.indexA, activeSelection.indexB}).size();
            } else {
                selectedCount = 0;
            }
            boolean capturing = state instanceof CameraCapturing;
            int progress;
            // Progress is captureCount while capturing, total when pending, remaining during a
            // countdown, and otherwise the number of items already held.
            if (capturing) {
                progress = ((CameraCapturing) state).captureCount;
            } else if (state instanceof PendingCapture) {
                progress = ((PendingCapture) state).total;
            } else if (state instanceof CountdownState) {
                progress = ((CountdownState) state).remaining;
            } else {
                progress = items.size();
            }
            boolean pending = state instanceof PendingCapture;
            PendingCapture pendingCapture = pending ? (PendingCapture) state : null;
            Integer pendingIndex = pendingCapture != null ? pendingCapture.index : null;
            boolean countdown = state instanceof CountdownState;
            boolean saving = this.saving;
            CaptureStatus captureStatus;
            // Saving without a countdown leaves captureStatus null, although the text branch below
            // still shows the saving string.
            if (countdown && saving) {
                captureStatus = CaptureStatus.SAVING;
            } else if (countdown) {
                captureStatus = CaptureStatus.CAPTURING;
            } else {
                captureStatus = null;
            }
            // A phase is resolved only outside selection; in selection it stays null.
            CapturePhase phase = !selecting
                    ? CaptureStateResolver.resolveStateDefaults(CapturePhase.Companion, captureStatus, pendingIndex, capturing, false, false, 56)
                    : null;
            String statusText;
            if (selecting) {
                // Each string choice uses its own group key, so switching between strings replaces
                // the group instead of reusing the wrong slots.
                composerImpl.startReplaceableGroup(-1612353498);
                int groupKey;
                int textRes;
                if (selectedCount != 0) {
                    if (selectedCount != 1) {
                        groupKey = -883289121;
                        textRes = R.string.photocard_status_ready_generate;
                    } else {
                        groupKey = -883291655;
                        textRes = R.string.photocard_status_one_more;
                    }
                } else {
                    groupKey = -883294087;
                    textRes = R.string.photocard_status_pick_two;
                }
                statusText = StringBuilderAppender.stringResource(composerImpl, groupKey, textRes, composerImpl, false);
                composerImpl.end(false);
            } else {
                int groupKey;
                int textRes;
                // The order of checks sets priority: a connected camera shows preparing even while
                // saving, and done needs none of the earlier states to match.
                if (state instanceof CameraConnected) {
                    groupKey = -883283945;
                    textRes = R.string.capture_state_preparing;
                } else if (saving) {
                    groupKey = -883273323;
                    textRes = R.string.capture_status_saving;
                } else if (countdown) {
                    groupKey = -883269064;
                    textRes = R.string.capture_status_capturing;
                } else if (pending) {
                    groupKey = -883264616;
                    textRes = R.string.capture_status_get_ready;
                } else if (progress >= targetCount) {
                    groupKey = -883260781;
                    textRes = R.string.capture_status_done;
                } else {
                    groupKey = -883258567;
                    textRes = R.string.capture_status_ready_caps;
                }
                statusText = StringBuilderAppender.stringResource(composerImpl, groupKey, textRes, composerImpl, false);
            }
            // Selecting counts picks out of a fixed 2; otherwise progress is counted against
            // targetCount.
            int current = selecting ? selectedCount : progress;
            int total = selecting ? 2 : targetCount;
            // The bar is pinned top centre inside the box, padded by the window insets, and then
            // given 14 more on top.
            MergeableVisitor aligned = scope.align(MergeableVisitorCompanion.INSTANCE, ComposeDefaults.ALIGN_TOP_CENTER);
            WeakHashMap weakHashMap = ValueHolder3.cache;
            InsetsValue insets = AuthErrorMessages.rememberViewStore(composerImpl).insets;
            PhotocardStateResolver.Text(statusText, current, total, null, null, null, false, captureStatus, phase, pendingIndex, compactLandscape,
                    PaddingKt.padding(ModifierExtensions.withStore(aligned, new InsetsPaddingElement(insets, 16)), 0.0F, 14.0F, 0.0F, 0.0F, 13),
                    composerImpl, 0, 0, 120);
        } else {
            // When nothing relevant changed, the previous output for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
