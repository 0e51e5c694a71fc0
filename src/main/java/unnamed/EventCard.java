/*
 * Builds a full-width card for one event: a header row with a rounded logo box, a weighted title
 * column and a trailing chevron, then a session list, then a row of two equally weighted buttons.
 * Every layout node goes through the same steps on the composer. The steps are: capture the key
 * hash and the current locals, materialize the modifier, start a reusable node, create or reuse
 * it, set measure policy, locals, key hash and modifier, emit its children, and close it with
 * endGroup(true). The constructor only stores the event data, counts, list, date format and two
 * ComposableFunction5 values, which invoke reads on each pass without changing them.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class EventCard implements ComposableFunction3 {

    /**
     * Supplies the hero image path, name, booth type and date shown in the header.
     */
    public final EventEntity event;
    /**
     * Used twice: in the summary text and as the count handed to BoothTypeLabel.SessionList.
     */
    public final int sessionCount;
    /**
     * Passed through unchanged to BoothTypeLabel.SessionList together with sessionCount.
     */
    public final List events;
    /**
     * Only appears in the summary text line.
     */
    public final int photoCount;
    /**
     * Formats the event date on every pass, so the card follows whatever pattern and locale this
     * instance was built with.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Passed as the first argument of the first button in the bottom row.
     */
    public final ComposableFunction5 titleStyle;
    /**
     * Passed as the first argument of the second button in the bottom row.
     */
    public final ComposableFunction5 subtitleStyle;

    /**
     * The parameter order differs from the field order, so callers must match this signature
     * rather than the declarations above.
     */
    public EventCard(
        List events,
        int sessionCount,
        EventEntity event,
        int photoCount,
        SimpleDateFormat dateFormat,
        ComposableFunction5 titleStyle,
        ComposableFunction5 subtitleStyle
    ) {
        this.events = events;
        this.sessionCount = sessionCount;
        this.event = event;
        this.photoCount = photoCount;
        this.dateFormat = dateFormat;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
    }

    @Override
    public final Object invoke(Object self, final Object p1, final Object p2) {
        // The casts fix the expected argument types; a mismatch throws ClassCastException, and a
        // null p2 throws NullPointerException when unboxed.
        CardLogoBackground bg = (CardLogoBackground) self;
        ComposerHandle composer = (ComposerHandle) p1;
        int changed = (Integer) p2;
        // Dereferencing bg makes a null receiver fail here with NullPointerException.
        bg.getClass();
        // changedFlag is false only when bit 4 is set and bit 0 is clear. For example, changed 16
        // gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0, both true.
        boolean changedFlag = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        ComposerState composerImpl = (ComposerState) composer;
        // When shouldExecute rejects the pass, the else branch skips to the group end and emits
        // nothing new.
        if (composerImpl.shouldExecute(skipBit, changedFlag)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            Alignment22 alignment = ComposeDefaults.START;
            VerticalArrangement arrangement = ArrangementDefaults.TOP;
            ColumnMeasurePolicy columnMeasurePolicy = ImagePainter.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            // The hash is read before the node starts, so it reflects this node's position; each
            // later node repeats this capture at its own position.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef compositionRef = composerImpl.currentLocals();
            Modifier2 materializedModifier = LayoutHelper.materialize(composerImpl, columnModifier);
            CompositionLocals.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory constructor = Colors2.NODE_FACTORY;
            // When inserting, no node exists yet at this slot, so one is built from the factory;
            // otherwise the existing node is reused and the setters below only update it.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.set(composerImpl, setLocals, compositionRef);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposeNodeSetters2.set(composerImpl, setKeyHash, keyHash);
            // Only the outer column calls reuse here; nested nodes set their key hash through
            // StringFormatUtils.setKeyHash instead.
            ComposeNodeSetters2.reuse(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

            // Header row: logo, title column and arrow
            Modifier2 headerModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0f), 18.0f);
            ColorScheme2 centerVertically = ComposeDefaults.CENTER_VERTICALLY;
            HorizontalArrangement rowArrangement = ArrangementDefaults.START;
            RowMeasurePolicy headerMeasurePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48);
            int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef headerLocals = composerImpl.currentLocals();
            Modifier2 headerMaterialized = LayoutHelper.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, headerMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, headerLocals);
            StringFormatUtils.setKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, headerMaterialized);

            // The box is 60 in size, clipped to 18-radius rounded corners and filled with
            // primaryContainer, so the hero image or icon inside shows on that rounded background.
            Modifier2 logoModifier = BackgroundModifiers.background(
                ClipModifiers.clip(SizeModifiers.size(modifier, 60.0f), DpValues.roundedCorner(18.0f)),
                ThemeHolder.colors(composerImpl).primaryContainer,
                RoundedCorners.DEFAULT
            );
            // The content is centered, so the 28-size fallback icon sits in the middle of the 60
            // box.
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(ComposeDefaults.CENTER, false);
            int logoHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef logoLocals = composerImpl.currentLocals();
            Modifier2 logoMaterialized = LayoutHelper.materialize(composerImpl, logoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, logoLocals);
            StringFormatUtils.setKeyHash(logoHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, logoMaterialized);
            EventEntity eventEntity = this.event;
            // The two branches use distinct replace-group keys so the composer can swap between
            // image and icon when the hero path changes between null and non-null.
            if (eventEntity.getHeroImagePath() != null) {
                composerImpl.startReplaceGroup(-1113454913);
                // The image fills the whole box and is cropped, so non-square pictures are trimmed
                // rather than letterboxed.
                RemoteImage.show(eventEntity.getHeroImagePath(), null, SizeModifiers.FILL_MAX_SIZE, null, ImageScales.CROP, null, 0, composerImpl, 1573296, 4024);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1113131087);
                IconImage logo = ThemeIcons.eventIcon();
                long tint = ThemeHolder.colors(composerImpl).onPrimaryContainer;
                IconView.draw(logo, null, SizeModifiers.size(modifier, 28.0f), tint, composerImpl, 432, 0);
                composerImpl.endGroup(false);
            }
            // Closes the logo box; the header row stays open until the chevron is emitted.
            composerImpl.endGroup(true);
            // Emits a 14-wide element between the logo box and the title column.
            ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.width(modifier, 14.0f));

            // Title column
            WeightModifier weightScope = WeightModifier.INSTANCE;
            // Weight 1 with fill gives the title column all width left after the logo, the spacer
            // and the 20-size chevron, which keeps the chevron at the right edge.
            Modifier2 titleColumnModifier = weightScope.weight(modifier, 1.0f, true);
            ColumnMeasurePolicy titleColumnMeasurePolicy = ImagePainter.columnMeasurePolicy(arrangement, alignment, composerImpl, 0);
            int titleColumnHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef titleColumnLocals = composerImpl.currentLocals();
            Modifier2 titleColumnMaterialized = LayoutHelper.materialize(composerImpl, titleColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, titleColumnMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, titleColumnLocals);
            StringFormatUtils.setKeyHash(titleColumnHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, titleColumnMaterialized);
            // The name is emitted as semi-bold titleMedium text.
            String name = eventEntity.getEventName();
            TextStyle2 titleMedium = ThemeHolder.typography(composerImpl).titleMedium;
            TextComposables.text(name, null, 0L, 0L, TextStyles.SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, titleMedium, composerImpl, 1572864, 24960, 110526);
            ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.height(modifier, 4.0f));

            // Booth type and date row
            RowMeasurePolicy infoRowMeasurePolicy = RowLayout.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 48);
            int infoRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef infoRowLocals = composerImpl.currentLocals();
            // The info row uses the bare modifier, so it has no padding or size constraint of its
            // own and is sized by its children.
            Modifier2 infoRowMaterialized = LayoutHelper.materialize(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, infoRowMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, infoRowLocals);
            StringFormatUtils.setKeyHash(infoRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, infoRowMaterialized);
            // The booth type label comes first, followed by an 8-wide gap before the date.
            BoothTypeLabel.Show(0, composerImpl, null, eventEntity.getBoothType());
            ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.width(modifier, 8.0f));
            // Date(long) treats the event date as milliseconds since the epoch.
            Date date = new Date(eventEntity.getEventDate());
            String dateText = this.dateFormat.format(date);
            // Guards against a null result before the text is emitted.
            dateText.getClass();
            TextStyle2 bodySmall = ThemeHolder.typography(composerImpl).bodySmall;
            TextComposables.text(dateText, null, ThemeHolder.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, bodySmall, composerImpl, 0, 24960, 110586);
            // Closes the info row; the summary line below is still inside the title column.
            composerImpl.endGroup(true);
            ContentLayoutUtils.renderPlaceholder(composerImpl, SizeModifiers.height(modifier, 4.0f));
            StringBuilder sb = new StringBuilder();
            int count = this.sessionCount;
            // Combines sessionCount and photoCount with the two literal suffixes into one label,
            // drawn in the primary color with medium weight.
            String text = StringConcat.appendCounts(count, this.photoCount, " sessions \u00b7 ", " photos", sb);
            TextStyle2 labelMedium = ThemeHolder.typography(composerImpl).labelMedium;
            TextStyles textStyle2 = TextStyles.MEDIUM;
            TextComposables.text(text, null, ThemeHolder.colors(composerImpl).primary, 0L, textStyle2, null, 0L, null, null, 0L, 2, false, 1, 0, labelMedium, composerImpl, 1572864, 24960, 110522);
            // Closes the title column, so the chevron that follows becomes a sibling in the header
            // row.
            composerImpl.endGroup(true);
            IconImage iconArrowRight = IconDefaults.chevron();
            long tint2 = ThemeHolder.colors(composerImpl).onSurfaceVariant;
            IconView.draw(iconArrowRight, null, SizeModifiers.size(modifier, 20.0f), tint2, composerImpl, 432, 0);
            // Closes the header row; the session list and buttons row that follow are children of
            // the outer column.
            composerImpl.endGroup(true);

            // Uses the same padding helper as the buttons row; the two differ only in the fourth
            // value, 14 here and 18 there.
            Modifier2 sessionListModifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 18.0f, 0.0f, 18.0f, 14.0f, 2);
            // Receives count, which holds sessionCount, not photoCount.
            BoothTypeLabel.SessionList(this.events, count, sessionListModifier, composerImpl, 384);

            // Action buttons row
            Modifier2 buttonsModifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(modifier, 1.0f), 18.0f, 0.0f, 18.0f, 18.0f, 2);
            // Buttons are spaced 10 apart and top-aligned.
            RowMeasurePolicy buttonsMeasurePolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new ArrangementLambda(26)), ComposeDefaults.TOP, composerImpl, 6);
            int buttonsHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef buttonsLocals = composerImpl.currentLocals();
            Modifier2 buttonsMaterialized = LayoutHelper.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, buttonsMeasurePolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, buttonsLocals);
            StringFormatUtils.setKeyHash(buttonsHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, buttonsMaterialized);
            // Both buttons have weight 1, so they split the row's remaining width equally. For
            // example, with 300 of content width, removing the 10 gap leaves 145 per button.
            Modifier2 firstButtonModifier = SizeModifiers.height(weightScope.weight(modifier, 1.0f, true), 46.0f);
            RoundedShape shape = DpValues.roundedCorner(20.0f);
            InsetValues defaultPadding = PaddingDefaults.CONTENT_PADDING;
            // The first button uses secondaryContainer colors and the second uses
            // tertiaryContainer, which keeps the two actions visually distinct.
            ButtonColorSet firstColors = PaddingDefaults.colors(ThemeHolder.colors(composerImpl).secondaryContainer, ThemeHolder.colors(composerImpl).onSecondaryContainer, 0L, 0L, composerImpl, 12);
            // Each button gets its own padding instance of 12 and 10.
            InsetValues contentPadding = new InsetValues(12.0f, 10.0f, 12.0f, 10.0f);
            SwitchComponent.button(this.titleStyle, firstButtonModifier, false, shape, firstColors, null, contentPadding, null, ButtonLabels.PRIMARY_LABEL, composerImpl, 817889280, 356);
            Modifier2 secondButtonModifier = SizeModifiers.height(weightScope.weight(modifier, 1.0f, true), 46.0f);
            RoundedShape shape2 = DpValues.roundedCorner(20.0f);
            ButtonColorSet secondColors = PaddingDefaults.colors(ThemeHolder.colors(composerImpl).tertiaryContainer, ThemeHolder.colors(composerImpl).onTertiaryContainer, 0L, 0L, composerImpl, 12);
            InsetValues contentPadding2 = new InsetValues(12.0f, 10.0f, 12.0f, 10.0f);
            // The second button mirrors the first except for its colors, its callback and its
            // label.
            SwitchComponent.button(this.subtitleStyle, secondButtonModifier, false, shape2, secondColors, null, contentPadding2, null, ButtonLabels.SECONDARY_LABEL, composerImpl, 817889280, 356);
            // Closes the buttons row; the next endGroup closes the outer column opened at the top.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // Skipping keeps the previously emitted card unchanged for this pass.
            composerImpl.skipToGroupEnd();
        }
        // The result is always the unit instance, whether the card was emitted or skipped.
        return UnitValue.INSTANCE;
    }
}
