/*
 * Builds three composable UI pieces and two theme color lookups on a composer that tracks groups,
 * nodes and parameter changes. AppButton draws a full-width, 190-tall rounded image. When both a
 * label and a click action are given, it also draws a clickable label card over that image.
 * MessageText wraps a content lambda in a surface with the shared button shape, and ProgressRow
 * shows an indicator and an icon button in a 56-tall row. Each composable opens a restart group,
 * builds a dirty mask, skips its body when nothing changed and registers a restart callback with
 * its arguments.
 */
package unnamed;

public abstract class ButtonComponents {

    /**
     * Corner radii 32, 32, 12, 32, so one corner is tighter than the other three; MessageText uses
     * this shape for its surface.
     */
    public static final CornerShape buttonShape = CornerShapes.roundedCorners(32.0f, 32.0f, 12.0f, 32.0f);

    /**
     * The dirty mask gives each parameter a three-bit slot: icon at 2/4, label at 16/32, onClick
     * at 128/256 and contentScale at 1024/2048, where the lower value means unchanged and the
     * higher means changed; bit 0 arrives through changed. Bits 1, 2 and 3 of defaults mark label,
     * onClick and contentScale as omitted, which resolves them to null, null and
     * ScaleModes.DEFAULT.
     */
    public static final void AppButton(int icon, String label, Invokable onClick, ScaleMode contentScale, UiComposer composer, int changed, int defaults) {
        int dirty;
        String labelFinal;
        Invokable onClickFinal;
        ScaleMode contentScaleFinal;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(455968506);
        int changedFlags = changed;
        dirty = (impl.changedInt(icon) ? 4 : 2) | changedFlags;
        // An omitted parameter gets both of its slot bits (48 = 16 | 32), and that counts as
        // unchanged in the skip test below.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            labelFinal = label;
        } else {
            labelFinal = label;
            dirty = (impl.changed(labelFinal) ? 32 : 16) | dirty;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            onClickFinal = onClick;
        } else {
            onClickFinal = onClick;
            dirty = (impl.changedInstance(onClickFinal) ? 256 : 128) | dirty;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            contentScaleFinal = contentScale;
        } else if ((changedFlags & 3072) == 0) {
            contentScaleFinal = contentScale;
            dirty |= impl.changed(contentScaleFinal) ? 2048 : 1024;
        } else {
            contentScaleFinal = contentScale;
        }
        // 1171 keeps bit 0 and each slot's unchanged bit, and the body is skipped only when the
        // masked value is exactly 1170, that is, every parameter is unchanged and no force bit is
        // set. Example: a changed icon puts 4 in its slot, and 4 & 1171 is 0, so the masked value
        // is 1168 and the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // Defaults are applied only when the body runs; otherwise the raw arguments pass to
            // the restart callback, which still carries the same defaults mask.
            if ((defaults & 2) != 0) {
                labelFinal = null;
            }
            if ((defaults & 4) != 0) {
                onClickFinal = null;
            }
            if ((defaults & 8) != 0) {
                contentScaleFinal = ScaleModes.DEFAULT;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Modifier chain, innermost first: fill the full width, pad 10 on all sides, fix the
            // height at 190, then clip to 24-radius rounded corners.
            MergeableVisitor sized = Clipping.clip(BorderColors.withHeight(Paddings.padAll(BorderColors.fillWidth(modifier, 1.0f), 10.0f), 190.0f), CornerShapes.rounded(24.0f));
            MeasureRule measurePolicy = BoxPolicies.boxPolicy(ComposeDefaults.ALIGN_TOP_START, false);
            int hash = Long.hashCode(impl.compoundKeyHash);
            CompositionRef persistentCompositionLocalMap = impl.currentLocals();
            MergeableVisitor combined = LayoutHelper.materializeModifier(impl, sized);
            CompositionLocals.NODE_COMPANION.getClass();
            // A layout node is created only while the composer is inserting; on recomposition the
            // existing node is reused and the setters below update its measure policy, locals, key
            // hash and modifier.
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_LOCALS, persistentCompositionLocalMap);
            Integer hashInt = Integer.valueOf(hash);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_HASH, hashInt);
            ComposeNodeSetters2.applyPending(impl);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MODIFIER, combined);
            // dirty & 14 hands icon's slot to the painter, and (dirty << 3) & 57344 moves
            // contentScale's slot from bits 10–12 to bits 13–15 of the image's change mask.
            ImageComposables.image(IconResources.painter(icon, dirty & 14, impl), null, BorderColors.FILL, null, contentScaleFinal, 0.0f, impl, 440 | ((dirty << 3) & 57344), 104);
            // The two branches use different replace-group keys, so switching between showing and
            // hiding the label card replaces that content instead of reusing it.
            if (labelFinal == null || onClickFinal == null) {
                impl.startReplaceGroup(-1269562878);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1270091738);
                CornerShape shape = CornerShapes.rounded(18.0f);
                LocalKey settings = ThemeLocals.COLORS;
                // The card background is the theme overlay color at 0.96 alpha, and its text uses
                // onOverlay; both colors are read from ThemeLocals.COLORS.
                long backgroundTint = ColorValues.withAlpha(0.96f, ((SettingsHolder) impl.consume(settings)).colors.overlay);
                long textColor = ((SettingsHolder) impl.consume(settings)).colors.onOverlay;
                // (dirty >> 6) & 14 moves onClick's slot from bits 7–9 down to bits 1–3, the slot
                // of clickableSurface's first argument.
                SurfaceCard.clickableSurface(onClickFinal, Paddings.padAll(AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_LABEL), 10.0f), false, shape, backgroundTint, textColor, 0.0f, 0.0f, null, null, LambdaCache.lambda(1792314470, new EventStateContent(labelFinal, 3), impl), impl, (dirty >> 6) & 14, 964);
                impl.endGroup(false);
            }
            // Closes the box node opened by startNode above.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed later; the callback runs AppButton
        // again with the same arguments, flags and defaults.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new AppButtonRestart(icon, labelFinal, onClickFinal, contentScaleFinal, changed, defaults);
        }
    }

    public static final void MessageText(String title, String message, int number, UiComposer composer, int changed) {
        // title and message must be non-null, because getClass throws NullPointerException
        // otherwise.
        title.getClass();
        message.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1228875503);
        int changedFlags = changed;
        // Slots 2/4, 16/32 and 128/256 hold the state of title, message and number; 147 masks
        // their unchanged bits plus bit 0, so the surface is rebuilt unless all three are
        // unchanged and no force bit is set.
        int dirty = changedFlags | (impl.changed(title) ? 4 : 2) | (impl.changed(message) ? 32 : 16) | (impl.changedInt(number) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The content lambda is cached under a fixed key and captures number, title and
            // message for the surface body.
            ContentLambda content = LambdaCache.lambda(1553579658, new MessageTextLambda(number, title, message), impl);
            SurfaceCard.surface(null, buttonShape, 0L, 0L, 0.0f, 0.0f, null, content, impl, 12582960, 125);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new MessageTextLambda(title, number, changed, message);
        }
    }

    public static final void ProgressRow(Invokable onClick, UiComposer composer, int changed) {
        onClick.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1188748956);
        int changedFlags = changed;
        int dirty = changedFlags | (impl.changedInstance(onClick) ? 4 : 2);
        // The body is skipped only when onClick is reported unchanged (slot value 2) and bit 0 is
        // clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Outer box: full width, with its height fixed at 56.
            MergeableVisitor sized = BorderColors.withHeight(BorderColors.fillWidth(modifier, 1.0f), 56.0f);
            BoxAlignment alignment = ComposeDefaults.ALIGN_TOP_START;
            MeasureRule outerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int hash = Long.hashCode(impl.compoundKeyHash);
            CompositionRef persistentCompositionLocalMap = impl.currentLocals();
            MergeableVisitor combined = LayoutHelper.materializeModifier(impl, sized);
            CompositionLocals.NODE_COMPANION.getClass();
            impl.startNode();
            boolean inserting = impl.inserting;
            ServiceLocatorSupplier factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeActionLambda setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(impl, setPolicy, outerPolicy);
            ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.set(impl, setLocals, persistentCompositionLocalMap);
            Integer hashInt = Integer.valueOf(hash);
            ComposeActionLambda setHash = ComposeNodeSetters.SET_HASH;
            ComposeNodeSetters2.set(impl, setHash, hashInt);
            ComposeNodeSetters2.applyPending(impl);
            ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(impl, setModifier, combined);
            // The inner box holds the indicator and is aligned by ALIGN_INDICATOR inside the outer
            // box. The endGroup(true) after the indicator closes it before the button is added to
            // the outer box.
            MergeableVisitor innerModifier = AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_INDICATOR);
            MeasureRule innerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int innerHash = Long.hashCode(impl.compoundKeyHash);
            CompositionRef persistentCompositionLocalMap2 = impl.currentLocals();
            MergeableVisitor combined2 = LayoutHelper.materializeModifier(impl, innerModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeSetters2.set(impl, setPolicy, innerPolicy);
            ComposeNodeSetters2.set(impl, setLocals, persistentCompositionLocalMap2);
            StringBuilderHelper.setCompoundHash(innerHash, impl, setHash, impl);
            ComposeNodeSetters2.set(impl, setModifier, combined2);
            ComposeIntrinsic.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, impl, 196608);
            impl.endGroup(true);
            // The icon button is aligned by ALIGN_ACTION and gets 16 of padding on one edge; dirty
            // & 14 passes onClick's change slot through.
            MergeableVisitor buttonModifier = Paddings.padEdges(AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_ACTION), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            IconButtons.iconButton((dirty & 14) | 1572864, 60, impl, onClick, IconContents.DEFAULT, null, buttonModifier, null, false);
            // Closes the outer box node.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new IndexedRestart(onClick, changed, 13);
        }
    }

    /**
     * Each palette entry reads its color inside its own replace group with a distinct key. A null
     * color throws NullPointerException at getClass, and any unlisted enum value throws through
     * noMatchingBranch.
     */
    public static final long backgroundColor(PaletteColor color, UiComposer composer) {
        long l;
        color.getClass();
        switch (color) {
            case BLUE: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-270314861);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.blue;
                impl.endGroup(false);
                break;
            }
            case LILAC: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-270312716);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.lilac;
                impl.endGroup(false);
                break;
            }
            case LIME: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-270310571);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.lime;
                impl.endGroup(false);
                break;
            }
            default:
                throw StringBuilderAppender.noMatchingBranch((UiComposerImpl) composer, -270316676, false);
        }
        return l;
    }

    /**
     * Uses the same dispatch as backgroundColor but returns the on-color for that palette entry;
     * for example, LIME gives colors.onLime.
     */
    public static final long contentColor(PaletteColor color, UiComposer composer) {
        long l;
        color.getClass();
        switch (color) {
            case BLUE: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-1454995619);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onBlue;
                impl.endGroup(false);
                break;
            }
            case LILAC: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-1454993410);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onLilac;
                impl.endGroup(false);
                break;
            }
            case LIME: {
                UiComposerImpl impl = (UiComposerImpl) composer;
                impl.startReplaceGroup(-1454991201);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onLime;
                impl.endGroup(false);
                break;
            }
            default:
                throw StringBuilderAppender.noMatchingBranch((UiComposerImpl) composer, -1454997430, false);
        }
        return l;
    }
}
