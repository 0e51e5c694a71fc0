/*
 * Builds the help and support screen with Jetpack Compose. Every composable here follows the same
 * protocol: it opens a restart group, folds per-parameter change flags into a dirty mask, skips
 * its body when every compared input is unchanged, and otherwise emits layout nodes and child
 * calls. It then closes the group and registers a restart lambda so the composer can re-run that
 * function alone. SupportScreen resolves the session view model, collects its UI state, fills in
 * contact defaults and hosts a scaffold plus an optional feedback dialog, while handleLinkResult
 * turns the outcome of opening a link into a message launched on a coroutine. Section composables
 * take plain values and callbacks and read card colors and typography from LocalAppTheme. Vector
 * icons are built on first use and kept in static fields so later compositions reuse the same
 * instance.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated; the two
 * fields below are caches shared by every caller in the process.
 */
public abstract class SupportScreensKt {

    /**
     * Null until getHistoryIcon first runs; from then on that method returns this same instance.
     */
    public static ImageVector historyIcon;
    /**
     * Null until getTimerIcon first runs; from then on that method returns this same instance.
     */
    public static ImageVector timerIcon;

    /**
     * Draws one support item as a clickable card with 18dp rounded corners in the theme's card
     * color; both the card's click and its content lambda use the same onClick, and the item
     * supplies what the content shows.
     */
    public static final void SupportItemCard(SupportItem supportItem, Function0 onClick, Modifier3 modifier3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(318900869);
        // Each parameter owns a three-bit slot: supportItem in bits 1-3 (2 means unchanged, 4
        // changed), onClick in bits 4-6 (16 or 32) and modifier3 in bits 7-9 (128 or 256); bit 0
        // comes from the caller's changed value and forces execution.
        int dirty = (composerImpl.changed(supportItem) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // The modifier is compared only when the caller left its slot empty; SupportItemGroups
        // passes 384 (bits 7 and 8) in single-column mode so this comparison is skipped there.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        // Masking with 0x93 keeps bit 0 and the "unchanged" bit of each of the three slots; the
        // body is skipped only when the result is exactly 146, that is, all three inputs unchanged
        // and no forced run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape shape = DpValues.roundedShape(18.0F);
            long containerColor = ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.cardColor;
            // The content lambda captures the item and onClick and is remembered under a fixed
            // key, so recomposition reuses the lambda object instead of allocating a new one each
            // time.
            ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(-446074022, new SupportLambda(supportItem, 19, onClick), composerImpl);
            // Shifting right by three drops the item's slot so onClick's flags land in slot 0 and
            // the modifier's in slot 1, matching clickableCard's parameter order for the two masks
            // that follow.
            int shifted = dirty >> 3;
            Cards.clickableCard(onClick, modifier3, false, shape, containerColor, 0L, 1.0F, 0.0F, null, null, content, composerImpl,
                    shifted & 0xe | 0x180000 | shifted & 0x70, 932);
        } else {
            // Nothing changed, so the composer keeps everything this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing inside read state that could invalidate it; otherwise the
        // restart lambda re-invokes this function with the same arguments and the caller's
        // original changed flags, not the computed dirty mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CardRestartLambda(supportItem, onClick, modifier3, changed, 4);
        }
    }

