/*
 * Packs many small two-argument callbacks into one class: the lambdaId given at construction picks
 * the branch that invoke runs, and the two captured objects supply that branch's inputs. Most
 * branches are composable bodies that take a Composer and a changed-flags int. They either re-run
 * a screen-level composable with the captured arguments or emit layout nodes, text and icons
 * themselves. A few branches instead adjust a float reference from a delta, or open a
 * text-selection menu for a Context. Each lambdaId must be paired with captured values of the
 * exact types its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.filters.FilterRecipe;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.printer.PrintProgress;
import com.norvilor.photobooth.domain.printer.UnifiedPrintState;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/**
 * Exposes a single entry point, invoke(Object, Object), from BinaryLambda. The meaning of both
 * arguments depends on lambdaId: a Composer and a flags Integer for UI branches, two Floats for
 * branches 0 and 13, and a TextSelection and Context for branches 25 and 26.
 */
public final /* synthetic */ class SupportScreenContent implements BinaryLambda {
    /**
     * Fixed at construction and read only by the switch in invoke; any value without its own case
     * (29 and above, or a negative value) falls through to the default branch that draws a
     * frame-selection checkmark.
     */
    public final /* synthetic */ int lambdaId;
    /**
     * Cast to a different type in every branch, for example a FloatRef in case 0, a SupportItem in
     * case 19 and a FrameCanvasSpec in the default branch, so it must match what the chosen
     * lambdaId expects.
     */
    public final /* synthetic */ Object capturedFirst;
    public final /* synthetic */ Object capturedSecond;

    /**
     * Takes the branch id from its last argument and stores the two captured values unchanged; the
     * argument order differs from the other constructor, so callers must not mix the two up.
     */
    public /* synthetic */ SupportScreenContent(Object capturedFirst, Object capturedSecond, int i, int i2) {
        this.lambdaId = i2;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Stores the branch id given between the two captured values; both constructors fill the same
     * three final fields, so an instance never changes branch after it is created.
     */
    public /* synthetic */ SupportScreenContent(Object capturedFirst, int lambdaId, Object capturedSecond) {
        this.lambdaId = lambdaId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    /**
     * Draws a support article card for branch 19. It builds a padded column holding a header row
     * (category icon, category label, optional open button), the title, an optional summary and a
     * meta row (clock icon, reading time, forward arrow). It returns Unit after emitting or
     * skipping.
     */
    private final Object renderArticleCard(Object arg0, Object arg1) {
        SupportItem it = (SupportItem) this.capturedFirst;
        Function0 onOpen = (Function0) this.capturedSecond;
        Composer composer = (Composer) arg0;
        int i = (Integer) arg1;
        // z is false only when the low two bits of the flags are exactly binary 10; for example
        // flags 6 give 6 & 3 = 2, so z is false, while flags 7 give 3, so z is true.
        boolean z = (i & 3) != 2;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        // When W returns false, the whole group is skipped with skipToGroupEnd and nothing below
        // is emitted, so every node opened in this branch must also be closed inside it.
        if (composerImpl.W(i2, z)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = PaddingModifiers.padding(companion, 18.0f);

            // The column spaces its children 8 dp apart and aligns them to the start; the padding
            // of 18 dp around the card comes from the modifier built just above.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(8.0f, true, new ArrangementAlignment(26)), Alignments.start, composerImpl, 6);
            // The hash of T becomes the key hash of the node about to be emitted; it is read
            // before the node starts so it describes this position in the composition.
            int i3 = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
            UiNodes.COMPANION.getClass();
            // Opens the column node. createNode runs when the composer is inserting new content,
            // and useNode reuses the existing node on recomposition; either way the setters below
            // then update it.
            composerImpl.startReusableNode();
            boolean z2 = composerImpl.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (z2) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // The setter order (measure policy, composition locals, key hash, modifier) repeats
            // for every node in this class, and the modifier is materialized before the node
            // starts so that it sees the current locals.
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
            ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer integer = i3;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeSetters2.set(composerImpl, setKeyHash, integer);
            // The first node after startReusableNode sets the key hash and commits it directly,
            // while nested nodes further down use setKeyHashIfChanged to update it only when it
            // differs.
            ComposeNodeSetters2.commitKeyHash(composerImpl);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // The header row places its children from the start and centers them vertically; it is
            // a child of the column opened above and is closed again at the end(true) after the
            // optional open button.
            RowPolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int i4 = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap2);
            // Sets the row's key hash from i4 only when it differs from the stored value, the same
            // effect as the set and commit pair used for the outer column.
            NodeHelpers.setKeyHashIfChanged(i4, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);

            String category = it.category;
            // A null category is replaced by an empty string before the icon lookup, so
            // iconForCategory never receives null from this call; the icon takes the theme's
            // primary color.
            IconView.show(SupportScreens.iconForCategory(category == null ? "" : category), null, null, AppTheme.colors(composerImpl).primary, composerImpl, 48, 4);

            Spacers.spacer(composerImpl, SizeModifiers.width(companion, 8.0f));

            // Falls back to the generic category string resource when the item has no
            // categoryLabel; for example a null label shows the support_general_category text in
            // the same primary color.
            String str = it.categoryLabel;
            if (str == null) {
                str = GroupStrings.stringInGroup(composerImpl, -729043407, R.string.support_general_category, composerImpl, false);
            } else {
                // The non-null branch opens and closes an empty replace group with its own key, so
                // both paths leave a group at this position and later recompositions can switch
                // between them cleanly.
                composerImpl.startReplaceGroup(-729044182);
                composerImpl.end(false);
            }
            // A weight must be greater than zero and is capped at Float.MAX_VALUE; with the
            // constant 1.0 the check passes and the cap leaves the value unchanged.
            if (!(1.0f > 0.0)) {
                ThrowHelper.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 makes the label fill the row width left over after the icon and
            // spacer, which pushes the optional open button to the row's end.
            LayoutDataElement weight = new LayoutDataElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            TextStyle2 labelStyle = AppTheme.typography(composerImpl).labelMedium;

            TextComposables.text(str, weight, AppTheme.colors(composerImpl).primary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composerImpl, 0, 24960, 110584);

            // The open button is drawn only when the item has an action, and it calls onOpen when
            // tapped; the else branch keeps an empty group with a different key so the slot
            // structure stays matched.
            if (it.hasAction) {
                composerImpl.startReplaceGroup(-1125133632);
                IconButtons.iconButton(onOpen, SupportComposables.openActionContent, null, false, null, null, null, null, null, null, null, composerImpl, 48, 8188);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1125008702);
                composerImpl.end(false);
            }

            // Closes the header row node; the column is still open and receives the title, summary
            // and meta row as its next children.
            composerImpl.end(true);

            String title = it.title;
            TextStyle2 titleStyle = AppTheme.typography(composerImpl).titleMedium;

            // The title is drawn in the semibold weight with the titleMedium style and no explicit
            // color, so it takes the default text color.
            TextComposables.text(title, null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);

            // A blank summary, including one made only of whitespace, skips the summary text
            // entirely; the else branch keeps an empty replace group so both paths leave a group
            // here.
            if (!Strings.isBlank(it.summary)) {
                composerImpl.startReplaceGroup(763356322);
                String summary = it.summary;
                TextStyle2 summaryStyle = AppTheme.typography(composerImpl).bodySmall;

                TextComposables.text(summary, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, summaryStyle, composerImpl, 0, 24960, 110586);

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(763643134);
                composerImpl.end(false);
            }

            // The meta row reuses the start arrangement and vertical centering of the header row,
            // but its modifier is the plain companion with no padding.
            RowPolicy rowPolicy2 = Rows.measurePolicy(start, centerVertically, composerImpl, 48);
            int i5 = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy2);
            ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap3);
            NodeHelpers.setKeyHashIfChanged(i5, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier3);

            // The clock icon is built the first time any card needs it and is stored in
            // IconCache.schedule, so later cards and recompositions reuse the same ImageVector
            // instead of rebuilding the paths.
            ImageVector scheduleIcon = IconCache.schedule;
            if (scheduleIcon == null) {
                // Builds on a 24 by 24 viewport named Filled.Schedule and filled with solid black;
                // IconView.show then tints it, so the black fill only marks where pixels are
                // painted.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long black;
                SolidColor solidColor = new SolidColor(black = ColorValues.black);
                PathBuilder pathBuilder = BuilderShortcuts.pathStartingAt(11.99f, 2.0f);
                pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 20.0f);
                pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
                pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder.close();
                // The outer ring is added as the first path; the clock hands that follow are a
                // second path built directly from path node objects rather than through
                // PathBuilder.
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                SolidColor solidColor2 = new SolidColor(black);
                // Holds the move, line and close nodes for the hands; the initial capacity of 32
                // is only a sizing hint for the list and does not limit the node count.
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new MoveTo(12.5f, 7.0f));
                pathNodes.add(new HorizontalLineTo(11.0f));
                pathNodes.add(new VerticalLineTo(6.0f));
                pathNodes.add(new RelativeLineTo(5.25f, 3.15f));
                pathNodes.add(new RelativeLineTo(0.75f, -1.23f));
                pathNodes.add(new RelativeLineTo(-4.5f, -2.67f));
                pathNodes.add(ClosePath.INSTANCE);
                ImageVectorBuilder.addPath(builder, pathNodes, 0, solidColor2);
                scheduleIcon = builder.build();
                // Publishing the built vector to the static cache is what stops the builder from
                // running again for later cards.
                IconCache.schedule = scheduleIcon;
            }
            // The clock is shown at 16 dp with no content description and no explicit tint
            // argument, so it is treated as decoration next to the reading-time text.
            IconView.show(scheduleIcon, null, SizeModifiers.size(companion, 16.0f), 0L, composerImpl, 432, 8);
            Spacers.spacer(composerImpl, SizeModifiers.width(companion, 4.0f));

            // Fills the support_reading_minutes resource with the item's readingMinutes as its
            // only argument, for example a value of 5 becomes the resource text formatted with 5.
            String string2 = ResourceStrings.format(
                R.string.support_reading_minutes,
                new Object[]{it.readingMinutes},
                composerImpl
            );
            TextStyle2 labelTextStyle = AppTheme.typography(composerImpl).labelSmall;

            TextComposables.text(string2, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelTextStyle, composerImpl, 0, 0, 131066);

            if (!(1.0f > 0.0)) {
                ThrowHelper.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted empty spacer takes all space left in the meta row, which pushes the
            // forward arrow to the far end of the card.
            Spacers.spacer(composerImpl, new LayoutDataElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));

            // Unlike the other icons in the card, the forward arrow carries a content description
            // from support_open_article, so accessibility services announce it.
            IconView.show(NavigationIcons.forward(), ResourceStrings.get(composerImpl, R.string.support_open_article), SizeModifiers.size(companion, 18.0f), 0L, composerImpl, 384, 8);
            // The first end(true) closes the meta row and the second closes the outer column,
            // balancing the three startReusableNode calls made in this method.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Reached when W reports that the group can be skipped; the composer then jumps past
            // everything this card emitted in its previous composition.
            composerImpl.skipToGroupEnd();
        }
        // Every branch returns Unit.INSTANCE because invoke must return an Object even when the
        // callback only draws or mutates state.
        return Unit.INSTANCE;
    }

    /**
     * Handles branch 26. It reads the editable text state's current text and selection and opens
     * the text classification menu for the given selection and context, with a ClassifierCallback
     * bound to the same state, scope and context.
     */
    private final Object showInfoDialog(Object arg0, Object arg1) {
        LayoutState editTitle = (LayoutState) this.capturedFirst;
        CoroutineScope scope = (CoroutineScope) this.capturedSecond;
        TextSelection selection = (TextSelection) arg0;
        Context context = (Context) arg1;

        // The editable flag is passed through so the menu can decide which actions to offer for
        // read-only text versus editable text.
        boolean hasTitle = editTitle.isEditable();
        FrameRepository repository = editTitle.textState;
        CharSequence currentTitle = repository.currentValue().text;
        // The selection is read from the state as a packed long and wrapped in CameraStatus2 as it
        // is; unlike branch 25, no offset mapping is applied before the menu gets it.
        long consentVersion = repository.currentValue().selection;
        // The callback is built with the coroutine scope, so work it starts runs in the caller's
        // scope; its trailing integer differs from the one used in branch 25.
        TextClassificationHelper2.showMenu(selection, context, hasTitle, currentTitle, new CameraStatus2(consentVersion), editTitle.toolbarState, new ClassifierCallback(editTitle, scope, context, 4));

        return Unit.INSTANCE;
    }

    /**
     * Handles branch 27. It wraps the captured content in a box whose modifier carries a
     * remembered callback tied to showDialog, then hands the content on to StringFormatter.render.
     */
    private final Object renderActionButtonRow(Object arg0, Object arg1) {
        MutableState showDialog = (MutableState) this.capturedFirst;
        BinaryLambda content = (BinaryLambda) this.capturedSecond;
        Composer composer = (Composer) arg0;
        int i = (Integer) arg1;
        boolean z = (i & 3) != 2;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        if (composerImpl.W(i2, z)) {
            // The callback is created only when the remembered slot is empty, so later
            // recompositions reuse the same MutableStateLambda instance and the modifier does not
            // change identity.
            Object next = composerImpl.rememberedValue();
            if (next == ComposerEmpty.EMPTY) {
                next = new MutableStateLambda(showDialog, 9);
                composerImpl.updateRememberedValue(next);
            }

            Function1 onClick = (Function1) next;
            // Attaches the remembered callback to the box's modifier; this is the only modifier on
            // the box, so no padding or size is applied here.
            Modifier modifier = ModifierActions.withCallback(ModifierCompanion.INSTANCE, onClick);
            // The box stacks its children at the top-start corner; the false argument is passed
            // through to Boxes.measurePolicy unchanged.
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);

            int i3 = Long.hashCode(composerImpl.T);
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);

            UiNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }

            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, boxPolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setCompositionLocals, currentCompositionLocalMap);
            Integer integer = i3;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setKeyHash, integer);
            ComposeNodeSetters2.commitKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setModifier, materializedModifier);

            // Passes the captured content lambda and the composer to StringFormatter.render with a
            // flags value of 0 and a true flag.
            StringFormatter.render(0, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the captured fields to the types that branch needs, so a mismatch
        // between lambdaId and the captured values fails here with ClassCastException.
        switch (this.lambdaId) {
            case 0: {
                // Case 0 forwards only the part of a new position that the consumer accepts. The
                // Float cast of obj2 followed by getClass throws NullPointerException if the
                // second argument is null; its value is otherwise unused.
                FloatRef state = (FloatRef) this.capturedFirst;
                ScrollTarget target = (ScrollTarget) this.capturedSecond;
                float f = (Float) obj;
                ((Float) obj2).getClass();
                // The delta is measured against the last accepted total held in state.element, not
                // against the previous raw input.
                float f2 = f - state.element;
                float k = target.consumer.consume(f2);
                // Adds only the amount consumed. Example: element 10 and input 25 give delta 15;
                // if the consumer takes 12, element becomes 22, so the next input of 30 yields
                // delta 8.
                state.element += k;
                return Unit.INSTANCE;
            }

            case 1: {
                UnifiedPrintState printState = (UnifiedPrintState) this.capturedFirst;
                Modifier modifier = (Modifier) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-runs the print status panel with the captured state and modifier. The flags
                // constant passed through updateChangedFlags is the same on every re-run of this
                // lambda.
                PrintPreviewKt2.printStatusPanel(printState, modifier, composer, BitFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }

            case 2: {
                PasPhotoViewModel viewModel = (PasPhotoViewModel) this.capturedFirst;
                Function0 onCameraPermissionRequest = (Function0) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-runs the photo content composable with the captured view model and
                // camera-permission callback. The flags Integer is only checked for null and is
                // not used otherwise.
                PrintPreviewKt2.pasPhotoContent(viewModel, onCameraPermissionRequest, composer, BitFlags.updateChangedFlags(9));
                return Unit.INSTANCE;
            }

            case 3: {
                // Case 3 draws a gate card: a padded row holding either a progress spinner or the
                // card's icon, followed by a weighted column with the title and subtitle, all in
                // the card's tint.
                GateVariant variant = (GateVariant) this.capturedFirst;
                GateCard card = (GateCard) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i & 1, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifier = PaddingModifiers.padding(companion, 16.0f);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The row spaces children 14 dp apart and centers them vertically inside 16 dp
                    // of padding.
                    RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(14.0f, true, new ArrangementAlignment(26)), centerVertically, composerImpl, 54);
                    int i3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap);
                    Integer integer = i3;
                    NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeSetters2.set(composerImpl, setKeyHash, integer);
                    ComposeNodeSetters2.commitKeyHash(composerImpl);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

                    // A GateVariantIcon variant shows a 28 dp circular progress indicator, while
                    // every other variant shows card.icon at the same size; each path uses its own
                    // replace-group key.
                    if (variant instanceof GateVariantIcon) {
                        composerImpl.startReplaceGroup(84422443);
                        ProgressIndicators.circular(SizeModifiers.size(companion, 28.0f), card.tint, null, composerImpl, 6, 4);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(84551279);
                        ImageVector icon = card.icon;
                        long tint = card.tint;
                        IconView.show(icon, null, SizeModifiers.size(companion, 28.0f), tint, composerImpl, 432, 0);
                        composerImpl.end(false);
                    }

                    // A weight of 1 lets the text column take all the row width not used by the 28
                    // dp indicator or icon.
                    LayoutDataElement weight = new LayoutDataElement(1.0f, true);
                    ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(3.0f, true, new ArrangementAlignment(26)), Alignments.start, composerImpl, 6);
                    int i4 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap2);
                    NodeHelpers.setKeyHashIfChanged(i4, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);

                    String string = card.title;
                    CompositionLocalKey localTheme = ThemeLocals.localTheme;
                    // The theme is read through the localTheme composition local each time a style
                    // or color is needed, so a theme change above this card is picked up on
                    // recomposition.
                    TextStyle2 titleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.titleSmall;
                    TextWeight bold = TextWeight.bold;
                    TextComposables.text(string, null, card.tint, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);

                    String string2 = card.subtitle;
                    TextStyle2 subtitleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodySmall;
                    TextComposables.text(string2, null, card.tint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131066);

                    // Closes the text column and then the row, matching the two nodes opened in
                    // this branch.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4: {
                // Case 4 draws a busy button body: a padded row with a 28 dp spinner in the
                // indicator color and the title in the label color.
                ButtonState buttonState = (ButtonState) this.capturedFirst;
                String title = (String) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Pads 28 dp horizontally and 20 dp vertically around the row, which spaces
                    // its two children 16 dp apart.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(companion, 28.0f, 20.0f);
                    RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(16.0f, true, new ArrangementAlignment(26)), Alignments.centerVertically, composerImpl, 54);
                    int i3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactories.layoutNode);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, rowPolicy);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setCompositionLocals, currentCompositionLocalMap);
                    Integer integer = i3;
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setKeyHash, integer);
                    ComposeNodeSetters2.commitKeyHash(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setModifier, materializedModifier);

                    // The spinner has no progress value, so it keeps animating for as long as this
                    // branch is displayed.
                    ProgressIndicators.circular(SizeModifiers.size(companion, 28.0f), buttonState.indicatorColor, null, composerImpl, 6, 4);

                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).typography.titleMedium;

                    TextComposables.text(title, null, buttonState.labelColor, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 1572864, 0, 131002);

                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 5: {
                Function0 onBackClick = (Function0) this.capturedFirst;
                PrinterViewModel viewModel = (PrinterViewModel) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-runs the printer screen with the captured back callback and view model; the
                // flags Integer is only checked for null.
                PrinterComposablesKt2.printerScreen(onBackClick, viewModel, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                PrintProgress printProgress = (PrintProgress) this.capturedFirst;
                Function0 cancelPrint = (Function0) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Re-runs the print progress dialog with the captured progress and cancel
                // callback, using a fixed flags constant.
                PrinterScreensKt.printProgressDialog(printProgress, cancelPrint, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 7: {
                // Case 7 shows one label line for a session: the captured title, a bullet
                // separator, and the formatted photo count.
                String title = (String) this.capturedFirst;
                SessionEntity sessionList = (SessionEntity) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // Formats overview_session_photos with the session's total photo count as its
                    // only argument.
                    String string = ResourceStrings.format(
                        R.string.overview_session_photos,
                        new Object[]{sessionList.getTotalPhotos()},
                        composerImpl
                    );
                    // Joins the three parts in order, so a title T and formatted count C become T
                    // followed by a space, a bullet, a space and C.
                    String data = Shortcuts.concat(title, " \u2022 ", string);

                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).typography.labelSmall;
                    Modifier padded = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 4.0f);

                    // Padded 8 dp horizontally and 4 dp vertically, drawn in the medium weight
                    // with the labelSmall style.
                    TextComposables.text(data, padded, 0L, 0L, TextWeight.medium, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle2, composerImpl, 1572912, 24960, 110524);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 8: {
                // Case 8 shows the upload card for one session, keyed by its UUID, with a
                // dismiss-style callback that works on showDialog.
                SessionEntity sessionList = (SessionEntity) this.capturedFirst;
                MutableState showDialog = (MutableState) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    String sessionUuid = sessionList.getSessionUuid();
                    // The handler is created only when the remembered slot is empty, so every
                    // recomposition after the first reuses the same PrinterSelectionHandler.
                    Object obj3 = composerImpl.rememberedValue();

                    if (obj3 == ComposerEmpty.EMPTY) {
                        obj3 = new PrinterSelectionHandler(showDialog, 4);
                        composerImpl.updateRememberedValue(obj3);
                    }
                    // Only the UUID and the handler are passed; both optional arguments are null
                    // and the card receives a fixed flags value of 48.
                    UploadStatusKt.sessionUploadCard(sessionUuid, (Function0) obj3, null, null, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 9: {
                // Re-runs the filter recipe panel with the captured recipe and view model through
                // a fixed flags constant.
                FilterRecipe recipe = (FilterRecipe) this.capturedFirst;
                FilterStudioViewModel onUpdate = (FilterStudioViewModel) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FilterPanels.recipePanel(recipe, onUpdate, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 10: {
                // Case 10 shows a text button whose click callback is bound to both the view model
                // and the upload dialog state.
                ResultViewModel viewModel = (ResultViewModel) this.capturedFirst;
                MutableState showUploadDialog = (MutableState) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // The callback is rebuilt when i(viewModel) returns true or the slot is still
                    // empty; otherwise the remembered callback is reused.
                    boolean hasViewModel = composerImpl.i(viewModel);
                    Object reference = composerImpl.rememberedValue();

                    if (hasViewModel || reference == ComposerEmpty.EMPTY) {
                        reference = new ResultViewModelLambda(viewModel, showUploadDialog, 2);
                        composerImpl.updateRememberedValue(reference);
                    }
                    // The button's label comes from the shared uploadButtonContent composable, so
                    // this branch supplies only the click behavior.
                    Buttons.textButton((Function0) reference, null, false, null, null, null, ResultComposables.uploadButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 11: {
                // Case 11 runs the captured item content inside the captured item scope, unless W
                // says the group can be skipped.
                ComposableContent content = (ComposableContent) this.capturedFirst;
                ItemScope scope = (ItemScope) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // The content always gets the fixed flags value 6 here, not the flags this
                    // lambda received.
                    content.invoke(scope, composerImpl, Integer.valueOf(6));
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 12: {
                // Re-runs the upgrade screen with the captured back and upgrade callbacks, using a
                // fixed flags constant.
                Function0 onBackPress = (Function0) this.capturedFirst;
                Function1 onUpgradeClick = (Function1) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UpgradeScreens.upgradeScreen(onBackPress, onUpgradeClick, composer, BitFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }

            case 13: {
                // Case 13 moves a stored value toward a new input through a transform of the gap;
                // the second Float argument is only checked for null.
                FloatRef target = (FloatRef) this.capturedFirst;
                DeltaTransform transform = (DeltaTransform) this.capturedSecond;
                float delta = (Float) obj;
                ((Float) obj2).getClass();
                float f = target.element;

                // Adds the transformed gap to the old value. Example: element 5 and input 9 give a
                // gap of 4; if the transform returns 3, element becomes 8. A transform that
                // returns its input makes element equal the input.
                float k = f + transform.apply(delta - f);
                target.element = k;
                return Unit.INSTANCE;
            }

            case 14: {
                // Case 14 draws the AI frame card: a preview image, then a padded column with a
                // title row, description, three tag chips, a token info row and a start button
                // that calls onCardClick.
                AiFrameTokenStatus targetTweenSpec = (AiFrameTokenStatus) this.capturedFirst;
                Function0 onCardClick = (Function0) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment alignment = Alignments.start;
                    // Both this outer column and the inner one below use top arrangement and start
                    // alignment with no spacing, so the gaps come only from the explicit spacers.
                    ColumnPolicy columnPolicy = Columns.measurePolicy(top, alignment, composerImpl, 0);
                    int i3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, companion);

                    UiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap);
                    Integer integer = i3;
                    NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeSetters2.set(composerImpl, setKeyHash, integer);
                    ComposeNodeSetters2.commitKeyHash(composerImpl);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

                    // The preview image fills the top of the card with no content description and
                    // no padding, ahead of the padded text column.
                    Images.image(R.drawable.studio_aiframe_preview, null, null, null, composerImpl, 0, 14);

                    // Pads the text column by 20 dp at the start, 8 dp at the top and 20 dp at the
                    // end and bottom.
                    Modifier paddedModifier = PaddingModifiers.paddingEach(companion, 20.0f, 8.0f, 20.0f, 20.0f);

                    ColumnPolicy columnPolicy2 = Columns.measurePolicy(top, alignment, composerImpl, 0);
                    int i4 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(composerImpl, paddedModifier);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy2);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap2);
                    NodeHelpers.setKeyHashIfChanged(i4, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);

                    // The title row centers its children vertically; the title takes the remaining
                    // width and the AI icon sits right after it.
                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 48);
                    int i5 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ModifierMaterializer.materialize(composerImpl, companion);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap3);
                    NodeHelpers.setKeyHashIfChanged(i5, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier3);

                    String string = ResourceStrings.get(composerImpl, R.string.studio_ai_frame_title);

                    CompositionLocalKey localTheme = ThemeLocals.localTheme;
                    TextStyle2 titleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.headlineSmall;

                    TextWeight medium = TextWeight.medium;
                    // Weighted with a fill value of false, so the title can use the remaining
                    // width without forcing it when the text is short.
                    TextComposables.text(string, new LayoutDataElement(1.0f, false), 0L, 0L, medium, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110524);

                    Spacers.spacer(composerImpl, SizeModifiers.width(companion, 6.0f));

                    ImageVector aiIcon = StudioIcons.aiIcon();
                    long accentColor = ((ThemeValues) composerImpl.consume(localTheme)).colors.primary;
                    IconView.show(aiIcon, null, SizeModifiers.size(companion, 16.0f), accentColor, composerImpl, 432, 0);

                    // Closes the title row and adds the spacer below it
                    NodeHelpers.endNodeWithWidthSpacer(composerImpl, true, companion, 4.0f, composerImpl);

                    String string2 = ResourceStrings.get(composerImpl, R.string.studio_ai_frame_desc);

                    TextStyle2 descriptionStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.bodyMedium;

                    // The description takes its color from the BLUE palette entry rather than from
                    // the theme's colors.
                    TextComposables.text(string2, null, Images.paletteColor(PaletteColor.BLUE, composerImpl), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 2, descriptionStyle, composerImpl, 0, 196608, 98298);

                    Spacers.spacer(composerImpl, SizeModifiers.height(companion, 12.0f));

                    // The tag row spaces chips 6 dp apart and aligns them to the top; two chips
                    // use fixed text and the middle one comes from a string resource.
                    RowPolicy tagRowPolicy = Rows.measurePolicy(new SpacedArrangement(6.0f, true, new ArrangementAlignment(26)), Alignments.top, composerImpl, 6);
                    int i6 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ModifierMaterializer.materialize(composerImpl, companion);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, tagRowPolicy);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap4);
                    NodeHelpers.setKeyHashIfChanged(i6, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier4);

                    StudioScreens.tagChip("4R", composerImpl, 6);
                    StudioScreens.tagChip(ResourceStrings.get(composerImpl, R.string.studio_ai_frame_tag_layout), composerImpl, 0);
                    StudioScreens.tagChip("AI", composerImpl, 6);

                    composerImpl.end(true);
                    Spacers.spacer(composerImpl, SizeModifiers.height(companion, 12.0f));

                    // The icon is fetched each time this branch runs and passed to infoRow next to
                    // the token label.
                    ImageVector tokenIcon = ComposeNodeSetters2.tokenIcon();

                    String tokenLabel;
                    // A null token status gives a null label and an empty replace group; otherwise
                    // the label is formatted with the remaining token count, for example 3
                    // remaining gives the fmt resource filled with 3.
                    if (targetTweenSpec == null) {
                        composerImpl.startReplaceGroup(202764298);
                        composerImpl.end(false);
                        tokenLabel = null;
                    } else {
                        composerImpl.startReplaceGroup(202764299);
                        tokenLabel = ResourceStrings.format(R.string.studio_ai_frame_token_info_fmt, new Object[]{targetTweenSpec.getRemaining()}, composerImpl);
                        composerImpl.end(false);
                    }

                    // A second step swaps a still-null label for the unknown-token string, so
                    // infoRow never gets null; each path keeps its own replace-group key.
                    if (tokenLabel == null) {
                        tokenLabel = GroupStrings.stringInGroup(composerImpl, -824739271, R.string.studio_ai_frame_token_info_unknown, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(-824743549);
                        composerImpl.end(false);
                    }

                    // The info row gets a minimum height of 64 dp, so a short label still produces
                    // a row of at least that height.
                    StudioScreens.infoRow(tokenIcon, tokenLabel, SizeModifiers.heightIn(companion, 64.0f, 0.0f, 2), composerImpl, 384);

                    // Adds a 14 dp spacer above and fills the full width, then gives the button a
                    // minimum height of 52 dp.
                    Modifier buttonModifier = SizeModifiers.heightIn(Shortcuts.spacerThenFillWidth(companion, 14.0f, composerImpl, companion, 1.0f), 52.0f, 0.0f, 2);
                    // The button uses 24 dp rounded corners and shows the shared
                    // startButtonContent as its label.
                    Buttons.button(onCardClick, buttonModifier, false, CornerShapes.rounded(24.0f), null, null, null, null, null, StudioComposables.startButtonContent, composerImpl, 805306416, 500);
                    // Closes the inner padded column and then the outer column; the title row and
                    // tag row were closed earlier.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 15: {
                // Case 15 shows a payment gate badge that reads off or on depending on the gate
                // state and the payment state.
                GatePaymentState state = (GatePaymentState) this.capturedFirst;
                PaymentState printerState = (PaymentState) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // Shows on only when the gate is enabled, active, has an amount above zero and
                    // the payment state is ready. Example: amount 0 shows off even when all the
                    // flags are true.
                    String string = !state.enabled || !state.active || state.amount <= 0 || !printerState.ready ? ResourceStrings.get(composerImpl, R.string.studio_payment_gate_badge_off) : ResourceStrings.get(composerImpl, R.string.studio_payment_gate_badge_on);
                    TextStyle2 textStyle2 = ((ThemeValues) composerImpl.consume(ThemeLocals.localTheme)).typography.labelMedium;
                    // Pads the badge text 10 dp horizontally and 4 dp vertically.
                    Modifier padded = PaddingModifiers.paddingSymmetric(ModifierCompanion.INSTANCE, 10.0f, 4.0f);

                    TextComposables.text(string, padded, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 48, 0, 131068);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 16: {
                // Re-runs the subscription card with the captured subscription and date formatter
                // through a fixed flags constant.
                SubscriptionInfo subscription = (SubscriptionInfo) this.capturedFirst;
                DateTimeFormatter formatter = (DateTimeFormatter) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionCards.subscriptionCard(subscription, formatter, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 17: {
                // Case 17 draws one contact help entry: a header row with a help icon, title and
                // expand arrow, followed by details that animate in only when this entry is the
                // expanded one.
                String expandedId = (String) this.capturedFirst;
                ContactInfo contact = (ContactInfo) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The column fills the full width, padded 18 dp horizontally and 14 dp
                    // vertically.
                    Modifier modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), 18.0f, 14.0f);

                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                    int i3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);

                    UiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap);
                    Integer integer = i3;
                    NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeSetters2.set(composerImpl, setKeyHash, integer);
                    ComposeNodeSetters2.commitKeyHash(composerImpl);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 48);
                    int i4 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(composerImpl, companion);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap2);
                    NodeHelpers.setKeyHashIfChanged(i4, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);

                    // The help icon is built once from path commands on a 24 by 24 viewport and
                    // cached in HelpIcons.helpOutline, so later entries reuse it.
                    ImageVector helpIcon = HelpIcons.helpOutline;
                    if (helpIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorValues.black);
                        PathBuilder pathBuilder = new PathBuilder(1, (byte) 0);
                        pathBuilder.moveTo(11.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 6.0f);
                        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
                        helpIcon = builder.build();
                        HelpIcons.helpOutline = helpIcon;
                    }

                    CompositionLocalKey localTheme = ThemeLocals.localTheme;
                    IconView.show(helpIcon, null, null, ((ThemeValues) composerImpl.consume(localTheme)).colors.primary, composerImpl, 48, 4);
                    Spacers.spacer(composerImpl, SizeModifiers.width(companion, 10.0f));

                    String contactTitle = contact.title;
                    String contactId = contact.id;
                    LayoutDataElement weight = new LayoutDataElement(1.0f, true);
                    TextStyle2 titleStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.titleSmall;

                    TextComposables.text(contactTitle, weight, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131004);

                    // Shows the collapse arrow when expandedId equals this contact's id and the
                    // expand arrow otherwise. Example: expandedId and id both equal to the same
                    // value show the collapse arrow.
                    IconView.show(Checks.areEqual(expandedId, contactId) ? ExpandLessIcon.create() : ExpandMoreIcon.create(), null, null, 0L, composerImpl, 48, 12);
                    composerImpl.end(true);
                    // The same comparison drives the animated visibility below, so the arrow and
                    // the details always agree on whether the entry is open.
                    boolean isSelected = Checks.areEqual(expandedId, contactId);
                    // The details lambda is remembered under a fixed key and built from this
                    // contact, so its identity stays stable across recompositions.
                    ComposableContent content = LambdaCache.rememberLambda(-1716986560, new ContactLambda(contact, 0), composerImpl);

                    // Runs in the column scope, so the details expand below the header row inside
                    // the same column.
                    CollapsibleSection.animatedVisibility(ColumnScopeInstance.INSTANCE, isSelected, null, null, null, null, content, composerImpl, 1572870, 30);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 18: {
                // Case 18 draws a support status card that shows either the offline state with a
                // retry button or the cached state, along with an optional last-updated line.
                SupportCardState cardState = (SupportCardState) this.capturedFirst;
                Function0 onDownload = (Function0) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifier = PaddingModifiers.padding(companion, 14.0f);

                    RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.centerVertically, composerImpl, 48);
                    int i6 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier);

                    UiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeNodeSetters.setCompositionLocals;
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap);
                    Integer integer = i6;
                    NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                    ComposeNodeSetters2.set(composerImpl, setKeyHash, integer);
                    ComposeNodeSetters2.commitKeyHash(composerImpl);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier);

                    // One offline flag picks the icon, the title, the description and whether the
                    // retry button appears, so the four always change together.
                    boolean offline = cardState.offline;

                    IconView.show(offline ? CloudOffIcon.create() : CachedIcon.create(), null, null, 0L, composerImpl, 48, 12);
                    // Adds a 10 dp spacer after the icon and returns a weight-1 modifier, so the
                    // text column takes the rest of the row.
                    LayoutDataElement weight = BuilderShortcuts.spacerThenWeight(companion, 10.0f, composerImpl, 1.0f, true);

                    ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                    int i7 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(composerImpl, weight);

                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposeNodeSetters2.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetters2.set(composerImpl, setLocals, currentCompositionLocalMap2);
                    NodeHelpers.setKeyHashIfChanged(i7, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.set(composerImpl, setModifier, materializedModifier2);

                    // Each title choice also carries its own replace-group key, which keeps the
                    // offline and cached strings in separate groups.
                    int titleGroupKey;
                    int titleRes;
                    if (offline) {
                        titleGroupKey = 876075098;
                        titleRes = R.string.support_offline_title;
                    } else {
                        titleGroupKey = 876076761;
                        titleRes = R.string.support_cached_title;
                    }
                    // The style argument is null here, so the title keeps the default style and
                    // gains only the semibold weight.
                    TextComposables.text(GroupStrings.stringInGroup(composerImpl, titleGroupKey, titleRes, composerImpl, false), null, 0L, 0L, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);

                    int descriptionGroupKey;
                    int descriptionRes;
                    if (offline) {
                        descriptionGroupKey = 876082592;
                        descriptionRes = R.string.support_offline_description;
                    } else {
                        descriptionGroupKey = 876084447;
                        descriptionRes = R.string.support_cached_description;
                    }
                    String description = GroupStrings.stringInGroup(composerImpl, descriptionGroupKey, descriptionRes, composerImpl, false);

                    CompositionLocalKey localTheme = ThemeLocals.localTheme;
                    TextComposables.text(description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(localTheme)).typography.bodySmall, composerImpl, 0, 0, 131070);

                    // A timestamp of zero or below counts as missing, so the last-updated line is
                    // hidden both for null and for values such as 0.
                    Number updatedAt = cardState.updatedAt;
                    if (updatedAt != null && updatedAt.longValue() <= 0) {
                        updatedAt = null;
                    }

                    if (updatedAt == null) {
                        composerImpl.startReplaceGroup(1389014745);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1389014746);

                        long longValue = updatedAt.longValue();

                        // Formats the time relative to the current moment; the result is
                        // null-checked with getClass, so a null would throw NullPointerException.
                        CharSequence relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(longValue);
                        relativeTimeSpanString.getClass();

                        // Fills support_last_updated with the relative time text as its only
                        // argument.
                        String formattedTime = ResourceStrings.format(
                            R.string.support_last_updated,
                            new Object[]{relativeTimeSpanString},
                            composerImpl
                        );

                        TextStyle2 timestampStyle = ((ThemeValues) composerImpl.consume(localTheme)).typography.labelSmall;

                        TextComposables.text(formattedTime, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, timestampStyle, composerImpl, 0, 0, 131070);
                        composerImpl.end(false);
                    }

                    // Closes the text column, so the retry button becomes the next child of the
                    // row after the column.
                    composerImpl.end(true);
                    // Each branch starts its own replace group, and the single end(false) after
                    // the if closes whichever one was opened; the retry button calls onDownload.
                    if (offline) {
                        composerImpl.startReplaceGroup(171946724);
                        Buttons.textButton(onDownload, null, false, null, null, null, SupportComposables.retryButtonContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.startReplaceGroup(1035456108);
                    }
                    composerImpl.end(false);
                    // Closes the row opened at the start of this branch.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // The article card has its own method because of its size; it reads the same captured
            // fields.
            case 19:
                return renderArticleCard(obj, obj2);

            case 20: {
                // Case 20 re-runs the support content composable with the Ask AI callback and the
                // view model.
                Function0 onAskAi = (Function0) this.capturedFirst;
                SupportViewModel viewModel = (SupportViewModel) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SupportScreens.supportContent(onAskAi, viewModel, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 21: {
                // Case 21 re-runs the action card with the captured click callback and content
                // through a fixed flags constant.
                Function0 onClick = (Function0) this.capturedFirst;
                BinaryLambda content = (BinaryLambda) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SupportScreens.actionCard(onClick, content, composer, BitFlags.updateChangedFlags(7));
                return Unit.INSTANCE;
            }

            case 22: {
                // Case 22 runs the captured three-argument content with the captured scope as its
                // receiver argument, unless W says the group can be skipped.
                ThreeArgFunction columnContent = (ThreeArgFunction) this.capturedFirst;
                ContentSlot columnScope = (ContentSlot) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // The content gets the fixed flags value 6, not the flags this lambda
                    // received.
                    columnContent.invoke(columnScope, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 23: {
                // Case 23 asks the captured helper to render the captured drawable, passing the
                // composer and a fixed flags constant.
                QrComposeHelper component = (QrComposeHelper) this.capturedFirst;
                Drawable bitmap = (Drawable) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                component.render(bitmap, composer, BitFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }

            case 24: {
                // Case 24 runs the captured row content with the captured card details and the
                // fixed flags value 6 when the group is not skipped.
                ThreeArgFunction rowContent = (ThreeArgFunction) this.capturedFirst;
                SupportCardDetails details = (SupportCardDetails) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    rowContent.invoke(details, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                // Case 25 opens the text classification menu for the camera text state, first
                // translating the stored selection into the offsets the displayed text uses.
                CameraFrameSource cameraState = (CameraFrameSource) this.capturedFirst;
                CoroutineScope scope = (CoroutineScope) this.capturedSecond;
                TextSelection selection = (TextSelection) obj;
                Context context = (Context) obj2;
                boolean hasCameraFrame = cameraState.isEditable();
                CameraFrame cameraFrame = cameraState.currentFrame();
                // With no current frame, the menu gets null text instead of throwing.
                String oldFrame = cameraFrame != null ? cameraFrame.text : null;
                CameraStatus2 status = cameraState.selection;
                CameraStatus2 newStatus;
                // A missing selection is passed on as null; otherwise both ends are mapped and
                // packed again.
                if (status != null) {
                    // The start sits in the high 32 bits and the end in the low 32 bits. Example:
                    // a start of 3 and an end of 7 that map to 5 and 9 are repacked as the range 5
                    // to 9.
                    long boxStatus = status.packedValue;
                    OffsetMapper mapper = cameraState.offsetMapper;
                    // Maps both packed range ends (high and low 32 bits)
                    long newBox = TextRanges.pack(mapper.toTransformed((int) (boxStatus >> 32)), mapper.toTransformed((int) (boxStatus & 0xffffffffL)));
                    newStatus = new CameraStatus2(newBox);
                } else {
                    newStatus = null;
                }
                // Uses the same menu helper as branch 26, but with the mapped selection and a
                // callback whose trailing integer differs.
                TextClassificationHelper2.showMenu(selection, context, hasCameraFrame, oldFrame, newStatus, cameraState.toolbarState, new ClassifierCallback(cameraState, scope, context, 1));
                return Unit.INSTANCE;
            }

            // Branch 26 has its own method; it takes a TextSelection and a Context rather than a
            // Composer.
            case 26:
                return showInfoDialog(obj, obj2);

            case 27:
                return renderActionButtonRow(obj, obj2);

            case 28: {
                // Case 28 re-runs the upload queue with the captured view model and queue colors
                // through a fixed flags constant.
                SessionAssetsViewModel viewModel = (SessionAssetsViewModel) this.capturedFirst;
                QueueColors colors = (QueueColors) this.capturedSecond;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UploadQueueUi.uploadQueue(viewModel, colors, composer, BitFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            // Serves lambdaId 29 and every other value without a case, and draws a checkmark for a
            // frame spec when it is the selected one.
            default: {
                FrameCanvasSpec frameCanvasSpec = (FrameCanvasSpec) this.capturedFirst;
                FrameCanvasSpec selectedFrameCanvasSpec = (FrameCanvasSpec) this.capturedSecond;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                boolean z = (i & 3) != 2;
                int i2 = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.W(i2, z)) {
                    // The specs are compared by id rather than as whole objects, so two spec
                    // objects with the same id count as selected; when they differ, an empty
                    // replace group keeps the slot layout the same.
                    if (Checks.areEqual(frameCanvasSpec.getId(), selectedFrameCanvasSpec.getId())) {
                        composerImpl.startReplaceGroup(-550401930);
                        IconView.show(CheckIcon.create(), null, null, 0L, composerImpl, 48, 12);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-550282766);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
