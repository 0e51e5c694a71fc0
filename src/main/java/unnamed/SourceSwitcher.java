/*
 * A two-argument callback whose behaviour is chosen by kind in one switch. Most branches are
 * composable bodies: they take a composer and change flags, then emit icons, text or small box or
 * row nodes. Several branches forward a value to the View behind a layout node, and the rest are
 * small string, builder and channel helpers. Composable branches share one skip rule.
 * Node-emitting branches follow a fixed order: group start, node create or reuse, setters,
 * children, then endNode.
 */
package unnamed;

import android.view.View;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.FrameCatalogItem;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

public final class SourceSwitcher implements BinaryLambda {
    /**
     * Picks the branch in invoke. Values 0 to 28 select a case, and any other value falls to the
     * default gear-icon branch.
     */
    public final int kind;

    /**
     * The byte is never read; kind is stored exactly as passed.
     */
    public SourceSwitcher(int kind, byte flag) {
        this.kind = kind;
    }

    // This overload always selects the loading indicator variant.
    public SourceSwitcher(int kind) {
        // The kind argument is not read here.
        this.kind = 19;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object p1, Object p2) {
        // A composable case expects (composer, Integer flags). Every other case casts its
        // arguments to the types it needs, so a mismatched argument fails with ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0: {
                UiComposerImpl it = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                // changed is false only when the low two bits equal 2. Flags 2 or 6 give false,
                // and 0, 1 or 3 give true. Bit 0 is passed separately to shouldExecute.
                boolean changed = (flags & 3) != 2;
                if (it.shouldExecute(flags & 1, changed)) {
                    PhotoTheme theme = (PhotoTheme) it.consume(ThemeLocals.LOCAL_PHOTO_THEME);
                    // Each listed theme maps to its own mark drawable. Any theme not listed falls
                    // back to the blue mark.
                    int resId = switch (ThemeResolver.resolve(theme).theme) {
                        case NATURAL -> R.drawable.ourbooth_mark_natural;
                        case PURPLE -> R.drawable.ourbooth_mark_purple;
                        case GREEN -> R.drawable.ourbooth_mark_green;
                        case YELLOW -> R.drawable.ourbooth_mark_yellow;
                        case PINK -> R.drawable.ourbooth_mark_pink;
                        case BROWN -> R.drawable.ourbooth_mark_brown;
                        default -> R.drawable.ourbooth_mark_blue;
                    };
                    // The mark is drawn with BorderColors.SHAPE, SharedInstances.FIT and a zero
                    // float. Unlike the node branches below, this branch opens no node group of
                    // its own.
                    MarkIcon.show(IconResources.load(resId, 0, it), "Lumio", BorderColors.SHAPE, null, SharedInstances.FIT, 0.0f, it, 392, 104);
                } else {
                    // When skipped, the body emits nothing and only endRestartGroup runs. Every
                    // composable case below handles its skip the same way.
                    it.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposerImpl it2 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it2.shouldExecute(flags & 1, changed)) {
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                    // The key is the composer's long compositionKey folded to an int by
                    // Long.hashCode, which XORs its high and low 32 bits.
                    int keyHash = Long.hashCode(it2.compositionKey);
                    CompositionRef compositionRef = it2.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it2, shapeElement);
                    // The group is started before the node is created or reused. When inserting is
                    // true a new node is built from CREATE_NODE; otherwise the current node is
                    // reused.
                    it2.startNodeGroup();
                    if (it2.inserting) {
                        it2.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it2.useNode();
                    }
                    // Setters run after the node exists and before any child is drawn, so the
                    // arrow icon below is emitted inside this node.
                    NodeUpdater.set(it2, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it2, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it2, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it2);
                    NodeUpdater.set(it2, ComposeNodeSetters.SET_MODIFIER, materialized);
                    VectorIcon arrow = ArrowIcons.arrow();
                    // The arrow takes the theme's primary color and is sized to 24.
                    long tint = ((AppThemeValues) it2.consume(AppThemeLocals.LOCAL_THEME)).colors.primary;
                    IconComposable.draw(arrow, null, BorderColors.size(ModifierRoot.INSTANCE, 24.0f), tint, it2, 432, 0);
                    // endNode closes the group opened by startNodeGroup. Each node-emitting case
                    // pairs the two calls.
                    it2.endNode(true);
                } else {
                    it2.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Same node sequence as case 1: a centred box around a 44-size celebration icon tinted
            // with the theme's primary color.
            case 2: {
                UiComposerImpl it3 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it3.shouldExecute(flags & 1, changed)) {
                    BoxAlignment alignment = ComposeDefaults.ALIGN_CENTER;
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                    int keyHash = Long.hashCode(it3.compositionKey);
                    CompositionRef compositionRef = it3.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it3, shapeElement);
                    it3.startNodeGroup();
                    if (it3.inserting) {
                        it3.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it3.useNode();
                    }
                    NodeUpdater.set(it3, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it3, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it3, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it3);
                    NodeUpdater.set(it3, ComposeNodeSetters.SET_MODIFIER, materialized);
                    IconComposable.draw(OptionSections.getCelebrationIcon(), null, BorderColors.size(ModifierRoot.INSTANCE, 44.0f), ((AppThemeValues) it3.consume(AppThemeLocals.LOCAL_THEME)).colors.primary, it3, 432, 0);
                    it3.endNode(true);
                } else {
                    it3.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Same centred box pattern, with an icon from LazyFactory.create() sized 44 and tinted
            // with the theme's tertiary color.
            case 3: {
                UiComposerImpl it4 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it4.shouldExecute(flags & 1, changed)) {
                    BoxAlignment alignment = ComposeDefaults.ALIGN_CENTER;
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                    int keyHash = Long.hashCode(it4.compositionKey);
                    CompositionRef compositionRef = it4.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it4, shapeElement);
                    it4.startNodeGroup();
                    if (it4.inserting) {
                        it4.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it4.useNode();
                    }
                    NodeUpdater.set(it4, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it4, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it4, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it4);
                    NodeUpdater.set(it4, ComposeNodeSetters.SET_MODIFIER, materialized);
                    IconComposable.draw(LazyFactory.create(), null, BorderColors.size(ModifierRoot.INSTANCE, 44.0f), ((AppThemeValues) it4.consume(AppThemeLocals.LOCAL_THEME)).colors.tertiary, it4, 432, 0);
                    it4.endNode(true);
                } else {
                    it4.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Same centred box pattern, with the logo icon sized 48 and tinted with the theme's
            // brand color.
            case 4: {
                UiComposerImpl it5 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it5.shouldExecute(flags & 1, changed)) {
                    BoxAlignment alignment = ComposeDefaults.ALIGN_CENTER;
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(alignment, false);
                    int keyHash = Long.hashCode(it5.compositionKey);
                    CompositionRef compositionRef = it5.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it5, shapeElement);
                    it5.startNodeGroup();
                    if (it5.inserting) {
                        it5.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it5.useNode();
                    }
                    NodeUpdater.set(it5, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it5, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it5, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it5);
                    NodeUpdater.set(it5, ComposeNodeSetters.SET_MODIFIER, materialized);
                    IconComposable.draw(BrandIcons.logo(), null, BorderColors.size(ModifierRoot.INSTANCE, 48.0f), ((AppThemeValues) it5.consume(AppThemeLocals.LOCAL_THEME)).colors.brand, it5, 432, 0);
                    it5.endNode(true);
                } else {
                    it5.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposerImpl it6 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it6.shouldExecute(flags & 1, changed)) {
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    AxisAlignment vertical = ComposeDefaults.VERTICAL_BIAS_CENTER;
                    // This node is a row rather than a box. Children are spaced 4 apart, aligned
                    // by the vertical-centre bias, and placed with horizontal centring.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new WrappedCallback(vertical, 3)), ComposeDefaults.HORIZONTAL_BIAS_CENTER, it6, 54);
                    int keyHash = Long.hashCode(it6.compositionKey);
                    CompositionRef compositionRef = it6.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it6, shapeElement);
                    it6.startNodeGroup();
                    if (it6.inserting) {
                        it6.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it6.useNode();
                    }
                    NodeUpdater.set(it6, ComposeNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
                    NodeUpdater.set(it6, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it6, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it6);
                    NodeUpdater.set(it6, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The QR icon gets a content description from resources and a 0L tint. It is
                    // followed inside the same row by the literal text QR in strong weight with
                    // the theme's body style.
                    IconComposable.draw(QrIcons.qr(), LogUtil.getStringRes(it6, R.string.overview_qr_cd), BorderColors.size(ModifierRoot.INSTANCE, 15.0f), 0L, it6, 384, 8);
                    TypeStyle style = ((AppThemeValues) it6.consume(AppThemeLocals.LOCAL_THEME)).typography.body;
                    TextComposables.Text("QR", null, 0L, 0L, TextWeights.STRONG, null, 0L, null, null, 0L, 0, false, 1, 0, style, it6, 1572870,
                            24576, 114622);
                    it6.endNode(true);
                } else {
                    it6.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            // Centred box holding a 16-size print icon with a content description from resources
            // and a 0L tint.
            case 6: {
                UiComposerImpl it7 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it7.shouldExecute(flags & 1, changed)) {
                    ShapeElement shapeElement = BorderColors.SHAPE;
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                    int keyHash = Long.hashCode(it7.compositionKey);
                    CompositionRef compositionRef = it7.currentCompositionRef();
                    UiModifier materialized = LayoutHelper.create(it7, shapeElement);
                    it7.startNodeGroup();
                    if (it7.inserting) {
                        it7.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it7.useNode();
                    }
                    NodeUpdater.set(it7, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it7, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it7, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it7);
                    NodeUpdater.set(it7, ComposeNodeSetters.SET_MODIFIER, materialized);
                    IconComposable.draw(PrintIcons.print(), LogUtil.getStringRes(it7, R.string.overview_print_cd), BorderColors.size(ModifierRoot.INSTANCE, 16.0f), 0L, it7, 384, 8);
                    it7.endNode(true);
                } else {
                    it7.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                UiDirection direction = (UiDirection) p2;
                View view = ViewAccess.viewOf(layoutNode);
                // Ltr maps to the Android View layout direction 0, and Rtl maps to 1. Any other
                // value calls ExtractorFactory.fail() and returns null instead of
                // UnitValue.INSTANCE.
                switch (direction) {
                    case Ltr:
                        view.setLayoutDirection(0);
                        break;
                    case Rtl:
                        view.setLayoutDirection(1);
                        break;
                    default:
                        ExtractorFactory.fail();
                        return null;
                }
                return UnitValue.INSTANCE;
            }
            // Cases 8 to 13 share one pattern. Each looks up the View for the layout node and
            // passes the second argument to a single setter, then returns UnitValue.INSTANCE.
            case 8: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                UnaryLambda block = (UnaryLambda) p2;
                ViewAccess.viewOf(layoutNode).setUpdateBlock(block);
                return UnitValue.INSTANCE;
            }
            case 9: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                UnaryLambda block2 = (UnaryLambda) p2;
                ViewAccess.viewOf(layoutNode).setReleaseBlock(block2);
                return UnitValue.INSTANCE;
            }
            case 10: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                UiModifier modifier = (UiModifier) p2;
                ViewAccess.viewOf(layoutNode).setModifier(modifier);
                return UnitValue.INSTANCE;
            }
            case 11: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                ScreenDensity density = (ScreenDensity) p2;
                ViewAccess.viewOf(layoutNode).setDensity(density);
                return UnitValue.INSTANCE;
            }
            case 12: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                LifecycleHost lifecycleOwner = (LifecycleHost) p2;
                ViewAccess.viewOf(layoutNode).setLifecycleOwner(lifecycleOwner);
                return UnitValue.INSTANCE;
            }
            case 13: {
                LayoutNodes layoutNode = (LayoutNodes) p1;
                SavedStateOwner savedStateRegistryOwner = (SavedStateOwner) p2;
                ViewAccess.viewOf(layoutNode).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return UnitValue.INSTANCE;
            }
            case 14: {
                CharSequence chars = (CharSequence) p1;
                return ((AsciiCharTree.Companion) null).b((Integer) p2, chars);
            }
            case 15: {
                // Joins the number and the string with a colon; for example, 3 and "ab" give
                // "3:ab".
                int acc = (Integer) p1;
                String h = (String) p2;
                return acc + ":" + h;
            }
            // Cases 16 to 18 ignore the first argument and return a name or slug read from the
            // second.
            case 16: {
                PreviewLook previewLook = (PreviewLook) p2;
                return previewLook.name;
            }
            case 17: {
                PreviewLook previewLook2 = (PreviewLook) p2;
                return previewLook2.name;
            }
            case 18: {
                FrameCatalogItem frameCatalogItem = (FrameCatalogItem) p2;
                return frameCatalogItem.getSlug();
            }
            case 19: {
                // This case casts to the UiComposer type rather than UiComposerImpl, and it has no
                // skip check of its own.
                UiComposer it8 = (UiComposer) p1;
                BeautyScreens.showLoadingIndicator(it8, BitFlags.of(1));
                return UnitValue.INSTANCE;
            }
            case 20: {
                URLBuilder builder = (URLBuilder) p1;
                URLBuilder other = (URLBuilder) p2;
                return BuildersKt.b(builder, other);
            }
            case 21: {
                URLBuilder builder2 = (URLBuilder) p1;
                URLBuilder other2 = (URLBuilder) p2;
                return BuildersKt.q(builder2, other2);
            }
            case 22: {
                byte[] buf = (byte[]) p1;
                long connectionId = (Long) p2;
                // A buffer is queued only when three things hold: enabled is set, closed is not,
                // and the buffer has at least one byte. An empty array, a closed state or a null
                // channel drops the buffer with no error.
                if (EmptyResult.enabled.get() && !EmptyResult.closed.get() && buf.length != 0) {
                    ChunkChannel sendChannel = EmptyResult.channel;
                    if (sendChannel != null) {
                        // getAndIncrement runs only after every check passes and a channel exists.
                        // Each queued chunk therefore carries the next number in order, along with
                        // its buffer and connection id.
                        sendChannel.trySend_JP2dKIU(new PendingChunk(buf, EmptyResult.sequence.getAndIncrement(), connectionId));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                return CharsKt.a((HttpMethod) p1, (Integer) p2);
            }
            case 24: {
                String text = (String) p1;
                LabelPart part = (LabelPart) p2;
                // The first part is returned alone, and later parts are joined with a comma and
                // space. For example, "" plus A gives "A", then "A" plus B gives "A, B".
                return text.length() == 0 ? part.toString() : new StringBuilder(text).append(", ").append(part).toString();
            }
            case 25: {
                StringBuilder sb = (StringBuilder) p1;
                SummaryPart pair = (SummaryPart) p2;
                // The separator is added only once the builder holds more than one character. A
                // builder of length 0 or 1 gets its first pair with no comma, and the same builder
                // is returned.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(pair);
            }
            case 26: {
                UiComposerImpl it11 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it11.shouldExecute(flags & 1, changed)) {
                    String stringRes = LogUtil.getStringRes(it11, R.string.account_unconfirmed_payment_title);
                    // Only the resource string is supplied. Every other argument is passed as
                    // null, zero or false.
                    TextComposables.Text(stringRes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, it11, 0, 0, 262142);
                } else {
                    it11.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                UiComposerImpl it12 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it12.shouldExecute(flags & 1, changed)) {
                    // Settings icon sized 20, with a content description from resources and a 0L
                    // tint, drawn without a surrounding node.
                    IconComposable.draw(SettingsIcons.settings(), LogUtil.getStringRes(it12, R.string.sidebar_settings), BorderColors.size(ModifierRoot.INSTANCE, 20.0f), 0L, it12, 384, 8);
                } else {
                    it12.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                UiComposerImpl it13 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it13.shouldExecute(flags & 1, changed)) {
                    NodeMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
                    int keyHash = Long.hashCode(it13.compositionKey);
                    CompositionRef compositionRef = it13.currentCompositionRef();
                    // Unlike the other box cases, this node's modifier comes from
                    // ModifierRoot.INSTANCE rather than BorderColors.SHAPE.
                    UiModifier materialized = LayoutHelper.create(it13, ModifierRoot.INSTANCE);
                    it13.startNodeGroup();
                    if (it13.inserting) {
                        it13.createNode(LayoutNodes.CREATE_NODE);
                    } else {
                        it13.useNode();
                    }
                    NodeUpdater.set(it13, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(it13, ComposeNodeSetters.SET_COMPOSITION_REF, compositionRef);
                    Integer key = keyHash;
                    NodeUpdater.set(it13, ComposeNodeSetters.SET_KEY, key);
                    NodeUpdater.syncKey(it13);
                    NodeUpdater.set(it13, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // The star icon is sized 22 with no content description and a 0L tint, so it
                    // is the only child of this box.
                    IconComposable.draw(HomeThemeSheet.getStarIcon(), null, BorderColors.size(ModifierRoot.INSTANCE, 22.0f), 0L, it13, 432, 8);
                    it13.endNode(true);
                } else {
                    it13.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached for every kind not matched above. It draws the gear icon with the
                // theme's iconTint and passes no description or modifier.
                UiComposerImpl it14 = (UiComposerImpl) p1;
                int flags = (Integer) p2;
                boolean changed = (flags & 3) != 2;
                if (it14.shouldExecute(flags & 1, changed)) {
                    IconComposable.draw(IconSets.settingsGear(), null, null, ((AppThemeValues) it14.consume(AppThemeLocals.LOCAL_THEME)).colors.iconTint, it14, 48, 4);
                } else {
                    it14.endRestartGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
