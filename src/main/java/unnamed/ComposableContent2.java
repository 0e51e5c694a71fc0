/*
 * A composable two-argument lambda that keeps up to eight captured values in untyped slots and,
 * when invoked with a composer, replays them according to $tag. Tag 0 forwards the slots to
 * DialogHost.show and tag 2 to ContentPanel.render, each with adjusted change flags. Tag 1 emits a
 * layout node carrying ScreenParams and then draws the camera preview and an optional cursor
 * overlay. Each constructor fixes the tag and fills the slots in its own order, and invoke casts
 * each slot back to the type that constructor stored, so the meaning of first through eighth
 * depends on the tag.
 */
package unnamed;

public final class ComposableContent2 implements BinaryLambda {
    /**
     * Selects the invoke branch: 0 for the dialog, 1 for the screen node, 2 for the content panel;
     * only the constructors set it.
     */
    public final int $tag;

    public final Object fifth;

    public final Object first;

    public final Object fourth;

    public final Object second;

    public final SingleArgFunction scope;

    public final Object eighth;

    /**
     * For tags 0 and 2 it is or-ed with 1 before combineFlags and passed on as the callee's change
     * flags; for tag 1 it goes unchanged into ScreenParams.
     */
    public final int changedBits;

    public final Object seventh;

    public final Object sixth;

    public final Object third;

    public final boolean showFlag;

    public ComposableContent2(final boolean showFlag, final String first, final String second, final String third, final String fourth, final SingleArgFunction scope, final SingleArgFunction fifth, final SingleArgFunction sixth, final SingleArgFunction seventh, final NoArgFunction eighth, final int changedBits) {
        super();
        this.$tag = 0;
        this.showFlag = showFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.scope = scope;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedBits = changedBits;
    }

    /**
     * Tag 1: showFlag is the third parameter here but has its own field, so third holds the
     * preview state while first and second hold the frame source and the text-field session.
     */
    public ComposableContent2(final CameraFrameSource first, final TextFieldSessionState second, final boolean showFlag, final PreviewState third, final LaunchScope fourth, final SingleArgFunction scope, final ExposureSettings fifth, final ControlState sixth, final ScreenDensity seventh, final StepRunner eighth, final int changedBits) {
        super();
        this.$tag = 1;
        this.showFlag = showFlag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.scope = scope;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedBits = changedBits;
    }

