/*
 * Runs one of thirty behaviours behind a single three-argument function, chosen by caseId. invoke
 * switches on it, casts the two captured objects and the three call arguments to that case's
 * types, and then either emits UI through the es4 composer or computes a value. UI cases return
 * iab.a, case 22 returns a Float snap target, and the default case returns a Modifier3. The larger
 * cases live in private render methods that invoke calls with the same arguments; the rest are
 * inlined in the switch. Captures are final and set once by a constructor, so each caseId must be
 * paired with captures and arguments of the expected types, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.printer.PrintProgress;
import com.norvilor.photobooth.domain.printer.ThermalCommandSet;
import com.norvilor.photobooth.domain.printer.ThermalDitheringMode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Shared body for many composable and callback lambdas; caseId selects which one runs.
public final class BoothScreenLambda implements ThreeArgFunction {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own cases, and any other value
     * reaches the default animated-modifier branch. The two typed constructors fix it at 23 or 12;
     * the generic constructor takes it from the caller.
     */
    public final int caseId;
    /**
     * First captured object, cast per case: a String URL in case 14, an ExoPlayer in case 0, the
     * slot-content function in case 23. Its type is checked only when the matching branch casts
     * it, never at construction.
     */
    public final Object firstCapture;
    /**
     * Second captured object, also cast per case: a Context in case 14, a DateTimeFormatter in
     * case 15, the event list in case 12. A wrong type surfaces as ClassCastException inside that
     * branch.
     */
    public final Object secondCapture;

    /**
     * Builds the card-slot layout function (case 23). The arguments are stored crosswise, content
     * in secondCapture and slotContent in firstCapture. layoutCardSlots reads them back with the
     * same crossing, so both places must change together.
     */
    public BoothScreenLambda(ThreeArgFunction content, FourArgFunction slotContent) {
        this.caseId = 23;
        this.secondCapture = content;
        this.firstCapture = slotContent;
    }

    /**
     * General form used by every other case. obj becomes firstCapture and obj2 becomes
     * secondCapture, so argument order must match the casts in the branch that i selects.
     */
    public BoothScreenLambda(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    /**
     * Builds the events header (case 12), with the add callback first and the event list second,
     * the order in which case 12 casts them. The marker is not stored; its type only selects this
     * overload.
     */
    public BoothScreenLambda(EventsHeaderMarker marker, ZeroArgFunction onAdd, ArrayList events) {
        this.caseId = 12;
        this.firstCapture = onAdd;
        this.secondCapture = events;
    }

    /**
     * Case 14 draws a padded, centred column holding a 64-unit update icon, a semi-bold title, a
     * description at 0.8 alpha, an 8-unit spacer and a full-width filled button. The button's
     * click object is an OpenLinkAction built from the captured URL and Context.
     */
    private final Object renderUpdateRequired(Object firstArg, Object secondArg, Object thirdArg) {
        String updateUrl = (String) this.firstCapture;
        Context context = (Context) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        // Dereferences the scope so that a null scope throws NullPointerException before anything
        // is emitted; the column itself never reads the scope.
        scope.getClass();
        // Bit test on the change flags: false only when bit 4 is set and bit 0 is clear. For
        // example, changed = 16 gives 16 & 0x11 = 16, so false; changed = 17 gives 17, so true;
        // changed = 0 gives 0, so true.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        // When composer.W returns false the whole body is skipped and composer.Z runs instead.
        // Every UI branch here has this shape, so new content belongs inside the if.
        if (composer.W(forceFlag, shouldRender)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // paddingAll receives the fillWidth result as its base, so the column gets 32 units of
            // padding on every side on top of full width.
            Modifier3 columnModifier = PaddingModifiers.paddingAll(BackupStatusLine.fillWidth(baseModifier, 1.0F), 32.0F);
            HorizontalAlignment alignment = ComposeDefaults.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy policy = ColumnPolicies.create(new ButtonDefaultsParams(16.0F, true, new ColorParams(26)), alignment, composer, 54);
            // The key hash, the locals and the materialized modifier are all taken before j0 and
            // then written into the new node by the four NodeUpdater.set calls below. Every layout
            // node in this class follows the same order.
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.m();
            Modifier3 materialized = LayoutHelper.materialize(composer, columnModifier);
            CompositionLocals.companion.getClass();
            composer.j0();
            // composer.S chooses between l with the layout-node constructor and s0. Exactly one of
            // them runs for each node, and the same setter calls follow in both cases.
            if (composer.S) {
                composer.l(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.s0();
            }
            NodeUpdater.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, ComposeNodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
            // applyKeyHash follows the key-hash set and comes before the modifier set, the order
            // that every outer node block here keeps.
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, ComposeNodeSetters.SET_MODIFIER, materialized);
            // The icon vector is built on first use and kept in the static field
            // SystemUpdateIconCache.icon. Later passes reuse it while that field is non-null, so
            // the path code below normally runs only once.
            IconVector icon = SystemUpdateIconCache.icon;
            if (icon == null) {
                // The builder is named Rounded.SystemUpdate with a 24 by 24 size and viewport, so
                // the path coordinates below are in that 24-unit space.
                IconVectorBuilder builder = new IconVectorBuilder("Rounded.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValues.BLACK);
                // The outline starts at (17, 1.01). A second figure begins at the moveToAbs to
                // (14.79, 13), and both end up in one path list.
                VectorPathBuilder path = PathHelpers.startPath(17.0F, 1.01F, 7.0F, 1.0F);
                path.curveRel(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.vLineRel(18.0F);
                path.curveRel(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.hLineRel(10.0F);
                path.curveRel(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineToAbs(19.0F, 3.0F);
                path.curveRel(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                PathHelpers.appendLines(path, 17.0F, 19.0F, 7.0F, 19.0F);
                PathHelpers.appendMoveLines(path, 7.0F, 5.0F, 10.0F, 14.0F);
                path.moveToAbs(14.79F, 13.0F);
                path.lineToAbs(13.0F, 13.0F);
                path.lineToAbs(13.0F, 9.0F);
                path.curveRel(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.smoothCurveRel(-1.0F, 0.45F, -1.0F, 1.0F);
                path.vLineRel(4.0F);
                path.lineToAbs(9.21F, 13.0F);
                path.curveRel(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                path.lineRel(2.79F, 2.79F);
                path.curveRel(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                path.lineRel(2.79F, -2.79F);
                path.curveRel(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                path.closePath();
                // Both figures go into the builder as one path with the black solid fill created
                // above. The colour actually passed to IconViews.icon below is the theme primary,
                // separate from this fill.
                IconVectorBuilder.addPath(builder, path.pathNodes, 0, fill);
                icon = builder.build();
                SystemUpdateIconCache.icon = icon;
            }
            // Draws the icon in a 64-unit square tinted with the theme's primary colour.
            IconViews.icon(icon, null, BackupStatusLine.squareSize(baseModifier, 64.0F), StyledTextPair.colors(composer).primary, composer, 432, 0);
            String title = LogUtil.resolveString(composer, R.string.update_required_title);
            // Copies headlineSmall with only the weight overridden to FontWeights.SEMI_BOLD. The
            // title and the description both use TextAlignment(3).
            lxa titleStyle = lxa.a(StyledTextPair.typography(composer).headlineSmall, 0L, 0L, FontWeights.SEMI_BOLD, null, null, 0L, null, 0L, null, 16777211);
            TextComposables.text(title, null, StyledTextPair.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    130042);
            String description = LogUtil.resolveString(composer, R.string.update_required_desc);
            lxa descriptionStyle = StyledTextPair.typography(composer).bodyLarge;
            // The description colour is onSurfaceVariant at 0.8 alpha, so it differs from the
            // title, which uses plain onSurfaceVariant.
            TextComposables.text(description, null, ColorValues.withAlpha(0.8F, StyledTextPair.colors(composer).onSurfaceVariant), 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, descriptionStyle, composer,
                    0, 0, 130042);
            SpacerViews.spacer(composer, BackupStatusLine.height(baseModifier, 8.0F));
            // Using | rather than || makes both composer.g(updateUrl) and composer.i(context) run
            // on every pass. With ||, the second call would be skipped whenever the first returned
            // true.
            boolean inputsChanged = composer.g(updateUrl) | composer.i(context);
            Object onUpdate = composer.R();
            // A new OpenLinkAction is created only when either check reported true or the value
            // from composer.R() is the EMPTY sentinel; the new object is then passed to p0.
            // Otherwise the earlier object is reused as the click handler.
            if (inputsChanged || onUpdate == RememberSentinel.EMPTY) {
                onUpdate = new OpenLinkAction(updateUrl, context, 1);
                composer.p0(onUpdate);
            }
            ZeroArgFunction onClick = (ZeroArgFunction) onUpdate;
            Modifier3 buttonModifier = BackupStatusLine.fillWidth(baseModifier, 1.0F);
            ButtonDefaultsObject buttonDefaults = ButtonColorDefaults.INSTANCE;
            long primary = StyledTextPair.colors(composer).primary;
            // The button fills the width, its colours are built from the theme primary, and its
            // label comes from UpdateScreenLambdas.updateButtonContent.
            ButtonViews.filledButton(onClick, buttonModifier, false, null, ButtonColorDefaults.buttonColors(primary, 0L, 0L, 0L, composer, 14), null, null, null, null, UpdateScreenLambdas.updateButtonContent, composer, 805306416,
                    492);
            // Closes the column opened by j0 above. Throughout this class each j0 is matched by
            // one later r(true), and each f0 by one r(false).
            composer.r(true);
        } else {
            composer.Z();
        }
        // Returns the shared iab.a value, which every UI branch returns whether or not its body
        // ran.
        return iab.a;
    }

    /**
     * Case 15 draws a row padded by 20: a 24-unit error-coloured icon beside a column with a
     * title, a days-remaining message and, when the subscription has an end instant, the formatted
     * end time.
     */
    private final Object renderGracePeriod(Object firstArg, Object secondArg, Object thirdArg) {
        SubscriptionInfo subscription = (SubscriptionInfo) this.firstCapture;
        DateTimeFormatter formatter = (DateTimeFormatter) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = PaddingModifiers.paddingAll(baseModifier, 20.0F);
            VerticalAlignment alignment = ComposeDefaults.TOP;
            // Row spacing is 12 with TOP vertical alignment, so the icon and the text column both
            // start at the top of the row.
            RowMeasurePolicy rowPolicy = RowPolicies.create(new ButtonDefaultsParams(12.0F, true, new ColorParams(26)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.m();
            Modifier3 materialized = LayoutHelper.materialize(composer, rowModifier);
            CompositionLocals.companion.getClass();
            composer.j0();
            // The insertion flag and the node factory are kept in locals because the nested column
            // below repeats the same S check with the same factory.
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            IconVector icon = GracePeriodIcon.vector();
            long errorColor = StyledTextPair.colors(composer).error;
            IconViews.icon(icon, null, BackupStatusLine.squareSize(baseModifier, 24.0F), errorColor, composer, 432, 0);
            // The nested text column uses spacing 8 and start alignment, and takes the plain base
            // modifier.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(new ButtonDefaultsParams(8.0F, true, new ColorParams(26)), ComposeDefaults.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionRef columnLocals = composer.m();
            Modifier3 columnMaterialized = LayoutHelper.materialize(composer, baseModifier);
            composer.j0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            // For the nested node the key hash goes through ComposeHelpers.setKeyHash in one call,
            // instead of the separate set and applyKeyHash pair used for the outer row.
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            String title = LogUtil.resolveString(composer, R.string.account_grace_period_title);
            lxa titleStyle = StyledTextPair.typography(composer).titleSmall;
            FontWeights semiBold = FontWeights.SEMI_BOLD;
            // The title is semi-bold in the theme error colour, the same colour as the icon.
            TextComposables.text(title, null, StyledTextPair.colors(composer).error, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // The remaining grace days from SubscriptionInfo are the single format argument; a
            // value of 3 is passed as the only element of the argument array.
            String message = LogUtil.formatString(R.string.account_grace_period_msg, new Object[]{subscription.getGracePeriodDaysRemaining()}, composer);
            lxa messageStyle = StyledTextPair.typography(composer).bodySmall;
            TextComposables.text(message, null, StyledTextPair.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            // The end time is optional. A null instant emits only the f0/r(false) pair keyed
            // -907384845, while a present instant uses key -907384844 around the extra text, so
            // the two outcomes carry different keys.
            Instant gracePeriodEndInstant = subscription.getGracePeriodEndInstant();
            if (gracePeriodEndInstant == null) {
                composer.f0(-907384845);
                composer.r(false);
            } else {
                composer.f0(-907384844);
                Object[] formatArgs = new Object[1];
                (formatArgs[0] = formatter.format(gracePeriodEndInstant)).getClass();
                String endsAt = LogUtil.formatString(R.string.account_grace_ends_at, formatArgs, composer);
                lxa endsAtStyle = StyledTextPair.typography(composer).labelSmall;
                TextComposables.text(endsAt, null, StyledTextPair.colors(composer).error, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, endsAtStyle, composer, 1572864, 0,
                        131002);
                composer.r(false);
            }
            // Two closes: the first ends the nested column and the second ends the outer row, in
            // reverse of their opening order.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 17 draws a row padded by 16 and vertically centred: a retry icon, then a column showing
     * the event name, a label and a retry string, all in onErrorContainer.
     */
    private final Object renderSessionRetry(Object firstArg, Object secondArg, Object thirdArg) {
        HistoryRetryItem item = (HistoryRetryItem) this.firstCapture;
        HistoryRetryLabel label = (HistoryRetryLabel) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier3 rowModifier = PaddingModifiers.paddingAll(baseModifier, 16.0F);
            VerticalAlignment alignment = ComposeDefaults.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.m();
            Modifier3 materialized = LayoutHelper.materialize(composer, rowModifier);
            CompositionLocals.companion.getClass();
            composer.j0();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            IconViews.icon(RetryIcon.vector(), null, null, StyledTextPair.colors(composer).onErrorContainer, composer, 48, 4);
            // Builds the text column's modifier from a 12 spacing and a 1.0 weight with fill set
            // to true; materialize below applies it to the nested column.
            PushLayout weighted = RowHelpers.spacerThenWeight(baseModifier, 12.0F, composer, 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, ComposeDefaults.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionRef columnLocals = composer.m();
            Modifier3 columnMaterialized = LayoutHelper.materialize(composer, weighted);
            composer.j0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // item.event.getName() must not be null: getClass on the next line throws
            // NullPointerException before that text is emitted.
            String name = item.event.getName();
            name.getClass();
            lxa nameStyle = StyledTextPair.typography(composer).bodyMedium;
            // The event name and the retry prompt use the medium weight, while the label line
            // between them has no weight override.
            FontWeights medium = FontWeights.MEDIUM;
            TextComposables.text(name, null, StyledTextPair.colors(composer).onErrorContainer, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 1572864, 0, 131002);
            String labelText = label.label;
            lxa labelStyle = StyledTextPair.typography(composer).labelSmall;
            TextComposables.text(labelText, null, StyledTextPair.colors(composer).onErrorContainer, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            String retry = LogUtil.resolveString(composer, R.string.history_session_retry);
            lxa retryStyle = StyledTextPair.typography(composer).labelSmall;
            TextComposables.text(retry, null, StyledTextPair.colors(composer).onErrorContainer, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, retryStyle, composer, 1572864, 0, 131002);
            // Closes the nested column first, then the row.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 19 draws a centred column padded by 24: a title, a masked outlined field bound to the
     * PIN state, and a full-width row holding a confirm text button.
     */
    private final Object renderAdminPinDialog(Object firstArg, Object secondArg, Object thirdArg) {
        AdminPinModel model = (AdminPinModel) this.firstCapture;
        ReadableState pinState = (ReadableState) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = PaddingModifiers.paddingAll(baseModifier, 24.0F);
            HorizontalAlignment alignment = ComposeDefaults.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.m();
            Modifier3 materialized = LayoutHelper.materialize(composer, columnModifier);
            CompositionLocals.companion.getClass();
            composer.j0();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            // The title style is titleLarge from the ThemeValues read under LocalAppTheme.KEY.
            TextComposables.text(LogUtil.resolveString(composer, R.string.admin_pin_dialog_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, ((ThemeValues) composer.k(LocalAppTheme.KEY)).typography.titleLarge, composer, 0, 0, 131070);
            SpacerViews.spacer(composer, BackupStatusLine.height(baseModifier, 16.0F));
            // The field shows the current string from pinState. Edits go through the remembered
            // ModelCallback; this method never writes pinState.
            String value = (String) pinState.getValue();
            PasswordMask mask = new PasswordMask();
            KeyboardSettings keyboard = new KeyboardSettings(null, 3, 0, 123);
            boolean modelChanged = composer.i(model);
            Object onPinChange = composer.R();
            SentinelValue empty = RememberSentinel.EMPTY;
            // ModelCallback code 9 is rebuilt only when composer.i(model) reports true or the
            // stored value is EMPTY. The same sentinel local is reused for the confirm action
            // below.
            if (modelChanged || onPinChange == empty) {
                onPinChange = new ModelCallback(model, 9);
                composer.p0(onPinChange);
            }
            // The field receives AdminPinLambdas.pinLabel, the PasswordMask and the keyboard
            // settings; its value and change callback come from the steps above.
            TextFields.outlinedField(value, (OneArgFunction) onPinChange, null, false, null, AdminPinLambdas.pinLabel, null, null, null, null, null, false, mask, keyboard, null, true, 0,
                    0, null, null, composer, 1572864, 12779520, 8208316);
            SpacerViews.spacer(composer, BackupStatusLine.height(baseModifier, 24.0F));
            Modifier3 rowModifier = BackupStatusLine.fillWidth(baseModifier, 1.0F);
            VerticalAlignment rowAlignment = ComposeDefaults.TOP;
            // The row fills the width and uses Arrangements.END for its single confirm button.
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.END, rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionRef rowLocals = composer.m();
            Modifier3 rowMaterialized = LayoutHelper.materialize(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.s0();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, rowMaterialized);
            boolean modelChangedForConfirm = composer.i(model);
            Object onConfirm = composer.R();
            // The confirm click object is a ModelAction with code 11 over the same model, created
            // under the same conditions as the PIN callback.
            if (modelChangedForConfirm || onConfirm == empty) {
                onConfirm = new ModelAction(model, 11);
                composer.p0(onConfirm);
            }
            ButtonViews.textButton((ZeroArgFunction) onConfirm, null, false, null, null, null, AdminPinLambdas.confirmLabel, composer, 805306368, 510);
            // The first close ends the button row and the second ends the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 21 emits an event line with the calendar icon and two stat lines, one for total
     * sessions and one for total photos, in onPrimaryContainer colours. Unlike most cases it opens
     * no layout node of its own, so it has no r(true) close.
     */
    private final Object renderDashboardStats(Object firstArg, Object secondArg, Object thirdArg) {
        String eventLine = (String) this.firstCapture;
        EventEntity event = (EventEntity) this.secondCapture;
        ContentScope scope = (ContentScope) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            IconVector icon = EventDateIcon.vector();
            ProvidedLocal themeKey = LocalAppTheme.KEY;
            // The icon line uses onPrimaryContainer at 0.88 alpha, and the captured eventLine
            // string is its text.
            DashboardViews.iconLine(0, ColorValues.withAlpha(0.88F, ((ThemeValues) composer.k(themeKey)).colors.onPrimaryContainer), composer, icon, eventLine);
            // Totals are shown through String.valueOf, so 12 sessions display as 12, with no
            // grouping or locale formatting.
            String sessions = String.valueOf(event.getTotalSessions());
            // Each stat line gets the label, the value, the full-opacity theme colour and a
            // 0.88-alpha variant of the same colour.
            DashboardViews.statLine(LogUtil.resolveString(composer, R.string.dashboard_sessions), sessions, ((ThemeValues) composer.k(themeKey)).colors.onPrimaryContainer, ColorValues.withAlpha(0.88F, ((ThemeValues) composer.k(themeKey)).colors.onPrimaryContainer), composer,
                    0);
            String photos = String.valueOf(event.getTotalPhotos());
            DashboardViews.statLine(LogUtil.resolveString(composer, R.string.dashboard_photos), photos, ((ThemeValues) composer.k(themeKey)).colors.onPrimaryContainer, ColorValues.withAlpha(0.88F, ((ThemeValues) composer.k(themeKey)).colors.onPrimaryContainer), composer,
                    0);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    // Picks the snap target from the fling velocity and the current page offset.
    private final Object calculateFlingTarget(Object firstArg, Object secondArg, Object thirdArg) {
        // The captures are the pager state and the layout direction. The three arguments arrive
        // boxed as Float and are unboxed here, so a null argument throws NullPointerException.
        PagerScrollState pagerState = (PagerScrollState) this.firstCapture;
        LayoutDir layoutDirection = (LayoutDir) this.secondCapture;
        float velocity = (Float) firstArg;
        float lowerBound = (Float) secondArg;
        float upperBound = (Float) thirdArg;
        // PagerMath.isForward gives the initial direction flag for this velocity.
        boolean forward = PagerMath.isForward(pagerState, velocity);
        ScrollOrientation orientation = pagerState.layoutInfo().orientation;
        ScrollOrientation vertical = ScrollOrientation.Vertical;
        int direction = 0;
        // The flag is inverted only for horizontal pagers whose direction is not Ltr. Vertical
        // pagers, and Ltr, keep the value from isForward.
        if (orientation != vertical && layoutDirection != LayoutDir.Ltr) {
            if (!forward) {
                forward = true;
            } else {
                forward = false;
            }
        }
        int pageSize = pagerState.layoutInfo().pageSize;
        float pageOffset;
        // A zero page size sets pageOffset to 0 instead of dividing by it, which also makes
        // fraction 0.
        if (pageSize == 0) {
            pageOffset = 0.0F;
        } else {
            pageOffset = PagerMath.currentOffset(pagerState) / pageSize;
        }
        // The fractional part keeps the sign of pageOffset because the int cast truncates toward
        // zero: 2.7 gives 0.7 and -1.3 gives -0.3.
        float fraction = pageOffset - (int) pageOffset;
        DensityScope density = pagerState.density;
        // A speed at or above the pixel value of 400 dp counts as a fling, with direction 1 for a
        // positive velocity and 2 for a negative one; below it, direction stays 0. If dpToPx(400)
        // is 800, then -900 gives direction 2 and 500 leaves 0.
        if (!(Math.abs(velocity) < density.dpToPx(400.0F))) {
            if (velocity > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }
        if (direction == 0) {
            // With no fling, a fraction beyond half a page, such as 0.6 or -0.7, returns the upper
            // bound when forward is true and keeps the lower bound otherwise.
            if (Math.abs(fraction) > 0.5F) {
                if (forward) {
                    lowerBound = upperBound;
                }
            } else {
                // Within half a page the threshold is min(56 dp in pixels, half the spaced page
                // size) divided by the spaced page size. With 112 px for 56 dp and a 300 px page,
                // min(112, 150) / 300 is about 0.373.
                float absOffset = Math.abs(pageOffset);
                DensityScope thresholdDensity = pagerState.density;
                PagerDefaultsObject pagerDefaults = PagerDefaultsHolder.INSTANCE;
                // At or past that threshold, the upper bound is chosen when forward is false.
                // Below it, the upper bound is chosen when its magnitude is not larger than the
                // lower bound's, so the nearer bound wins and a tie goes to the upper bound.
                if (absOffset >= Math.abs(Math.min(thresholdDensity.dpToPx(56.0F), pagerState.pageSizeWithSpacing() / 2.0F) / pagerState.pageSizeWithSpacing()) ? !forward
                        : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                    lowerBound = upperBound;
                }
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0F;
            }
        } else {
            // A positive fling takes the upper bound; a negative one (direction 2) returns the
            // lower bound unchanged.
            lowerBound = upperBound;
        }
        // The chosen bound is returned boxed as a Float. Apart from the default branch's modifier,
        // it is the only result in this class other than iab.a.
        return lowerBound;
    }

    /**
     * Case 23 runs the box content, then places one slot composable per UiEventType entry, with
     * offset and size scaled from that entry's design rectangle to the box's maximum size.
     */
    private final Object layoutCardSlots(Object firstArg, Object secondArg, Object thirdArg) {
        ThreeArgFunction content = (ThreeArgFunction) this.secondCapture;
        FourArgFunction slotContent = (FourArgFunction) this.firstCapture;
        BoxScope2 scope = (BoxScope2) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        // If bits 1 and 2 are both clear, ORs in 4 when composer.g(scope) is true and 2 otherwise,
        // so one of those bits is set before the test below.
        if ((changed & 6) == 0) {
            changed |= ((es4) composerArg).g(scope) ? 4 : 2;
        }
        // False only when bits 1 and 4 are set and bit 0 is clear. changed = 18 gives 18 & 0x13 =
        // 18, false; 22 also masks to 18, false; 20 masks to 16, true.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            // Masking with 0xe forwards only bits 1 to 3 to the content. The content is emitted
            // before the loop, so every slot follows it in emission order.
            content.invoke(scope, composer, changed & 0xe);
            float maxWidth = scope.maxWidth();
            float maxHeight = scope.maxHeight();
            // Slot rectangles are defined on a 1800 x 1200 canvas and scaled to the box.
            for (UiEventType slot : (Iterable<UiEventType>) UiEventType.getEntries()) {
                slot.getClass();
                SlotRect rect;
                // Entry A uses CARD_A, and every other entry falls back to CARD_B.
                if (slot == UiEventType.A) {
                    rect = SlotLayouts.CARD_A;
                } else {
                    rect = SlotLayouts.CARD_B;
                }
                // Worked example: a rect left of 900 in a 600-wide box gives x = 900 / 1800 * 600
                // = 300, and a top of 600 in a 400-high box gives y = 600 / 1200 * 400 = 200.
                float x = rect.left / 1800.0F * maxWidth;
                float y = rect.top / 1200.0F * maxHeight;
                // Width and height scale the same way, so a 900 by 600 rect in a 600 by 400 box
                // becomes 300 by 200. Each slot receives its entry, the offset-and-size modifier
                // and flags 0.
                slotContent.invoke(slot, BackupStatusLine.size(OffsetModifiers.offset(ModifierCompanion.INSTANCE, x, y), rect.width() / 1800.0F * maxWidth, rect.height() / 1200.0F * maxHeight), composer, 0);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 25 emits one option row per ThermalCommandSet entry. The captured set is marked
     * selected, and each row has a remembered click that reports its entry through onSelect.
     */
    private final Object renderThermalCommandSets(Object firstArg, Object secondArg, Object thirdArg) {
        ThermalCommandSet selected = (ThermalCommandSet) this.firstCapture;
        OneArgFunction onSelect = (OneArgFunction) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            for (ThermalCommandSet set : (Iterable<ThermalCommandSet>) ThermalCommandSet.getEntries()) {
                String displayName = set.getDisplayName();
                String description = set.getDescription();
                // Rows are compared by identity with the captured value, so a null selected value
                // marks no row.
                boolean isSelected = set == selected;
                // The entry's ordinal goes to composer.e next to the onSelect check (the third
                // entry passes 2), and | keeps both calls running on every row.
                boolean inputsChanged = composer.g(onSelect) | composer.e(set.ordinal());
                Object onClick = composer.R();
                if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                    // SelectItemAction code 9 carries onSelect and this row's entry.
                    onClick = new SelectItemAction(onSelect, 9, set);
                    composer.p0(onClick);
                }
                PrinterSettingsViews.optionRow(null, displayName, description, isSelected, (ZeroArgFunction) onClick, composer, 6);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 26 is the same option list as case 25, for ThermalDitheringMode entries; its click
     * object uses SelectItemAction code 6 instead of 9.
     */
    private final Object renderThermalDitheringModes(Object firstArg, Object secondArg, Object thirdArg) {
        ThermalDitheringMode selected = (ThermalDitheringMode) this.firstCapture;
        OneArgFunction onSelect = (OneArgFunction) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            for (ThermalDitheringMode mode : (Iterable<ThermalDitheringMode>) ThermalDitheringMode.getEntries()) {
                String displayName = mode.getDisplayName();
                String description = mode.getDescription();
                // Identity comparison with the captured mode; a null selected mode marks no row as
                // selected.
                boolean isSelected = mode == selected;
                // Each row checks both onSelect and the mode's ordinal; the first mode passes 0.
                boolean inputsChanged = composer.g(onSelect) | composer.e(mode.ordinal());
                Object onClick = composer.R();
                if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                    onClick = new SelectItemAction(onSelect, 6, mode);
                    composer.p0(onClick);
                }
                PrinterSettingsViews.optionRow(null, displayName, description, isSelected, (ZeroArgFunction) onClick, composer, 6);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 27 draws a scrollable column that emits the captured header block, a 20-unit spacer and
     * a text button wired to onAction with SheetLambdas.actionLabel.
     */
    private final Object renderRefreshAction(Object firstArg, Object secondArg, Object thirdArg) {
        ComposableBlock header = (ComposableBlock) this.firstCapture;
        ZeroArgFunction onAction = (ZeroArgFunction) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            // Full width is wrapped in a vertical scroll whose scroll object comes from
            // ScrollModifiers.rememberScroll on this composer; two padding calls with 24-unit
            // values are then added.
            Modifier3 columnModifier = PaddingModifiers.paddingDefault(PaddingModifiers.paddingSymmetricDefault(ScrollModifiers.verticalScroll(BackupStatusLine.fillWidth(baseModifier, 1.0F), ScrollModifiers.rememberScroll(composer), true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            HorizontalAlignment alignment = ComposeDefaults.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy policy = ColumnPolicies.create(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.m();
            Modifier3 materialized = LayoutHelper.materialize(composer, columnModifier);
            CompositionLocals.companion.getClass();
            composer.j0();
            if (composer.S) {
                composer.l(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.s0();
            }
            NodeUpdater.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composer, ComposeNodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(composer, ComposeNodeSetters.SET_MODIFIER, materialized);
            // The header block receives flags 0, so no change bits pass from this caller to it.
            header.invoke(composer, Integer.valueOf(0));
            SpacerViews.spacer(composer, BackupStatusLine.height(baseModifier, 20.0F));
            // The captured onAction is passed straight to the button, with no remembered wrapper
            // around it.
            ButtonViews.textButton(onAction, null, false, null, null, null, SheetLambdas.actionLabel, composer, 805306368, 510);
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Case 28 emits one menu item per default filter. Each item's text is a remembered
     * FilterItemContent for that entity, and its click is a FilterSelectAction over the model, the
     * entity and the menu state.
     */
    private final Object renderDefaultFilters(Object firstArg, Object secondArg, Object thirdArg) {
        FilterPickerModel model = (FilterPickerModel) this.firstCapture;
        WritableState menuState = (WritableState) this.secondCapture;
        m02 scope = (m02) firstArg;
        m52 composerArg = (m52) secondArg;
        int changed = (Integer) thirdArg;
        scope.getClass();
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldRender)) {
            // FilterEntity.Companion.getDEFAULT_FILTERS() supplies the rows; an empty list emits
            // no items and the method still returns iab.a.
            for (FilterEntity entity : FilterEntity.Companion.getDEFAULT_FILTERS()) {
                ComposableBlock itemText = ComposableLambdas.remember(550965506, new FilterItemContent(entity, 2), composer);
                // The click object is rebuilt when the model or entity check reports true or the
                // stored value is EMPTY; | makes both checks run.
                boolean inputsChanged = composer.i(model) | composer.g(entity);
                Object onClick = composer.R();
                if (inputsChanged || onClick == RememberSentinel.EMPTY) {
                    onClick = new FilterSelectAction(model, entity, menuState, 1);
                    composer.p0(onClick);
                }
                // Each menu item receives the text block and the click object; the other slots are
                // left null.
                MenuItems.menuItem(itemText, (ZeroArgFunction) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Dispatches on caseId. The values hoisted here (node factory, base modifier, EMPTY sentinel,
     * unit and both captures) are read by the inline cases. Cases 14, 15, 17, 19, 21 to 23 and 25
     * to 28 pass all three arguments to private methods that read the captures themselves.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        int caseIndex = this.caseId;
        NodeFactory factory = LayoutNodes.CONSTRUCTOR;
        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
        SentinelValue empty = RememberSentinel.EMPTY;
        // defaultRender stays false; only case 18 reads it, as the false outcome of its bit test.
        boolean defaultRender = false;
        iab unit = iab.a;
        Object secondValue = this.secondCapture;
        Object firstValue = this.firstCapture;
        switch (caseIndex) {
            case 0:
                {
                    // Case 0 hosts the player in an Android view that fills its box, then runs the
                    // captured content after it in the same scope.
                    ExoPlayer player = (ExoPlayer) firstValue;
                    ThreeArgFunction content = (ThreeArgFunction) secondValue;
                    PlayerBoxScope scope = (PlayerBoxScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    // Same scope-bit fill as layoutCardSlots: when bits 1 and 2 are clear, 4 or 2
                    // is added depending on composer.g(scope).
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    es4 composer = (es4) composerArg;
                    if (composer.W(forceFlag, shouldRender)) {
                        FillModifier fillSize = BackupStatusLine.FILL_SIZE;
                        // The view factory and the update callback are separate PlayerViewAction
                        // objects, codes 1 and 2. Each is rebuilt when composer.i(player) reports
                        // true or its stored value is EMPTY.
                        boolean playerChanged = composer.i(player);
                        Object createView = composer.R();
                        if (playerChanged || createView == empty) {
                            createView = new PlayerViewAction(player, 1);
                            composer.p0(createView);
                        }
                        OneArgFunction viewFactory = (OneArgFunction) createView;
                        boolean playerChangedForUpdate = composer.i(player);
                        Object updateView = composer.R();
                        if (playerChangedForUpdate || updateView == empty) {
                            updateView = new PlayerViewAction(player, 2);
                            composer.p0(updateView);
                        }
                        // FILL_SIZE is the view's modifier; the factory object goes first and the
                        // update object third.
                        AndroidViews.androidView(viewFactory, fillSize, (OneArgFunction) updateView, composer, 48, 0);
                        // Content follows the player view and receives bits 1 to 3 of the flags.
                        content.invoke(scope, composer, changed & 0xe);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 draws a caption overlay with a font size derived from the box width,
                    // followed by a circular surface.
                    OverlayPalette palette = (OverlayPalette) firstValue;
                    String caption = (String) secondValue;
                    BoxScope2 scope = (BoxScope2) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        // The font size is 11.5 percent of the box width, clamped to 28–56. A
                        // width of 300 gives 34.5; 200 gives 23, raised to 28; 600 gives 69, cut
                        // to 56.
                        long fontSize = TextUnits.pack(FloatRanges.clamp(scope.maxWidth() * 0.115F, 28.0F, 56.0F), 4294967296L);
                        Modifier3 columnModifier = PaddingModifiers.paddingAll(BackupStatusLine.FILL_SIZE, 24.0F);
                        HorizontalAlignment alignment = ComposeDefaults.CENTER_HORIZONTALLY;
                        ColorParams spacingAlignment = new ColorParams(25);
                        // Column spacing is 16 with centred horizontal alignment. The false flag
                        // and ColorParams(25) differ from the (true, 26) pair used by the other
                        // spaced layouts here.
                        ColumnMeasurePolicy policy = ColumnPolicies.create(new ButtonDefaultsParams(16.0F, false, spacingAlignment), alignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionRef locals = composer.m();
                        Modifier3 materialized = LayoutHelper.materialize(composer, columnModifier);
                        CompositionLocals.companion.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.s0();
                        }
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        // DebugLog.setModifierThenWeight sets the node's modifier and returns a
                        // PushLayout with weight 1.0, which the caption text receives.
                        PushLayout weighted = DebugLog.setModifierThenWeight(composer, materialized, ComposeNodeSetters.SET_MODIFIER, 1.0F, false);
                        // displayLarge from the theme, with only the font size replaced by the
                        // clamped value.
                        lxa captionStyle = lxa.a(((ThemeValues) composer.k(LocalAppTheme.KEY)).typography.displayLarge, 0L, fontSize, null, null, null, 0L, null, 0L, null, 16777213);
                        FontWeights bold = FontWeights.BOLD;
                        // The caption is bold, aligned with TextAlignment(3) and drawn in the
                        // palette's text colour.
                        TextComposables.text(caption, weighted, palette.textColor, 0L, bold, null, 0L, null, new TextAlignment(3), 0L, 2, false, 3, 0, captionStyle, composer, 1572864,
                                24960, 109496);
                        long surfaceColor = palette.surfaceColor;
                        // A circular surface in the palette's surface colour holds OverlayContent
                        // code 4 over the same palette.
                        SurfaceViews.surface(null, ShapeFactory.CIRCLE, surfaceColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-1185664535, new OverlayContent(palette, 4), composer), composer,
                                12582912, 121);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 draws the slot bitmap cropped to fill its space, or nothing when the
                    // bitmap is null.
                    SlotBitmap bitmap = (SlotBitmap) firstValue;
                    UiEventType slot = (UiEventType) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    // Null and non-null bitmaps use neighbouring f0 keys, -1025848536 and
                    // -1025848535, and each is closed by r(false).
                    if (bitmap == null) {
                        es4 composer = (es4) composerArg;
                        composer.f0(-1025848536);
                        composer.r(false);
                    } else {
                        es4 composer = (es4) composerArg;
                        composer.f0(-1025848535);
                        // The image description is the literal prefix joined to the slot's enum
                        // name, so slot A gives Kartu A.
                        ImageViews.image(bitmap, Strings.concat("Kartu ", slot.name()), BackupStatusLine.FILL_SIZE, ScaleModes.CROP, composer, 24960, 232);
                        composer.r(false);
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 provides the captured layout direction through
                    // UiLocals.LAYOUT_DIRECTION to the content block.
                    LayoutDir layoutDirection = (LayoutDir) firstValue;
                    ComposableBlock content = (ComposableBlock) secondValue;
                    ContentScope scope = (ContentScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    // Unlike most cases, the scope is neither null-checked nor used, so only flag
                    // bits 0 and 4 decide.
                    boolean shouldRender = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        LocalProviders.provide(UiLocals.LAYOUT_DIRECTION.provides(layoutDirection), content, composer, 8);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws a white surface rounded by 8. Its FrameCardContent receives the
                    // preview list, the box's maximum width and height, and the catalog item,
                    // passing the box limits through to the card.
                    List previewItems = (List) firstValue;
                    FrameCatalogItem item = (FrameCatalogItem) secondValue;
                    BoxScope2 scope = (BoxScope2) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        float maxWidth = scope.maxWidth();
                        float maxHeight = scope.maxHeight();
                        SurfaceViews.surface(null, ShapeFactory.rounded(8.0F), ColorValues.WHITE, 0L, 0.0F, 12.0F, null,
                                ComposableLambdas.remember(-575529434, new FrameCardContent(previewItems, maxWidth, maxHeight, item), composer), composer, 12779904, 89);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 is not UI. The captured function, the uncast second capture and the
                    // TaskContext go to UndeliveredHandlers.handle. firstArg must still be a
                    // Throwable or null, or the cast throws.
                    OneArgFunction onUndelivered = (OneArgFunction) firstValue;
                    Throwable cause = (Throwable) firstArg;
                    UndeliveredHandlers.handle(onUndelivered, secondValue, (TaskContext) thirdArg);
                    return unit;
                }
            case 6:
                {
                    // Case 6 draws a full-width banner row on the banner's background: a warning
                    // icon, the message and a text button, all in banner.color.
                    WarningBanner banner = (WarningBanner) firstValue;
                    ZeroArgFunction onAction = (ZeroArgFunction) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    // Symmetric padding of 16 and 10 is applied to a full-width modifier that
                    // already carries the banner background with a rectangle shape.
                    Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(Backgrounds.background(BackupStatusLine.fillWidth(baseModifier, 1.0F), banner.background, ShapeDefaults.RECTANGLE), 16.0F, 10.0F);
                    VerticalAlignment alignment = ComposeDefaults.CENTER_VERTICALLY;
                    ColorParams spacingAlignment = new ColorParams(26);
                    RowMeasurePolicy policy = RowPolicies.create(new ButtonDefaultsParams(10.0F, true, spacingAlignment), alignment, composerArg, 54);
                    es4 composer = (es4) composerArg;
                    int keyHash = Long.hashCode(composer.T);
                    CompositionRef locals = composer.m();
                    Modifier3 materialized = LayoutHelper.materialize(composerArg, rowModifier);
                    CompositionLocals.companion.getClass();
                    es4 nodeComposer = (es4) composerArg;
                    nodeComposer.j0();
                    if (nodeComposer.S) {
                        nodeComposer.l(factory);
                    } else {
                        nodeComposer.s0();
                    }
                    NodeUpdater.set(composerArg, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composerArg, ComposeNodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerArg, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
                    NodeUpdater.applyKeyHash(composerArg);
                    NodeUpdater.set(composerArg, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // Same lazy cache as the update icon: WarningIconCache.icon is built on first
                    // use and reused while it is non-null.
                    IconVector icon = WarningIconCache.icon;
                    if (icon == null) {
                        IconVectorBuilder builder = new IconVectorBuilder("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        long black = ColorValues.BLACK;
                        SolidFill fill = new SolidFill(black);
                        // Unlike the update icon, this path starts from a new VectorPathBuilder
                        // with an explicit moveToAbs to (4.47, 21).
                        VectorPathBuilder path = new VectorPathBuilder(1, (byte) 0);
                        path.moveToAbs(4.47F, 21.0F);
                        path.hLineRel(15.06F);
                        path.curveRel(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
                        path.lineToAbs(13.73F, 4.99F);
                        path.curveRel(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
                        path.lineToAbs(2.74F, 18.0F);
                        path.curveRel(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
                        path.closePath();
                        // A second figure starts at (12, 14); both figures are added to the
                        // builder as one path.
                        path.moveToAbs(12.0F, 14.0F);
                        path.curveRel(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.vLineRel(-2.0F);
                        path.curveRel(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.smoothCurveRel(1.0F, 0.45F, 1.0F, 1.0F);
                        path.vLineRel(2.0F);
                        path.curveRel(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        ComposeHelpers.addPathSegment(path, 13.0F, 18.0F, -2.0F, -2.0F);
                        path.hLineRel(2.0F);
                        path.vLineRel(2.0F);
                        path.closePath();
                        IconVectorBuilder.addPath(builder, path.pathNodes, 0, fill);
                        icon = builder.build();
                        WarningIconCache.icon = icon;
                    }
                    long iconColor = banner.color;
                    // The icon is an 18-unit square tinted with banner.color.
                    IconViews.icon(icon, null, BackupStatusLine.squareSize(baseModifier, 18.0F), iconColor, composerArg, 432, 0);
                    String message = banner.message;
                    lxa messageStyle = ((ThemeValues) nodeComposer.k(LocalAppTheme.KEY)).typography.bodyMedium;
                    long textColor = banner.color;
                    FontWeights normal = FontWeights.NORMAL;
                    // The message gets a PushLayout(1.0F, true) modifier, normal weight and the
                    // theme's bodyMedium style.
                    TextComposables.text(message, new PushLayout(1.0F, true), textColor, 0L, normal, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composerArg, 1572864,
                            0, 131000);
                    ButtonDefaultsObject buttonDefaults = ButtonColorDefaults.INSTANCE;
                    // Button colours are built from banner.color, and the label is a remembered
                    // BannerLabel code 9 over the banner.
                    ButtonViews.textButton(onAction, null, false, null, ButtonColorDefaults.textButtonColors(banner.color, 0L, composerArg, 13), null, ComposableLambdas.remember(13288816, new BannerLabel(banner, 9), composerArg), composerArg,
                            805306368, 494);
                    // Closes the banner row opened by j0 above.
                    nodeComposer.r(true);
                    return unit;
                }
            case 7:
                {
                    // Case 7 keeps one SlotRegistry per position. It is created only when the
                    // stored value is EMPTY, with no input check, so a different register function
                    // still receives the same registry.
                    OneArgFunction register = (OneArgFunction) firstValue;
                    RegistryTarget target = (RegistryTarget) secondValue;
                    m02 scope = (m02) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        Object remembered = composer.R();
                        if (remembered == empty) {
                            remembered = new SlotRegistry();
                            composer.p0(remembered);
                        }
                        SlotRegistry registry = (SlotRegistry) remembered;
                        // Clearing first makes each register call rebuild the entries from
                        // scratch; without it, entries registered on earlier passes would stay
                        // next to the new ones.
                        registry.items.clear();
                        register.invoke(registry);
                        // The registry renders into the captured target only after registration
                        // has finished.
                        registry.render(target, composer, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 draws an event-date row: a leading calendar icon, a weighted column
                    // with a label and the date, and a trailing icon. The SimpleDateFormat capture
                    // is used through its DateFormat type.
                    DateFormat format = (SimpleDateFormat) firstValue;
                    EventSummary summary = (EventSummary) secondValue;
                    m02 scope = (m02) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        Modifier3 rowModifier = PaddingModifiers.paddingAll(BackupStatusLine.fillWidth(baseModifier, 1.0F), 16.0F);
                        VerticalAlignment alignment = ComposeDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionRef locals = composer.m();
                        Modifier3 materialized = LayoutHelper.materialize(composer, rowModifier);
                        CompositionLocals.companion.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.s0();
                        }
                        NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        IconVector icon = EventDateIcon.vector();
                        ProvidedLocal themeKey = LocalAppTheme.KEY;
                        IconViews.icon(icon, null, null, ((ThemeValues) composer.k(themeKey)).colors.primary, composer, 48, 4);
                        PushLayout weighted = RowHelpers.spacerThenWeight(baseModifier, 12.0F, composer, 1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, ComposeDefaults.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        CompositionRef columnLocals = composer.m();
                        Modifier3 columnMaterialized = LayoutHelper.materialize(composer, weighted);
                        composer.j0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.s0();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        ComposeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, columnMaterialized);
                        String label = LogUtil.resolveString(composer, R.string.event_date);
                        lxa labelStyle = ((ThemeValues) composer.k(themeKey)).typography.labelMedium;
                        TextComposables.text(label, null, ((ThemeValues) composer.k(themeKey)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                0, 0, 131066);
                        // summary.date goes into java.util.Date's long constructor, which treats
                        // it as milliseconds since the epoch. The format's pattern and time zone
                        // decide the resulting text.
                        long date = summary.date;
                        String formattedDate = format.format(new Date(date));
                        formattedDate.getClass();
                        TextComposables.text(formattedDate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.k(themeKey)).typography.bodyLarge,
                                composer, 0, 0, 131070);
                        // Closes the text column before the trailing icon, so the icon is a
                        // sibling inside the row; the next r(true) closes the row.
                        composer.r(true);
                        IconViews.icon(TrailingIcon.vector(), null, null, ((ThemeValues) composer.k(themeKey)).colors.onSurfaceVariant, composer, 48, 4);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 draws a dialog surface padded by 32 and given a 280–360 width range,
                    // rounded by 24 in the theme surface colour, holding DialogContent over the
                    // state and the text.
                    ReadableState dialogState = (ReadableState) firstValue;
                    String text = (String) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    RoundedShape shape = ShapeFactory.rounded(24.0F);
                    ProvidedLocal themeKey = LocalAppTheme.KEY;
                    long surfaceColor = ((ThemeValues) ((es4) composerArg).k(themeKey)).colors.surface;
                    SurfaceViews.surface(BackupStatusLine.widthRange(PaddingModifiers.paddingAll(baseModifier, 32.0F), 280.0F, 360.0F), shape, surfaceColor, 0L, 6.0F, 6.0F, null,
                            ComposableLambdas.remember(1845472700, new DialogContent(dialogState, text), composerArg), composerArg, 12804102, 72);
                    return unit;
                }
            case 10:
                {
                    // Case 10 runs the spec's content with the captured scope value and flags 0;
                    // the flags from thirdArg are used only for the render test.
                    ItemSpec spec = (ItemSpec) firstValue;
                    ItemScopeValue scopeValue = (ItemScopeValue) secondValue;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        spec.content.invoke(scopeValue, composer, Integer.valueOf(0));
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    // Case 11 draws a pill-shaped camera-source chip, black at 0.55 alpha with
                    // white content, only when the state holds a non-null source.
                    Context context = (Context) firstValue;
                    ReadableState sourceState = (WritableState) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    CameraSource source = (CameraSource) sourceState.getValue();
                    if (source != null) {
                        String label = source.label;
                        // Without a label, the text falls back to a resource: the DSLR string when
                        // isDslr is true and the USB string otherwise. Each path has its own f0
                        // key and r(false).
                        if (label == null) {
                            es4 composer = (es4) composerArg;
                            composer.f0(-693268455);
                            label = LogUtil.resolveString(composer,
                                    source.isDslr ? R.string.camera_studio_source_dslr : R.string.camera_studio_source_usb);
                            composer.r(false);
                        } else {
                            es4 composer = (es4) composerArg;
                            composer.f0(-693268827);
                            composer.r(false);
                        }
                        // enabled is the inverse of source.selected and goes both to clickable and
                        // to CameraSourceContent.
                        boolean enabled = !source.selected;
                        RoundedShape shape = ShapeFactory.percent(50);
                        long background = ColorValues.withAlpha(0.55F, ColorValues.BLACK);
                        long contentColor = ColorValues.WHITE;
                        es4 composer = (es4) composerArg;
                        // CameraSourceAction code 9 is rebuilt when the context or source check
                        // reports true or the stored value is EMPTY.
                        boolean inputsChanged = composer.i(context) | composer.i(source);
                        Object onClick = composer.R();
                        if (inputsChanged || onClick == empty) {
                            onClick = new CameraSourceAction(context, 9, source);
                            composer.p0(onClick);
                        }
                        SurfaceViews.surface(Clickables.clickable(baseModifier, enabled, null, (ZeroArgFunction) onClick, 14), shape, background, contentColor, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(254760895, new CameraSourceContent(source, label, enabled), composer), composer, 12586368, 112);
                    }
                    return unit;
                }
            case 12:
                {
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    // Case 12 draws the events header with a title, a total count and an add
                    // button. A box narrower than 500 stacks them in a column; otherwise a
                    // space-between row is used.
                    ZeroArgFunction onAdd = (ZeroArgFunction) firstValue;
                    ArrayList events = (ArrayList) secondValue;
                    BoxScope2 scope = (BoxScope2) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    HorizontalAlignment start = ComposeDefaults.START;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    es4 composer = (es4) composerArg;
                    if (composer.W(changed & 1, shouldRender)) {
                        // A negative result from DpMath.compare(maxWidth, 500) picks the column;
                        // zero or positive picks the row.
                        int widthComparison = DpMath.compare(scope.maxWidth(), 500.0F);
                        VerticalArrangement top = Arrangements.TOP;
                        // Narrow layouts stack the header above a full-width button.
                        if (widthComparison < 0) {
                            composer.f0(619697560);
                            // Narrow form: a full-width column spaced 12, an inner title column,
                            // then a full-width, 52-high, 24-rounded button labelled by
                            // EventsHeaderLambdas.narrowButton.
                            Modifier3 columnModifier = BackupStatusLine.fillWidth(baseModifier, 1.0F);
                            ColorParams spacingAlignment = new ColorParams(26);
                            ColumnMeasurePolicy policy = ColumnPolicies.create(new ButtonDefaultsParams(12.0F, true, spacingAlignment), start, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            CompositionRef locals = composer.m();
                            Modifier3 materialized = LayoutHelper.materialize(composer, columnModifier);
                            CompositionLocals.companion.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, policy);
                            NodeUpdater.set(composer, setLocals, locals);
                            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, materialized);
                            ColumnMeasurePolicy titlePolicy = ColumnPolicies.create(top, start, composer, 0);
                            int titleKeyHash = Long.hashCode(composer.T);
                            CompositionRef titleLocals = composer.m();
                            Modifier3 titleMaterialized = LayoutHelper.materialize(composer, baseModifier);
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, titlePolicy);
                            NodeUpdater.set(composer, setLocals, titleLocals);
                            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, titleMaterialized);
                            String title = LogUtil.resolveString(composer, R.string.events_your_events);
                            ProvidedLocal themeKey = LocalAppTheme.KEY;
                            lxa titleStyle = ((ThemeValues) composer.k(themeKey)).typography.headlineLarge;
                            TextComposables.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                                    24960, 110526);
                            // The count shown is events.size(); with 4 events the single format
                            // argument is 4, and an empty list passes 0.
                            String total = LogUtil.formatString(R.string.frames_total, new Object[]{events.size()}, composer);
                            lxa totalStyle = ((ThemeValues) composer.k(themeKey)).typography.bodyMedium;
                            TextComposables.text(total, null, ((ThemeValues) composer.k(themeKey)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, totalStyle,
                                    composer, 0, 24960, 110586);
                            // The first close ends the title column, so the button follows it in
                            // the outer column. The outer column then closes, and r(false) ends
                            // the f0 group.
                            composer.r(true);
                            ButtonViews.filledButton(onAdd, BackupStatusLine.height(BackupStatusLine.fillWidth(baseModifier, 1.0F), 52.0F), false, ShapeFactory.rounded(24.0F), null, null, null, null, null,
                                    EventsHeaderLambdas.narrowButton, composer, 805306416, 500);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(621474821);
                            Modifier3 rowModifier = BackupStatusLine.fillWidth(baseModifier, 1.0F);
                            // Wide form: a full-width row with SPACE_BETWEEN and centred items.
                            // The title column takes the weighted modifier, and the 48-high button
                            // uses EventsHeaderLambdas.wideButton.
                            RowMeasurePolicy policy = RowPolicies.create(Arrangements.SPACE_BETWEEN, ComposeDefaults.CENTER_VERTICALLY, composer, 54);
                            int keyHash = Long.hashCode(composer.T);
                            CompositionRef locals = composer.m();
                            Modifier3 materialized = LayoutHelper.materialize(composer, rowModifier);
                            CompositionLocals.companion.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, policy);
                            NodeUpdater.set(composer, setLocals, locals);
                            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                            PushLayout weighted = DebugLog.setModifierThenWeight(composer, materialized, setModifier, 1.0F, false);
                            ColumnMeasurePolicy titlePolicy = ColumnPolicies.create(top, start, composer, 0);
                            int titleKeyHash = Long.hashCode(composer.T);
                            CompositionRef titleLocals = composer.m();
                            Modifier3 titleMaterialized = LayoutHelper.materialize(composer, weighted);
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, titlePolicy);
                            NodeUpdater.set(composer, setLocals, titleLocals);
                            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(composer, setModifier, titleMaterialized);
                            String title = LogUtil.resolveString(composer, R.string.events_your_events);
                            ProvidedLocal themeKey = LocalAppTheme.KEY;
                            lxa titleStyle = ((ThemeValues) composer.k(themeKey)).typography.headlineLarge;
                            TextComposables.text(title, null, 0L, 0L, FontWeights.BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864,
                                    24960, 110526);
                            String total = LogUtil.formatString(R.string.frames_total, new Object[]{events.size()}, composer);
                            lxa totalStyle = ((ThemeValues) composer.k(themeKey)).typography.bodyMedium;
                            TextComposables.text(total, null, ((ThemeValues) composer.k(themeKey)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, totalStyle,
                                    composer, 0, 24960, 110586);
                            composer.r(true);
                            ButtonViews.filledButton(onAdd, BackupStatusLine.height(baseModifier, 48.0F), false, ShapeFactory.rounded(24.0F), null, null, null, null, null, EventsHeaderLambdas.wideButton, composer,
                                    805306416, 500);
                            composer.r(true);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
                    NodeSetter setPolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
                    // Case 13 lays the header title and actions blocks side by side when the box
                    // is wide enough and a title exists; otherwise they are stacked and centred.
                    String headerTitle = (String) firstValue;
                    HeaderState headerState = (HeaderState) secondValue;
                    BoxScope2 scope = (BoxScope2) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    // The child blocks always receive flags 6, whatever flags this case was called
                    // with.
                    Integer childChanged = 6;
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composerArg).g(scope) ? 4 : 2;
                    }
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    es4 composer = (es4) composerArg;
                    if (composer.W(forceFlag, shouldRender)) {
                        boolean wide;
                        // The wide layout needs a compare result of zero or more against 520 and a
                        // non-null title. A null title always gives the column, however wide the
                        // box.
                        if (DpMath.compare(scope.maxWidth(), 520.0F) >= 0 && headerTitle != null) {
                            wide = true;
                        } else {
                            wide = false;
                        }
                        // Both blocks are remembered before the branch, so either layout gets the
                        // same title and actions objects; the actions block also receives the wide
                        // flag and the header state.
                        ComposableBlock titleBlock = ComposableLambdas.remember(1027808088, new HeaderTitleContent(headerTitle, 26), composer);
                        ComposableBlock actionsBlock = ComposableLambdas.remember(856736009, new HeaderActionsContent(wide, headerState, 6), composer);
                        if (wide) {
                            composer.f0(-180750753);
                            ColorParams spacingAlignment = new ColorParams(26);
                            // Row form: spacing 20, vertically centred, title before actions.
                            RowMeasurePolicy policy = RowPolicies.create(new ButtonDefaultsParams(20.0F, true, spacingAlignment), ComposeDefaults.CENTER_VERTICALLY, composer, 54);
                            int keyHash = Long.hashCode(composer.T);
                            CompositionRef locals = composer.m();
                            Modifier3 materialized = LayoutHelper.materialize(composer, baseModifier);
                            CompositionLocals.companion.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, policy);
                            NodeUpdater.set(composer, setLocals, locals);
                            NodeUpdater.set(composer, setKeyHash, keyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(composer, setModifier, materialized);
                            titleBlock.invoke(composer, childChanged);
                            actionsBlock.invoke(composer, childChanged);
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(-180556910);
                            HorizontalAlignment alignment = ComposeDefaults.CENTER_HORIZONTALLY;
                            ColorParams spacingAlignment = new ColorParams(26);
                            // Column form: spacing 16, horizontally centred, title above actions.
                            ColumnMeasurePolicy policy = ColumnPolicies.create(new ButtonDefaultsParams(16.0F, true, spacingAlignment), alignment, composer, 54);
                            int keyHash = Long.hashCode(composer.T);
                            CompositionRef locals = composer.m();
                            Modifier3 materialized = LayoutHelper.materialize(composer, baseModifier);
                            CompositionLocals.companion.getClass();
                            composer.j0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.s0();
                            }
                            NodeUpdater.set(composer, setPolicy, policy);
                            NodeUpdater.set(composer, setLocals, locals);
                            NodeUpdater.set(composer, setKeyHash, keyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(composer, setModifier, materialized);
                            titleBlock.invoke(composer, childChanged);
                            actionsBlock.invoke(composer, childChanged);
                            composer.r(true);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 14:
                return renderUpdateRequired(firstArg, secondArg, thirdArg);
            case 15:
                return renderGracePeriod(firstArg, secondArg, thirdArg);
            case 16:
                {
                    // Case 16 shows the option list for the captured group with onChange, on a
                    // base modifier given an 8-unit value through paddingDefault.
                    OptionGroup group = (OptionGroup) firstValue;
                    OneArgFunction onChange = (OneArgFunction) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    OptionViews.optionList(group, onChange, PaddingModifiers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), composerArg, 384);
                    return unit;
                }
            case 17:
                return renderSessionRetry(firstArg, secondArg, thirdArg);
            case 18:
                {
                    ZeroArgFunction onConfirm = (ZeroArgFunction) firstValue;
                    WritableState menuState = (WritableState) secondValue;
                    m02 scope = (m02) firstArg;
                    m52 composerArg = (m52) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    // Case 18 uses the same bit test as the other cases, written with
                    // defaultRender as its false outcome.
                    boolean shouldRender = (changed & 0x11) != 16 ? true : defaultRender;
                    int forceFlag = changed & 1;
                    es4 composer = (es4) composerArg;
                    if (composer.W(forceFlag, shouldRender)) {
                        // ConfirmAction code 14 is checked only through composer.g(onConfirm);
                        // menuState is captured into it without a check of its own.
                        boolean callbackChanged = composer.g(onConfirm);
                        Object onClick = composer.R();
                        if (callbackChanged || onClick == empty) {
                            onClick = new ConfirmAction(onConfirm, menuState, 14);
                            composer.p0(onClick);
                        }
                        ZeroArgFunction clickAction = (ZeroArgFunction) onClick;
                        // The item's text and icon slots come from MenuLambdas.
                        MenuItems.menuItem(MenuLambdas.itemText, clickAction, null, MenuLambdas.itemIcon, null, false, null, null, composer, 3078, 500);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 19:
                return renderAdminPinDialog(firstArg, secondArg, thirdArg);
            case 20:
                {
                    // Case 20 is not UI. The waiter's owner is written to the lock's OWNER field
                    // through the AtomicReferenceFieldUpdater, whose set has volatile-write
                    // semantics, and only then is release called with that same owner.
                    LockState lock = (LockState) firstValue;
                    LockWaiter waiter = (LockWaiter) secondValue;
                    Throwable cause = (Throwable) firstArg;
                    iab result = (iab) secondArg;
                    TaskContext taskContext = (TaskContext) thirdArg;
                    AtomicReferenceFieldUpdater ownerUpdater = LockState.OWNER;
                    Object owner = waiter.owner;
                    ownerUpdater.set(lock, owner);
                    lock.release(owner);
                    return unit;
                }
            case 21:
                return renderDashboardStats(firstArg, secondArg, thirdArg);
            case 22:
                return calculateFlingTarget(firstArg, secondArg, thirdArg);
            case 23:
                return layoutCardSlots(firstArg, secondArg, thirdArg);
            case 24:
                {
                    // Case 24 shows the print progress dialog while the state holds a non-null
                    // PrintProgress.
                    ReadableState progressState = (WritableState) firstValue;
                    PrintViewModel viewModel = (PrintViewModel) secondValue;
                    VisibilityScope scope = (VisibilityScope) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    scope.getClass();
                    PrintProgress progress = (PrintProgress) progressState.getValue();
                    es4 composer = (es4) composerArg;
                    // Null and non-null progress use keys 879925332 and 879925333; both paths meet
                    // at the single r(false) below.
                    if (progress == null) {
                        composer.f0(879925332);
                    } else {
                        composer.f0(879925333);
                        boolean modelChanged = composer.i(viewModel);
                        Object onDismiss = composer.R();
                        if (modelChanged || onDismiss == empty) {
                            // PrintDismissAction code 0 over the view model is rebuilt when
                            // composer.i(viewModel) reports true or the stored value is EMPTY.
                            onDismiss = new PrintDismissAction(viewModel, 0);
                            composer.p0(onDismiss);
                        }
                        PrinterSettingsViews.progressDialog(progress, (ZeroArgFunction) onDismiss, composer, 0);
                    }
                    composer.r(false);
                    return unit;
                }
            case 25:
                return renderThermalCommandSets(firstArg, secondArg, thirdArg);
            case 26:
                return renderThermalDitheringModes(firstArg, secondArg, thirdArg);
            case 27:
                return renderRefreshAction(firstArg, secondArg, thirdArg);
            case 28:
                return renderDefaultFilters(firstArg, secondArg, thirdArg);
            default:
                {
                    // The default case builds an animated modifier inside an f0/r(false) pair.
                    // Unlike the UI cases, it returns the modifier from modifierFactory rather
                    // than iab.a.
                    ZeroArgFunction positionProvider = (ZeroArgFunction) firstValue;
                    OneArgFunction modifierFactory = (OneArgFunction) secondValue;
                    Modifier3 inputModifier = (Modifier3) firstArg;
                    m52 composerArg = (m52) secondArg;
                    ((Integer) thirdArg).getClass();
                    es4 composer = (es4) composerArg;
                    composer.f0(759876635);
                    // The derived state over positionProvider is created once, when the stored
                    // value is EMPTY, and reused afterwards.
                    Object rememberedState = composer.R();
                    if (rememberedState == empty) {
                        rememberedState = States.derived(positionProvider);
                        composer.p0(rememberedState);
                    }
                    ReadableState targetState = (ReadableState) rememberedState;
                    Object rememberedAnimatable = composer.R();
                    // The animatable starts from the target's current value, with the default
                    // spring and a visibility threshold built from DefaultSprings.THRESHOLD. It is
                    // also created only once.
                    if (rememberedAnimatable == empty) {
                        PositionValue initial = (PositionValue) targetState.getValue();
                        long packed = initial.packed;
                        AnimSpec spring = DefaultSprings.SPRING;
                        long threshold = DefaultSprings.THRESHOLD;
                        PositionValue visibilityThreshold = new PositionValue(threshold);
                        rememberedAnimatable = new AnimatableValue(initial, spring, visibilityThreshold, 8);
                        composer.p0(rememberedAnimatable);
                    }
                    AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
                    boolean animatableChanged = composer.i(animatable);
                    Object effect = composer.R();
                    // AnimateToTarget code 28 links the target state to the animatable. It is
                    // rebuilt when composer.i(animatable) reports true or the stored value is
                    // EMPTY, and it is launched with iab.a as its key.
                    if (animatableChanged || effect == empty) {
                        effect = new AnimateToTarget(targetState, animatable, null, 28);
                        composer.p0(effect);
                    }
                    Effects.launched(composer, (TwoArgFunction) effect, unit);
                    AnimState animState = animatable.state;
                    boolean stateChanged = composer.g(animState);
                    Object valueGetter = composer.R();
                    // modifierFactory receives this getter over animatable.state, so the modifier
                    // reads the animated value through it rather than a fixed position.
                    if (stateChanged || valueGetter == empty) {
                        valueGetter = new AnimatedValueGetter(animState, 5);
                        composer.p0(valueGetter);
                    }
                    // The result of modifierFactory must be a Modifier3; otherwise the cast
                    // throws.
                    Modifier3 resultModifier = (Modifier3) modifierFactory.invoke((ZeroArgFunction) valueGetter);
                    // Closes the group opened by f0 before the modifier is returned.
                    composer.r(false);
                    return resultModifier;
                }
        }
    }
}
