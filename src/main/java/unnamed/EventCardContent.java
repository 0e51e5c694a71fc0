/*
 * Draws an event card in one of two modes chosen by tag. Tag 0 lays out the body: a padded column
 * whose header row holds a hero image or icon, a text column with name, date and counts, an
 * optional active badge and the action switch row. When the card is not selectable, three setting
 * badges and the timer and mode buttons follow. Any other tag builds the outer container and hands
 * it a fresh tag-0 instance with the same fields as content. Every layout node is emitted the same
 * way: policy, key hash, locals and modifier are read first, then written to the node.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class EventCardContent implements ThreeArgFunction {
    /**
     * Selects the invoke branch: 0 draws the card body and any other value draws the container,
     * which itself constructs the body with 0.
     */
    public final int tag;
    /**
     * Switches every size in the body between two values (hero 68 or 58, padding 20 or 16, hero
     * corner 20 or 16, icon 30 or 24, button height 52 or 48). It also picks the title style and
     * hero tint, and decides whether the container gets the shared hero modifier.
     */
    public final boolean expanded;
    /**
     * When true, the setting badges and the timer and mode buttons are left out entirely; the
     * value is also forwarded to drawSwitchRow.
     */
    public final boolean selectable;
    /**
     * Supplies everything the card shows: name, date, session and photo counts, hero image path,
     * active flag, timer, retake quota and capture mode.
     */
    public final EventEntity event;
    /**
     * These four callbacks are never called here; they go unchanged to drawSwitchRow in the order
     * delete, share, edit, open.
     */
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function0 onEdit;
    public final Function0 onOpen;
    /**
     * Formats getEventDate, which is wrapped in java.util.Date and so is read as milliseconds
     * since the epoch.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Text color of the date line; sessionsColor colors the counts line below it.
     */
    public final long dateColor;
    public final long sessionsColor;
    /**
     * Bound to the first button and onModeChange to the second, in both the narrow column and the
     * wide row.
     */
    public final Function0 onTimerChange;
    public final Function0 onModeChange;

    public EventCardContent(boolean expanded, boolean selectable, EventEntity event, Function0 onDelete, Function0 onShare, Function0 onEdit, Function0 onOpen, SimpleDateFormat dateFormat, long dateColor, long sessionsColor, Function0 onTimerChange, Function0 onModeChange, int tag) {
        this.tag = tag;
        this.expanded = expanded;
        this.selectable = selectable;
        this.event = event;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.dateFormat = dateFormat;
        this.dateColor = dateColor;
        this.sessionsColor = sessionsColor;
        this.onTimerChange = onTimerChange;
        this.onModeChange = onModeChange;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object p0, Object p1, Object p2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                BoxWithConstraints.getClass();
                // The 2 and 4 bits are filled in only when the caller left both clear: 4 or 2 is
                // ORed in according to composerImpl.g on the scope, so flags the caller supplied
                // are kept.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).g(BoxWithConstraints) ? 4 : 2;
                }
                // Mask 19 keeps the 1, 2 and 16 bits. With flags 16 plus 2 from the check, the
                // value is 18 and 18 & 19 is 18, so shouldRender is false. With 4 added instead,
                // the value is 20 and 20 & 19 is 16, so it is true. Any flags with the 1 bit set
                // also give true.
                boolean shouldRender = (intValue & 19) != 18;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this gate refuses, the whole body is skipped and the else branch at the end
                // runs instead.
                if (composerImpl.W(forceFlag, shouldRender)) {
                    // Narrow screens stack the action buttons vertically
                    int narrowLayout = Dp.a(BoxWithConstraints.c(), 360.0f) < 0 ? 1 : 0;
                    float heroSize = this.expanded ? 68.0f : 58.0f;
                    float cardPadding = this.expanded ? 20.0f : 16.0f;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The root modifier starts from a full-width fraction of 1.0 and receives
                    // cardPadding, 20 when expanded and 16 otherwise.
                    MergeableVisitor paddedModifier = PaddingKt.h(BorderColors.fillWidth(modifierCompanion, 1.0f), cardPadding);
                    ModifierRef startAlignment = ComposeDefaults.VERTICAL_BIAS_START;
                    p10 columnArrangement = ArrangementDefaults.COLUMN_DEFAULT;
                    // The body column and the later text column are built from the same
                    // columnArrangement and startAlignment with flag 0.
                    l02 rootPolicy = RowLayouts.columnPolicy(columnArrangement, startAlignment, composerImpl, 0);
                    // Long.hashCode folds the composer's 64-bit value into the int key hash
                    // written to this node; each later node repeats this read just before its own
                    // node starts.
                    int rootKeyHash = Long.hashCode(composerImpl.T);
                    CompositionRef rootLocals = composerImpl.m();
                    MergeableVisitor rootModifier = LayoutHelper.materialize(composerImpl, paddedModifier);
                    CompositionLocals.COMPANION.getClass();
                    composerImpl.j0();
                    boolean inserting = composerImpl.S;
                    ServiceLocatorSupplier nodeFactory = LayoutNodes.CONSTRUCTOR;
                    // The inserting flag decides whether nodeFactory is handed to composerImpl.l
                    // or s0 is called. The four setters below follow either way, in the same order
                    // for every node in this method.
                    if (inserting) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    // Policy, locals, key hash and modifier are written in this order. Here the
                    // key hash write is followed directly by applyKeyHash; later nodes pass the
                    // key hash through StringBuilderHelper.setKeyHash instead.
                    ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, rootPolicy);
                    ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeSetters2.update(composerImpl, setLocals, rootLocals);
                    Integer rootKeyHashValue = rootKeyHash;
                    ComposeActionLambda setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeSetters2.update(composerImpl, setKeyHash, rootKeyHashValue);
                    ComposeNodeSetters2.applyKeyHash(composerImpl);
                    ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.update(composerImpl, setModifier, rootModifier);
                    ColorScheme2 headerAlignment = ComposeDefaults.ROW_ALIGN_HEADER;
                    // The header row uses ROW_DEFAULT with ROW_ALIGN_HEADER and passes 48, where
                    // the root column passed 0.
                    DialogState headerPolicy = l89.a(ArrangementDefaults.ROW_DEFAULT, headerAlignment, composerImpl, 48);
                    int headerKeyHash = Long.hashCode(composerImpl.T);
                    CompositionRef headerLocals = composerImpl.m();
                    MergeableVisitor headerModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, headerPolicy);
                    ComposeNodeSetters2.update(composerImpl, setLocals, headerLocals);
                    StringBuilderHelper.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.update(composerImpl, setModifier, headerModifier);
                    // The hero box is sized to heroSize and clipped with the shape c89.b builds
                    // from 20 or 16. For example, a compact card gets a 58 box with a 16 corner
                    // value.
                    MergeableVisitor heroClip = ModifierFactory.clip(BorderColors.size(modifierCompanion, heroSize), c89.b(this.expanded ? 20.0f : 16.0f));
                    long heroBackground;
                    // Expanded cards take theme color p at alpha 0.42; compact ones use theme
                    // color h unchanged. Each branch passes its own integer constant to f0.
                    if (this.expanded) {
                        composerImpl.f0(-158563002);
                        heroBackground = ColorValues.withAlpha(0.42f, AppThemeAccess.colors(composerImpl).p);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-158433329);
                        heroBackground = AppThemeAccess.colors(composerImpl).h;
                        composerImpl.r(false);
                    }
                    MergeableVisitor heroBackgroundModifier = BackgroundKt.b(heroClip, heroBackground, RectangleShapes.RECTANGLE);
                    MeasurePolicy heroPolicy = lv0.c(ComposeDefaults.ALIGN_CENTER, false);
                    int heroKeyHash = Long.hashCode(composerImpl.T);
                    CompositionRef heroLocals = composerImpl.m();
                    MergeableVisitor heroModifier = LayoutHelper.materialize(composerImpl, heroBackgroundModifier);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, heroPolicy);
                    ComposeNodeSetters2.update(composerImpl, setLocals, heroLocals);
                    StringBuilderHelper.setKeyHash(heroKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.update(composerImpl, setModifier, heroModifier);
                    EventEntity eventEntity = this.event;
                    // A non-null hero path loads that image at FILL_SIZE. With no path, the filled
                    // event icon is drawn instead: size 30 with tint d when expanded, size 24 with
                    // tint i otherwise.
                    if (eventEntity.getHeroImagePath() != null) {
                        composerImpl.f0(1998503640);
                        ScreenHelpers.LoadAsyncImage(eventEntity.getHeroImagePath(), null, BorderColors.FILL_SIZE, null, SharedInstances.IMAGE_SCALE, null, 0, composerImpl, 1573296, 4024);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1998862403);
                        bc5 eventIcon = FilledEventIcons.filledEvent();
                        long iconTint;
                        if (this.expanded) {
                            composerImpl.f0(1998997129);
                            iconTint = AppThemeAccess.colors(composerImpl).d;
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(1999118215);
                            iconTint = AppThemeAccess.colors(composerImpl).i;
                            composerImpl.r(false);
                        }
                        IconKt.a(eventIcon, null, BorderColors.size(modifierCompanion, this.expanded ? 30.0f : 24.0f), iconTint, composerImpl, 48, 0);
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                    // A fixed width of 14 separates the hero box from the text column.
                    ContentLayoutUtils.spacer(composerImpl, BorderColors.width(modifierCompanion, 14.0f));
                    WeightModifier weightModifier = WeightModifier.INSTANCE;
                    // Weight 1.0 with fill true is the only weighted child of the header row; the
                    // hero, gaps, badge and switch row keep their own sizes.
                    MergeableVisitor textColumnWeight = weightModifier.weight(modifierCompanion, 1.0f, true);
                    l02 textColumnPolicy = RowLayouts.columnPolicy(columnArrangement, startAlignment, composerImpl, 0);
                    int textKeyHash = Long.hashCode(composerImpl.T);
                    CompositionRef textLocals = composerImpl.m();
                    MergeableVisitor textColumnModifier = LayoutHelper.materialize(composerImpl, textColumnWeight);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, textColumnPolicy);
                    ComposeNodeSetters2.update(composerImpl, setLocals, textLocals);
                    StringBuilderHelper.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeNodeSetters2.update(composerImpl, setModifier, textColumnModifier);
                    String eventName = eventEntity.getEventName();
                    TextStyle2 titleStyle;
                    if (this.expanded) {
                        composerImpl.f0(-1919466145);
                        titleStyle = AppThemeAccess.typography(composerImpl).g;
                    } else {
                        composerImpl.f0(-1919464832);
                        titleStyle = AppThemeAccess.typography(composerImpl).h;
                    }
                    composerImpl.r(false);
                    TextComposables.text(eventName, null, 0L, 0L, ColorPalette.TITLE, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110526);
                    ContentLayoutUtils.spacer(composerImpl, BorderColors.height(modifierCompanion, 2.0f));
                    String strFormat = this.dateFormat.format(new Date(eventEntity.getEventDate()));
                    strFormat.getClass();
                    TextStyle2 dateStyle = AppThemeAccess.typography(composerImpl).l;
                    TextComposables.text(strFormat, null, this.dateColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composerImpl, 0, 0, 131066);
                    // The counts line is plain concatenation: 3 sessions and 24 photos give "3
                    // sesi • 24 foto", with no localization or plural handling.
                    String strS = eventEntity.getTotalSessions() + " sesi • " + eventEntity.getTotalPhotos() + " foto";
                    TextStyle2 statsStyle = AppThemeAccess.typography(composerImpl).n;
                    ColorPalette colorPalette = ColorPalette.DETAIL;
                    TextComposables.text(strS, null, this.sessionsColor, 0L, colorPalette, null, 0L, null, null, 0L, 0, false, 0, 0, statsStyle, composerImpl, 1572864, 0, 131002);
                    composerImpl.r(true);
                    // Only active events get the badge surface, built with corner value 999,
                    // colors a and b, and EventCardLambdas.ACTIVE_BADGE as content, plus a 4-wide
                    // gap. Inactive events pass through an empty branch.
                    if (eventEntity.isActive()) {
                        composerImpl.f0(-156017995);
                        SurfaceCard.surface(null, c89.b(999.0f), AppThemeAccess.colors(composerImpl).a, AppThemeAccess.colors(composerImpl).b, 0.0f, 0.0f, null, EventCardLambdas.ACTIVE_BADGE, composerImpl, 12582912, 113);
                        ContentLayoutUtils.spacer(composerImpl, BorderColors.width(modifierCompanion, 4.0f));
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(-155297245);
                        composerImpl.r(false);
                    }
                    boolean selectable = this.selectable;
                    // Receives the same selectable flag that gates the settings section below,
                    // plus the four callbacks.
                    BoothSectionsKt.drawSwitchRow(selectable, this.onDelete, this.onShare, this.onEdit, this.onOpen, composerImpl, 0);
                    composerImpl.r(true);
                    // The settings section is emitted only for non-selectable cards. It holds a
                    // 14-tall gap, a badge row spaced 8 apart, and then the timer and mode
                    // buttons.
                    if (!selectable) {
                        composerImpl.f0(164214079);
                        ContentLayoutUtils.spacer(composerImpl, BorderColors.height(modifierCompanion, 14.0f));
                        ButtonDefaultsParams badgeSpacing = new ButtonDefaultsParams(8.0f, true, new ColorParams(26));
                        ColorScheme2 contentAlignment = ComposeDefaults.ROW_ALIGN_CONTENT;
                        DialogState badgePolicy = l89.a(badgeSpacing, contentAlignment, composerImpl, 6);
                        int badgeKeyHash = Long.hashCode(composerImpl.T);
                        CompositionRef badgeLocals = composerImpl.m();
                        MergeableVisitor badgeModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
                        composerImpl.j0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.s0();
                        }
                        ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, badgePolicy);
                        ComposeNodeSetters2.update(composerImpl, setLocals, badgeLocals);
                        StringBuilderHelper.setKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeNodeSetters2.update(composerImpl, setModifier, badgeModifier);
                        // The timer and retake badges pair an icon with the event's number and a
                        // suffix, for example a duration of 10 with "s", or a quota of 3 with "×
                        // retake".
                        BoothSectionsKt.drawLabeledBadge(TimerIcons.timer(), StringBuilderHelper.concat(eventEntity.getTimerDuration(), "s"), this.expanded, composerImpl, 0);
                        BoothSectionsKt.drawLabeledBadge(RetakeIcons.retake(), StringBuilderHelper.concat(eventEntity.getRetakeQuota(), "× retake"), this.expanded, composerImpl, 0);
                        // The mode badge reads "Manual" only when getCaptureMode compares equal to
                        // "MANUAL"; any other mode string shows "Auto".
                        BoothSectionsKt.drawLabeledBadge(ModeIcons.mode(), ObjectsUtil.areEqual(eventEntity.getCaptureMode(), "MANUAL") ? "Manual" : "Auto", this.expanded, composerImpl, 0);
                        StringBuilderHelper.endNodeWithSpacer(composerImpl, true, modifierCompanion, 16.0f, composerImpl);
                        float buttonHeight;
                        if (this.expanded) {
                            buttonHeight = 52.0f;
                        } else {
                            buttonHeight = 48.0f;
                        }
                        Function0 onTimerChange = this.onTimerChange;
                        Function0 onModeChange = this.onModeChange;
                        // narrowLayout selects the stacked branch, where both buttons take the
                        // full width at buttonHeight in a column spaced 8. Otherwise the buttons
                        // share a row spaced 10, each with weight 1.0.
                        if (narrowLayout != 0) {
                            composerImpl.f0(164820284);
                            // The stacked column reuses startAlignment with the same
                            // ButtonDefaultsParams(8.0f, true, ColorParams(26)) spacing as the
                            // badge row.
                            l02 buttonColumnPolicy = RowLayouts.columnPolicy(new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), startAlignment, composerImpl, 6);
                            int buttonKeyHash = Long.hashCode(composerImpl.T);
                            CompositionRef buttonLocals = composerImpl.m();
                            MergeableVisitor buttonModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
                            composerImpl.j0();
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.s0();
                            }
                            ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, buttonColumnPolicy);
                            ComposeNodeSetters2.update(composerImpl, setLocals, buttonLocals);
                            StringBuilderHelper.setKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeNodeSetters2.update(composerImpl, setModifier, buttonModifier);
                            BoothSectionsKt.drawIconButton(0, composerImpl, onTimerChange, BorderColors.height(BorderColors.fillWidth(modifierCompanion, 1.0f), buttonHeight));
                            BoothSectionsKt.drawTintedIcon(0, composerImpl, onModeChange, BorderColors.height(BorderColors.fillWidth(modifierCompanion, 1.0f), buttonHeight), this.expanded);
                            composerImpl.r(true);
                            composerImpl.r(false);
                        } else {
                            composerImpl.f0(165154340);
                            // The wide row uses spacing 10 and contentAlignment, the same
                            // alignment as the badge row.
                            DialogState buttonRowPolicy = l89.a(new ButtonDefaultsParams(10.0f, true, new ColorParams(26)), contentAlignment, composerImpl, 6);
                            int buttonKeyHash = Long.hashCode(composerImpl.T);
                            CompositionRef buttonLocals = composerImpl.m();
                            MergeableVisitor buttonModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
                            composerImpl.j0();
                            if (composerImpl.S) {
                                composerImpl.l(nodeFactory);
                            } else {
                                composerImpl.s0();
                            }
                            ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, buttonRowPolicy);
                            ComposeNodeSetters2.update(composerImpl, setLocals, buttonLocals);
                            StringBuilderHelper.setKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl);
                            ComposeNodeSetters2.update(composerImpl, setModifier, buttonModifier);
                            BoothSectionsKt.drawIconButton(0, composerImpl, onTimerChange, BorderColors.height(weightModifier.weight(modifierCompanion, 1.0f, true), buttonHeight));
                            BoothSectionsKt.drawTintedIcon(0, composerImpl, onModeChange, BorderColors.height(weightModifier.weight(modifierCompanion, 1.0f, true), buttonHeight), this.expanded);
                            composerImpl.r(true);
                            composerImpl.r(false);
                        }
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(165482599);
                        composerImpl.r(false);
                    }
                    composerImpl.r(true);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            // Container branch: it has no scope check, and the first argument is only null-checked
            // by getClass.
            default:
                ModifierExt modifierExt = (ModifierExt) p0;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                modifierExt.getClass();
                // Mask 17 keeps only the 1 and 16 bits: flags 16 give shouldRender false, and
                // flags 17 or 0 give true.
                boolean shouldRender2 = (intValue2 & 17) != 16;
                int forceFlag2 = 1 & intValue2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.W(forceFlag2, shouldRender2)) {
                    MergeableVisitor heroTransition = ModifierCompanion.INSTANCE;
                    MergeableVisitor fillWidthModifier = BorderColors.fillWidth(heroTransition, 1.0f);
                    boolean expanded = this.expanded;
                    // Only expanded cards build the shared hero modifier with EVENT_HERO. Compact
                    // cards keep ModifierCompanion.INSTANCE as the second operand of combineWith.
                    if (expanded) {
                        composerImpl2.f0(-1500056151);
                        heroTransition = HeroModifiers.shared(54, 2, ImageSource2.EVENT_HERO, composerImpl2, heroTransition, false);
                        composerImpl2.r(false);
                    } else {
                        composerImpl2.f0(-1499946597);
                        composerImpl2.r(false);
                    }
                    // The content is a new EventCardContent with tag 0 and the same field values,
                    // passed with constant 90373125 to LambdaCache.composableLambda, so the body
                    // branch above runs inside this container.
                    iyd.a(fillWidthModifier.combineWith(heroTransition), null, LambdaCache.composableLambda(90373125, new EventCardContent(expanded, this.selectable, this.event, this.onDelete, this.onShare, this.onEdit, this.onOpen, this.dateFormat, this.dateColor, this.sessionsColor, this.onTimerChange, this.onModeChange, 0), composerImpl2), composerImpl2, 3072, 6);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
        }
    }
}