    /**
     * Tag 2: onResult is stored in scope and modifier in second, matching the argument order of
     * ContentPanel.render rather than this parameter order.
     */
    public ComposableContent2(final ComposeHost config, final SingleArgFunction onResult, final MergeableVisitor modifier, final boolean showFlag, final LayoutConfig layoutConfig, final ActionCallback actionCallback, final ActionCallback secondActionCallback, final ComposableBlock content, final ComposableBlock secondContent, final ComposableBlock thirdContent, final int changedBits) {
        super();
        this.$tag = 2;
        this.scope = onResult;
        this.first = config;
        this.second = modifier;
        this.showFlag = showFlag;
        this.third = layoutConfig;
        this.fourth = actionCallback;
        this.fifth = secondActionCallback;
        this.sixth = content;
        this.seventh = secondContent;
        this.eighth = thirdContent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object o, final Object object2) {
        // Tag 2 lands in default, as would any tag other than 0 or 1.
        switch (this.$tag) {
            default:
                // Setting bit 0 before combineFlags means changedBits 6 enters as 7; the second
                // invoke argument is not read in this branch.
                final int changed = BitFlags.combineFlags(this.changedBits | 1);
                ContentPanel.render(
                                (ComposeHost) this.first,
                                this.scope,
                                (MergeableVisitor) this.second,
                                this.showFlag,
                                (LayoutConfig) this.third,
                                (ActionCallback) this.fourth,
                                (ActionCallback) this.fifth,
                                (ComposableBlock) this.sixth,
                                (ComposableBlock) this.seventh,
                                (ComposableBlock) this.eighth,
                                (ComposerHandle) o,
                                changed);
                return UnitValue.INSTANCE;
            case 1: {
                final CameraFrameSource source = (CameraFrameSource) this.first;
                final TextFieldSessionState session = (TextFieldSessionState) this.second;
                // The second argument must be a non-null Integer here, or the cast and unboxing
                // throw.
                final int changedFlags = (Integer) object2;
                // Low two bits equal to 2 mean there is nothing to compose, so flags 2 or 6 give
                // false while 0, 1 and 3 give true.
                final boolean shouldCompose = (changedFlags & 3) != 2;
                final ComposerHandleImpl composer = (ComposerHandleImpl) o;
                // When shouldExecute refuses, the branch skips to the group end instead of
                // emitting the node, preview or overlay.
                if (composer.shouldExecute(changedFlags & 1, shouldCompose)) {
                    // ScreenParams takes the session before the frame source, the reverse of the
                    // slot order.
                    final ScreenParams screenParams = new ScreenParams(
                            session,
                            source,
                            (PreviewState) this.third,
                            (LaunchScope) this.fourth,
                            this.scope,
                            (ExposureSettings) this.fifth,
                            (ControlState) this.sixth,
                            (ScreenDensity) this.seventh,
                            (StepRunner) this.eighth,
                            this.changedBits);
                    // Long.hashCode folds the 64-bit composer key into an int as (int)(k ^ (k >>>
                    // 32)) for the KEY_HASH setter.
                    final int keyHash = Long.hashCode(composer.keyHash);
                    final LocalMapRef compositionRef = composer.getRef();
                    final MergeableVisitor modifier = LayoutHelper.buildModifier(composer, ModifierCompanion.INSTANCE);
                    CompositionLocals.DEFAULTS.getClass();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused and the setters below update it.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer.reuseNode();
                    }
                    // Parameters, composition ref and key hash are set before commit; the modifier
                    // is set only after it.
                    ComposeNodeSetters2.set(composer, screenParams, ComposeNodeSetters.SCREEN_PARAMS);
                    ComposeNodeSetters2.set(composer, compositionRef, ComposeNodeSetters.COMPOSITION_REF);
                    final Integer keyHashValue = keyHash;
                    ComposeNodeSetters2.set(composer, keyHashValue, ComposeNodeSetters.KEY_HASH);
                    ComposeNodeSetters2.commit(composer);
                    ComposeNodeSetters2.set(composer, modifier, ComposeNodeSetters.MODIFIER);
                    // Closes the node group opened by beginNode before the preview and overlay are
                    // drawn.
                    composer.endGroup(true);
                    final CursorMode cursorMode = session.getCursorMode();
                    final boolean showFlag = this.showFlag;
                    // Stays true only when the cursor mode is not None, coordinates exist and are
                    // attached, and showFlag is set; an attached layout with showFlag false still
                    // turns it false.
                    boolean overlayVisible = true;
                    if (cursorMode != CursorMode.None && session.getLayoutCoordinates() != null) {
                        final NodeCoordinates coordinates = session.getLayoutCoordinates();
                        if (!coordinates.isAttached() || !showFlag) {
                            overlayVisible = false;
                        }
                    } else {
                        overlayVisible = false;
                    }
                    ObjectsUtil.renderPreview(source, overlayVisible, composer, 0);
                    // Only CursorMode.Cursor with showFlag draws the overlay; the else branch
                    // opens and closes an empty group under a different key so both outcomes leave
                    // a balanced group.
                    if (session.getCursorMode() == CursorMode.Cursor && showFlag) {
                        composer.startReplaceGroup(-713510518);
                        ObjectsUtil.renderCursorOverlay(source, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-713433638);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 0:
                // Same flag handling as the render branch: the change bits get bit 0 set before
                // combineFlags.
                final int changed2 = BitFlags.combineFlags(this.changedBits | 1);
                DialogHost.show(
                                this.showFlag,
                                (String) this.first,
                                (String) this.second,
                                (String) this.third,
                                (String) this.fourth,
                                this.scope,
                                (SingleArgFunction) this.fifth,
                                (SingleArgFunction) this.sixth,
                                (SingleArgFunction) this.seventh,
                                (NoArgFunction) this.eighth,
                                (ComposerHandle) o,
                                changed2);
                return UnitValue.INSTANCE;
        }
    }
}
