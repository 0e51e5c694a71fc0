/*
 * Contrast and UI helpers. A composable card lays out a header and a content area for an event
 * configuration. contrastRatio measures the contrast between two colors. Two searches fade an
 * accent color until every check reaches a contrast threshold. A binder copies argument values
 * into a statement by their runtime type. Both fading searches score each candidate with
 * contrastRatio, while the card and the binder stand alone.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class ContrastUtils {

    /**
     * Builds a full-width column holding a header row, a divider and a weighted container whose
     * content is PhotoSummaryLambda. The header row holds a back button and then a weighted column
     * with a title string and the config name.
     */
    public static final void PhotographerCard(EventConfig cfg, Function1 onConfigChange, Function0 onBackClick, List items, float progress, Function1 onAction, Composer $composer, int $changed) {
        cfg.getClass();
        onConfigChange.getClass();
        onBackClick.getClass();
        onAction.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.h0(-559449426);
        int $dirty;
        // Each tracked parameter owns a bit pair in $dirty, filled only when $changed leaves that
        // pair open. The pairs are cfg 2/4, onConfigChange 16/32, onBackClick 128/256, progress
        // 8192/16384 and onAction 65536/131072.
        if (($changed & 6) == 0) {
            $dirty = (composer.i(cfg) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onConfigChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.i(onBackClick) ? 256 : 128;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.d(progress) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.i(onAction) ? 131072 : 65536;
        }
        // 73875 covers bit 0 plus the lower bit of each tracked pair (2, 16, 128, 8192, 65536).
        // The second argument to W is false only when all five lower bits are set and bit 0 is
        // clear, which is the value 73874.
        if (!composer.W($dirty & 1, ($dirty & 73875) != 73874)) {
            composer.Z();
        } else {
            final Context context = (Context) composer.k(AndroidCompositionLocals.b);
            Object remembered = composer.R();
            // The date format is built only on the first pass, while the remembered slot still
            // holds ComposerEmpty.a, and is reused after that.
            if (remembered == ComposerEmpty.a) {
                remembered = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                composer.p0(remembered);
            }
            final SimpleDateFormat simpleDateFormat = (SimpleDateFormat) remembered;
            ColorStyle colorStyle = RememberHelper.a(0, 3, composer);
            final FillModifier fillModifier = BorderColors.c;
            final HorizontalAlign horizontalAlignment = ComposeDefaults.VERTICAL_BIAS_START;
            VerticalArrangement verticalArrangement = Arrangements.c;
            ColumnLayoutPolicy measurePolicy = RowLayouts.a(verticalArrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            LocalValuesMap compositionLocalMap = composer.m();
            Modifier materializedModifier = LayoutHelper.c(composer, fillModifier);
            CompositionLocals.u.getClass();
            // Each layout node here follows the same order. It reads the measure policy, the
            // locals and the modifier, then takes one of two branches on composer.S, and only then
            // sets those values on the node.
            composer.j0();
            if (composer.S) {
                composer.l(LayoutNodes.b1);
            } else {
                composer.s0();
            }
            NodeUpdates.d(composer, ComposeNodeSetters.A, measurePolicy);
            NodeUpdates.d(composer, ComposeNodeSetters.f, compositionLocalMap);
            NodeUpdates.d(composer, ComposeNodeSetters.B, Integer.valueOf(currentCompositeKeyHash));
            NodeUpdates.c(composer);
            NodeUpdates.d(composer, ComposeNodeSetters.e, materializedModifier);
            Modifier headerModifier = PaddingHelpers.k(BorderColors.e(ModifierCompanion.a, 1.0f), 0.0f, 4.0f, 4.0f, 8.0f);
            VerticalAlign verticalAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
            RowLayoutPolicy rowMeasurePolicy = RowPolicies.a(Arrangements.a, verticalAlignment, composer, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer.T);
            LocalValuesMap compositionLocalMap2 = composer.m();
            Modifier materializedModifier2 = LayoutHelper.c(composer, headerModifier);
            composer.j0();
            if (composer.S) {
                composer.l(LayoutNodes.b1);
            } else {
                composer.s0();
            }
            NodeUpdates.d(composer, ComposeNodeSetters.A, rowMeasurePolicy);
            NodeUpdates.d(composer, ComposeNodeSetters.f, compositionLocalMap2);
            StringBuilderHelper.p(currentCompositeKeyHash2, composer, ComposeNodeSetters.B, composer);
            NodeUpdates.d(composer, ComposeNodeSetters.e, materializedModifier2);
            ShelfHelpers.d((($dirty >> 6) & 14) | 1572864, 62, composer, onBackClick, IconContents.a, null, null, null, false);
            LayoutDataElement weightModifier = new LayoutDataElement(1.0f, true);
            ColumnLayoutPolicy measurePolicy3 = RowLayouts.a(verticalArrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.T);
            LocalValuesMap compositionLocalMap3 = composer.m();
            Modifier materializedModifier3 = LayoutHelper.c(composer, weightModifier);
            composer.j0();
            if (composer.S) {
                composer.l(LayoutNodes.b1);
            } else {
                composer.s0();
            }
            NodeUpdates.d(composer, ComposeNodeSetters.A, measurePolicy3);
            NodeUpdates.d(composer, ComposeNodeSetters.f, compositionLocalMap3);
            StringBuilderHelper.p(currentCompositeKeyHash3, composer, ComposeNodeSetters.B, composer);
            NodeUpdates.d(composer, ComposeNodeSetters.e, materializedModifier3);
            TextComposables.b(LogUtil.getStringRes(composer, R.string.events_action_configure), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) composer.k(ThemeLocals.a)).b.g, composer, 1572864, 24960, 110526);
            String pname = cfg.name;
            // Falls back to the literal "Photographer" when StringUtils.R returns true for the
            // configured name.
            String name = StringUtils.R(pname) ? "Photographer" : pname;
            TextComposables.b(name, null, ((SettingsHolder) composer.k(ThemeLocals.a)).a.s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) composer.k(ThemeLocals.a)).b.l, composer, 0, 24960, 110586);
            composer.r(true);
            composer.r(true);
            Dividers.a(null, 0.0f, ColorValues.b(0.4f, ((SettingsHolder) composer.k(ThemeLocals.a)).a.B), composer, 0, 3);
            ContentContainers.a(BorderColors.e(new LayoutDataElement(1.0f, true), 1.0f), null, LambdaCache.h(640083834, new PhotoSummaryLambda(progress, colorStyle, cfg, onConfigChange, context, simpleDateFormat, onBackClick, onAction), composer), composer, 3072, 6);
            composer.r(true);
        }
        // The restart object receives every argument, including $changed, so the card can be run
        // again with the same inputs.
        RecomposeScope v = composer.v();
        if (v != null) {
            v.d = new PhotographerCardRestart(cfg, onConfigChange, onBackClick, items, progress, onAction, $changed);
        }
    }

    /**
     * Contrast-ratio formula on the values from ColorMath.h: the larger value plus 0.05, divided
     * by the smaller value plus 0.05. Argument order does not matter, and values 1.0 and 0.0 give
     * 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(long foreground, long background) {
        float l1 = ColorMath.h(foreground);
        float l2 = ColorMath.h(background);
        return (Math.max(l1, l2) + 0.05f) / (Math.min(l1, l2) + 0.05f);
    }

    public static void bindArguments(Statement statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        // Statement indexes are 1-based, so bindArgs[0] goes to index 1.
        for (int i = 0; i < bindArgs.length; i++) {
            Object obj = bindArgs[i];
            int index = i + 1;
            // Null is checked before any type test. Long, Integer, Short and Byte all go through
            // statement.d, and a Boolean binds as 1 or 0.
            if (obj == null) {
                statement.g(index);
            } else if (obj instanceof byte[]) {
                statement.e(index, (byte[]) obj);
            } else if (obj instanceof Float) {
                statement.f(((Number) obj).floatValue(), index);
            } else if (obj instanceof Double) {
                statement.f(((Number) obj).doubleValue(), index);
            } else if (obj instanceof Long) {
                statement.d(index, ((Number) obj).longValue());
            } else if (obj instanceof Integer) {
                statement.d(index, ((Number) obj).intValue());
            } else if (obj instanceof Short) {
                statement.d(index, ((Number) obj).shortValue());
            } else if (obj instanceof Byte) {
                statement.d(index, ((Number) obj).byteValue());
            } else if (obj instanceof String) {
                statement.s(index, (String) obj);
            } else {
                if (obj instanceof Boolean) {
                    statement.d(index, ((Boolean) obj).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character or a List, stops the loop with
                    // IllegalArgumentException, after the arguments before it have already been
                    // passed to the statement.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                }
            }
        }
    }

    public static final long adjustForContrast(ColorHolder contrastStatus, ThemeColors colors, long baseColor, float accentAlpha) {
        // Tries at most 16 candidates and scales accentAlpha by 0.8 after each miss, so a start of
        // 1.0 ends at about 0.035 (0.8^15). The first candidate with a ratio of at least 3.0
        // against colors.G wins, and otherwise contrastStatus.a is returned.
        for (int i = 0; i < 16; i++) {
            long candidate = ColorMath.g(contrastStatus.a, baseColor, accentAlpha);
            if (contrastRatio(colors.G, candidate) >= 3.0f) {
                return candidate;
            }
            accentAlpha *= 0.8f;
        }
        return contrastStatus.a;
    }

    public static final long adjustForContrastList(long baseColor, List list, long eventColors, float accentAlpha) {
        outer:
        for (int i = 0; i < 16; i++) {
            long candidate = ColorMath.g(baseColor, eventColors, accentAlpha);
            Iterable earlyReturnList = list;
            // An empty list accepts the first candidate at the starting alpha.
            if ((earlyReturnList instanceof Collection) && ((Collection) earlyReturnList).isEmpty()) {
                return candidate;
            }
            for (Object color : earlyReturnList) {
                if (contrastRatio(((ColorValues) color).a, candidate) < 4.5f) {
                    accentAlpha *= 0.8f;
                    continue outer;
                }
            }
            return candidate;
        }
        // All 16 tries failed, so baseColor itself is returned.
        return baseColor;
    }

}
