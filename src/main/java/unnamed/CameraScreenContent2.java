/*
 * Draws one of many small icon or text pieces, chosen once by the integer given to the
 * constructor. Each call gets the composer and a change-flags integer and derives two values from
 * the flags. In the chosen branch it then does one of four things: emits an icon, emits a text,
 * builds a box node holding an icon, or emits nothing. If the composer says the branch need not
 * run, it skips to the end of the current group instead. Every branch returns the same unit value,
 * so the caller gets no result beyond what was emitted into the composer.
 */
package unnamed;

import com.ourbooth.app.R;

public final class CameraScreenContent2 implements Function2 {
    /**
     * Picks the branch in invoke and is final, so one instance always draws the same piece; any
     * value outside 0 to 28, negatives included, falls to the default branch.
     */
    public final int screenId;

    public CameraScreenContent2(int i) {
        this.screenId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only used as the node factory handed to createNode in the two box branches (12 and 27);
        // every other branch ignores it.
        TextStyle textStyle = Colors2.nodeFactory;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Returned by every branch, whether it drew something, skipped, or had nothing to draw.
        UnitValue unit = UnitValue.INSTANCE;
        // The first argument must be a ComposerImpl and the second a Number, or the casts here and
        // on the next line throw ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int changed = ((Number) obj2).intValue();
        // False only when the two lowest bits are binary 10: changed = 6 gives 6 & 3 = 2 and so
        // false, while changed = 0 or 5 gives true.
        boolean shouldRun = (changed & 3) != 2;
        // Bit 0 alone, handed to shouldExecute together with shouldRun: changed = 5 gives 1,
        // changed = 6 gives 0.
        int forceFlag = changed & 1;
        switch (this.screenId) {
            case 0:
                // Every branch follows this pattern: draw only when shouldExecute returns true,
                // otherwise call skipToGroupEnd so the composer still moves past this group
                // although nothing is emitted.
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // The tint is read from the current theme through the LOCAL_THEME local on
                    // each run; branches that pass 0L give no tint of their own.
                    Flow2.icon(PermissionIcon.vector(), null, null, ((AppThemeValues) composerImpl.consume(Library.LOCAL_THEME)).colors.iconTint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // The title text is looked up through the composer from string resources on
                    // every run, rather than stored in this object.
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.capture_permission_required_title), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.capture_permission_required_body), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // This icon carries a content description from resources and a fixed size of
                    // 22, built on the empty modifier companion.
                    Flow2.icon(CloseIcon.vector(), ResourceStrings.stringResource(composerImpl, R.string.capture_close_session), SizeModifiers.size(modifierCompanion, 22.0F), 0L, composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    Flow2.icon(DialogIcon.vector(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 5:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.capture_cancel_session_title), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 6:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.capture_close_session_detail), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 7:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // A fixed literal rather than a resource lookup, so it reads the same in every
                    // locale; the literal branches pass 6 as the flags argument where resource
                    // branches pass 0.
                    TextComposable.text("Timer", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0,
                            262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 8:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    Flow2.icon(CancelIcon.vector(), ResourceStrings.stringResource(composerImpl, R.string.action_cancel), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 9:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.event_name), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 10:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.event_name_placeholder), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 11:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Another fixed literal with flags 6, like the branch for screenId 7.
                    TextComposable.text("Langsung Capture", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 12:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Box layout node wrapping the icon
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    // Folds the 64-bit key into an int by xoring its two halves: keyHash
                    // 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    // Locals and the materialized modifier are both read before startNode opens
                    // the node.
                    UiModifier modifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                    composerImpl.startNode();
                    // On the first composition at this spot inserting is true and a new node is
                    // made with the textStyle factory; on later runs the existing node is reused
                    // and only the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(textStyle);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals and key hash first,
                    // then applyPending, and the modifier last.
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, modifier);
                    // Emitted between startNode and end(true), so the 26-unit icon goes inside the
                    // box node rather than beside it.
                    Flow2.icon(CreateEventIcon.vector(), ResourceStrings.stringResource(composerImpl, R.string.dashboard_create_event), SizeModifiers.size(modifierCompanion, 26.0F), 0L, composerImpl, 384, 8);
                    // Closes the node opened by startNode; without it the node would stay open
                    // around whatever the caller emits next.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 13:
                // Nothing to draw
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Like case 13, this branch has no content, and only the skip call can run.
            case 14:
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 15:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    Flow2.icon(SubscriptionIcon.vector(), null, null, ((AppThemeValues) composerImpl.consume(Library.LOCAL_THEME)).colors.iconTint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 16:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    Flow2.icon(ExpiredDialogIcon.vector(), null, null, 0L, composerImpl, 48, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 17:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.dashboard_sub_expired_msg), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 18:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Built once, then reused from the cache
                    VectorIcon icon = BlockIcon.cached;
                    if (icon == null) {
                        // A 24 by 24 viewport named Filled.Block, filled with one solid
                        // default-colour path.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        SolidColorFill fill = new SolidColorFill(Palette.defaultColor);
                        // The first subpath starts at (12,2) and curves all the way round back to
                        // (12,2), an outline of radius 10 around (12,12).
                        PathBuilder path = CommonUtil.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.smoothCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.smoothCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Two more subpaths lie inside the outline; each is bounded by curves and
                        // one straight diagonal segment.
                        path.moveTo(4.0F, 12.0F);
                        path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                        path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                        path.lineTo(5.69F, 16.9F);
                        path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                        path.lineTo(18.31F, 7.1F);
                        path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                        path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        // All three subpaths go into a single path with the same solid fill before
                        // the icon is built.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        // Stored so that every later call skips the whole path build.
                        BlockIcon.cached = icon;
                    }
                    // Drawn with the theme icon tint, whether the icon was just built or taken
                    // from the cache.
                    Flow2.icon(icon, null, null, ((AppThemeValues) composerImpl.consume(Library.LOCAL_THEME)).colors.iconTint, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 19:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.dashboard_sub_expired_title), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 20:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // This icon takes the theme's accent colour instead of the icon tint used by
                    // the other themed icons.
                    Flow2.icon(UpgradeIcon.vector(), null, null, ((AppThemeValues) composerImpl.consume(Library.LOCAL_THEME)).colors.accent, composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 21:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text("Mode Kamera Memerlukan Upgrade", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Cases 22 to 24 also draw nothing, the same as cases 13 and 14.
            case 22:
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 23:
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 24:
                if (!composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 25:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.frame_market_locked_title), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 26:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.frame_market_locked_desc), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 27:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // Box layout node wrapping the icon
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
                    int hashCode = Long.hashCode(composerImpl.keyHash);
                    CompositionRef locals = composerImpl.currentLocals();
                    UiModifier modifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(textStyle);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
                    NodeUpdater.applyPending(composerImpl);
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, modifier);
                    // A 22-unit icon with no description, drawn inside the box node like the
                    // 26-unit icon in case 12.
                    Flow2.icon(LockedIcon.vector(), null, SizeModifiers.size(modifierCompanion, 22.0F), 0L, composerImpl, 432, 8);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 28:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    // The close icon again, here with the frame-market close description and no
                    // size modifier.
                    Flow2.icon(CloseIcon.vector(), ResourceStrings.stringResource(composerImpl, R.string.frame_market_close), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Catches every screenId not listed above and draws the delete-account text.
            default:
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    TextComposable.text(ResourceStrings.stringResource(composerImpl, R.string.account_delete_account), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
