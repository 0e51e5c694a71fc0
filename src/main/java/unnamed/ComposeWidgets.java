/*
 * Builds card and countdown-timer UI on a composer, and paints laid-out text onto a draw context.
 * drawCard fills in omitted arguments from its defaults bitmask and records a change state for
 * each argument. It then calls SurfaceCard.surface with those bits shifted to match surface's
 * parameters. drawLabeledCard wraps its label in a lambda and reuses drawCard, letting drawCard
 * supply elevation, padding and border. drawCountdownTimer formats the seconds, animates colours
 * and a pulse, and emits a box node that hosts a surface. Each composable starts with startGroup
 * and ends with endRestartGroup, storing a callback with its arguments when a scope comes back;
 * drawLayer only touches the canvas.
 */
package unnamed;

import java.util.Arrays;
import java.util.WeakHashMap;

public abstract class ComposeWidgets {
    /**
     * Each argument owns a two-bit slot in changed: modifier 0x6, containerColor 0x30,
     * contentColor 0x180, elevation 0xC00, padding 0x6000, border 0x30000 and content 0x180000.
     * Defaults bits 1, 2, 4, 8, 0x10 and 0x20 mark modifier, the two colours, elevation, padding
     * and border as omitted. content has no defaults bit, so it is always used as passed.
     */
    public static final void drawCard(Modifier3 modifier, long containerColor, long contentColor,
            float elevation, ContentPadding contentPadding, CardBorder border, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(-286294459);
        int modifierDefault = defaults & 1;
        int flags = changed;
        // An omitted modifier is marked static (6) without any comparison. A slot the caller left
        // at 0 is filled by asking the composer: 4 means changed and 2 means same.
        if (modifierDefault != 0) {
            flags |= 6;
        } else if ((changed & 6) == 0) {
            flags |= impl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            int bit;
            // An omitted colour is recorded as same (16 or 128) without comparison, because the
            // value passed in is replaced from the theme further down.
            if ((defaults & 2) == 0 && impl.changed(containerColor)) {
                bit = 32;
            } else {
                bit = 16;
            }
            flags |= bit;
        }
        if ((changed & 0x180) == 0) {
            int bit;
            if ((defaults & 4) == 0 && impl.changed(contentColor)) {
                bit = 256;
            } else {
                bit = 128;
            }
            flags |= bit;
        }
        // Elevation is compared unless the caller left it out, in which case its slot is static.
        int dirty = flags;
        if ((defaults & 8) != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= impl.changed(elevation) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(contentPadding) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(border) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus the low (same) bit of every slot, and 599186 is 0x92492,
        // meaning every same bit is set and bit 0 is clear. When all slots read same or static and
        // bit 0 is clear, the test is false. One changed slot makes it true: for example,
        // contentColor 0x100 instead of 0x80 drops bit 7.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            impl.skipCurrentGroup();
            // Defaults are applied when bit 0 of changed is clear or getSkipping returns true.
            // Otherwise the passed values are kept and only the slots of theme-derived colours are
            // cleared.
            if ((changed & 1) == 0 || impl.getSkipping()) {
                if (modifierDefault != 0) {
                    modifier = Modifier3Companion.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    // Both omitted colours come from the app theme through the composition local.
                    // Their slots are zeroed so the surface compares them itself instead of
                    // trusting a same bit.
                    containerColor = ((AppThemeValues) impl.consume(LocalAppTheme.LOCAL)).colors.cardContainer;
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    contentColor = ((AppThemeValues) impl.consume(LocalAppTheme.LOCAL)).colors.cardContent;
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    contentPadding = new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f);
                }
                if ((defaults & 0x20) != 0) {
                    border = new Border(7.0f, true, new Font(26));
                }
                // The elevation is reset to its default only when the caller left it out
                if ((defaults & 8) != 0) {
                    elevation = 1.0f;
                }
            } else {
                impl.endDefaults();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            impl.endGroup();
            // The shape is not an argument: it is rebuilt with roundedPercent(50) on every
            // execution.
            CornerShape shape = ShapeFactory.roundedPercent(50);
            // ColumnReceiver captures padding, border and content, and the lambda built from it is
            // what surface draws inside the card.
            ColumnReceiver receiver = new ColumnReceiver(contentPadding, border, content, 5);
            // Shifting left by 3 moves each slot one place up to fit surface's extra shape
            // parameter: containerColor 0x70 becomes 0x380, contentColor 0x380 becomes 0x1C00 and
            // elevation 0x1C00 becomes 0xE000. 0xC00000 marks the lambda slot static, and defaults
            // 96 (0x20|0x40) leave the 0.0f and null arguments to surface.
            int shifted = dirty << 3;
            SurfaceCard.surface(modifier, shape, containerColor, contentColor, elevation,
                    0.0f, null,
                    ComposableLambdaFactory.composableLambda(-1045978016, receiver, impl),
                    impl, dirty & 0xE | 0xC00000 | shifted & 0x380 | shifted & 0x1C00 | shifted & 0xE000, 96);
        } else {
            impl.endDefaults();
        }
        // The callback keeps the resolved arguments together with the original changed and
        // defaults, so a later re-run starts from the same inputs.
        RecomposeScope last = impl.endRestartGroup();
        if (last != null) {
            last.block = new CardCallback(modifier, containerColor, contentColor, elevation, contentPadding,
                    border, content, changed, defaults);
        }
    }

