/*
 * Draws parts of a media-size info panel from one MediaSize, with kind choosing which part. Kind 0
 * lays out a vertically scrolling column holding a card and three heading-and-body text pairs. The
 * card's content is a new instance of this class with kind 1, so the two branches nest. Kind 1
 * shows a padded column with a screen label, the size label and its aspect ratio. Every other kind
 * draws a row holding a size icon, a weighted column with a target label and a size-and-ratio
 * summary, and a help icon.
 */
package unnamed;

import com.ourbooth.app.R;

public final class MediaInfoLambda implements BinaryLambda {
    public final int kind;
    /**
     * Supplies the dimensions shown by every branch: width and height feed the aspect ratio, and
     * label() gives the size text.
     */
    public final MediaSize size;

    public MediaInfoLambda(MediaSize size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are shared by all branches: the top arrangement for the columns, the
        // factory used while inserting, the base modifier every chain starts from, and the ratio
        // used when the height is not positive.
        VerticalArrangement top = Arrangements.TOP;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        BaseModifier companion = BaseModifier.INSTANCE;
        float defaultRatio = 1.0f;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // For changed = 2, (2 & 3) == 2 makes shouldRun false, while 0, 1 or 3 make it
                // true. shouldExecute also receives the low bit, and if it declines, the branch
                // skips to the group end.
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    // The outer column scrolls vertically with a scroll state remembered in this
                    // composer, so content taller than the column can be scrolled into view.
                    MergeableVisitor scrollModifier = ScrollModifiers.verticalScroll(companion, ScrollModifiers.rememberScrollState(activeComposer), true);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top, ComposeDefaults.START, activeComposer, 0);
                    int keyHash = Long.hashCode(activeComposer.keyHash);
                    CompositionRef locals = activeComposer.currentLocals();
                    MergeableVisitor materialized = LayoutHelper.materialize(activeComposer, scrollModifier);
                    CompositionLocals.INSTANCE.getClass();
                    activeComposer.startNode();
                    // While inserting, a new layout node comes from the factory; otherwise the
                    // existing node is reused, so the setters below update it.
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    // The outer nodes of every branch apply their setters in the same order:
                    // measure policy, locals, key hash followed by syncKeyHash, then the
                    // materialized modifier.
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                    ComposeNodeSetters2.syncKeyHash(activeComposer);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MODIFIER, materialized);
                    long containerColor = AppTheme.colors(activeComposer).cardContainer;
                    long contentColor = AppTheme.colors(activeComposer).cardContent;
                    CornerShape shape = CornerShapes.rounded(14.0f);
                    // The card fills the full width, with 14-unit rounded corners and the theme
                    // card colors. Its content is the kind-1 branch for the same size, passed
                    // through LambdaCache.remember under a fixed key.
                    Cards.card(SizeModifiers.fillWidth(companion, 1.0f), shape, containerColor, contentColor, 0.0f, 0.0f, null, LambdaCache.remember(-430406884, new MediaInfoLambda(this.size, 1), activeComposer), activeComposer, 12582918, 112);
                    // Each heading goes through Spacers.spacedString, with 16 for the first
                    // heading and 12 for the next two, and is drawn with the heading weight. Each
                    // body uses bodySmall in the secondary text color.
                    String fitHeader = Spacers.spacedString(16.0f, R.string.bg_media_info_fit_header, activeComposer, activeComposer, companion);
                    TextWeight heading = TextWeight.HEADING;
                    TextComposables.text(fitHeader, null, 0L, 0L, heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, activeComposer, 1572864, 0, 262078);
                    String fitBody = LogUtil.getStringRes(activeComposer, R.string.bg_media_info_fit_body);
                    TextStyle2 fitBodyStyle = AppTheme.typography(activeComposer).bodySmall;
                    TextComposables.text(fitBody, null, AppTheme.colors(activeComposer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, fitBodyStyle, activeComposer, 0, 0, 131066);
                    TextComposables.text(Spacers.spacedString(12.0f, R.string.bg_media_info_lookup_header, activeComposer, activeComposer, companion), null, 0L, 0L, heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, activeComposer, 1572864, 0, 262078);
                    String lookupBody = LogUtil.getStringRes(activeComposer, R.string.bg_media_info_lookup_body);
                    TextStyle2 lookupBodyStyle = AppTheme.typography(activeComposer).bodySmall;
                    TextComposables.text(lookupBody, null, AppTheme.colors(activeComposer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lookupBodyStyle, activeComposer, 0, 0, 131066);
                    TextComposables.text(Spacers.spacedString(12.0f, R.string.bg_media_info_orientation_header, activeComposer, activeComposer, companion), null, 0L, 0L, heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, activeComposer, 1572864, 0, 262078);
                    String orientationBody = LogUtil.getStringRes(activeComposer, R.string.bg_media_info_orientation_body);
                    TextStyle2 orientationBodyStyle = AppTheme.typography(activeComposer).bodySmall;
                    TextComposables.text(orientationBody, null, AppTheme.colors(activeComposer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, orientationBodyStyle, activeComposer, 0, 0, 131066);
                    // Closes the scrolling column. Everything emitted since its startNode,
                    // including the card and the six texts, belongs to it.
                    activeComposer.endNode(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    // The column is padded with paddingAll(14) and stacks the screen label, the
                    // emphasized size label and the ratio line.
                    MergeableVisitor padded = Paddings.paddingAll(companion, 14.0f);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(top, ComposeDefaults.START, activeComposer, 0);
                    int keyHash = Long.hashCode(activeComposer.keyHash);
                    CompositionRef locals = activeComposer.currentLocals();
                    MergeableVisitor materialized = LayoutHelper.materialize(activeComposer, padded);
                    CompositionLocals.INSTANCE.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                    ComposeNodeSetters2.syncKeyHash(activeComposer);
                    ComposeNodeSetters2.set(activeComposer, ComposeNodeSetters.SET_MODIFIER, materialized);
                    String screenLabel = LogUtil.getStringRes(activeComposer, R.string.bg_media_info_screen_label);
                    CacheEntry themeKey = ThemeLocals.THEME;
                    TextComposables.text(screenLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) activeComposer.consume(themeKey)).typography.labelSmall, activeComposer, 0, 0, 131070);
                    String sizeLabel = this.size.label();
                    TextStyle2 sizeStyle = ((SettingsHolder) activeComposer.consume(themeKey)).typography.headlineSmall;
                    TextComposables.text(sizeLabel, null, 0L, 0L, TextWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, activeComposer, 1572864, 0, 131006);
                    // The ratio is width over height as floats, with 1.0 when height is not
                    // positive. Width 1080 and height 1920 give 0.5625, while height 0 gives 1.0
                    // instead of an infinite or NaN quotient. The ratio label is then formatted
                    // into the screen-ratio string.
                    int height = this.size.height;
                    TextComposables.text(LogUtil.getStringWithArgs(R.string.bg_media_info_screen_ratio, new Object[]{AndroidCompatUtils.getAspectRatioLabel(height > 0 ? (float) this.size.width / height : defaultRatio)}, activeComposer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) activeComposer.consume(themeKey)).typography.bodySmall, activeComposer, 0, 0, 131070);
                    activeComposer.endNode(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    // The row is padded with paddingSymmetric(14, 10), starts its children at the
                    // start edge and centers them vertically.
                    MergeableVisitor padded = Paddings.paddingSymmetric(companion, 14.0f, 10.0f);
                    VerticalAlignment centerVertically = ComposeDefaults.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, activeComposer, 48);
                    int keyHash = Long.hashCode(activeComposer.keyHash);
                    CompositionRef locals = activeComposer.currentLocals();
                    MergeableVisitor materialized = LayoutHelper.materialize(activeComposer, padded);
                    CompositionLocals.INSTANCE.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    // The setter lambdas are kept in locals because they are applied twice: first
                    // to the row and then to the nested column.
                    ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeSetters2.set(activeComposer, setMeasurePolicy, rowPolicy);
                    ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
                    ComposeNodeSetters2.set(activeComposer, setLocals, locals);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    ComposeActionLambda setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    ComposeNodeSetters2.set(activeComposer, setKeyHash, keyHashValue);
                    ComposeNodeSetters2.syncKeyHash(activeComposer);
                    ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
                    ComposeNodeSetters2.set(activeComposer, setModifier, materialized);
                    IconViews.icon(MediaIcons.photoSizeSelectLargeIcon(), null, SizeModifiers.size(companion, 18.0f), 0L, activeComposer, 432, 8);
                    // After the 18-unit size icon, spacerThenWeight is called with 10, weight 1
                    // and fill true, and its result becomes the modifier of the inner column.
                    LayoutDataElement weighted = StringFormatter2.spacerThenWeight(companion, 10.0f, activeComposer, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(top, ComposeDefaults.START, activeComposer, 0);
                    int innerKeyHash = Long.hashCode(activeComposer.keyHash);
                    CompositionRef innerLocals = activeComposer.currentLocals();
                    MergeableVisitor innerMaterialized = LayoutHelper.materialize(activeComposer, weighted);
                    // Opens a column nested inside the row. It needs its own endNode before the
                    // help icon, so that the icon becomes a child of the row and not of the
                    // column.
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeSetters2.set(activeComposer, setMeasurePolicy, columnPolicy);
                    ComposeNodeSetters2.set(activeComposer, setLocals, innerLocals);
                    // For the inner node, the key hash goes through
                    // StringBuilderHelper.applyKeyHash with the same setKeyHash setter, instead of
                    // the set-then-sync pair used for the outer node.
                    StringBuilderHelper.applyKeyHash(innerKeyHash, activeComposer, setKeyHash, activeComposer);
                    ComposeNodeSetters2.set(activeComposer, setModifier, innerMaterialized);
                    String targetLabel = LogUtil.getStringRes(activeComposer, R.string.bg_media_target_label);
                    CacheEntry themeKey = ThemeLocals.THEME;
                    TextComposables.text(targetLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) activeComposer.consume(themeKey)).typography.labelSmall, activeComposer, 0, 0, 131070);
                    String sizeLabel = this.size.label();
                    int height = this.size.height;
                    // The summary joins the size label, a separator of two spaces, a middle dot
                    // and two spaces, and then the ratio label. The ratio uses the same
                    // positive-height guard, so width 1920 and height 1080 pass about 1.778.
                    String summary = StringFormatter2.concat(sizeLabel, "  ·  ", AndroidCompatUtils.getAspectRatioLabel(height > 0 ? (float) this.size.width / height : defaultRatio));
                    TextStyle2 summaryStyle = ((SettingsHolder) activeComposer.consume(themeKey)).typography.titleSmall;
                    TextComposables.text(summary, null, 0L, 0L, TextWeight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, activeComposer, 1572864, 0, 131006);
                    // The first endNode closes the inner column. The help icon then joins the row,
                    // and the second endNode closes the row itself.
                    activeComposer.endNode(true);
                    IconViews.icon(PhotoBoothComposables.buildHelpOutlineIcon(), null, SizeModifiers.size(companion, 18.0f), 0L, activeComposer, 432, 8);
                    activeComposer.endNode(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
