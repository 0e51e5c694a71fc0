/*
 * Instances are built with a case number, four untyped slots and a boolean, and every field is
 * final, so an instance keeps one behaviour for its whole life. When invoke runs, it branches on
 * the case number and casts the slots back. It then either forwards them to a single composable or
 * emits layout nodes itself through the composer. The hand-built branches repeat one sequence: get
 * a measure policy, fold the key hash, capture the locals, materialize the modifier, start or
 * reuse a node, apply the setters, emit the children and close the node. Case 22 differs entirely:
 * it treats its two arguments as pointer input and changes a text selection.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function3;

/**
 * One two-argument lambda type serves many unrelated composables, and caseIndex picks which body
 * invoke runs. The four Object slots and flag mean something different in each case, so a
 * constructor and its matching case in invoke must agree on which slot holds which type. A
 * mismatch only shows up as a ClassCastException when the lambda is invoked.
 */
public final class MultiContentLambda implements Function2 {
    /**
     * Every constructor sets this and it cannot change afterwards. The explicit values run from 0
     * to 22, and any other number, including a negative one, falls to the default upload-queue row
     * in invoke. Most constructors take it as their last parameter, while three fix it themselves
     * at 0, 1 or 4.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on the case: an Integer progress value in case 0, an
     * ExposureSettings in case 1, a String in case 2 and a SheetState in case 4. A null is handled
     * deliberately in case 0, where it selects the indeterminate ring, and in case 12, where it
     * drops the active icon layer.
     */
    public final Object firstArg;
    /**
     * In case 4 a null here is expected and removes the sheet's drag handle. Elsewhere this slot
     * usually holds a callback or state object that the chosen case casts back to its own type.
     */
    public final Object secondArg;
    /**
     * Case 12 also accepts null here, which leaves out the focused icon layer. In case 22 this
     * slot must hold the SelectionMarker that is passed to applyState on every drag step.
     */
    public final Object thirdArg;
    /**
     * Case 17 passes this slot on without a cast, so subscriptionCard decides its type. Case 22
     * needs the ScrollAnchor whose offset is the drag origin, and the default case needs the
     * second button's callback here.
     */
    public final Object fourthArg;
    /**
     * Every case reads this, with a different meaning in each: the language choice in cases 1 and
     * 2, whether the ring shows in case 0, which selection end moves in case 22, and whether the
     * upload buttons are disabled in the default case.
     */
    public final boolean flag;

    /**
     * This is the general form, in which every slot is stored exactly as passed. Each field is
     * final and assigned once, so the order of the assignments below makes no difference.
     */
    public MultiContentLambda(int caseIndex, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, boolean flag) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Typing fourthArg as Function3 only narrows what callers may pass. The field is still an
     * Object, so the matching case must cast it back to Function3 before invoking it.
     */
    public MultiContentLambda(Object firstArg, Object secondArg, Object thirdArg, boolean flag, Function3 fourthArg, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
        this.fourthArg = fourthArg;
    }

    /**
     * The enum is stored in thirdArg, so whichever case uses this constructor must cast thirdArg
     * back to that enum type.
     */
    public MultiContentLambda(Object firstArg, Object secondArg, Enum enumVal, Object fourthArg, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = enumVal;
        this.fourthArg = fourthArg;
        this.flag = flag;
    }