    /**
     * Shows label and displayText through a DnLambda body inside drawCard, passing its own colours
     * and modifier through unchanged.
     */
    public static final void drawLabeledCard(CardLabel label, String displayText, long containerColor,
            long contentColor, Modifier3 modifier, Composer composer, int changed) {
        // getClass() throws NullPointerException when displayText is null, before any group is
        // started.
        displayText.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(-1273875619);
        // Unlike drawCard, every slot is compared through the composer whatever the caller set,
        // and the caller's bits are then ORed on top.
        int dirty = changed | (impl.changed(label) ? 4 : 2)
                | (impl.changed(displayText) ? 32 : 16)
                | (impl.changed(containerColor) ? 256 : 128)
                | (impl.changed(contentColor) ? 2048 : 1024)
                | (impl.changed(modifier) ? 16384 : 8192);
        // 9362 is 0x2492. The modifier slot 0x6000 is compared like the others, so all five
        // arguments decide skipping.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ComposableLambda body = ComposableLambdaFactory.composableLambda(-2082033060,
                    new DnLambda(label, displayText, 2), impl);
            int shifted = dirty >> 3;
            Modifier3 defaultModifier = Modifier3Companion.INSTANCE;
            // Shifting right by 3 maps containerColor 0x380 to 0x70 and contentColor 0x1C00 to
            // 0x380. 0x180000 marks body static and the modifier slot 0x6000 moves to 0x6. Defaults
            // 56 = 8|16|32, so elevation, padding and border come from drawCard's defaults and the
            // 0.0f/null values here are replaced.
            drawCard(modifier, containerColor, contentColor, 0.0f, null, null, body, impl,
                    shifted & 0x70 | 0x180000 | dirty >> 12 & 0x6 | shifted & 0x380, 56);
        } else {
            impl.endDefaults();
        }
        RecomposeScope last = impl.endRestartGroup();
        if (last != null) {
            last.block = new LabeledCardCallback(label, displayText, containerColor, contentColor, modifier,
                    changed);
        }
    }

    public static final void drawCountdownTimer(int remainingSeconds, float scale, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(-512407230);
        // remainingSeconds uses slot 0x6 and scale uses 0x30. The mask 0x13 checks bit 0 and both
        // same bits, so 18 (both same, bit 0 clear) is the only value that permits skipping.
        int dirty = (impl.changed(remainingSeconds) ? 4 : 2) | changed
                | (impl.changed(scale) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Integer division truncates: 125 gives minutes 2 and secs 5, formatted as "2:05",
            // while 45 gives "45". A negative value such as -5 keeps minutes at 0 and prints "-5".
            int minutes = remainingSeconds / 60;
            int secs = remainingSeconds % 60;
            String formattedTime = minutes > 0
                    ? String.format("%d:%02d", Arrays.copyOf(new Object[]{minutes, secs}, 2))
                    : String.format("%d", Arrays.copyOf(new Object[]{secs}, 1));
            // The target colour is chosen by the first threshold the value meets: 10 or less, 30
            // or less, 60 or less, otherwise the last colour. Changes animate with the same tween
            // spec used below.
            ColorState timerColor = ColorAnimations.animateColor(
                    remainingSeconds <= 10 ? Color3.fromArgb(4293212469L)
                            : remainingSeconds <= 30 ? Color3.fromArgb(4294938368L)
                            : remainingSeconds <= 60 ? Color3.fromArgb(4294944550L)
                            : Color3.fromArgb(4280191205L),
                    FontFactory.tween(500, 6, null), "timerColor", impl, 432, 8);
            ColorAnimations.animateColor(
                    remainingSeconds <= 10 ? Color3.fromArgbInt(870660405)
                            : remainingSeconds <= 30 ? Color3.fromArgbInt(872386304)
                            : remainingSeconds <= 60 ? Color3.fromArgbInt(872392486)
                            : Color3.fromArgbInt(857639141),
                    FontFactory.tween(500, 6, null), "timerContainerColor", impl, 432, 8);
            InfiniteTransition pulseAnim = ComposeHelpers3.rememberInfiniteTransition("pulse", impl, 0);
            // Above ten seconds both bounds are 1.0, so the scale stays constant. At ten or fewer
            // it swings between 1.0 and 1.06 and reverses on each repeat.
            float maxScale = remainingSeconds <= 10 ? 1.06f : 1.0f;
            ComposeHelpers3.animateFloat(pulseAnim, 1.0f, maxScale,
                    FontFactory.infiniteRepeatable(FontFactory.tween(500, 2, EasingCurves.standard), RepeatMode.Reverse, 4),
                    "pulseScale", impl, 28728, 0);
            // Alpha follows the same pattern, dipping to 0.7 only in the last ten seconds. This
            // animated value is handed to TimerContent.
            float minAlpha = remainingSeconds <= 10 ? 0.7f : 1.0f;
            FloatState alphaValue = ComposeHelpers3.animateFloat(pulseAnim, 1.0f, minAlpha,
                    FontFactory.infiniteRepeatable(FontFactory.tween(500, 2, EasingCurves.standard), RepeatMode.Reverse, 4),
                    "pulseAlpha", impl, 28728, 0);
            PaddingHolder staticBorder = BorderColors.fillWidth;
            WeakHashMap cachedBrush = ValueHolder3.cache;
            InsetsSource input = AuthErrorMessages.current(impl).safeArea;
            // Padding is applied after the fill-width modifier and the safe-area insets padding,
            // so the 16 and 12 offsets add to the insets.
            Modifier3 padded = PaddingKt.padding(ModifierUtils.then(staticBorder, new InsetsPadding(input, 16)),
                    16.0f, 12.0f, 0.0f, 0.0f, 12);
            MeasurePolicy boxPolicy = ComposeDefaults.boxPolicy(Colors.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionRef ref = impl.rememberCompositionContext();
            Modifier3 boxModifier = Builder.materialize(impl, padded);
            ComposeUiNode.Companion.getClass();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. The setters that follow must run between startNode and
            // endNodeGroup(true).
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(Colors2.constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setLocalMap, ref);
            Integer keyVal = keyHash;
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setCompositeKeyHash, keyVal);
            ComposeNodeSetters2.applyKeyHash(impl);
            ComposeNodeSetters2.set(impl, ComposeNodeSetters.setModifier, boxModifier);
            CornerShape cardShape = ShapeFactory.rounded(24.0f);
            // Background and border are derived from the current animated timer colour, at alpha
            // 0.3 and 0.5 respectively.
            long bgColor = ColorValues.copyWithAlpha(0.3f, ((ColorValues) timerColor.getValue()).value);
            long borderColor = ColorValues.copyWithAlpha(0.5f, ((ColorValues) timerColor.getValue()).value);
            Modifier3 containerMod = Padding.glow(Modifier3Companion.INSTANCE, 8.0f, cardShape, bgColor, borderColor, 4);
            CornerShape shape = ShapeFactory.rounded(24.0f);
            long containerBgColor = ColorValues.transparent;
            ComposableLambda content = ComposableLambdaFactory.composableLambda(707468865,
                    new TimerContent(formattedTime, remainingSeconds, timerColor, alphaValue, scale), impl);
            // The surface colour is transparent because the glow modifier already paints the
            // background and border.
            SurfaceCard.surface(containerMod, shape, containerBgColor, 0L, 0.0f, 0.0f, null, content, impl, 12607872, 104);
            impl.endNodeGroup(true);
        } else {
            impl.endDefaults();
        }
        RecomposeScope last = impl.endRestartGroup();
        if (last != null) {
            last.block = new CountdownCallback(scale, remainingSeconds, changed);
        }
    }

    public static void drawLayer(DrawContext canvas, TextLayoutResult layout) {
        ParagraphGroup paragraphs = layout.multiParagraph;
        boolean overflowing = layout.hasVisualOverflow();
        TextLayoutInput input = layout.layoutInput;
        // Clipping is used only when the layout reports visual overflow and the overflow mode is
        // anything other than 3.
        boolean needsClip = overflowing && input.overflow != 3;
        if (needsClip) {
            // Clip to the layout size, packed as two float bit patterns
            long size = layout.size;
            long widthBits = Float.floatToRawIntBits((int) (size >> 32));
            Bounds bounds = ShapeElement.fromOffsetSize(0L,
                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
            // save is paired with the restore in finally, so the canvas state is popped even if
            // painting throws.
            canvas.save();
            DrawContextHelpers.clipRect(canvas, bounds);
        }
        SpanAttributes spanStyle = input.style.spanStyle;
        Decoration decoration = spanStyle.decoration;
        Shade foreground = spanStyle.foreground;
        // Missing decoration, shadow and draw style are replaced by shared none or default
        // objects, so the painters never receive null for them.
        Decoration decorationOrNone = decoration == null ? Decoration.none : decoration;
        ShadowStyle shadow = spanStyle.shadow;
        ShadowStyle shadowOrNone = shadow == null ? ShadowStyle.none : shadow;
        StrokeStyle drawStyle = spanStyle.drawStyle;
        StrokeStyle drawStyleOrDefault = drawStyle == null ? NoOpSingleton.INSTANCE : drawStyle;
        try {
            Brush2 brush = foreground.brush();
            UnspecifiedShade unspecified = UnspecifiedShade.INSTANCE;
            // When the foreground has a brush, it is painted with the foreground's alpha, or 1.0
            // for the unspecified instance. Otherwise a solid colour is used, falling back to the
            // unspecified colour value.
            if (brush != null) {
                float alpha = foreground != unspecified ? foreground.alpha() : 1.0f;
                BrushPainter.paint(paragraphs, canvas, brush, alpha, shadowOrNone, decorationOrNone, drawStyleOrDefault);
            } else {
                long color = foreground != unspecified ? foreground.color() : ColorValues.unspecified;
                paragraphs.paint(canvas, color, shadowOrNone, decorationOrNone, drawStyleOrDefault);
            }
        } finally {
            if (needsClip) {
                canvas.restore();
            }
        }
    }
}
