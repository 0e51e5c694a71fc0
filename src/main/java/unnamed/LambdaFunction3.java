/*
 * Runs one of five branches, chosen by the variant field, and casts the three arguments and the
 * payload differently in each. Variant 0 lays out a row of rounded thumbnails with a "+N" badge.
 * Variant 1 draws a crash banner with an icon, a title and the latest message. Variant 2 copies a
 * strip of pixels into a Bitmap, variant 3 draws a run of checkboxes, and any other variant draws
 * a button label. Every branch returns UnitValue.INSTANCE. Each composable branch returns early
 * after skipToGroupEnd when the composer check rejects its flags.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.AppLog;

import java.util.Iterator;
import java.util.List;

public final class LambdaFunction3 implements ThreeArgFunction {
    /**
     * Selects the branch in invoke: 0 thumbnails, 1 crash banner, 2 bitmap rows, 3 checkboxes, and
     * any other value the button label.
     */
    public final int variant;
    /**
     * Cast differently in each branch: a List of image source strings, an AppLog, a Bitmap, a
     * Function1 click callback, or a SelectionState.
     */
    public final Object payload;
    /**
     * Its meaning depends on the branch: the total photo count behind the "+N" badge, the number
     * in the banner title, the row width and stride in pixels, the value of the checked checkbox,
     * or the number of photos chosen so far.
     */
    public final int count;

    /**
     * The argument order differs from the field order: the first int becomes count and the second
     * becomes variant.
     */
    public LambdaFunction3(Object obj, int i, int i1) {
        this.variant = i1;
        this.payload = obj;
        this.count = i;
    }

    /**
     * Fixes variant 3, so function1 is the checkbox click callback and i is the value shown as
     * checked.
     */
    public LambdaFunction3(int i, Function1 function1) {
        this.variant = 3;
        this.count = i;
        this.payload = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These constants are shared by several branches; the payload is read once here and cast
        // inside each case.
        ServiceLocatorSupplier serviceLocatorSupplier = LayoutNodes.CONSTRUCTOR;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj4 = this.payload;
        switch (this.variant) {
            case 0: {
                ComposeActionLambda composeActionLambda = ComposeNodeSetters.SET_MODIFIER;
                ComposeActionLambda composeActionLambda3 = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                ComposeActionLambda composeActionLambda2 = ComposeNodeSetters.SET_LOCAL_MAP;
                ComposeActionLambda composeActionLambda4 = ComposeNodeSetters.SET_MEASURE_POLICY;
                List list = (List) obj4;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                constraintsScope.getClass();
                // When bits 1–2 of the flags are zero, they are filled with 4 or 2 from
                // composerImpl.g(constraintsScope) before the skip test reads the flags.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).g(constraintsScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The mask 19 reads bits 0, 1 and 4; flags of 18 pass false as the second
                // argument. On rejection the row is not emitted and Unit is returned at once.
                if (!composerImpl.W(intValue & 1, (intValue & 19) != 18)) {
                    composerImpl.skipToGroupEnd();
                    return unitValue;
                }
                // Thumbnails that fit the width: 60 per slot plus 8 spacing, between 1 and 4
                int coerceIn = RangesKt.coerceIn((int) ((constraintsScope.maxWidth() + 8.0f) / 68.0f), 1, 4);
                // Example: a maxWidth of 200 gives (200 + 8) / 68 ≈ 3.06, which truncates to 3, so
                // only the first three strings are shown; a shorter list is taken whole.
                List take = ListUtils2.take((Iterable) list, coerceIn);
                // The remainder is clamped at 0 so that a count smaller than the shown list never
                // yields a negative badge. For example, a count of 7 with 3 shown gives 4,
                // rendered as "+4".
                int size = this.count - take.size();
                int i = size < 0 ? 0 : size;
                // The row spaces its children 8 apart, the same 8 used in the width formula above,
                // and aligns them to the top.
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new AlignLambda(26)), ComposeDefaults.ALIGN_TOP, composerImpl, 6);
                int hashCode = Long.hashCode(composerImpl.T);
                CompositionRef localMap = composerImpl.m();
                MergeableVisitor materialize = LayoutHelper.materialize(composerImpl, modifierCompanion);
                CompositionLocals.NO_OP.getClass();
                // Every node in this file is emitted with the same sequence: j0, then l or s0
                // depending on S, then the measure policy, local map, key hash and modifier
                // setters.
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(serviceLocatorSupplier);
                } else {
                    composerImpl.s0();
                }
                ComposeNodeSetters2.set(composerImpl, composeActionLambda4, rowPolicy);
                ComposeNodeSetters2.set(composerImpl, composeActionLambda2, localMap);
                StringBuilderHelper.setCompositeKeyHash(hashCode, composerImpl, composeActionLambda3, composerImpl);
                ComposeNodeSetters2.set(composerImpl, composeActionLambda, materialize);
                composerImpl.f0(1793031602);
                int i4 = 0;
                for (Object obj7 : take) {
                    int i5 = i4 + 1;
                    // Guards the running index against wrapping negative. This branch ends by
                    // throwing in every case, because a throw null follows the call.
                    if (i4 < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) obj7;
                    // The last thumbnail carries a "+N" overlay for the photos that did not fit
                    boolean z2 = i4 == take.size() - 1 && i > 0;
                    // Each slot is a 60×60 box clipped to corners of radius 14, with the theme's
                    // labelColor as its background.
                    MergeableVisitor clipped = Clips.clip(ModifierExt.size(modifierCompanion, 60.0f), RoundedCorners.rounded(14.0f));
                    CompositionLocalKey themeLocal = ThemeLocals.THEME;
                    long j = ((SettingsHolder) composerImpl.k(themeLocal)).palette.labelColor;
                    RectangleShape rectangleShape = RectangleShapes.INSTANCE;
                    MergeableVisitor withBackground = Backgrounds.background(clipped, j, rectangleShape);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(ComposeDefaults.ALIGN_TOP_START, false);
                    int hashCode1 = Long.hashCode(composerImpl.T);
                    CompositionRef localMap1 = composerImpl.m();
                    MergeableVisitor materialize2 = LayoutHelper.materialize(composerImpl, withBackground);
                    CompositionLocals.NO_OP.getClass();
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(serviceLocatorSupplier);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.set(composerImpl, composeActionLambda4, boxPolicy);
                    ComposeNodeSetters2.set(composerImpl, composeActionLambda2, localMap1);
                    StringBuilderHelper.setCompositeKeyHash(hashCode1, composerImpl, composeActionLambda3, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, composeActionLambda, materialize2);
                    ShapeElement shapeElement = ModifierExt.FILL_MAX_SIZE;
                    // The string is passed to asyncImage as its first argument, and the image
                    // fills the whole slot with crop scaling.
                    AsyncImages.asyncImage(str, null, shapeElement, null, ImageScales.CROP, null, 0, composerImpl, 1573296, 4024);
                    if (z2) {
                        // The badge layer covers the full slot in 55% black and centres the white,
                        // bold "+N" text in the body style.
                        composerImpl.f0(657019319);
                        MergeableVisitor overlay = Backgrounds.background(shapeElement, ColorValues.withAlpha(0.55f, ColorValues.BLACK), rectangleShape);
                        BoxPolicy boxPolicy2 = BoxLayout.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                        int hashCode2 = Long.hashCode(composerImpl.T);
                        CompositionRef localMap2 = composerImpl.m();
                        MergeableVisitor materialize3 = LayoutHelper.materialize(composerImpl, overlay);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(serviceLocatorSupplier);
                        } else {
                            composerImpl.s0();
                        }
                        ComposeNodeSetters2.set(composerImpl, composeActionLambda4, boxPolicy2);
                        ComposeNodeSetters2.set(composerImpl, composeActionLambda2, localMap2);
                        StringBuilderHelper.setCompositeKeyHash(hashCode2, composerImpl, composeActionLambda3, composerImpl);
                        ComposeNodeSetters2.set(composerImpl, composeActionLambda, materialize3);
                        String text = "+" + i;
                        TextStyle2 textStyle2 = ((SettingsHolder) composerImpl.k(themeLocal)).typography.body;
                        FontWeights bold = FontWeights.BOLD;
                        TextComposables.Text(text, null, ColorValues.WHITE, 0L, bold, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle2, composerImpl, 1573248, 24576, 114618);
                        composerImpl.r(true);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(657688175);
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                    i4 = i5;
                }
                composerImpl.r(false);
                composerImpl.r(true);
                return unitValue;
            }
            case 1: {
                // The crash banner is a row padded by 16, holding a 28-size icon followed by a
                // weighted column with the title and the latest message, all in the theme accent
                // color.
                AppLog appLog = (AppLog) obj4;
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnScope.getClass();
                boolean z4 = (intValue2 & 17) != 16;
                int z3 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.W(z3, z4)) {
                    composerImpl2.skipToGroupEnd();
                    return unitValue;
                }
                MergeableVisitor padding = Paddings.padding(modifierCompanion, 16.0f);
                VerticalAlignment centerVertically = ComposeDefaults.ALIGN_CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl2, 48);
                int hashCode = Long.hashCode(composerImpl2.T);
                CompositionRef localMap = composerImpl2.m();
                MergeableVisitor materialize4 = LayoutHelper.materialize(composerImpl2, padding);
                CompositionLocals.NO_OP.getClass();
                composerImpl2.j0();
                if (composerImpl2.S) {
                    composerImpl2.l(serviceLocatorSupplier);
                } else {
                    composerImpl2.s0();
                }
                ComposeActionLambda composeActionLambda4 = ComposeNodeSetters.SET_MEASURE_POLICY;
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda4, rowPolicy);
                ComposeActionLambda composeActionLambda2 = ComposeNodeSetters.SET_LOCAL_MAP;
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda2, localMap);
                Integer keyHash = hashCode;
                ComposeActionLambda composeActionLambda3 = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda3, keyHash);
                ComposeNodeSetters2.applyKeyHash(composerImpl2);
                ComposeActionLambda composeActionLambda = ComposeNodeSetters.SET_MODIFIER;
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda, materialize4);
                // The icon depends on the log type: exactly "CRASH" selects the CrashIcons icon,
                // and any other type gets the DefaultIcons icon.
                IconVector icon = ObjectsUtil.areEqual(appLog.getType(), "CRASH") ? CrashIcons.icon() : DefaultIcons.icon();
                CompositionLocalKey themeLocal = ThemeLocals.THEME;
                long accent = ((SettingsHolder) composerImpl2.k(themeLocal)).palette.accent;
                IconView.icon(icon, null, ModifierExt.size(modifierCompanion, 28.0f), accent, composerImpl2, 432, 0);
                WeightedModifier weighted = StringFormatter2.paddedWeight(modifierCompanion, 12.0f, composerImpl2, 1.0f, true);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, ComposeDefaults.ALIGN_START, composerImpl2, 0);
                int hashCode1 = Long.hashCode(composerImpl2.T);
                CompositionRef localMap1 = composerImpl2.m();
                MergeableVisitor materialize5 = LayoutHelper.materialize(composerImpl2, weighted);
                composerImpl2.j0();
                if (composerImpl2.S) {
                    composerImpl2.l(serviceLocatorSupplier);
                } else {
                    composerImpl2.s0();
                }
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda4, columnPolicy);
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda2, localMap1);
                StringBuilderHelper.setCompositeKeyHash(hashCode1, composerImpl2, composeActionLambda3, composerImpl2);
                ComposeNodeSetters2.set(composerImpl2, composeActionLambda, materialize5);
                // The title is the format resource filled with count as its only argument.
                String stringWithArgs = LogUtil.getStringWithArgs(R.string.diag_crash_banner_title_fmt, new Object[]{this.count}, composerImpl2);
                TextStyle2 titleStyle = ((SettingsHolder) composerImpl2.k(themeLocal)).typography.title;
                FontWeights bold = FontWeights.BOLD;
                TextComposables.Text(stringWithArgs, null, ((SettingsHolder) composerImpl2.k(themeLocal)).palette.accent, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl2, 1572864, 0, 131002);
                // The log message is cut by StringUtils.truncate with a limit of 80 before it is
                // put into the format.
                String latest = LogUtil.getStringWithArgs(R.string.diag_crash_banner_latest_fmt, new Object[]{StringUtils.truncate(80, appLog.getMessage())}, composerImpl2);
                TextStyle2 captionStyle = ((SettingsHolder) composerImpl2.k(themeLocal)).typography.caption;
                TextComposables.Text(latest, null, ((SettingsHolder) composerImpl2.k(themeLocal)).palette.accent, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, captionStyle, composerImpl2, 0, 24960, 110586);
                composerImpl2.r(true);
                composerImpl2.r(true);
                return unitValue;
            }
            case 2: {
                // Writes a horizontal strip of the bitmap. obj is the first row, obj2 the number
                // of rows and obj3 the pixel array; count serves as both stride and width, and the
                // offset is 0.
                Bitmap bitmap = (Bitmap) obj4;
                int intValue3 = (Integer) obj;
                int intValue4 = (Integer) obj2;
                int[] iArr = (int[]) obj3;
                // getClass() throws a NullPointerException for a null array before setPixels is
                // reached.
                iArr.getClass();
                // Example: with count 640, row 100 and 20 rows, rows 100–119 are written from
                // 12800 ints. An array that is too short, or a strip beyond the bitmap's bounds,
                // makes setPixels throw.
                bitmap.setPixels(iArr, 0, this.count, 0, intValue3, this.count, intValue4);
                return unitValue;
            }
            case 3: {
                Function1 function1 = (Function1) obj4;
                ScopeContent scopeContent = (ScopeContent) obj;
                Composer composer3 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                scopeContent.getClass();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composerImpl3.skipToGroupEnd();
                    return unitValue;
                }
                // Draws one checkbox for each value from IntRange2(1, 5, 1). The checkbox whose
                // value equals count is checked and gets PaletteColors.SELECTED colors.
                Iterator iterator = new IntRange2(1, 5, 1).iterator();
                while (((StepIterator) iterator).hasNext) {
                    int intValue6 = ((IntValueIterator) iterator).nextInt();
                    boolean z5 = this.count == intValue6;
                    // The single | evaluates both checks every time. The click lambda
                    // LambdaCapture(value, 6, function1) is rebuilt when either check is true or
                    // when the slot is still empty, so each checkbox keeps its own value.
                    boolean g = composerImpl3.g(function1) | composerImpl3.e(intValue6);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    if (g || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new LambdaCapture(intValue6, 6, function1);
                        composerImpl3.updateRememberedValue(rememberedValue);
                    }
                    // The checkbox label is a cached lambda over IndexCapture(value, 5), keyed by
                    // a fixed number.
                    Check.checkbox(z5, (Function0) rememberedValue, LambdaCache.rememberLambda(-1262120182, new IndexCapture(intValue6, 5), composerImpl3), null, false, this.count == intValue6 ? PaletteColors.SELECTED : null, null, null, null, null, null, null, composerImpl3, 384, 16344);
                }
                return unitValue;
            }
            default: {
                SelectionState selectionState = (SelectionState) obj4;
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                rowScope.getClass();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composerImpl4.skipToGroupEnd();
                    return unitValue;
                }
                // When isReady() is true the label is the fixed token text. Otherwise 2 − count is
                // placed between the two fragments; for example, count 0 gives 2 and count 1 gives
                // 1.
                String label = selectionState.isReady() ? "Generate Kartu (1 token)" : StringFormatter2.concat(2 - this.count, "Pilih ", " foto lagi");
                TextStyle2 buttonStyle = ((SettingsHolder) composerImpl4.k(ThemeLocals.THEME)).typography.button;
                // The text gets symmetric padding of (12, 0) and the theme's button typography.
                TextComposables.Text(label, Paddings.paddingSymmetric(modifierCompanion, 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, composerImpl4, 48, 0, 131068);
                return unitValue;
            }
        }
    }
}