    /**
     * Here a Function3 goes to thirdArg and a Modifier to fourthArg, the reverse of where the
     * constructor above puts its Function3. A case built through one of these cannot switch to the
     * other without also changing which slot it casts.
     */
    public MultiContentLambda(Object firstArg, Object secondArg, boolean flag, Function3 thirdArg, Modifier fourthArg, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * flag is the second parameter but still goes into the flag field. The three remaining Objects
     * fill secondArg, thirdArg and fourthArg in the order given.
     */
    public MultiContentLambda(Object firstArg, boolean flag, Object secondArg, Object thirdArg, Object fourthArg, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * The three Function0 parameters fill the first three slots in order and the last Object goes
     * to fourthArg. This is the layout that cases 7 and 10 read back, with their first three slots
     * cast to callbacks.
     */
    public MultiContentLambda(boolean flag, Function0 firstArg, Function0 secondArg, Function0 thirdArg, Object fourthArg, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * This fixes caseIndex at 1, so these arguments are read back by case 1 of invoke in slot
     * order.
     */
    public MultiContentLambda(boolean flag, ExposureSettings exposureSettings, Function1 function1, IdeaSet ideaSet, String str) {
        this.caseIndex = 1;
        this.flag = flag;
        this.firstArg = exposureSettings;
        this.secondArg = function1;
        this.thirdArg = ideaSet;
        this.fourthArg = str;
    }

    /**
     * The parameter order differs from the field order: the AbstractIdentity goes into fourthArg
     * and the second StateHolder5 into thirdArg. This matches what case 0 reads back, so the two
     * assignments must not be swapped to follow the parameter order.
     */
    public MultiContentLambda(boolean flag, Integer firstArg, StateHolder5 secondArg, AbstractIdentity fourthArg, StateHolder5 thirdArg) {
        this.caseIndex = 0;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * This fixes caseIndex at 4. The nullable content lambda goes in secondArg, and case 4 draws
     * the drag handle only when it is non-null.
     */
    public MultiContentLambda(SheetState sheetState, Function2 content, CoroutineScope coroutineScope, boolean flag, ComposableLambdaImpl columnContent) {
        this.caseIndex = 4;
        this.firstArg = sheetState;
        this.secondArg = content;
        this.thirdArg = coroutineScope;
        this.flag = flag;
        this.fourthArg = columnContent;
    }

    /**
     * This is the drag step for a selection handle, reached through case 22. firstArg accumulates
     * the drag delta and fourthArg holds the drag origin. flag chooses which end of the selection
     * follows the pointer: true moves the left end, false moves the right end.
     */
    private final Object adjustSelection(Object pointerChange, Object delta) {
        // offsetHolder is changed in place on every call. The drag accumulated by this lambda
        // instance therefore carries over from one pointer event to the next.
        ScrollAnchor offsetHolder = (ScrollAnchor) this.firstArg;
        TextFieldState textField = (TextFieldState) this.secondArg;
        SelectionMarker selectionMarker = (SelectionMarker) this.thirdArg;
        ScrollAnchor originHolder = (ScrollAnchor) this.fourthArg;

        // The second invoke argument must be a PackedOffset. Anything else fails this cast before
        // the accumulated offset is touched.
        PackedOffset deltaOffset = (PackedOffset) delta;
        // The delta is added before the layout check below. Movement received while no layout
        // exists is therefore kept and applied on the next step that has a layout.
        offsetHolder.offset = PackedOffset.plus(offsetHolder.offset, deltaOffset.packedValue);
        // The layout source and the selection store both come from the same text field, so the
        // mapping below and the selection it updates refer to one field.
        TextCursorState textCursor = textField.cursorState;
        FrameRepository frameRepo = textField.frameRepository;

        LayoutSnapshot layout = textCursor.getLayout();
        // Without a layout there is nothing to map offsets against, so this step only accumulates
        // the delta and changes no selection.
        if (layout == null) {
            return Unit.INSTANCE;
        }

        // This layout's offset mapping is used below to map the field's text offset for whichever
        // end is being dragged.
        OffsetMapper offsetMapper = layout.offsetMapping;
        // applyState gets the origin combined with the whole accumulated drag, not just this
        // step's delta, so the handle follows the total distance moved since the drag began.
        textField.applyState(selectionMarker, PackedOffset.plus(originHolder.offset, offsetHolder.offset));

        int rightOffset;
        int leftOffset;
        // The packed selection holds the left end in the high 32 bits and the right end in the low
        // 32 bits. For example, packed 0x0000000500000009 gives left 5 and right 9. The end that
        // is not being dragged is read back from the current frame unchanged.
        if (this.flag) {
            leftOffset = offsetMapper.mapOffset(textField.textOffset());
        } else {
            long pastMarker = frameRepo.currentFrame().packed;
            int emptyRange = CameraStatus2.ZERO_RANGE;
            leftOffset = (int) (pastMarker >> 32);
        }

        // This is the mirror of the branch above. When the left end is dragged, the right end
        // keeps its current value from the low 32 bits. Otherwise the right end comes from the
        // mapped text offset.
        if (this.flag) {
            long pastMarker = frameRepo.currentFrame().packed;
            int emptyRange = CameraStatus2.ZERO_RANGE;
            rightOffset = (int) (pastMarker & 0xFFFFFFFFL);
        } else {
            rightOffset = offsetMapper.mapOffset(textField.textOffset());
        }

        // The old selection is read before updateSelection runs, so the empty-range check below
        // compares the state before this step with the state after it.
        long oldPacked = frameRepo.currentFrame().packed;
        // Both ends are passed even though only one of them moved, so the update sees the full new
        // range. flag is passed on too, the same value that chose above which end was mapped.
        long newPacked = textField.updateSelection(frameRepo.currentFrame(), leftOffset, rightOffset, this.flag, SelectionModes.standard, false, false, new SpecFactory(9));

        boolean wasEmpty = CameraStatus2.isEmptyRange(oldPacked);
        boolean isEmptyNew = CameraStatus2.isEmptyRange(newPacked);
        // A step that would collapse a non-empty selection into an empty range is dropped without
        // committing. Dragging one handle onto the other therefore cannot turn a selection into a
        // bare cursor. A selection that was already empty may still be committed as empty.
        if (!wasEmpty && isEmptyNew) {
            return Unit.INSTANCE;
        }

        // Only this commit makes the new range visible. All earlier returns leave the frame
        // repository as it was.
        frameRepo.commit(newPacked);
        return Unit.INSTANCE;
    }

    /**
     * This renders the passport-photo studio card for case 18. flag drives both the "show on home"
     * switch and its on or off label. A missing token status, or one with zero or fewer uses left,
     * falls back to the token tip text.
     */
    private final Object renderPasPhotoContent(Object composer, Object changed) {
        // The slots are read by position: onClick for the preview button, tokenStatus for the
        // balance line, onToggle for the home switch and paymentGate for the status row at the
        // bottom.
        Function0 onClick = (Function0) this.firstArg;
        AiFrameTokenStatus tokenStatus = (AiFrameTokenStatus) this.secondArg;
        Function1 onToggle = (Function1) this.thirdArg;
        PaymentGateState paymentGate = (PaymentGateState) this.fourthArg;

        Composer composerRef = (Composer) composer;
        // The changed value is unboxed directly, so a null second argument throws a
        // NullPointerException before anything is emitted.
        int intValue = (Integer) changed;
        // The low two bits of the changed mask equal to 2 mean no argument changed. In that case
        // the body runs only if the composer still requires it, and otherwise the whole group is
        // skipped.
        boolean shouldRender = (intValue & 3) != 2;
        int changedBit = intValue & 1;

        Composer composer0 = (Composer) composerRef;
        if (composer0.shouldExecute(shouldRender, changedBit)) {
            // The outer row here and the padded row further down use the same start arrangement
            // and vertical centring, so both lay out their children alike.
            Modifier verticalBias = ComposeDefaults.startAlignment;
            Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICAL;

            MeasurePolicy rowPolicy0 = RowLayouts.rememberRowPolicy(verticalAlignment, verticalBias, composer0, 0);
            // The 64-bit context key is folded into an int for the node's key hash. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash0 = Long.hashCode(composer0.getCompositeKeyHashCode());

            // The locals are captured at this point, before the node is started, and the SetLocals
            // setter below stores them on the node.
            CompositionLocalMap locals0 = composer0.getCurrentCompositionLocalMap();

            ModifierCompanion companion = ModifierCompanion.companion;
            // As with every node in this file, the modifier is materialized before
            // startReusableNode is called.
            Modifier modifier0 = LayoutHelper.materialize(composer0, companion);

            // This dereference makes a null localsGuard fail here, before any node is started and
            // left half set up.
            CompositionLocals.localsGuard.getClass();
            composer0.startReusableNode();

            boolean inserting0 = composer0.getInserting();
            // The node constructor is read once and reused for each nested node opened below.
            ServiceLocatorSupplier nodeConstructor = LayoutNodes.nodeConstructor;
            if (inserting0) {
                // When inserting, a new layout node is created. Otherwise the node already at this
                // position is reused, and the setters below update only what changed.
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }

            // The setters are taken from ComposeNodeSetters once here and reused for every later
            // node in this method, so each node gets the same four kinds of setting.
            Function2 setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            ComposeNodeSetters2.set(composer0, setMeasurePolicy, rowPolicy0);

            Function2 setLocals = ComposeNodeSetters.SetLocals;
            ComposeNodeSetters2.set(composer0, setLocals, locals0);

            Function2 setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            Integer hashBoxed = keyHash0;
            ComposeNodeSetters2.set(composer0, setCompositeKeyHash, hashBoxed);
            // The measure policy, locals and key hash are applied before the modifier. Every other
            // node in this file keeps the same order.
            ComposeNodeSetters2.finishNodeSetup(composer0);

            Function2 setModifier = ComposeNodeSetters.SetModifier;
            ComposeNodeSetters2.set(composer0, setModifier, modifier0);

            // The preview button is emitted into the outer row before the padded inner row opens.
            ButtonComponents.AppButton(R.drawable.studio_pasphoto_preview, LogUtil.getStringRes(composer0, R.string.studio_settings_title), onClick, null, composer0, 0, 8);

            Modifier modifier1 = PaddingKt.padding(companion, 20.0f, 8.0f, 20.0f, 20.0f);

            MeasurePolicy rowPolicy1 = RowLayouts.rememberRowPolicy(verticalAlignment, verticalBias, composer0, 0);
            // A fresh key hash is read for each node because the composite key hash changes as the
            // composer moves deeper into the group tree.
            int keyHash1 = Long.hashCode(composer0.getCompositeKeyHashCode());

            CompositionLocalMap locals1 = composer0.getCurrentCompositionLocalMap();

            Modifier modifier2 = LayoutHelper.materialize(composer0, modifier1);

            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }

            ComposeNodeSetters2.set(composer0, setMeasurePolicy, rowPolicy1);
            ComposeNodeSetters2.set(composer0, setLocals, locals1);
            // From this node on, updateCompositeKey replaces the separate key-hash set and
            // finishNodeSetup pair used for the outer node. The modifier is still applied after
            // it.
            StringBuilderHelper.updateCompositeKey(keyHash1, composer0, setCompositeKeyHash, composer0);
            ComposeNodeSetters2.set(composer0, setModifier, modifier2);

            CrossAxisAlignment horizontalBias = ComposeDefaults.centerVerticalAlignment;
            // This column policy centres its children horizontally and becomes the measure policy
            // of the next node opened.
            DialogState ticketState = ContentColorKt.rememberDialogState(Alignments.CENTER_HORIZONTAL, horizontalBias, composer0, 48);

            int keyHash2 = Long.hashCode(composer0.getCompositeKeyHashCode());

            CompositionLocalMap locals2 = composer0.getCurrentCompositionLocalMap();

            Modifier modifier3 = LayoutHelper.materialize(composer0, companion);

            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }

            ComposeNodeSetters2.set(composer0, setMeasurePolicy, ticketState);
            ComposeNodeSetters2.set(composer0, setLocals, locals2);
            StringBuilderHelper.updateCompositeKey(keyHash2, composer0, setCompositeKeyHash, composer0);
            ComposeNodeSetters2.set(composer0, setModifier, modifier3);

            String titleText = LogUtil.getStringRes(composer0, R.string.studio_pas_photo_title);
            // The same key is consumed several times below. Every consume returns the
            // SettingsHolder in effect at this point, so all typography and colours come from one
            // source.
            CacheEntry localKey = LocalContentColor.key;

            // Styles are looked up through the current SettingsHolder, so a different holder
            // provided higher in the tree changes every style in this card.
            TextStyle titleStyle = ((SettingsHolder) composer0.consume(localKey)).typography.title;

            ColorPalette titleWeight = ColorPalette.titleWeight;

            TextComposables.text(titleText, new LayoutDataElement(1.0f, false), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer0, 1572864, 0, 131004);

            ContentLayoutUtils.renderPlaceholder(composer0, BorderColors.height(companion, 6.0f));

            ImageVector icon = ComposeIcons.featureIcon();
            // The icon is tinted with the theme's primary colour, read from the same holder as the
            // text styles.
            long valueColor = ((SettingsHolder) composer0.consume(localKey)).colors.primary;

            IconViews.icon(icon, null, BorderColors.width(companion, 16.0f), valueColor, composer0, 432, 0);
            StringBuilderHelper.spacer(composer0, true, companion, 4.0f, composer0);

            String descText = LogUtil.getStringRes(composer0, R.string.studio_pas_photo_desc);
            TextStyle descStyle = ((SettingsHolder) composer0.consume(localKey)).typography.body;

            // The description's colour comes from contentColor for the BLUE palette entry, not
            // from the theme colours used by the title and icon.
            TextComposables.text(descText, null, ButtonComponents.contentColor(PaletteColor.BLUE, composer0), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 2, descStyle, composer0, 0, 196608, 98298);

            ContentLayoutUtils.renderPlaceholder(composer0, BorderColors.size(companion, 12.0f));

            ButtonDefaultsParams buttonParams = new ButtonDefaultsParams(6.0f, true, new ColorParams(26));
            DialogState formatState = ContentColorKt.rememberDialogState(buttonParams, ComposeDefaults.topAlignment, composer0, 6);

            int keyHash3 = Long.hashCode(composer0.getCompositeKeyHashCode());

            CompositionLocalMap locals3 = composer0.getCurrentCompositionLocalMap();

            Modifier modifier4 = LayoutHelper.materialize(composer0, companion);

            composer0.startReusableNode();
            if (composer0.getInserting()) {
                composer0.createNode(nodeConstructor);
            } else {
                composer0.useNode();
            }

            ComposeNodeSetters2.set(composer0, setMeasurePolicy, formatState);
            ComposeNodeSetters2.set(composer0, setLocals, locals3);
            StringBuilderHelper.updateCompositeKey(keyHash3, composer0, setCompositeKeyHash, composer0);
            ComposeNodeSetters2.set(composer0, setModifier, modifier4);

            // These chip labels are literals except the middle one, which is the PAPER_4R id, so
            // changing that enum's id changes the chip text.
            StudioScreensKt.showHintText("2\u00d73 \u00b7 3\u00d74 \u00b7 4\u00d76", composer0, 6);
            StudioScreensKt.showHintText(PaperSize.PAPER_4R.getId(), composer0, 6);
            StudioScreensKt.showHintText("AI", composer0, 6);

            StringBuilderHelper.spacer(composer0, true, companion, 12.0f, composer0);

            Number balanceValue;
            // Only a positive remaining count is shown as a balance. Zero, a negative count or a
            // null status all leave balanceValue null.
            if (tokenStatus != null) {
                // The remaining count is read once, so the value compared with zero is the same
                // one formatted into the balance text.
                int remaining = tokenStatus.getStudioUsesRemaining();
                balanceValue = (remaining > 0) ? remaining : null;
            } else {
                balanceValue = null;
            }

            // The token icon is fetched before either branch runs, so it accompanies whichever
            // text the caption ends up showing.
            ImageVector balanceIcon = ComposeNodeSetters2.tokenIcon();

            String balanceText;
            // Each branch opens its own replace group with a distinct key, and the empty branch
            // still opens and closes one. This keeps the slot layout consistent whichever branch
            // runs, so the two keys must stay different.
            if (balanceValue != null) {
                composer0.startReplaceGroup(-1466293914);
                // The count is the only format argument, so a status with 3 uses left produces the
                // balance format filled with 3.
                balanceText = LogUtil.getStringWithArgs(R.string.studio_pas_photo_balance_fmt, new Object[]{balanceValue.intValue()}, composer0);
                composer0.endReplaceGroup(false);
            } else {
                composer0.startReplaceGroup(-1466293915);
                composer0.endReplaceGroup(false);
                balanceText = null;
            }

            // When no balance text was produced, the tip string is formatted with the fixed
            // argument 15. For example, a status with 0 uses left ends up here rather than showing
            // a balance of 0.
            if (balanceText == null) {
                composer0.startReplaceGroup(-324390780);
                balanceText = LogUtil.getStringWithArgs(R.string.studio_pas_photo_token_tip_fmt, new Object[]{15}, composer0);
                composer0.endReplaceGroup(false);
            } else {
                composer0.startReplaceGroup(-324394934);
                composer0.endReplaceGroup(false);
            }

            // Exactly one of the balance or the tip reaches this caption, and it is shown after
            // the token icon.
            StudioScreensKt.showCaptionText(balanceIcon, balanceText, BorderColors.padding(companion, 64.0f, 0.0f, 2), composer0, 384);

            String labelText = StringBuilderAppender.formatLabel(14.0f, R.string.studio_show_on_home, composer0, composer0, companion);

            String statusText;
            // Both label variants go through formatText with their own group key, so switching
            // flag swaps groups instead of reusing one slot for different text.
            if (this.flag) {
                statusText = StringBuilderAppender.formatText(composer0, -324370562, R.string.studio_show_on_home_on, composer0, false);
            } else {
                statusText = StringBuilderAppender.formatText(composer0, -324367873, R.string.studio_show_on_home_off, composer0, false);
            }

            // flag sets the switch position here and also chose the status text above, so the
            // label and the switch cannot disagree. onToggle receives the user's change, and this
            // lambda cannot update flag because the field is final.
            StudioScreensKt.showTitledCard(labelText, statusText, this.flag, onToggle, false, null, composer0, 0);

            ContentLayoutUtils.renderPlaceholder(composer0, BorderColors.size(companion, 8.0f));

            // The payment gate status is the last element emitted before the closing calls.
            StudioScreensKt.showPaymentGateStatus(PaymentGate.STUDIO_PASPHOTO, paymentGate, null, composer0, 6);

            // Each endReplaceGroup(true) closes the most recently started node. The number of
            // these calls must match the nodes left open above, or the groups of later siblings
            // will nest wrongly.
            composer0.endReplaceGroup(true);
            composer0.endReplaceGroup(true);
        } else {
            // When skipped, the previous output is kept, including the balance text and the switch
            // state, and nothing is read past the initial casts.
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * In every composable case obj is the Composer and obj2 holds the boxed changed flags. Case 22
     * instead treats obj as the pointer change and obj2 as a PackedOffset delta. Every path
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 1, 2, 4, 8, 12, 18 and the default build their UI inline or in a helper and
        // honour the skip bits of the changed mask. The other cases forward the slots and flag to
        // one composable together with a fixed changed-flags value.
        switch (this.caseIndex) {
            case 0: {
                // num only chooses between the determinate and the indeterminate ring. Its value
                // is not passed on, because the determinate progress comes from the remembered
                // ToggleLambda over stateHolder5.
                Integer num = (Integer) this.firstArg;
                StateHolder5 stateHolder5 = (StateHolder5) this.secondArg;
                AbstractIdentity abstractIdentity = (AbstractIdentity) this.fourthArg;
                StateHolder5 stateHolder52 = (StateHolder5) this.thirdArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer;
                // When nothing changed and the composer allows skipping, skipToGroupEnd below
                // reuses the previous output for the whole box.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment alignment = ComposeDefaults.centerAlignment;
                    // The box is 40 wide and centres its children, so the progress ring and the
                    // status icon emitted inside it share one centre.
                    Modifier width = BorderColors.width(ModifierCompanion.companion, 40.0f);
                    MeasurePolicy boxMeasure0 = BoxLayouts.rememberBoxPolicy(alignment, false);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier = LayoutHelper.materialize(composerImpl, width);
                    CompositionLocals.localsGuard.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, boxMeasure0);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetLocals, locals);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash));
                    ComposeNodeSetters2.finishNodeSetup(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, modifier);
                    // A progress ring is drawn only while flag is set. The empty replace group in
                    // the else branch keeps the group structure the same shape either way.
                    if (this.flag) {
                        composerImpl.startReplaceGroup(1128653772);
                        // A non-null num selects the determinate ring driven by the remembered
                        // ToggleLambda. A null num selects the indeterminate ring, which needs no
                        // progress source.
                        if (num != null) {
                            composerImpl.startReplaceGroup(1128682323);
                            // The progress lambda is rebuilt only when stateHolder5 changes or on
                            // first composition, so recomposition does not allocate a new one each
                            // time.
                            boolean changed2 = composerImpl.changed(stateHolder5);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed2 || rememberedValue == ComposerEmpty.empty) {
                                rememberedValue = new ToggleLambda(stateHolder5, 0);
                                // Storing the new lambda replaces the cached one in this slot, so
                                // later passes that see no change reuse it.
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            // The track uses the same colour as the ring at 16% alpha, so both
                            // follow the colour held in the second StateHolder5.
                            ProgressIndicators.circular((Function0) rememberedValue, BorderColors.fullSize, ((ColorValues) stateHolder52.getValue()).value, ColorValues.withAlpha(0.16f, ((ColorValues) stateHolder52.getValue()).value), null, null, 0.0f, null, 0.0f, 0.0f, composerImpl, 48);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1129008908);
                            ProgressIndicators.circularIndeterminate(BorderColors.fullSize, ((ColorValues) stateHolder52.getValue()).value, ColorValues.withAlpha(0.16f, ((ColorValues) stateHolder52.getValue()).value), null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 6);
                            composerImpl.endReplaceGroup(false);
                        }
                        // This closes the outer flag group after whichever inner ring group ran.
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1129280344);
                        composerImpl.endReplaceGroup(false);
                    }
                    boolean z = this.flag;
                    // The icon is shown whether or not the ring is, and flag is passed on into its
                    // content lambda.
                    FloatingIcon.show(PrintScreenKt.statusIcon(abstractIdentity), null, ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).motion.defaultSpec(), "printFabIcon", ComposableLambdaFactory.composableLambda(-1193200321, new ScreenContentLambda(z, 12), composerImpl), composerImpl, 27648, 2);
                    // This closes the box node. The ring and icon groups are already closed, so
                    // the group stack returns to its state before startReusableNode.
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // These slots come from the dedicated case 1 constructor in its order: the
                // exposure settings, the change callback, the idea set and the language code.
                ExposureSettings exposureSettings = (ExposureSettings) this.firstArg;
                Function1 function1 = (Function1) this.secondArg;
                IdeaSet ideaSet = (IdeaSet) this.thirdArg;
                String str = (String) this.fourthArg;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier padding = PaddingKt.padding(ModifierCompanion.companion, 16.0f);
                    ColorParams colorParams = new ColorParams(26);
                    ButtonDefaultsParams buttonDefaultsParams = new ButtonDefaultsParams(10.0f, true, colorParams);
                    Modifier modifierRef = ComposeDefaults.startAlignment;
                    MeasurePolicy rowPolicy2 = RowLayouts.rememberRowPolicy(buttonDefaultsParams, modifierRef, composerImpl, 6);
                    int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifier2 = LayoutHelper.materialize(composerImpl, padding);
                    CompositionLocals.localsGuard.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, rowPolicy2);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetLocals, locals2);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash2));
                    ComposeNodeSetters2.finishNodeSetup(composerImpl);
                    ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, modifier2);
                    // flag selects the Indonesian wording over the English wording for every label
                    // in this card.
                    String str2 = this.flag ? "02  Ceritakan acaramu" : "02  Make it yours";
                    TextStyle textStyle2 = ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).typography.heading;
                    ColorPalette colorPalette = ColorPalette.headingWeight;
                    TextComposables.text(str2, null, 0L, 0L, colorPalette, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 1572864, 0, 131006);
                    Modifier padding2 = BorderColors.padding(ModifierCompanion.companion, 1.0f);
                    RoundedCornerShape corner = CornerShapes.rounded(20.0f);
                    // The field's change lambda is cached across recompositions and rebuilt only
                    // when function1 changes.
                    boolean changed3 = composerImpl.changed(function1);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerEmpty.empty) {
                        rememberedValue2 = new OnClickLambda(function1, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // The field shows exposureSettings, and its changes go through the cached
                    // lambda. The three composable slots capture flag, ideaSet with the language
                    // code, and flag with exposureSettings, so the language switch reaches the
                    // field's nested content as well as the labels here.
                    SlotLayout.outlinedField(exposureSettings, (Function1) rememberedValue2, padding2, false, null, ComposableLambdaFactory.composableLambda(-267563750, new RowLambda(this.flag, 0), composerImpl), ComposableLambdaFactory.composableLambda(-249136997, new ScreenContentLambda7(ideaSet, 2, str), composerImpl), ComposableLambdaFactory.composableLambda(-1126209555, new ScreenContentLambda4(this.flag, exposureSettings, 0), composerImpl), null, null, null, false, 5, 3, corner, null, composerImpl, 14156160, 905970048, 5500728);
                    // String.concat throws on a null argument, so ideaSet.name must not be null
                    // here.
                    String concat = this.flag ? "Ide untuk ".concat(ideaSet.name) : "Ideas for ".concat(ideaSet.name);
                    TextStyle textStyle22 = ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).typography.label;
                    // The ideas heading uses the muted text colour and the label style, unlike the
                    // heading above, which uses the heading style and weight.
                    TextComposables.text(concat, null, ((SettingsHolder) composerImpl.consume(LocalContentColor.key)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle22, composerImpl, 0, 0, 131066);
                    // The loop below runs inside one replace group, so a change in the number of
                    // ideas stays contained within it and does not shift later siblings.
                    composerImpl.startReplaceGroup(-1226006665);
                    // Indonesian ideas for the "id" language, the other list otherwise
                    for (String str3 : str.equals("id") ? ideaSet.idIdeas : ideaSet.otherIdeas) {
                        Modifier padding3 = BorderColors.padding(ModifierCompanion.companion, 1.0f);
                        // Each checkbox's select lambda depends on both the callback and its own
                        // idea string. Either one changing rebuilds the lambda for that position.
                        boolean changed4 = composerImpl.changed(function1) | composerImpl.changed(str3);
                        Object rememberedValue3 = composerImpl.rememberedValue();
                        if (changed4 || rememberedValue3 == ComposerEmpty.empty) {
                            rememberedValue3 = new IdeaSelectLambda(function1, str3, 0);
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }
                        // Every checkbox shares the same padding and icon. Only its select lambda
                        // and its label, both built from the same idea string, differ per idea. An
                        // empty idea list still opens and closes the loop group.
                        Check.checkbox((Function0) rememberedValue3, ComposableLambdaFactory.composableLambda(-16108894, new LabelLambda(str3, 2), composerImpl), padding3, false, DarkModeIconHolder.icon, null, null, null, null, null, null, composerImpl, 25008);
                    }
                    // The loop group is closed before the row node because groups close in the
                    // reverse order of opening.
                    composerImpl.endReplaceGroup(false);
                    composerImpl.endReplaceGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // The slots form two pairs: firstArg is the name with secondArg as its update
                // callback, and thirdArg is the category with fourthArg as its callback.
                String str2 = (String) this.firstArg;
                Function1 function12 = (Function1) this.secondArg;
                String str3 = (String) this.thirdArg;
                Function1 function13 = (Function1) this.fourthArg;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                Composer composerImpl2 = (Composer) composer3;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MeasurePolicy rowPolicy3 = RowLayouts.rememberRowPolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), ComposeDefaults.startAlignment, composerImpl2, 6);
                    int keyHash3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = LayoutHelper.materialize(composerImpl2, ModifierCompanion.companion);
                    CompositionLocals.localsGuard.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetMeasurePolicy, rowPolicy3);
                    ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetLocals, locals3);
                    ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash3));
                    ComposeNodeSetters2.finishNodeSetup(composerImpl2);
                    ComposeNodeSetters2.set(composerImpl2, ComposeNodeSetters.SetModifier, modifier3);
                    // flag picks the Indonesian field labels over the English ones.
                    String format2 = this.flag ? "Nama frame" : "Frame name";
                    AiFrameUiKt.labeledField(str2, function12, format2, null, false, 0, 0, composerImpl2, 0);
                    String format22 = this.flag ? "Kategori" : "Category";
                    // The second field repeats the first call's trailing arguments, and only the
                    // value, callback and label differ.
                    AiFrameUiKt.labeledField(str3, function13, format22, null, false, 0, 0, composerImpl2, 0);
                    // This closes the row, whose only children are the two labeled fields.
                    composerImpl2.endReplaceGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                String str4 = (String) this.firstArg;
                String str5 = (String) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Modifier modifier4 = (Modifier) this.fourthArg;
                // obj2 is not read in this case. The changed flags come from BitFlags.changedFlags
                // on a fixed value, so optionCard receives the same flags on every run. flag is
                // passed third, between the two strings and the callback.
                StudioLabels.optionCard(str4, str5, this.flag, function0, modifier4, (Composer) obj, BitFlags.changedFlags(55));
                return Unit.INSTANCE;
            }

            case 4: {
                SheetState sheetState = (SheetState) this.firstArg;
                Function2 composableLambdaImpl = (Function2) this.secondArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.thirdArg;
                // Unlike secondArg, this slot is invoked unconditionally below, so it must not be
                // null.
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.fourthArg;
                Composer composer4 = (Composer) obj;
                int changed5 = (Integer) obj2;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    Modifier fullWidth = BorderColors.padding(ModifierCompanion.companion, 1.0f);
                    int overlayDepth = ModalOverlay.overlayDepth;
                    Modifier then = ModifierOps.attach(fullWidth, new SheetStateLambda(sheetState, 3));
                    MeasurePolicy rowPolicy4 = RowLayouts.rememberRowPolicy(Alignments.CENTER_VERTICAL, ComposeDefaults.startAlignment, composerImpl4, 0);
                    int keyHash4 = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    CompositionLocalMap locals4 = composerImpl4.getCurrentCompositionLocalMap();
                    Modifier modifier5 = LayoutHelper.materialize(composerImpl4, then);
                    CompositionLocals.localsGuard.getClass();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl4.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl4, ComposeNodeSetters.SetMeasurePolicy, rowPolicy4);
                    ComposeNodeSetters2.set(composerImpl4, ComposeNodeSetters.SetLocals, locals4);
                    ComposeNodeSetters2.set(composerImpl4, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash4));
                    ComposeNodeSetters2.finishNodeSetup(composerImpl4);
                    ComposeNodeSetters2.set(composerImpl4, ComposeNodeSetters.SetModifier, modifier5);
                    // The drag handle, with its collapse, dismiss and expand actions, is drawn
                    // only when a content lambda was supplied. Otherwise only the column content
                    // below is emitted.
                    if (composableLambdaImpl != null) {
                        composerImpl4.startReplaceGroup(-1044084713);
                        String stringResource = ThemeOverlayUtils.getStringResource(composerImpl4, R.string.m3c_bottom_sheet_collapse_description);
                        String stringResource2 = ThemeOverlayUtils.getStringResource(composerImpl4, R.string.m3c_bottom_sheet_dismiss_description);
                        String stringResource3 = ThemeOverlayUtils.getStringResource(composerImpl4, R.string.m3c_bottom_sheet_expand_description);
                        // changedInstance compares the coroutine scope by identity, so a new scope
                        // rebuilds the click action even when it would compare equal.
                        boolean changed7 = composerImpl4.changed(sheetState) | composerImpl4.changedInstance(coroutineScope);
                        Object rememberedValue4 = composerImpl4.rememberedValue();
                        if (changed7 || rememberedValue4 == ComposerEmpty.empty) {
                            rememberedValue4 = new SheetLambda(sheetState, coroutineScope, 1);
                            composerImpl4.updateRememberedValue(rememberedValue4);
                        }
                        Function0 function02 = (Function0) rememberedValue4;
                        // The click handler is the remembered SheetLambda, so tapping the handle
                        // runs it with the same sheet state and scope that the semantics action
                        // holds.
                        Modifier modifierWithCallback = BeautyFilter.modifierWithCallback(ModifierCompanion.companion, false, null, function02, 15);
                        // The semantics action is keyed on all three description strings as well
                        // as the sheet state, flag and scope. This means a change of locale
                        // rebuilds it with the new texts.
                        boolean changed8 = composerImpl4.changed(sheetState) | composerImpl4.changed(this.flag) | composerImpl4.changed(stringResource3) | composerImpl4.changedInstance(coroutineScope) | composerImpl4.changed(stringResource) | composerImpl4.changed(stringResource2);
                        Object rememberedValue5 = composerImpl4.rememberedValue();
                        if (changed8 || rememberedValue5 == ComposerEmpty.empty) {
                            ScopedActionFunction scopedActionFunction = new ScopedActionFunction(0, sheetState, stringResource3, stringResource, stringResource2, coroutineScope, this.flag);
                            composerImpl4.updateRememberedValue(scopedActionFunction);
                            rememberedValue5 = scopedActionFunction;
                        }
                        // The draggable modifier receives the remembered semantics action, and the
                        // caller's content lambda is drawn inside the overlay.
                        ModalOverlay.showOverlay(DragHandler.draggable(modifierWithCallback, true, (Function1) rememberedValue5), composableLambdaImpl, composerImpl4, 0);
                        composerImpl4.endReplaceGroup(false);
                    } else {
                        composerImpl4.startReplaceGroup(-1040790405);
                        composerImpl4.endReplaceGroup(false);
                    }
                    Integer columnFlags = 6;
                    // The column content runs in every case, after the optional handle, and always
                    // receives flags 6.
                    composableLambdaImpl2.invoke(ColumnContentScope.instance, composerImpl4, columnFlags);
                    composerImpl4.endReplaceGroup(true);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ImageVector icon = (ImageVector) this.firstArg;
                String str6 = (String) this.secondArg;
                String str7 = (String) this.thirdArg;
                Function1 function14 = (Function1) this.fourthArg;
                Composer composer5 = (Composer) obj;
                // flag is passed fourth, after the icon and both strings, which is where
                // showSwitchRow expects it rather than where the slots hold it.
                CameraSettingItemsKt.showSwitchRow(icon, str6, str7, this.flag, function14, composer5, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 6: {
                ImageVector icon3 = (ImageVector) this.firstArg;
                ImageVector icon4 = (ImageVector) this.secondArg;
                String str8 = (String) this.thirdArg;
                Function0 function03 = (Function0) this.fourthArg;
                Composer composer6 = (Composer) obj;
                // Both ImageVectors come from the first two slots and share one type. Swapping
                // them would therefore fail no cast, and only the constructor's order keeps them
                // apart.
                UiComponents.showSidebarItem(icon3, icon4, str8, this.flag, function03, composer6, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 7: {
                Function0 function04 = (Function0) this.firstArg;
                Function0 function05 = (Function0) this.secondArg;
                Function0 function06 = (Function0) this.thirdArg;
                Function0 function07 = (Function0) this.fourthArg;
                // flag is the first argument here. All four slots are Function0, so no cast
                // catches a mis-ordered constructor call, and the callbacks would simply be wired
                // to the wrong controls.
                BoothSectionsKt.drawSwitchRow(this.flag, function04, function05, function06, function07, (Composer) obj, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 8: {
                FilterEntity filterEntity = (FilterEntity) this.firstArg;
                FilterStudioViewModel filterStudioViewModel = (FilterStudioViewModel) this.secondArg;
                TabState tabState = (TabState) this.thirdArg;
                Function1 function15 = (Function1) this.fourthArg;
                Composer composer7 = (Composer) obj;
                int changed9 = (Integer) obj2;
                Composer composerImpl5 = (Composer) composer7;
                if (composerImpl5.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // A new ContentPadding with 16 and 14 alternating is allocated on every
                    // executing pass and is not remembered across recompositions.
                    ContentPadding padding4 = new ContentPadding(16.0f, 14.0f, 16.0f, 14.0f);
                    // flag goes sixth, after a null argument and before the padding, following
                    // filterRow's order rather than the slot order.
                    FilterStudioComposables.filterRow(filterEntity, filterStudioViewModel, tabState, function15, null, this.flag, padding4, composerImpl5, 1572864, 16);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                FilterEntity filterEntity2 = (FilterEntity) this.secondArg;
                Function0 function08 = (Function0) this.thirdArg;
                Modifier modifier6 = (Modifier) this.fourthArg;
                // firstArg is passed uncast, so filterTile decides its type, while secondArg has
                // to be a FilterEntity.
                FilterStudioComposables.filterTile(this.firstArg, filterEntity2, this.flag, function08, modifier6, (Composer) obj, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 10: {
                Function0 function09 = (Function0) this.firstArg;
                Function0 function010 = (Function0) this.secondArg;
                Function0 function011 = (Function0) this.thirdArg;
                Modifier modifier7 = (Modifier) this.fourthArg;
                // flag comes first, followed by the three callbacks and the modifier. As in case
                // 7, the three callbacks share one type, so their slot order is not checked at run
                // time.
                FrameComposables.frameControls(this.flag, function09, function010, function011, modifier7, (Composer) obj, BitFlags.changedFlags(24577));
                return Unit.INSTANCE;
            }

            case 11: {
                SectionConfig sectionConfig = (SectionConfig) this.firstArg;
                Function0 function012 = (Function0) this.secondArg;
                Function0 function013 = (Function0) this.thirdArg;
                Function0 function014 = (Function0) this.fourthArg;
                // flag is placed fourth, between the second and third callbacks, so in this case
                // the argument order and the slot order diverge.
                SectionPanels.showSection(sectionConfig, function012, function013, this.flag, function014, (Composer) obj, BitFlags.changedFlags(49));
                return Unit.INSTANCE;
            }

            case 12: {
                Function2 composableLambdaImpl3 = (Function2) this.firstArg;
                IconSet iconSet = (IconSet) this.secondArg;
                Function2 composableLambdaImpl4 = (Function2) this.thirdArg;
                Function2 composableLambdaImpl5 = (Function2) this.fourthArg;
                Composer composer8 = (Composer) obj;
                int changed10 = (Integer) obj2;
                Composer composerImpl6 = (Composer) composer8;
                // This case opens no layout node, so unlike case 0 it has no closing
                // endReplaceGroup(true), and the layers go straight into the caller's group.
                if (composerImpl6.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // The icon is drawn in up to three layers. The active layer is drawn only with
                    // a first lambda and the focused layer only with a second lambda, while the
                    // idle layer is always drawn. flag picks the On or Off variant of each.
                    if (composableLambdaImpl3 != null) {
                        composerImpl6.startReplaceGroup(-864613344);
                        CacheEntry cacheEntry = ThemeRefs.defaults;
                        // Only the On or Off entry chosen by flag is formatted on this pass, and
                        // the other entry of the pair is not read.
                        IconSpec iconSpec = StringFormatter.format(this.flag ? iconSet.activeOn : iconSet.activeOff, cacheEntry);
                        // The active layer's content wraps only the first lambda.
                        IconDrawer.draw(iconSpec, ComposableLambdaFactory.composableLambda(1241781204, new LambdaHolder2(composableLambdaImpl3, 6, (byte) 0), composerImpl6), composerImpl6, 56);
                        composerImpl6.endReplaceGroup(false);
                    } else {
                        composerImpl6.startReplaceGroup(-864297175);
                        composerImpl6.endReplaceGroup(false);
                    }
                    boolean z2 = this.flag;
                    CacheEntry cacheEntry2 = ThemeRefs.defaults;
                    // The idle layer is passed all three lambdas, including any that are null, so
                    // its content must handle null slots itself.
                    IconSpec iconSpec2 = StringFormatter.format(z2 ? iconSet.idleOn : iconSet.idleOff, cacheEntry2);
                    IconDrawer.draw(iconSpec2, ComposableLambdaFactory.composableLambda(-893579015, new ComposableSlotLambda(composableLambdaImpl3, composableLambdaImpl4, composableLambdaImpl5, 13), composerImpl6), composerImpl6, 56);
                    if (composableLambdaImpl4 != null) {
                        composerImpl6.startReplaceGroup(-863399043);
                        IconSpec iconSpec3 = StringFormatter.format(this.flag ? iconSet.focusedOn : iconSet.focusedOff, cacheEntry2);
                        // The focused layer is emitted after the idle layer, and its content wraps
                        // only the second lambda.
                        IconDrawer.draw(iconSpec3, ComposableLambdaFactory.composableLambda(-782441013, new LambdaHolder2(composableLambdaImpl4, 7, (byte) 0), composerImpl6), composerImpl6, 56);
                        composerImpl6.endReplaceGroup(false);
                    } else {
                        composerImpl6.startReplaceGroup(-863079991);
                        composerImpl6.endReplaceGroup(false);
                    }
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                CaptureStatus captureStatus = (CaptureStatus) this.firstArg;
                Modifier modifier8 = (Modifier) this.secondArg;
                Function0 function015 = (Function0) this.thirdArg;
                Function0 function016 = (Function0) this.fourthArg;
                // flag comes second, right after the capture status and ahead of the modifier and
                // both callbacks.
                MingleHeroCards.heroCard(captureStatus, this.flag, modifier8, function015, function016, (Composer) obj, BitFlags.changedFlags(196993));
                return Unit.INSTANCE;
            }

            case 14: {
                String str9 = (String) this.firstArg;
                String str10 = (String) this.secondArg;
                String str11 = (String) this.thirdArg;
                Function0 function017 = (Function0) this.fourthArg;
                // The three strings are passed in slot order, followed by flag and the single
                // callback.
                ErrorMessages.errorDialog(str9, str10, str11, this.flag, function017, (Composer) obj, BitFlags.changedFlags(439));
                return Unit.INSTANCE;
            }

            case 15: {
                String str12 = (String) this.firstArg;
                ThemeOption themeOption = (ThemeOption) this.secondArg;
                Function0 function018 = (Function0) this.thirdArg;
                Modifier modifier9 = (Modifier) this.fourthArg;
                // flag goes third, after the label and the theme option and before the callback
                // and the modifier.
                FrameDecorationUi.optionItem(str12, themeOption, this.flag, function018, modifier9, (Composer) obj, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 16: {
                ThemeEntry themeEntry = (ThemeEntry) this.firstArg;
                String str13 = (String) this.secondArg;
                Function0 function019 = (Function0) this.thirdArg;
                Modifier modifier10 = (Modifier) this.fourthArg;
                // The argument shape matches case 15 with the first two positions holding an entry
                // and a string instead. Building one case with the other's slots therefore fails
                // on the ThemeEntry or String cast.
                FrameDecorationUi.entryItem(themeEntry, str13, this.flag, function019, modifier10, (Composer) obj, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 17: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.firstArg;
                Function0 function020 = (Function0) this.secondArg;
                Function0 function021 = (Function0) this.thirdArg;
                // fourthArg is passed uncast, and ModifierCompanion.companion is always passed as
                // the modifier, so no caller-supplied modifier reaches subscriptionCard in this
                // case.
                SubscriptionCards.subscriptionCard(subscriptionInfo, this.flag, function020, function021, this.fourthArg, ModifierCompanion.companion, (Composer) obj, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 18:
                // Both invoke arguments go straight to the helper, which does its own skip check
                // on the changed value.
                return renderPasPhotoContent(obj, obj2);

            case 19: {
                ProductDetailsEntry productDetailsEntry = (ProductDetailsEntry) this.firstArg;
                Function1 function16 = (Function1) this.secondArg;
                Function1 function17 = (Function1) this.thirdArg;
                Modifier mergeableVisitor = (Modifier) this.fourthArg;
                Composer composer10 = (Composer) obj;
                // flag sits third, between the two Function1 callbacks, and the Modifier comes
                // from fourthArg.
                TextRenderer.productRow(productDetailsEntry, function16, this.flag, function17, mergeableVisitor, composer10, BitFlags.changedFlags(1));
                return Unit.INSTANCE;
            }

            case 20: {
                String str14 = (String) this.firstArg;
                Function1 function18 = (Function1) this.secondArg;
                Function0 function019 = (Function0) this.thirdArg;
                Modifier modifier11 = (Modifier) this.fourthArg;
                // flag is passed second, right after the text and ahead of the change callback.
                SupportScreensKt.supportField(str14, this.flag, function18, function019, modifier11, (Composer) obj, BitFlags.changedFlags(24577));
                return Unit.INSTANCE;
            }

            case 21: {
                ComposeDefaults composeDefaults = (ComposeDefaults) this.firstArg;
                ActionCallback actionCallback = (ActionCallback) this.secondArg;
                ButtonColors buttonColors = (ButtonColors) this.thirdArg;
                Shape cardShape = (Shape) this.fourthArg;
                Composer composer11 = (Composer) obj;
                int sizeSpec = BitFlags.changedFlags(114822145);
                // drawCard is called on the ComposeDefaults taken from firstArg, so that slot is
                // the receiver rather than an argument, and a null there throws a
                // NullPointerException.
                composeDefaults.drawCard(this.flag, actionCallback, buttonColors, cardShape, composer11, sizeSpec);
                return Unit.INSTANCE;
            }

            case 22:
                return adjustSelection(obj, obj2);

            // This renders one upload queue row for the UploadQueueItem in firstArg. The
            // MutableState in secondArg tracks whether the per-asset list is expanded, and flag
            // disables both action buttons while it is true.
            default: {
                // Any caseIndex without an explicit case, whether above 22 or negative, reaches
                // this branch. Its slots must then hold an UploadQueueItem, a MutableState of
                // Boolean and two callbacks.
                UploadQueueItem uploadQueueItem = (UploadQueueItem) this.firstArg;
                MutableState mutableState = (MutableState) this.secondArg;
                Function0 function022 = (Function0) this.thirdArg;
                Function0 function023 = (Function0) this.fourthArg;
                Composer composer12 = (Composer) obj;
                int changed11 = (Integer) obj2;
                Composer composerImpl7 = (Composer) composer12;
                if (composerImpl7.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    ModifierCompanion companion = ModifierCompanion.companion;
                    Modifier padding5 = PaddingKt.padding(companion, 16.0f);
                    Modifier verticalAlignment3 = ComposeDefaults.startAlignment;
                    MeasurePolicy rowPolicy5 = RowLayouts.rememberRowPolicy(Alignments.CENTER_VERTICAL, verticalAlignment3, composerImpl7, 0);
                    int keyHash5 = Long.hashCode(composerImpl7.getCompositeKeyHashCode());
                    CompositionLocalMap locals5 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier modifier12 = LayoutHelper.materialize(composerImpl7, padding5);
                    CompositionLocals.localsGuard.getClass();
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetMeasurePolicy, rowPolicy5);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetLocals, locals5);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetCompositeKeyHash, Integer.valueOf(keyHash5));
                    ComposeNodeSetters2.finishNodeSetup(composerImpl7);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetModifier, modifier12);
                    CrossAxisAlignment modifierRef2 = ComposeDefaults.centerVerticalAlignment;
                    // This column policy centres children horizontally and becomes the measure
                    // policy of the second node.
                    DialogState dialogState = ContentColorKt.rememberDialogState(Alignments.CENTER_HORIZONTAL, modifierRef2, composerImpl7, 48);
                    int keyHash6 = Long.hashCode(composerImpl7.getCompositeKeyHashCode());
                    CompositionLocalMap locals6 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier modifier13 = LayoutHelper.materialize(composerImpl7, companion);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetMeasurePolicy, dialogState);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetLocals, locals6);
                    StringBuilderHelper.updateCompositeKey(keyHash6, composerImpl7, ComposeNodeSetters.SetCompositeKeyHash, composerImpl7);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetModifier, modifier13);
                    // The status string is read once and passed to statusBadge together with flag.
                    String str15 = uploadQueueItem.status;
                    // The asset list is used twice below: once to find the first failure message,
                    // and once to decide whether the expand toggle appears.
                    ArrayList<AssetStatusItem> arrayList = uploadQueueItem.assets;
                    int requiredTotal = uploadQueueItem.requiredTotal;
                    // flag is copied once here. It feeds the status badge, the disabled state of
                    // both buttons and the first button's label lambda.
                    boolean z5 = this.flag;
                    UploadQueueUi.statusBadge(0, composerImpl7, str15, z5);
                    // The weighted spacer modifier is not emitted on its own. Instead it is
                    // materialized below as the modifier of the next row.
                    LayoutDataElement weighted = ScrollPolicyKt.weightedSpacer(companion, 12.0f, composerImpl7, 1.0f, true);
                    MeasurePolicy rowPolicy6 = RowLayouts.rememberRowPolicy(Alignments.CENTER_VERTICAL, verticalAlignment3, composerImpl7, 0);
                    int keyHash7 = Long.hashCode(composerImpl7.getCompositeKeyHashCode());
                    CompositionLocalMap locals7 = composerImpl7.getCurrentCompositionLocalMap();
                    Modifier modifier14 = LayoutHelper.materialize(composerImpl7, weighted);
                    composerImpl7.startReusableNode();
                    if (composerImpl7.getInserting()) {
                        composerImpl7.createNode(LayoutNodes.nodeConstructor);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetMeasurePolicy, rowPolicy6);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetLocals, locals7);
                    StringBuilderHelper.updateCompositeKey(keyHash7, composerImpl7, ComposeNodeSetters.SetCompositeKeyHash, composerImpl7);
                    ComposeNodeSetters2.set(composerImpl7, ComposeNodeSetters.SetModifier, modifier14);
                    String str16 = uploadQueueItem.mode;
                    int groupKey;
                    int modeLabel;
                    // A Java switch on a String throws on null, so uploadQueueItem.mode must not
                    // be null. Any mode other than the three listed falls back to the default
                    // session label.
                    switch (str16) {
                        case "PAS_PHOTO":
                            // Each mode has its own group key, so changing mode swaps the label's
                            // group instead of reusing a slot.
                            groupKey = -200048643;
                            modeLabel = R.string.upload_queue_mode_pasphoto;
                            break;
                        case "PHOTOGRAPHER":
                            groupKey = -200046271;
                            modeLabel = R.string.upload_queue_mode_photographer;
                            break;
                        case "REGULAR":
                            groupKey = -200050884;
                            modeLabel = R.string.upload_queue_mode_regular;
                            break;
                        default:
                            groupKey = -200044093;
                            modeLabel = R.string.upload_queue_row_session_default;
                            break;
                    }
                    // The group key and the string resource come from the same switch arm, so the
                    // key always matches the label it wraps.
                    String formatText = StringBuilderAppender.formatText(composerImpl7, groupKey, modeLabel, composerImpl7, false);
                    TextStyle textStyle23 = ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).typography.subtitle;
                    ColorPalette colorPalette2 = ColorPalette.rowTitleWeight;
                    TextComposables.text(formatText, null, 0L, 0L, colorPalette2, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle23, composerImpl7, 1572864, 24960, 110526);
                    ContentLayoutUtils.renderPlaceholder(composerImpl7, BorderColors.size(companion, 2.0f));
                    DateFormat dateFormat = UploadQueueUi.dateFormat;
                    long j = uploadQueueItem.createdAt;
                    int retryCount = uploadQueueItem.retryCount;
                    // createdAt is taken as epoch milliseconds by the Date constructor, and the
                    // shared dateFormat decides how it is shown.
                    String formatDate = dateFormat.format(new Date(j));
                    // The file count uses total, not requiredTotal. An item with 5 files, 3 of
                    // them required, formats 5 here and 3 in the progress part.
                    String stringWithArgs2 = LogUtil.getStringWithArgs(R.string.upload_queue_row_files_fmt, new Object[]{uploadQueueItem.total}, composerImpl7);
                    // This stays empty when retryCount is 0 or less, so no retry part is added to
                    // the caption.
                    String str17 = "";
                    String str18;
                    // The core progress part is appended only when required files exist. For
                    // example, 1 of 3 required uploaded adds " · " followed by the progress text
                    // formatted with 1 and 3.
                    if (requiredTotal > 0) {
                        composerImpl7.startReplaceGroup(1549529709);
                        // requiredUploaded and requiredTotal are passed in that order, so the
                        // format receives the uploaded count first.
                        str18 = " · " + LogUtil.getStringWithArgs(R.string.upload_queue_core_progress_fmt, new Object[]{uploadQueueItem.requiredUploaded, requiredTotal}, composerImpl7);
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(1549698628);
                        composerImpl7.endReplaceGroup(false);
                        str18 = "";
                    }
                    if (retryCount > 0) {
                        composerImpl7.startReplaceGroup(1549765123);
                        // Exactly 1 retry uses the singular format, and any count above 1 uses the
                        // plural one.
                        if (retryCount == 1) {
                            composerImpl7.startReplaceGroup(-227100618);
                            str17 = LogUtil.getStringWithArgs(R.string.upload_queue_row_retry_count_fmt, new Object[]{retryCount}, composerImpl7);
                            composerImpl7.endReplaceGroup(false);
                        } else {
                            composerImpl7.startReplaceGroup(-227097411);
                            str17 = LogUtil.getStringWithArgs(R.string.upload_queue_row_retry_count_plural_fmt, new Object[]{retryCount}, composerImpl7);
                            composerImpl7.endReplaceGroup(false);
                        }
                        // The separator is added once after either branch. One retry gives " · "
                        // plus the singular text, and three retries give " · " plus the plural
                        // text filled with 3.
                        str17 = " · " + str17;
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(1550004658);
                        composerImpl7.endReplaceGroup(false);
                    }
                    // The caption joins the date, the file count, and then the optional progress
                    // and retry parts, each optional part already carrying its own " · " prefix.
                    // With requiredTotal 3, requiredUploaded 1 and retryCount 2, it reads date ·
                    // files · progress(1, 3) · retries(2).
                    String str19 = formatDate + " · " + stringWithArgs2 + str18 + str17;
                    TextStyle textStyle24 = ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).typography.caption;
                    TextComposables.text(str19, null, ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).colors.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle24, composerImpl7, 0, 0, 131066);
                    // This closes the weighted row opened most recently, so the buttons that
                    // follow are emitted into the node opened before it.
                    composerImpl7.endReplaceGroup(true);
                    // The submit button exists only for items that report they are ready. Unlike
                    // the second button below, it is not reserved a place otherwise.
                    if (uploadQueueItem.isReadyToSubmit()) {
                        composerImpl7.startReplaceGroup(1563256963);
                        // Both buttons are enabled only while flag is false.
                        boolean z6 = !z5;
                        ShapeTheme shapesCard = ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).shapes;
                        ShapeSet shapeSet = shapesCard.elevationOverrides;
                        // The shape pair is built once and stored on the theme's shapes object.
                        // Later rows and later recompositions reuse the stored pair instead of
                        // building it again.
                        if (shapeSet == null) {
                            Shape shapeOf = CardShapeFactory.shapeOf(shapesCard, 6);
                            Shape shapeOf2 = CardShapeFactory.shapeOf(shapesCard, 14);
                            shapeSet = new ShapeSet(shapeOf, shapeOf2);
                            shapesCard.elevationOverrides = shapeSet;
                        }
                        // The label lambda captures z5, the same value that disabled the button,
                        // so the label can change together with the enabled state.
                        ActionButtons.actionButton(function022, shapeSet, null, z6, null, ComposableLambdaFactory.composableLambda(1912682143, new RowLambda(z5, 28), composerImpl7), composerImpl7, 1572864, 52);
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(1564006140);
                        composerImpl7.endReplaceGroup(false);
                    }
                    boolean z7 = !z5;
                    ShapeTheme shapesCard2 = ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).shapes;
                    ShapeSet shapeSet2 = shapesCard2.elevationOverrides;
                    // This is the same lazy creation as above. Whichever button renders first
                    // stores the pair, and the other reads it.
                    if (shapeSet2 == null) {
                        Shape shapeOf3 = CardShapeFactory.shapeOf(shapesCard2, 6);
                        Shape shapeOf4 = CardShapeFactory.shapeOf(shapesCard2, 14);
                        shapeSet2 = new ShapeSet(shapeOf3, shapeOf4);
                        shapesCard2.elevationOverrides = shapeSet2;
                    }
                    // The second button appears for ready and unready items alike, with the fixed
                    // label content from ExampleCallbacks.onNoop and the same disabled rule as the
                    // first.
                    ActionButtons.actionButton(function023, shapeSet2, null, z7, null, ExampleCallbacks.onNoop, composerImpl7, 1572864, 52);
                    // This closes the second node after both buttons. Everything emitted from here
                    // until the final close belongs to the outermost row.
                    composerImpl7.endReplaceGroup(true);
                    // The failure note is shown only while the asset list is collapsed. Once the
                    // list is expanded, each asset is presented inside the expanded list instead.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        composerImpl7.startReplaceGroup(-1648883023);
                        // First asset that carries a non-blank message
                        Iterator<AssetStatusItem> iterator = arrayList.iterator();
                        AssetStatusItem assetStatusItem;
                        while (true) {
                            if (!iterator.hasNext()) {
                                assetStatusItem = null;
                                break;
                            }
                            // On a break the qualifying asset stays in assetStatusItem. It is set
                            // to null only when the iterator runs out, which happens at once for
                            // an empty list.
                            assetStatusItem = iterator.next();
                            String str20 = assetStatusItem.message;
                            if (str20 != null && !StringUtils.isBlank(str20)) {
                                break;
                            }
                        }
                        // The first asset whose message is non-null and not blank supplies the
                        // note. When no asset qualifies, the empty replace group keeps the
                        // structure unchanged.
                        String str21 = assetStatusItem != null ? assetStatusItem.message : null;
                        if (str21 == null) {
                            composerImpl7.startReplaceGroup(424233840);
                            composerImpl7.endReplaceGroup(false);
                        } else {
                            composerImpl7.startReplaceGroup(424233841);
                            // The raw message is mapped to a string resource by
                            // uploadFailureMessage before display, so the note always shows a
                            // localized resource rather than the raw text.
                            String stringRes2 = LogUtil.getStringRes(composerImpl7, ErrorMessages2.uploadFailureMessage(str21));
                            Modifier padding6 = PaddingKt.padding(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                            TextStyle textStyle25 = ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).typography.note;
                            TextComposables.text(stringRes2, padding6, ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).colors.errorText, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, textStyle25, composerImpl7, 48, 24960, 110584);
                            composerImpl7.endReplaceGroup(false);
                        }
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(424692672);
                        composerImpl7.endReplaceGroup(false);
                    }
                    // The linear progress bar appears only when required files exist. Its progress
                    // lambda is rebuilt only when a different item instance arrives.
                    if (requiredTotal > 0) {
                        float width = 12.0f;
                        // startSpacerGroup takes this branch's group key, and the
                        // endReplaceGroup(false) below closes the group it opens.
                        StringBuilderAppender.startSpacerGroup(width, 424746860, composerImpl7, composerImpl7, companion);
                        // changedInstance compares by identity, so an equal but newly created item
                        // still rebuilds the progress lambda.
                        boolean changed12 = composerImpl7.changedInstance(uploadQueueItem);
                        Object rememberedValue6 = composerImpl7.rememberedValue();
                        if (changed12 || rememberedValue6 == ComposerEmpty.empty) {
                            rememberedValue6 = new ItemRetryLambda(uploadQueueItem, 17);
                            composerImpl7.updateRememberedValue(rememberedValue6);
                        }
                        Function0 function024 = (Function0) rememberedValue6;
                        Modifier padding7 = BorderColors.padding(companion, 1.0f);
                        // The bar uses the theme's primary and track colours, read from the same
                        // SettingsHolder as the text styles.
                        ProgressIndicators.linear(function024, padding7, ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).colors.primary, ((SettingsHolder) composerImpl7.consume(LocalContentColor.key)).colors.track, null, null, 0.0f, 0.0f, null, 0.0f, 0.0f, composerImpl7, 48, 2032);
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(425165856);
                        composerImpl7.endReplaceGroup(false);
                    }
                    // The expand toggle and the collapsible list are emitted only when the item
                    // has assets. The list's visibility follows the MutableState that the toggle
                    // flips.
                    if (!arrayList.isEmpty()) {
                        composerImpl7.startReplaceGroup(425230770);
                        // The toggle lambda is rebuilt only when a different expand state is
                        // passed in, so repeated recompositions of one row keep the same click
                        // handler.
                        boolean changed13 = composerImpl7.changed(mutableState);
                        Object rememberedValue7 = composerImpl7.rememberedValue();
                        if (changed13 || rememberedValue7 == ComposerEmpty.empty) {
                            rememberedValue7 = new AssetListLambda(mutableState, 16);
                            composerImpl7.updateRememberedValue(rememberedValue7);
                        }
                        Function0 function025 = (Function0) rememberedValue7;
                        ContentPadding defaultPadding = PaddingDefaults.defaultPadding;
                        ContentPadding rememberedValues = PaddingDefaults.rememberPaddingValues(composerImpl7);
                        // The add button's content is built from the same MutableState that its
                        // click lambda flips, and its padding comes from
                        // PaddingDefaults.rememberPaddingValues.
                        SwitchComponent.addButton(function025, rememberedValues, null, false, null, null, ComposableLambdaFactory.composableLambda(-695901550, new BoothPanelContent(mutableState, 16), composerImpl7), composerImpl7, 805306368, 508);
                        // Reading the state's value during composition makes this row recompose
                        // when the toggle flips it, and the new value is handed to the panel.
                        boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                        ComposableLambdaImpl composableLambdaImpl6 = ComposableLambdaFactory.composableLambda(-99661971, new FooterLambda(uploadQueueItem, 4), composerImpl7);
                        // The panel's content is the footer lambda built from the item, and
                        // whether it shows follows booleanValue2, read just above.
                        VisibilityPanel.show(ColumnContentScope.instance, booleanValue2, null, null, null, null, composableLambdaImpl6, composerImpl7, 1572870, 30);
                        composerImpl7.endReplaceGroup(false);
                    } else {
                        composerImpl7.startReplaceGroup(425920768);
                        composerImpl7.endReplaceGroup(false);
                    }
                    // This closes the outer row that was opened first for this item.
                    composerImpl7.endReplaceGroup(true);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