    /**
     * Lays out support item cards in a column with 12dp gaps, either one full-width card per row
     * or two weighted cards per row; each card's click calls onItemClick with that card's item.
     */
    public static final void SupportItemGroups(List items, boolean twoColumns, Function1 onItemClick, Composer composer, int changed) {
        NodeSetter setModifier = ComposeUiNodes.setModifier;
        NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
        NodeSetter setCompositionLocals = ComposeUiNodes.setCompositionLocals;
        NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-966665276);
        // Slots: items in bits 1-3 (2 or 4), twoColumns in bits 4-6 (16 or 32), onItemClick in
        // bits 7-9 (128 or 256); the same 0x93/146 test as in SupportItemCard decides whether to
        // skip.
        int dirty = changed | (composerImpl.changedInstance(items) ? 4 : 2) | (composerImpl.changedBoolean(twoColumns) ? 32 : 16)
                | (composerImpl.changedInstance(onItemClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Vertical arrangement with 12dp spacing between children, aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(26)), Alignments.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.companion;
            // Companion is the empty modifier, so the column takes only its content's size plus
            // what the parent imposes.
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, companion);
            // Opens the column's node group; the final end(true) in this branch closes it, and
            // every start must be matched by an end or the composer's group stack goes out of
            // step.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeFactory.nodeConstructor;
            // Inserting is true only while this part of the tree is being built for the first
            // time, so createNode runs once and later passes attach to the existing node through
            // useNode.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals and key hash are applied, then flush runs before
            // the modifier is set; only changed values are written when the node is reused.
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setCompositionLocals, localMap);
            NodeUpdater.set(composerImpl, setCompositeKeyHash, hashCode);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized);
            EmptyMarker empty = ComposerDefaults.empty;
            // Each branch opens its own replaceable group with a distinct key, so switching
            // between one and two columns replaces the subtree instead of trying to match one
            // layout's slots against the other.
            if (twoColumns) {
                composerImpl.startReplaceableGroup(-547361439);
                // Two cards per row; a lone card in the last row is padded with a spacer.
                for (List row : (ArrayList<List>) CollectionHelpers.chunked((Iterable) items, 2)) {
                    // Each row is a full-width horizontal layout with 12dp between cards, aligned
                    // to the top so cards of different heights line up at their upper edge.
                    Modifier3 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    // A new row measure policy is requested for each chunk; the composer remembers
                    // it per row group.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(26)), Alignments.top, composerImpl, 6);
                    int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                    // The row's own modifier is materialized against the current composer so
                    // row-level locals apply to it.
                    Modifier3 rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                    // Opens this row's node group, which the end(true) at the bottom of the loop
                    // body closes.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composerImpl, setCompositionLocals, rowLocalMap);
                    NodeUpdater.set(composerImpl, setCompositeKeyHash, rowHashCode);
                    NodeUpdater.flush(composerImpl);
                    NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                    // Inner group around the cards of one row; it has a constant key because its
                    // children are the same shape on every pass.
                    composerImpl.startReplaceableGroup(-339070570);
                    // A row holds one or two items, as produced by chunking the list in pairs.
                    for (SupportItem supportItem : (List<SupportItem>) row) {
                        // The click lambda must be rebuilt when onItemClick's slot says changed
                        // (bits 7-9 equal 256) or when this item differs from the one remembered;
                        // otherwise the stored lambda is reused.
                        boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(supportItem);
                        // Remembered values are matched by position within the group, so this read
                        // and the update below must happen exactly once per item, in the same
                        // order on every pass.
                        Object remembered = composerImpl.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ItemClickLambda(onItemClick, supportItem, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The weight is the constant 1.0, so the positive-weight check passes and
                        // the clamp to Float.MAX_VALUE leaves it at 1.0.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // With weight 1 and fill true, two cards in a row split the width minus
                        // the 12dp gap equally; changed is 0 so the card compares its
                        // WeightModifier itself.
                        SupportItemCard(supportItem, onClick, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 0);
                    }
                    // Closes the inner group of cards before the optional spacer is added.
                    composerImpl.end(false);
                    // Worked example: five items chunk into [a, b], [c, d], [e]; only the last row
                    // has size 1, so a weight-1 spacer takes the right half and e keeps the same
                    // width as the cards above it.
                    if (row.size() == 1) {
                        // The spacer branch and the empty branch use different group keys so the
                        // composer can tell which one it emitted last time.
                        composerImpl.startReplaceableGroup(-339064791);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                    } else {
                        // Empty group for full rows, keeping the group count the same as in the
                        // spacer branch.
                        composerImpl.startReplaceableGroup(-1921047980);
                    }
                    composerImpl.end(false);
                    // Closes the row's node group opened by startReusableNode.
                    composerImpl.end(true);
                }
                // Closes the two-column replaceable group.
                composerImpl.end(false);
            } else {
                // Single-column path: every item gets its own full-width card in order.
                composerImpl.startReplaceableGroup(-546914233);
                for (SupportItem supportItem : (List<SupportItem>) items) {
                    // Same invalidation rule as the two-column path: rebuild when onItemClick or
                    // this item changed.
                    boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(supportItem);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The last argument differs from the two-column lambda's, which
                        // distinguishes the two remembered lambdas.
                        remembered = new ItemClickLambda(onItemClick, supportItem, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Passing 384 marks the modifier's slot as already known, so SupportItemCard
                    // does not compare the fill-width modifier on every pass.
                    SupportItemCard(supportItem, (Function0) remembered, SizeModifiers.fillMaxWidth(companion, 1.0F), composerImpl, 384);
                }
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // All inputs unchanged: the previously emitted column and cards stay as they were.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the same items, layout flag and callback so a later
            // invalidation can redraw this group alone.
            scope.block = new ListRestartLambda(items, twoColumns, onItemClick, changed, 27);
        }
    }

    /**
     * Shows one contact option as a clickable card with 16dp corners; the option's own onClick
     * handles the tap and its data fills the content.
     */
    public static final void ContactOptionCard(ContactOption contactOption, Modifier3 modifier3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1553628440);
        // The option uses slot 0 (2 unchanged, 4 changed); the modifier's slot is filled below
        // only if the caller did not already provide it.
        int dirty = changed | (composerImpl.changed(contactOption) ? 4 : 2);
        // SupportContactSection passes 48 (bits 4 and 5) for its fill-width modifier, which skips
        // this comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier3) ? 32 : 16;
        }
        // Two slots, so the mask 0x13 keeps bit 0 and bits 1 and 4; 18 means both inputs unchanged
        // and no forced run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x70 forwards only the modifier's flags, which sit in slot 1 here and are
            // also slot 1 of clickableCard.
            Cards.clickableCard(contactOption.onClick, modifier3, false, DpValues.roundedShape(16.0F),
                    ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.cardColor, 0L, 0.0F, 0.0F, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(-1722078989, new ContactCardContent(contactOption, 0), composerImpl),
                    composerImpl, dirty & 0x70, 996);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarting reuses the same option and modifier together with the caller's original
            // changed flags.
            scope.block = new PairRestartLambda(contactOption, modifier3, changed, 25);
        }
    }

    /**
     * Builds the contact section: a title, a description, six contact option cards in a fixed
     * order and a full-width feedback button, laid out in one or two columns; WhatsApp and
     * Instagram subtitles are derived from their links.
     */
    public static final void SupportContactSection(boolean twoColumns, Function0 onWebsite, Function0 onDocumentation, Function0 onContactPage,
            Function0 onWhatsapp, Function0 onInstagram, String email, String whatsappLink, String instagramLink,
            Function0 onEmail, Function0 onFeedback, Modifier3 modifier3, Composer composer, int changed) {
        // Any throwable from the body passes through rethrowUnchecked, which throws the same
        // object again, so callers see exactly what was thrown.
        try {
            // The raw links are kept so a subtitle can fall back to them when no number or handle
            // can be extracted.
            String whatsappFallback = whatsappLink;
            String instagramFallback = instagramLink;
            NodeSetter setModifier = ComposeUiNodes.setModifier;
            NodeSetter setCompositeKeyHash = ComposeUiNodes.setCompositeKeyHash;
            NodeSetter setCompositionLocals = ComposeUiNodes.setCompositionLocals;
            NodeSetter setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(1299446216);
            // The first ten parameters fill the ten three-bit slots of dirty, from twoColumns in
            // bits 1-3 up to onEmail in bits 28-30, each using the 2-or-4 pattern shifted into its
            // slot.
            int dirty = changed | (composerImpl.changedBoolean(twoColumns) ? 4 : 2) | (composerImpl.changedInstance(onWebsite) ? 32 : 16)
                    | (composerImpl.changedInstance(onDocumentation) ? 256 : 128) | (composerImpl.changedInstance(onContactPage) ? 2048 : 1024)
                    | (composerImpl.changedInstance(onWhatsapp) ? 16384 : 8192) | (composerImpl.changedInstance(onInstagram) ? 131072 : 65536)
                    | (composerImpl.changed(email) ? 1048576 : 524288)
                    | (composerImpl.changed(whatsappLink) ? 8388608 : 4194304) | (composerImpl.changed(instagramLink) ? 67108864 : 33554432)
                    | (composerImpl.changedInstance(onEmail) ? 536870912 : 268435456);
            // The eleventh parameter, onFeedback, starts a second word in slot 0; the 0x30 bits in
            // slot 1 are set directly rather than from a comparison.
            int dirty1 = 0x30 | (!composerImpl.changedInstance(onFeedback) ? 2 : 4);
            // Both words must report unchanged: 0x12492493 keeps bit 0 and the "unchanged" bit of
            // all ten slots, and 306783378 is that mask without bit 0; either word failing its
            // test runs the body.
            if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
                SpacingAlignment spacingAlignment = new SpacingAlignment(26);
                // Column with 12dp gaps aligned to the start edge, sized by the caller's modifier.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, spacingAlignment), Alignments.start, composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, modifier3);
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.inserting;
                NodeConstructor nodeConstructor = LayoutNodeFactory.nodeConstructor;
                if (inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocals, localMap);
                // Sets the key hash through a helper where the other composables call set and then
                // flush directly.
                ComposeHelpers.setCompositeKeyHash(hashCode, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, materialized);
                String title = StringResources.getStringValue(composerImpl, R.string.support_contact_title);
                CompositionLocal themeLocal = LocalAppTheme.current;
                // The theme is read through the same composition local three times; the value is
                // looked up again on each consume.
                TextStyle titleStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.sectionTitle;
                Texts.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                String description = StringResources.getStringValue(composerImpl, R.string.support_contact_description);
                TextStyle bodyStyle = ((AppTheme) composerImpl.consume(themeLocal)).typography.bodyText;
                // The description uses the theme's secondary text color over the body text style,
                // while the title uses the section title style with the title weight.
                Texts.text(description, null, ((AppTheme) composerImpl.consume(themeLocal)).colors.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0,
                        131066);
                ImageVector emailIcon = EmailIcon.get();
                String emailTitle = StringResources.getStringValue(composerImpl, R.string.support_email);
                // The email option shows the address exactly as passed in, with no parsing.
                ContactOption emailOption = new ContactOption(emailIcon, emailTitle, email, onEmail);
                // Reuses the chat icon once built; the null check means the path below runs only
                // on the first call in the process.
                ImageVector chatIcon = ChatIcon.cached;
                if (chatIcon == null) {
                    // The icon is drawn in a 24 by 24 viewport at a 24dp default size, filled with
                    // solid black.
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ColorValues.black;
                    SolidColor fill = new SolidColor(black);
                    PathBuilder path = PathHelpers.startWithLine(20.0F, 2.0F, 4.0F, 2.0F);
                    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(2.0F, 22.0F);
                    path.lineToRelative(4.0F, -4.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(22.0F, 4.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    ComposeHelpers.closeMoveHorizontalVertical(path, 6.0F, 9.0F, 12.0F, 2.0F);
                    PathSegments.lineLineClose(path, 6.0F, 11.0F, 6.0F, 9.0F);
                    path.moveTo(14.0F, 14.0F);
                    PathSegments.lineVerticalHorizontal(path, 6.0F, 14.0F, -2.0F, 8.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    path.moveTo(18.0F, 8.0F);
                    path.lineTo(6.0F, 8.0F);
                    PathHelpers.lineHorizontalVerticalClose(path, 6.0F, 6.0F, 12.0F, 2.0F);
                    // The finished path becomes the icon's single filled path; build produces the
                    // immutable vector, which is then stored in the shared cache.
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                    chatIcon = iconBuilder.build();
                    ChatIcon.cached = chatIcon;
                }
                String whatsappTitle = StringResources.getStringValue(composerImpl, R.string.support_whatsapp);
                // Show the phone number from the last path segment of the WhatsApp link, digits only.
                String whatsappPath = StringHelpers.trimEnd(StringHelpers.substringBefore(whatsappLink, '?'), '/');
                String whatsappLastSegment = StringHelpers.substringAfterLast('/', whatsappPath, whatsappPath);
                // Only characters for which Character.isDigit is true are kept, so separators such
                // as plus signs, spaces and dashes are dropped.
                StringBuilder digitsBuilder = new StringBuilder();
                int length = whatsappLastSegment.length();
                for (int index = 0; index < length; index++) {
                    char charAt = whatsappLastSegment.charAt(index);
                    if (Character.isDigit(charAt)) {
                        digitsBuilder.append(charAt);
                    }
                }
                String digits = digitsBuilder.toString();
                // A segment without any digits yields an empty string, which is treated as no
                // number at all.
                boolean digitsBlank = StringHelpers.isBlank(digits);
                String instagramHandle = null;
                if (digitsBlank) {
                    digits = null;
                }
                // Worked example: a link ending in "/12-34/?x=1" loses the query and the trailing
                // slash, leaving the segment "12-34", digits "1234" and subtitle "+1234"; a
                // segment with no digits shows the raw link instead.
                String whatsappSubtitle = digits != null ? "+".concat(digits) : whatsappFallback;
                ContactOption whatsappOption = new ContactOption(chatIcon, whatsappTitle, whatsappSubtitle, onWhatsapp);
                ImageVector cameraIcon = CameraIcon.get();
                String instagramTitle = StringResources.getStringValue(composerImpl, R.string.support_instagram);
                // Same trimming as for WhatsApp: cut at the first '?', drop trailing slashes and
                // take the text after the last '/', or the whole trimmed string when there is no
                // slash.
                String instagramPath = StringHelpers.trimEnd(StringHelpers.substringBefore(instagramLink, '?'), '/');
                String instagramLastSegment = StringHelpers.substringAfterLast('/', instagramPath, instagramPath);
                // Any non-blank segment is used as the handle without further filtering, unlike
                // the WhatsApp path, which keeps digits only.
                if (!StringHelpers.isBlank(instagramLastSegment)) {
                    instagramHandle = instagramLastSegment;
                }
                // Worked example: a link ending in "/some.name/" gives the handle "some.name" and
                // the subtitle "@some.name"; when the segment is blank the raw link is shown.
                String instagramSubtitle = instagramHandle != null ? "@".concat(instagramHandle) : instagramFallback;
                ContactOption instagramOption = new ContactOption(cameraIcon, instagramTitle, instagramSubtitle, onInstagram);
                // Built once and cached like the chat icon; later calls skip straight to the
                // website option.
                ImageVector languageIcon = LanguageIcon.cached;
                if (languageIcon == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ColorValues.black;
                    SolidColor fill = new SolidColor(black);
                    PathBuilder path = PathSteps.startAt(11.99F, 2.0F);
                    path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    path.close();
                    path.moveTo(18.92F, 8.0F);
                    path.horizontalLineToRelative(-2.95F);
                    path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                    path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                    path.close();
                    path.moveTo(12.0F, 4.04F);
                    path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                    path.horizontalLineToRelative(-3.82F);
                    path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                    path.close();
                    path.moveTo(4.26F, 14.0F);
                    path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                    path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                    path.horizontalLineToRelative(3.38F);
                    path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                    path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                    PathSteps.lineCloseMove(path, 4.26F, 14.0F, 5.08F, 16.0F);
                    path.horizontalLineToRelative(2.95F);
                    path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                    path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                    PathHelpers.closeMoveLine(path, 8.03F, 8.0F, 5.08F, 8.0F);
                    path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                    path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                    path.close();
                    path.moveTo(12.0F, 19.96F);
                    path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                    path.horizontalLineToRelative(3.82F);
                    path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                    PathHelpers.closeMoveLine(path, 14.34F, 14.0F, 9.66F, 14.0F);
                    path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                    path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                    path.horizontalLineToRelative(4.68F);
                    path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                    path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                    path.close();
                    path.moveTo(14.59F, 19.56F);
                    path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                    path.horizontalLineToRelative(2.95F);
                    path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                    path.close();
                    path.moveTo(16.36F, 14.0F);
                    path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                    path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                    path.horizontalLineToRelative(3.38F);
                    path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                    path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                    path.horizontalLineToRelative(-3.38F);
                    path.close();
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                    languageIcon = iconBuilder.build();
                    LanguageIcon.cached = languageIcon;
                }
                String websiteTitle = StringResources.getStringValue(composerImpl, R.string.support_website);
                String websiteSubtitle = StringResources.getStringValue(composerImpl, R.string.support_website_subtitle);
                // Website and documentation options use fixed resource strings for both title and
                // subtitle.
                ContactOption websiteOption = new ContactOption(languageIcon, websiteTitle, websiteSubtitle, onWebsite);
                ImageVector documentIcon = DocumentIcon.get();
                String documentationTitle = StringResources.getStringValue(composerImpl, R.string.support_documentation);
                String documentationSubtitle = StringResources.getStringValue(composerImpl, R.string.support_documentation_subtitle);
                ContactOption documentationOption = new ContactOption(documentIcon, documentationTitle, documentationSubtitle, onDocumentation);
                // The public icon is also cached after its first build and used for the contact
                // page option.
                ImageVector publicIcon = PublicIcon.cached;
                if (publicIcon == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Public", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ColorValues.black;
                    SolidColor fill = new SolidColor(black);
                    PathBuilder path = PathSteps.startAt(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    path.moveTo(11.0F, 19.93F);
                    path.curveToRelative(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                    path.curveToRelative(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                    path.lineTo(9.0F, 15.0F);
                    path.verticalLineToRelative(1.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.verticalLineToRelative(1.93F);
                    path.close();
                    path.moveTo(17.9F, 17.39F);
                    path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                    path.horizontalLineToRelative(-1.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    PathSegments.lineVerticalHorizontal(path, 8.0F, 12.0F, -2.0F, 2.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.lineTo(11.0F, 7.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineToRelative(-0.41F);
                    path.curveToRelative(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
                    path.curveToRelative(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                    path.close();
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                    publicIcon = iconBuilder.build();
                    PublicIcon.cached = publicIcon;
                }
                // The order here is the display order: email, WhatsApp, Instagram, website,
                // documentation, contact page.
                ContactOption[] options = new ContactOption[6];
                String contactPageTitle = StringResources.getStringValue(composerImpl, R.string.support_contact_page);
                String contactPageSubtitle = StringResources.getStringValue(composerImpl, R.string.support_contact_page_subtitle);
                ContactOption contactPageOption = new ContactOption(publicIcon, contactPageTitle, contactPageSubtitle, onContactPage);
                options[0] = emailOption;
                options[1] = whatsappOption;
                options[2] = instagramOption;
                options[3] = websiteOption;
                options[4] = documentationOption;
                options[5] = contactPageOption;
                // The six options become an immutable list that both layout branches iterate.
                List optionList = ListHelpers.listOf(options);
                ModifierCompanion companion = ModifierCompanion.companion;
                // Six options always chunk into three full pairs, so unlike SupportItemGroups no
                // spacer is needed for a lone last card.
                if (twoColumns) {
                    composerImpl.startReplaceableGroup(-1847145304);
                    // Each pair becomes a full-width row with 12dp between its two cards, aligned
                    // to the top.
                    for (List row : (ArrayList<List>) CollectionHelpers.chunked((Iterable) optionList, 2)) {
                        Modifier3 rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        SpacingAlignment rowSpacingAlignment = new SpacingAlignment(26);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, rowSpacingAlignment), Alignments.top, composerImpl, 6);
                        int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                        Modifier3 rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composerImpl, setCompositionLocals, rowLocalMap);
                        ComposeHelpers.setCompositeKeyHash(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                        composerImpl.startReplaceableGroup(-980119512);
                        for (ContactOption option : (List<ContactOption>) row) {
                            // Both cards in a row get weight 1 with fill, so each takes half of
                            // the row width minus the gap.
                            ContactOptionCard(option, new WeightModifier(1.0F, true), composerImpl, 0);
                        }
                        // Closes the inner group of cards; the end(true) that follows closes the
                        // row node.
                        composerImpl.end(false);
                        composerImpl.end(true);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceableGroup(-1846863638);
                    for (ContactOption option : (List<ContactOption>) optionList) {
                        // Passing 48 marks the modifier's slot as provided, so ContactOptionCard
                        // does not compare the fill-width modifier.
                        ContactOptionCard(option, SizeModifiers.fillMaxWidth(companion, 1.0F), composerImpl, 48);
                    }
                    composerImpl.end(false);
                }
                // The feedback button comes after all the option cards; dirty1 & 0xe forwards
                // onFeedback's change flags as the button's first slot, and its label content is a
                // shared singleton lambda.
                Buttons.button(onFeedback, SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, null, null, null, null, null, SupportComposableSingletons.feedbackButtonContent, composerImpl,
                        dirty1 & 0xe | 0x30000030, 508);
                // Closes the column node opened before the title.
                composerImpl.end(true);
            } else {
                composerImpl.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                // Every argument is captured so a restart can rebuild the whole section with
                // identical inputs.
                scope.block = new ContactSectionRestart(twoColumns, onWebsite, onDocumentation, onContactPage, onWhatsapp, onInstagram, email,
                        whatsappLink, instagramLink, onEmail, onFeedback, modifier3, changed);
            }
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler's flow analysis; rethrowUnchecked itself
            // already throws.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Wraps content in a non-clickable card with 18dp corners in the theme's card color; the
     * content lambda receives onAction.
     */
    public static final void SurfaceContainer(Function0 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1161145601);
        // Single slot: 2 when onAction is the same instance, 4 when it differs.
        int dirty = (composerImpl.changedInstance(onAction) ? 4 : 2) | changed;
        // The 3 mask keeps bit 0 and the slot's "unchanged" bit; 2 means skip.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Cards.card(null, DpValues.roundedShape(18.0F), ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaFactory.rememberComposableLambda(-1676663164, new CallbackContentLambda(15, onAction), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the same onAction and the caller's original flags.
            scope.block = new CallbackContentLambda(onAction, changed, 16);
        }
    }

    /**
     * Shows a titled list of FAQ links, each as a clickable card whose click calls onLinkClick
     * with that link; the query is handed to each card's content along with its link.
     */
    public static final void FaqSection(List links, String query, Function1 onLinkClick, Modifier3 modifier3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-123327261);
        // Slots: links (2 or 4), query (16 or 32), onLinkClick (128 or 256); the modifier's slot
        // holds only what the caller passed in.
        int dirty = changed | (composerImpl.changedInstance(links) ? 4 : 2) | (composerImpl.changed(query) ? 32 : 16)
                | (composerImpl.changedInstance(onLinkClick) ? 256 : 128);
        // The mask 0x493 keeps bit 0 and the "unchanged" bit of the first four slots; 1170 is that
        // mask without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Column with 10dp gaps, slightly tighter than the contact and item sections' 12dp.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(26)), Alignments.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, modifier3);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodes.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositionLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositeKeyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setModifier, materialized);
            String title = StringResources.getStringValue(composerImpl, R.string.support_faq_title);
            TextStyle titleStyle = ((AppTheme) composerImpl.consume(LocalAppTheme.current)).typography.sectionTitle;
            Texts.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            composerImpl.startReplaceableGroup(-630125465);
            // Cards are emitted in list order; an empty list leaves only the title.
            for (SupportLink link : (List<SupportLink>) links) {
                // Rebuild the click lambda when onLinkClick's slot reports a change or this
                // position now holds a different link.
                boolean invalid = (dirty & 0x380) == 256 | composerImpl.changed(link);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == ComposerDefaults.empty) {
                    remembered = new LinkClickLambda(onLinkClick, 25, link);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The card has no modifier of its own, and its content lambda captures the current
                // query and link.
                Cards.clickableCard((Function0) remembered, null, false, DpValues.roundedShape(16.0F), ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.cardColor, 0L, 0.0F, 0.0F, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(65329650, new SupportLambda(query, 17, link), composerImpl), composerImpl, 0, 998);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is given every input and the caller's changed flags so it can
            // call this section again.
            scope.block = new SectionRestartLambda(changed, 1, onLinkClick, modifier3, query, links);
        }
    }

    /**
     * Shows a small title above quick-help links arranged in a wrapping flow row; the chips
     * themselves are produced by the content lambda from the links, the query and onLinkClick.
     */
    public static final void QuickHelpSection(List links, String query, Function1 onLinkClick, Modifier3 modifier3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1496479394);
        // Same slot layout and skip test as FaqSection: links, query, onLinkClick, then the
        // caller's modifier flags.
        int dirty = changed | (composerImpl.changedInstance(links) ? 4 : 2) | (composerImpl.changed(query) ? 32 : 16)
                | (composerImpl.changedInstance(onLinkClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 8dp gaps, tighter than the FAQ section's 10dp.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment(26)), Alignments.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, modifier3);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodes.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositionLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositeKeyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setModifier, materialized);
            String title = StringResources.getStringValue(composerImpl, R.string.support_quick_help);
            // Uses the theme's small title style where FaqSection uses the section title style.
            TextStyle titleStyle = ((AppTheme) composerImpl.consume(LocalAppTheme.current)).typography.smallTitle;
            Texts.text(title, null, 0L, 0L, FontWeights.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            // Items wrap onto new lines as width runs out, with 8dp between items horizontally and
            // 8dp between lines.
            FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new SpacingAlignment(26)), new SpacedArrangement(8.0F, true, new SpacingAlignment(26)), null, 0, 0,
                    ComposableLambdaFactory.rememberComposableLambda(2012403453, new QuickHelpContent(query, onLinkClick, links), composerImpl), composerImpl, 1573296, 57);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Same restart class as FaqSection, constructed with a different second argument.
            scope.block = new SectionRestartLambda(changed, 2, onLinkClick, modifier3, query, links);
        }
    }

    /**
     * Shows an alert dialog holding a feedback form; the message text and a boolean toggle live in
     * remembered state that the confirm button hands to onSubmit.
     */
    public static final void FeedbackDialog(Function0 onDismiss, Function2 onSubmit, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1502377602);
        // onDismiss's slot is not compared here; SupportScreen passes 6 because its dismiss lambda
        // is remembered once and never replaced.
        int dirty = changed | (composerImpl.changedInstance(onSubmit) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The message starts empty and is remembered without invalidation, so typed text
            // survives recompositions while the dialog stays in the composition.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                remembered = MutableStateFactory.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState messageState = (MutableState) remembered;
            // Remembered values are read by position, so the message state must always be read
            // before the toggle state.
            Object rememberedToggle = composerImpl.rememberedValue();
            if (rememberedToggle == empty) {
                // The toggle starts as false.
                rememberedToggle = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            MutableState toggleState = (MutableState) rememberedToggle;
            // The confirm button captures onSubmit and both states, so submitting sees the current
            // text and toggle values.
            ComposableLambda confirmButton = ComposableLambdaFactory.rememberComposableLambda(1278503114, new StateContentLambda(onSubmit, messageState, toggleState, 10), composerImpl);
            ComposableLambda dismissButton = ComposableLambdaFactory.rememberComposableLambda(1623331276, new CallbackContentLambda(17, onDismiss), composerImpl);
            // The form content shares the same two state objects, so edits made there are what the
            // confirm button reads.
            ComposableLambda text = ComposableLambdaFactory.rememberComposableLambda(2140573519, new FeedbackFormContent(messageState, toggleState, 2), composerImpl);
            // onDismiss is used both as the dialog's dismiss request and, through the dismiss
            // button's lambda, as its cancel action; the icon and title are shared singleton
            // lambdas.
            Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, SupportComposableSingletons.dialogIcon, SupportComposableSingletons.dialogTitle, text, null, 0L, 0L, 0L, 0L, null, composerImpl, 1797174, 16260);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries both callbacks and the original flags.
            scope.block = new SupportLambda(onDismiss, onSubmit, changed, 21);
        }
    }

    /**
     * Entry point for the support screen: resolves the view model, collects its UI state, sets up
     * the remembered helpers, fills contact defaults, renders the scaffold and shows the feedback
     * dialog when requested.
     */
    public static final void SupportScreen(Function0 onBack, SessionViewModel sessionViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-94349880);
        // 0x10 sets slot 1 directly so the view model parameter is never compared; it is resolved
        // as a default below instead.
        int dirty = changed | (composerImpl.changedInstance(onBack) ? 4 : 2) | 0x10;
        SessionViewModel restartViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Default-argument resolution runs inside its own group so it can be skipped when the
            // caller already supplied a value.
            composerImpl.startDefaults();
            SessionViewModel viewModel;
            // Bit 0 of changed with still-valid defaults means the view model from the previous
            // pass is kept as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = sessionViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composerImpl);
                // Without a ViewModelStoreOwner no view model can be created, so an
                // IllegalStateException message is raised here.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory comes from Hilt for this owner.
                ViewModelFactory factory = HiltViewModels.createFactory(owner, composerImpl);
                // Owners that provide default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.instance;
                viewModel = (SessionViewModel) ViewModels.viewModel(Reflection.factory.getOrCreateKotlinClass(SessionViewModel.class), owner, null, factory, extras, composerImpl);
            }
            composerImpl.endDefaults();
            // Reading uiState.getValue below ties this group to the state, so each new emission
            // recomposes the screen.
            MutableState uiState = StateCollectors.collectAsState(viewModel.uiState, composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (remembered == empty) {
                // The coroutine scope is created once and stored, so launches survive
                // recomposition and stay bound to this composition.
                remembered = CoroutineScopes.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            Object rememberedHost = composerImpl.rememberedValue();
            if (rememberedHost == empty) {
                // One fontCache instance is remembered and shared by the snackbar host content,
                // the scaffold content and the feedback submit action.
                rememberedHost = new FontCache();
                composerImpl.updateRememberedValue(rememberedHost);
            }
            FontCache fontCache = (FontCache) rememberedHost;
            String noAppMessage = StringResources.getStringValue(composerImpl, R.string.support_error_no_compatible_app);
            String invalidLinkMessage = StringResources.getStringValue(composerImpl, R.string.support_error_invalid_link);
            // Starts false; the scaffold content receives this state and the dismiss lambda resets
            // it.
            Object rememberedDialog = composerImpl.rememberedValue();
            if (rememberedDialog == empty) {
                rememberedDialog = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedDialog);
            }
            MutableState showFeedbackDialog = (MutableState) rememberedDialog;
            // Blank contact values fall back to the built-in defaults.
            String configuredEmail = StringHelpers.trim(((SupportUiState) uiState.getValue()).contactInfo.getEmail()).toString();
            // Values are trimmed first, so a whitespace-only setting also counts as blank;
            // otherwise the trimmed value is what the screen uses.
            String email = StringHelpers.isBlank(configuredEmail) ? "yours@studio.example" : configuredEmail;
            String configuredWhatsapp = StringHelpers.trim(((SupportUiState) uiState.getValue()).contactInfo.getWhatsapp()).toString();
            String whatsappLink = StringHelpers.isBlank(configuredWhatsapp) ? "https://wa.me/15550100000" : configuredWhatsapp;
            String configuredInstagram = StringHelpers.trim(((SupportUiState) uiState.getValue()).contactInfo.getInstagram()).toString();
            String instagramLink = StringHelpers.isBlank(configuredInstagram) ? "https://www.instagram.com/example.studio/" : configuredInstagram;
            // Remembered so the restart lambda reuses the resolved view model instead of looking
            // it up again.
            restartViewModel = viewModel;
            // The scaffold gets a top bar built from onBack, the view model and the state, a
            // snackbar host built from fontCache, and main content that receives every remembered
            // helper plus the resolved contact values.
            Scaffolds.scaffold(null, ComposableLambdaFactory.rememberComposableLambda(959816324, new StateContentLambda(onBack, viewModel, uiState, 11), composerImpl), null,
                    ComposableLambdaFactory.rememberComposableLambda(-764791998, new SnackbarHostContent(fontCache, 4), composerImpl),
                    null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberComposableLambda(1235681753,
                    new SupportScreenContent(viewModel, invalidLinkMessage, noAppMessage, coroutineScope, context, whatsappLink, instagramLink, email, uiState, fontCache, showFeedbackDialog, 0), composerImpl), composerImpl,
                    805309488, 501);
            // Reading the dialog flag here means flipping it recomposes this group and adds or
            // removes the dialog.
            if ((Boolean) showFeedbackDialog.getValue()) {
                composerImpl.startReplaceableGroup(-1864063807);
                // The dismiss lambda only resets the flag, so one instance is remembered for good.
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateResetLambda(showFeedbackDialog, 7);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // The submit action depends on both messages, the scope, the context and the
                // email, so any of them changing rebuilds it.
                boolean invalid = composerImpl.changed(invalidLinkMessage) | composerImpl.changed(noAppMessage) | composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changedInstance(context) | composerImpl.changed(email);
                Object rememberedSubmit = composerImpl.rememberedValue();
                if (invalid || rememberedSubmit == empty) {
                    FeedbackSubmitAction submitAction = new FeedbackSubmitAction(context, email, showFeedbackDialog, invalidLinkMessage, noAppMessage, coroutineScope, fontCache);
                    composerImpl.updateRememberedValue(submitAction);
                    rememberedSubmit = submitAction;
                }
                // 6 tells FeedbackDialog that onDismiss is unchanging, so only onSubmit is
                // compared there.
                FeedbackDialog(onDismiss, (Function2) rememberedSubmit, composerImpl, 6);
                composerImpl.end(false);
            } else {
                // Empty group keeps the group structure matched when the dialog is hidden.
                composerImpl.startReplaceableGroup(-1863455494);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the restart lambda falls back to the view model the caller passed in.
            restartViewModel = sessionViewModel;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SupportLambda(onBack, restartViewModel, changed, 20);
        }
    }

    /**
     * Maps the outcome of opening a link to an optional message and launches a coroutine that
     * shows it through fontCache.
     */
    public static final void handleLinkResult(String invalidLinkMessage, String noAppMessage, CoroutineScope coroutineScope, FontCache fontCache, LinkResult linkResult) {
        // Starting with the invalid-link text lets INVALID_LINK fall through without an
        // assignment.
        String message = invalidLinkMessage;
        switch (linkResult) {
            // A link that opened needs no message.
            case OPENED:
                message = null;
                break;
            case INVALID_LINK:
                break;
            case NO_COMPATIBLE_APP:
                // Worked example: NO_COMPATIBLE_APP swaps in noAppMessage, while INVALID_LINK
                // keeps the initial invalidLinkMessage.
                message = noAppMessage;
                break;
            default:
                // Reached only for a value outside the three listed cases; it raises the no-branch
                // error and returns without showing anything.
                WhenErrors.noBranchMatched();
                return;
        }
        if (message != null) {
            // The message is shown asynchronously, so this method returns before it appears.
            Coroutines.launch(coroutineScope, null, null, new ShowMessageTask(fontCache, message, null, 4), 3);
        }
    }

    /**
     * Renders the main support content as a lazy column whose items are built by SupportCardItems
     * from the UI state, the callbacks and the contact values.
     */
    public static final void SupportCard(SupportUiState uiState, boolean wideLayout, Function1 onQueryChange, Function1 onCategorySelect, Function0 onRefresh,
            Function0 onToggleStatus, Function1 onFaqClick, Function1 onQuickHelpClick, Function0 onWebsite, Function0 onDocumentation,
            Function0 onContactPage, Function0 onWhatsapp, Function0 onInstagram, String email, String whatsappLink, String instagramLink,
            Function0 onEmail, Function0 onFeedback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1083592370);
        // Slots in the first word, in order: uiState, wideLayout, onQueryChange, onCategorySelect
        // and onRefresh, each 2 or 4 shifted into place.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changedBoolean(wideLayout) ? 32 : 16)
                | (composerImpl.changedInstance(onQueryChange) ? 256 : 128) | (composerImpl.changedInstance(onCategorySelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192);
        int dirtyWithToggle = dirty | (composerImpl.changedInstance(onToggleStatus) ? 131072 : 65536);
        // Completes the first word through onDocumentation in slot 9, so all ten slots of dirtyAll
        // are compared.
        int dirtyAll = dirtyWithToggle | (composerImpl.changedInstance(onFaqClick) ? 1048576 : 524288) | (composerImpl.changedInstance(onQuickHelpClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onWebsite) ? 67108864 : 33554432) | (composerImpl.changedInstance(onDocumentation) ? 536870912 : 268435456);
        // The second word holds onContactPage through onEmail in slots 0-6; 0xc00000 sets slot 7,
        // which corresponds to onFeedback, directly rather than from a comparison.
        int dirty1 = 0xc00000 | (composerImpl.changedInstance(onContactPage) ? 4 : 2) | (composerImpl.changedInstance(onWhatsapp) ? 32 : 16)
                | (composerImpl.changedInstance(onInstagram) ? 256 : 128)
                | (composerImpl.changed(email) ? 2048 : 1024) | (composerImpl.changed(whatsappLink) ? 16384 : 8192)
                | (composerImpl.changed(instagramLink) ? 131072 : 65536)
                | (composerImpl.changedInstance(onEmail) ? 1048576 : 524288);
        // Skip only when all ten slots of dirtyAll and the eight slots of dirty1 read unchanged
        // (0x492492 is 4793490) and no forced run is set.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float horizontalPadding;
            // Wide layouts get 32dp side padding and narrow ones 16dp; top and bottom stay at
            // 20dp.
            if (wideLayout) {
                horizontalPadding = 32.0F;
            } else {
                horizontalPadding = 16.0F;
            }
            PaddingValues contentPadding = new PaddingValues(horizontalPadding, 20.0F, horizontalPadding, 20.0F);
            // 18dp between lazy items.
            SpacedArrangement arrangement = new SpacedArrangement(18.0F, true, new SpacingAlignment(26));
            // Each term tests whether one parameter's slot holds its "changed" value; uiState is
            // additionally checked with changedInstance; any true term rebuilds the item builder.
            boolean invalid = (dirtyAll & 0x70000000) == 536870912 | (composerImpl.changedInstance(uiState) | (dirtyAll & 0x70000) == 131072 | (dirtyAll & 0x380) == 256
                    | (dirtyAll & 0xe000) == 16384 | (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380000) == 1048576
                    | (0x1c00000 & dirtyAll) == 8388608 | (0xe000000 & dirtyAll) == 67108864) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32
                    | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380000) == 1048576;
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerDefaults.empty) {
                // The item builder captures every input, so the lazy column's content always
                // reflects the values from the pass that rebuilt it.
                SupportCardItems cardItems = new SupportCardItems(uiState, onToggleStatus, onQueryChange, onRefresh, onCategorySelect, wideLayout, onFaqClick,
                        onQuickHelpClick, onWebsite, onDocumentation, onContactPage, onWhatsapp, onInstagram, email, whatsappLink, instagramLink, onEmail, onFeedback);
                composerImpl.updateRememberedValue(cardItems);
                remembered = cardItems;
            }
            // The column fills the available size and centers its items horizontally; the
            // remembered builder is its content.
            LazyLists.lazyColumn(fillMaxSize, null, contentPadding, arrangement, centerHorizontally, null, false, null, (Function1) remembered, composerImpl, 221190, 458);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Every argument is captured so a restart reproduces this call exactly.
            scope.block = new SupportCardRestart(uiState, wideLayout, onQueryChange, onCategorySelect, onRefresh, onToggleStatus, onFaqClick, onQuickHelpClick,
                    onWebsite, onDocumentation, onContactPage, onWhatsapp, onInstagram, email, whatsappLink, instagramLink, onEmail, onFeedback, changed);
        }
    }

    /**
     * Shows the search input inside a card with 28dp corners in the theme's search field color;
     * the content lambda wires query, onQueryChange, enabled and onClear together.
     */
    public static final void SupportSearchField(String query, boolean enabled, Function1 onQueryChange, Function0 onClear, Modifier3 modifier3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1405933621);
        // Four slots: query, enabled, onQueryChange and onClear; the caller's modifier bits come
        // only from changed.
        int dirty = changed | (composerImpl.changed(query) ? 4 : 2) | (composerImpl.changedBoolean(enabled) ? 32 : 16)
                | (composerImpl.changedInstance(onQueryChange) ? 256 : 128) | (composerImpl.changedInstance(onClear) ? 2048 : 1024);
        // The mask 0x2493 keeps bit 0 and the "unchanged" bit of the four slots; 9362 is that mask
        // without bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            CardLayouts.card(modifier3, DpValues.roundedShape(28.0F),
                    CardColorDefaults.cardColors(((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.searchFieldColor, 0L, composerImpl, 0, 14), null, null,
                    ComposableLambdaFactory.rememberComposableLambda(-677018877, new SearchFieldContent(query, onQueryChange, enabled, onClear, 11), composerImpl),
                    composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchFieldRestart(query, enabled, onQueryChange, onClear, modifier3, changed, 20);
        }
    }

    /**
     * Shows the loading placeholder: a progress bar, three placeholder cards and a loading caption
     * in a padded column.
     */
    public static final void LoadingIndicator(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2080921531);
        // With no parameters, the body runs unless the caller's changed flags are zero, which
        // means nothing needs redrawing.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // 24dp padding on every side of a column that fills the available space.
            Modifier3 paddedModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 24.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Children are centered horizontally with 16dp between them.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacingAlignment(26)), centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier3 materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodeFactory.nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNodes.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositionLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNodes.setCompositeKeyHash, keyHash);
            NodeUpdater.flush(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNodes.setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.companion;
            // The bar fills the width but never grows past 1080dp, matching the cards below.
            ProgressIndicators.linearProgressIndicator(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 1080.0F, 1), 0L, 0L, null, null, 0.0F, 0.0F, 0.0F, 0.0F, composerImpl, 6, 510);
            composerImpl.startReplaceableGroup(1300565465);
            // Placeholder cards: one tall card followed by two shorter ones.
            for (int index = 0; index < 3; index++) {
                // Worked example: on a 1400dp wide screen each card is capped at 1080dp wide; the
                // first is 190dp tall and the other two 110dp.
                Cards.card(SizeModifiers.height(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 1080.0F, 1), index == 0 ? 190.0F : 110.0F), DpValues.roundedShape(20.0F),
                        ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.cardColor, 0L, 0.0F, 0.0F, null, SupportComposableSingletons.placeholderContent, composerImpl, 12582912, 120);
            }
            composerImpl.end(false);
            // The caption uses the theme's secondary text color with the default style.
            Texts.text(StringResources.getStringValue(composerImpl, R.string.support_loading), null, ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.secondaryTextColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // No parameters need capturing, so only the changed flags are kept.
            scope.block = new IndexedRestartLambda(changed, 20);
        }
    }

    /**
     * Shows the status label as a card with 14dp corners; its color depends on whether the state
     * is highlighted, and its content gets the state and onClick.
     */
    public static final void StatusLabel(SupportUiState uiState, Modifier3 modifier3, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-297786835);
        // uiState uses slot 0 and onClick slot 2 (128 or 256); slot 1, for the modifier, is filled
        // only by the caller's changed value.
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            RoundedShape shape = DpValues.roundedShape(14.0F);
            long containerColor;
            // Each color branch opens its own replaceable group, so switching between highlighted
            // and normal replaces the group instead of reusing the other branch's slots.
            if (uiState.highlighted) {
                composerImpl.startReplaceableGroup(1589668379);
                containerColor = ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.highlightColor;
            } else {
                composerImpl.startReplaceableGroup(1589669855);
                containerColor = ((AppTheme) composerImpl.consume(LocalAppTheme.current)).colors.labelColor;
            }
            // Closes whichever color group was opened above.
            composerImpl.end(false);
            // The card uses the caller's modifier and the chosen container color.
            Cards.card(modifier3, shape, containerColor, 0L, 0.0F, 0.0F, null, ComposableLambdaFactory.rememberComposableLambda(-1399938638, new SupportLambda(uiState, 18, onClick), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StateContentLambda(uiState, modifier3, onClick, changed, 9);
        }
    }

    /**
     * Picks an icon by case-insensitive substring checks on the category, in this order: camera,
     * print, payment or bill, video, otherwise document.
     */
    public static final ImageVector iconForCategory(String category) {
        if (StringHelpers.contains(category, "camera", true)) {
            return CameraIcon.get();
        }
        // Because print is checked before payment, "Bill Printing" gets the print icon even though
        // it also contains "bill".
        if (StringHelpers.contains(category, "print", true)) {
            return PrintIcon.get();
        }
        // A category containing payment or bill skips the inner block and gets the payment icon;
        // all remaining categories go on to the video check.
        if (!StringHelpers.contains(category, "payment", true) && !StringHelpers.contains(category, "bill", true)) {
            if (StringHelpers.contains(category, "video", true)) {
                // The video library icon is built on the first matching call and reused after
                // that.
                ImageVector cached = VideoLibraryIcon.cached;
                if (cached != null) {
                    return cached;
                }
                // Same 24 by 24 viewport and solid black fill as the other icons built here.
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(ColorValues.black);
                PathBuilder path = new PathBuilder(1, (byte) 0);
                path.moveTo(4.0F, 6.0F);
                path.lineTo(2.0F, 6.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 20.0F);
                PathSteps.lineCloseMove(path, 4.0F, 6.0F, 20.0F, 2.0F);
                path.lineTo(8.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                PathSegments.closeMoveVertical(path, 12.0F, 14.5F, -9.0F);
                PathEnds.relativeLinesClose(path, 6.0F, 4.5F, -6.0F, 4.5F);
                ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                // The assignment stores the icon in the shared cache and returns it in one step.
                return VideoLibraryIcon.cached = iconBuilder.build();
            }
            // Any category that matched none of the keywords, including an empty one, falls back
            // to the document icon.
            return DocumentIcon.get();
        }
        return PaymentIcon.get();
    }

    /**
     * Returns the cached history icon, building it only on the first call.
     */
    public static final ImageVector getHistoryIcon() {
        ImageVector cached = SupportScreensKt.historyIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(ColorValues.black);
        PathBuilder path = PathSteps.startAt(13.0F, 3.0F);
        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.lineTo(1.0F, 12.0F);
        path.lineToRelative(3.89F, 3.89F);
        path.lineToRelative(0.07F, 0.14F);
        path.lineTo(9.0F, 12.0F);
        path.lineTo(6.0F, 12.0F);
        path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
        path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
        path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
        path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
        path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
        path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
        PathSegments.closeMoveVertical(path, 12.0F, 8.0F, 5.0F);
        path.lineToRelative(4.25F, 2.52F);
        path.lineToRelative(0.77F, -1.28F);
        PathHelpers.relativeLineLineClose(path, -3.52F, -2.09F, 13.5F, 8.0F);
        ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
        // Stores the built icon in the shared field so later calls return early.
        return SupportScreensKt.historyIcon = iconBuilder.build();
    }

    /**
     * Returns the cached timer icon, building it only on the first call.
     */
    public static final ImageVector getTimerIcon() {
        ImageVector cached = SupportScreensKt.timerIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor fill = new SolidColor(ColorValues.black);
        // The path starts fresh instead of from a helper's first move, so the first subpath opens
        // with an explicit moveTo.
        PathBuilder path = new PathBuilder(1, (byte) 0);
        path.moveTo(15.0F, 1.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(6.0F);
        path.verticalLineTo(1.0F);
        path.close();
        path.moveTo(11.0F, 14.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(14.0F);
        path.close();
        path.moveTo(19.03F, 7.39F);
        path.lineToRelative(1.42F, -1.42F);
        path.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
        path.lineToRelative(-1.42F, 1.42F);
        path.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.reflectiveCurveToRelative(4.02F, 9.0F, 9.0F, 9.0F);
        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
        path.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
        path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
        path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
        path.reflectiveCurveTo(15.87F, 20.0F, 12.0F, 20.0F);
        path.close();
        ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
        // Stores the built icon in the shared field so later calls return early.
        return SupportScreensKt.timerIcon = iconBuilder.build();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
