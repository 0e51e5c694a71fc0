package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public abstract class ButtonComponents {

    public static final CornerShape buttonShape = CornerShapes.roundedCorners(32.0f, 32.0f, 12.0f, 32.0f);

    public static final void AppButton(int icon, String label, Invokable onClick, ScaleMode contentScale, Composer composer, int changed, int defaults) {
        int dirty;
        String labelFinal;
        Invokable onClickFinal;
        ScaleMode contentScaleFinal;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(455968506);
        int changedFlags = changed;
        dirty = (impl.changed(icon) ? 4 : 2) | changedFlags;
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
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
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
            Modifier sized = Clipping.clip(BorderColors.withHeight(Paddings.padAll(BorderColors.fillWidth(modifier, 1.0f), 10.0f), 190.0f), CornerShapes.rounded(24.0f));
            MeasureRule measurePolicy = BoxPolicies.boxPolicy(ComposeDefaults.ALIGN_TOP_START, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier combined = LayoutHelper.materializeModifier(impl, sized);
            CompositionLocals.NODE_COMPANION.getClass();
            impl.startNode();
            if (impl.getInserting()) {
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
            ImageComposables.image(IconResources.painter(icon, dirty & 14, impl), null, BorderColors.FILL, null, contentScaleFinal, 0.0f, impl, 440 | ((dirty << 3) & 57344), 104);
            if (labelFinal == null || onClickFinal == null) {
                impl.startReplaceGroup(-1269562878);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1270091738);
                CornerShape shape = CornerShapes.rounded(18.0f);
                CompositionLocal settings = ThemeLocals.COLORS;
                long backgroundTint = ColorValues.withAlpha(0.96f, ((SettingsHolder) impl.consume(settings)).colors.overlay);
                long textColor = ((SettingsHolder) impl.consume(settings)).colors.onOverlay;
                SurfaceCard.clickableSurface(onClickFinal, Paddings.padAll(AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_LABEL), 10.0f), false, shape, backgroundTint, textColor, 0.0f, 0.0f, null, null, LambdaCache.lambda(1792314470, new EventStateContent(labelFinal, 3), impl), impl, (dirty >> 6) & 14, 964);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new AppButtonRestart(icon, labelFinal, onClickFinal, contentScaleFinal, changed, defaults);
        }
    }

    public static final void MessageText(String title, String message, int number, Composer composer, int changed) {
        title.getClass();
        message.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1228875503);
        int changedFlags = changed;
        int dirty = changedFlags | (impl.changed(title) ? 4 : 2) | (impl.changed(message) ? 32 : 16) | (impl.changed(number) ? 256 : 128);
        if (impl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ContentLambda content = LambdaCache.lambda(1553579658, new MessageTextLambda(number, title, message), impl);
            SurfaceCard.surface(null, buttonShape, 0L, 0L, 0.0f, 0.0f, null, content, impl, 12582960, 125);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new MessageTextLambda(title, number, changed, message);
        }
    }

    public static final void ProgressRow(Invokable onClick, Composer composer, int changed) {
        onClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1188748956);
        int changedFlags = changed;
        int dirty = changedFlags | (impl.changedInstance(onClick) ? 4 : 2);
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier sized = BorderColors.withHeight(BorderColors.fillWidth(modifier, 1.0f), 56.0f);
            Alignment alignment = ComposeDefaults.ALIGN_TOP_START;
            MeasureRule outerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier combined = LayoutHelper.materializeModifier(impl, sized);
            CompositionLocals.NODE_COMPANION.getClass();
            impl.startNode();
            boolean inserting = impl.getInserting();
            ServiceLocatorSupplier factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(impl, setPolicy, outerPolicy);
            Function2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.set(impl, setLocals, persistentCompositionLocalMap);
            Integer hashInt = Integer.valueOf(hash);
            Function2 setHash = ComposeNodeSetters.SET_HASH;
            ComposeNodeSetters2.set(impl, setHash, hashInt);
            ComposeNodeSetters2.applyPending(impl);
            Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(impl, setModifier, combined);
            Modifier innerModifier = AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_INDICATOR);
            MeasureRule innerPolicy = BoxPolicies.boxPolicy(alignment, false);
            int innerHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMap2 = impl.getCurrentCompositionLocalMap();
            Modifier combined2 = LayoutHelper.materializeModifier(impl, innerModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeNodeSetters2.set(impl, setPolicy, innerPolicy);
            ComposeNodeSetters2.set(impl, setLocals, persistentCompositionLocalMap2);
            StringBuilderHelper.setCompoundHash(innerHash, impl, setHash, impl);
            ComposeNodeSetters2.set(impl, setModifier, combined2);
            ComposeIntrinsic.INSTANCE.indicator(null, 0.0f, 0.0f, null, 0L, impl, 196608);
            impl.endNode();
            Modifier buttonModifier = Paddings.padEdges(AlignmentScope.INSTANCE.align(modifier, ComposeDefaults.ALIGN_ACTION), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            IconButtons.iconButton((dirty & 14) | 1572864, 60, impl, onClick, IconContents.DEFAULT, null, buttonModifier, null, false);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRestart = new IndexedRestart(onClick, changed, 13);
        }
    }

    public static final long backgroundColor(PaletteColor color, Composer composer) {
        long l;
        color.getClass();
        switch (color) {
            case BLUE: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-270314861);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.blue;
                impl.endReplaceGroup();
                break;
            }
            case LILAC: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-270312716);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.lilac;
                impl.endReplaceGroup();
                break;
            }
            case LIME: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-270310571);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.lime;
                impl.endReplaceGroup();
                break;
            }
            default:
                throw StringBuilderAppender.noMatchingBranch((Composer) composer, -270316676, false);
        }
        return l;
    }

    public static final long contentColor(PaletteColor color, Composer composer) {
        long l;
        color.getClass();
        switch (color) {
            case BLUE: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-1454995619);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onBlue;
                impl.endReplaceGroup();
                break;
            }
            case LILAC: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-1454993410);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onLilac;
                impl.endReplaceGroup();
                break;
            }
            case LIME: {
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-1454991201);
                l = ((SettingsHolder) impl.consume(ThemeLocals.COLORS)).colors.onLime;
                impl.endReplaceGroup();
                break;
            }
            default:
                throw StringBuilderAppender.noMatchingBranch((Composer) composer, -1454997430, false);
        }
        return l;
    }
}
