package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * In modes 0 and 1, callback and all five extras are ap4 actions for the event card. In other
 * modes, callback is a yo4 click handler, the first four extras are Strings, and fifthExtra is a
 * tw6.
 */
public final class EventListContent implements ComposableContent {
    public final int mode;
    public final List items;
    public final Function callback;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    public final Object fifthExtra;

    /**
     * Mode comes last and is never checked here; a mismatch between the mode and the extras' types
     * only fails later as a ClassCastException inside invoke.
     */
    public EventListContent(List items, Function callback, Object firstExtra, Object secondExtra, Object thirdExtra, Object fourthExtra, Object fifthExtra, int mode) {
        this.mode = mode;
        this.items = items;
        this.callback = callback;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthExtra = fourthExtra;
        this.fifthExtra = fifthExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        List list = this.items;
        Object firstExtra = this.firstExtra;
        Object composeIntrinsic = ComposerEmpty.EMPTY;
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object fifthExtra = this.fifthExtra;
        Function callback = this.callback;
        switch (mode) {
            case 0: {
                // Event row with a scaled entry animation
                vz5 itemScope = (vz5) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function1 action5 = (Function1) fifthExtra;
                Function1 action4 = (Function1) fourthExtra;
                Function1 action3 = (Function1) thirdExtra;
                Function1 action2 = (Function1) secondExtra;
                Function1 action1 = (Function1) firstExtra;
                Function1 action0 = (Function1) callback;
                int dirty;
                // The low bits of changedFlags describe the first argument and bits 16 and 32
                // describe the index. When the caller left them at zero, they are filled in here:
                // 4 or 32 if the value changed, 2 or 16 if it did not.
                if ((changedFlags & 6) == 0) {
                    dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                // The mask 147 is 128+16+2+1. The value 146 means both arguments are known to be
                // unchanged, bit 128 is set and bit 1 is clear. For example, 2|16|128 = 146 gives
                // false, while a set 4 or 32 clears 2 or 16 and gives true.
                boolean shouldCompose = (dirty & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // Modes 0 and 1 require items to be an ArrayList, or the cast throws. An index
                    // outside the list throws IndexOutOfBoundsException.
                    EventEntity eventEntity = (EventEntity) ((ArrayList) list).get(intValue);
                    composerImpl.startReplaceGroup(1763935575);
                    Object visibleSlot = composerImpl.rememberedValue();
                    if (visibleSlot == composeIntrinsic) {
                        // The visible state starts out false and is stored only on the first pass,
                        // so later passes keep whatever value it was given.
                        visibleSlot = StateFactory.newState(Boolean.FALSE);
                        composerImpl.updateRememberedValue(visibleSlot);
                    }
                    tw6 visible = (tw6) visibleSlot;
                    Long eventId = eventEntity.getId();
                    // Because & binds tighter than ^, this is (dirty & 0x70) ^ 0x30. With bit 16
                    // alone the result is 32, which is not above 32, and bit 32 is clear, so the
                    // stored effect is reused. With bit 32 set it is rebuilt. With no bits set,
                    // e(intValue) decides.
                    boolean indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(intValue) || (dirty & 0x30) == 32;
                    Object effectSlot = composerImpl.rememberedValue();
                    if (indexChanged || effectSlot == composeIntrinsic) {
                        effectSlot = new DelayedFlagSetter(intValue, visible, null, 0);
                        composerImpl.updateRememberedValue(effectSlot);
                    }
                    // The effect is keyed on the event id, not on the index.
                    EffectRunner.launch(composerImpl, (Function2) effectSlot, eventId);
                    // While visible is false, the targets are 100 for translation and 0 for alpha.
                    // Once it is true they become 0 and 1: a spring animation with 0.7 and 400 for
                    // the slide, and a 300 tween for the fade.
                    StateHolder5 rememberFloatAnimation = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 0.0f : 100.0f, FontFactory.springSpec(0.7f, 400.0f, 4, null), "eventTranslation", composerImpl, 3120, 20);
                    StateHolder5 rememberFloatAnimation2 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f, FontFactory.tweenSpec(300, 6, null), "eventAlpha", composerImpl, 3120, 20);
                    boolean animationChanged = composerImpl.changed(rememberFloatAnimation) | composerImpl.changed(rememberFloatAnimation2);
                    Object layerSlot = composerImpl.rememberedValue();
                    if (animationChanged || layerSlot == composeIntrinsic) {
                        layerSlot = new EventAnimationLambda(rememberFloatAnimation, rememberFloatAnimation2, 0);
                        composerImpl.updateRememberedValue(layerSlot);
                    }
                    Function1 layerBlock = (Function1) layerSlot;
                    // Only mode 0 scales the row by 0.75; mode 1 uses the animation layer alone.
                    pr6 scaleBy = TypeUtilsKt.scaleBy(FlacAudioUtils.withPointerCallback(ModifierCompanion.INSTANCE, layerBlock), 0.75f);
                    zi6 measurePolicy = lv0.c(ComposeDefaults.ALIGN_TOP_START, false);
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
                    pr6 materializeModifier = LayoutHelper.materialize(composerImpl, scaleBy);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals and key hash are set before commit, and the modifier
                    // only after it.
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_KEY_HASH, Integer.valueOf(compoundKeyHash));
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MODIFIER, materializeModifier);
                    // A new EventAction is built only when the action or the entity changed, or
                    // when the slot still holds ComposerEmpty.EMPTY. Otherwise the stored instance
                    // goes to eventCard unchanged. The same pattern repeats for all six actions.
                    boolean changed0 = composerImpl.changed(action0) | composerImpl.changed(eventEntity);
                    Object slot0 = composerImpl.rememberedValue();
                    if (changed0 || slot0 == composeIntrinsic) {
                        // Mode 0 tags its actions 0 to 5 and mode 1 tags them 6 to 11, so the two
                        // modes never share an action variant.
                        slot0 = new EventAction(action0, eventEntity, 0);
                        composerImpl.updateRememberedValue(slot0);
                    }
                    Function0 onAction0 = (Function0) slot0;
                    boolean changed1 = composerImpl.changed(action1) | composerImpl.changed(eventEntity);
                    Object slot1 = composerImpl.rememberedValue();
                    if (changed1 || slot1 == composeIntrinsic) {
                        slot1 = new EventAction(action1, eventEntity, 1);
                        composerImpl.updateRememberedValue(slot1);
                    }
                    Function0 onAction1 = (Function0) slot1;
                    boolean changed2 = composerImpl.changed(action2) | composerImpl.changed(eventEntity);
                    Object slot2 = composerImpl.rememberedValue();
                    if (changed2 || slot2 == composeIntrinsic) {
                        slot2 = new EventAction(action2, eventEntity, 2);
                        composerImpl.updateRememberedValue(slot2);
                    }
                    Function0 onAction2 = (Function0) slot2;
                    boolean changed3 = composerImpl.changed(action3) | composerImpl.changed(eventEntity);
                    Object slot3 = composerImpl.rememberedValue();
                    if (changed3 || slot3 == composeIntrinsic) {
                        slot3 = new EventAction(action3, eventEntity, 3);
                        composerImpl.updateRememberedValue(slot3);
                    }
                    Function0 onAction3 = (Function0) slot3;
                    boolean changed4 = composerImpl.changed(action4) | composerImpl.changed(eventEntity);
                    Object slot4 = composerImpl.rememberedValue();
                    if (changed4 || slot4 == composeIntrinsic) {
                        slot4 = new EventAction(action4, eventEntity, 4);
                        composerImpl.updateRememberedValue(slot4);
                    }
                    Function0 onAction4 = (Function0) slot4;
                    boolean changed5 = composerImpl.changed(action5) | composerImpl.changed(eventEntity);
                    Object slot5 = composerImpl.rememberedValue();
                    if (changed5 || slot5 == composeIntrinsic) {
                        slot5 = new EventAction(action5, eventEntity, 5);
                        composerImpl.updateRememberedValue(slot5);
                    }
                    // Mode 0 passes true and false for the two flags and 256 as the last argument.
                    // Mode 1 passes false, the event's isActive() and 0.
                    BoothSectionsKt.eventCard(eventEntity, onAction0, onAction1, onAction2, onAction3, onAction4, (Function0) slot5, true, false, composerImpl, 12582912, 256);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                // Event row that also shows whether the event is active
                vz5 itemScope = (vz5) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Function1 action5 = (Function1) fifthExtra;
                Function1 action4 = (Function1) fourthExtra;
                Function1 action3 = (Function1) thirdExtra;
                Function1 action2 = (Function1) secondExtra;
                Function1 action1 = (Function1) firstExtra;
                Function1 action0 = (Function1) callback;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((Composer) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    EventEntity eventEntity2 = (EventEntity) ((ArrayList) list).get(intValue);
                    // The structure matches mode 0, but with a different group key and with tag 1
                    // for the DelayedFlagSetter and EventAnimationLambda.
                    composerImpl.f0(252286753);
                    Object visibleSlot = composerImpl.rememberedValue();
                    if (visibleSlot == composeIntrinsic) {
                        visibleSlot = StateFactory.newState(Boolean.FALSE);
                        composerImpl.updateRememberedValue(visibleSlot);
                    }
                    tw6 visible = (tw6) visibleSlot;
                    Long eventId = eventEntity2.getId();
                    boolean indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(intValue) || (dirty & 0x30) == 32;
                    Object effectSlot = composerImpl.rememberedValue();
                    if (indexChanged || effectSlot == composeIntrinsic) {
                        effectSlot = new DelayedFlagSetter(intValue, visible, null, 1);
                        composerImpl.updateRememberedValue(effectSlot);
                    }
                    EffectRunner.launch(composerImpl, (Function2) effectSlot, eventId);
                    StateHolder5 rememberFloatAnimation3 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 0.0f : 100.0f, FontFactory.springSpec(0.7f, 400.0f, 4, null), "eventTranslation", composerImpl, 3120, 20);
                    StateHolder5 rememberFloatAnimation4 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f, FontFactory.tweenSpec(300, 6, null), "eventAlpha", composerImpl, 3120, 20);
                    boolean animationChanged = composerImpl.changed(rememberFloatAnimation3) | composerImpl.changed(rememberFloatAnimation4);
                    Object layerSlot = composerImpl.rememberedValue();
                    if (animationChanged || layerSlot == composeIntrinsic) {
                        layerSlot = new EventAnimationLambda(rememberFloatAnimation3, rememberFloatAnimation4, 1);
                        composerImpl.updateRememberedValue(layerSlot);
                    }
                    Function1 layerBlock = (Function1) layerSlot;
                    pr6 withPointerCallback = FlacAudioUtils.withPointerCallback(ModifierCompanion.INSTANCE, layerBlock);
                    zi6 measurePolicy2 = lv0.c(ComposeDefaults.ALIGN_TOP_START, false);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef2 = composerImpl.getCurrentCompositionLocalMap();
                    pr6 materializeModifier2 = LayoutHelper.materialize(composerImpl, withPointerCallback);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef2);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_KEY_HASH, Integer.valueOf(compoundKeyHash2));
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MODIFIER, materializeModifier2);
                    boolean changed0 = composerImpl.changed(action0) | composerImpl.changed(eventEntity2);
                    Object slot0 = composerImpl.rememberedValue();
                    if (changed0 || slot0 == composeIntrinsic) {
                        slot0 = new EventAction(action0, eventEntity2, 6);
                        composerImpl.updateRememberedValue(slot0);
                    }
                    Function0 onAction0 = (Function0) slot0;
                    boolean changed1 = composerImpl.changed(action1) | composerImpl.changed(eventEntity2);
                    Object slot1 = composerImpl.rememberedValue();
                    if (changed1 || slot1 == composeIntrinsic) {
                        slot1 = new EventAction(action1, eventEntity2, 7);
                        composerImpl.updateRememberedValue(slot1);
                    }
                    Function0 onAction1 = (Function0) slot1;
                    boolean changed2 = composerImpl.changed(action2) | composerImpl.changed(eventEntity2);
                    Object slot2 = composerImpl.rememberedValue();
                    if (changed2 || slot2 == composeIntrinsic) {
                        slot2 = new EventAction(action2, eventEntity2, 8);
                        composerImpl.updateRememberedValue(slot2);
                    }
                    Function0 onAction2 = (Function0) slot2;
                    boolean changed3 = composerImpl.changed(action3) | composerImpl.changed(eventEntity2);
                    Object slot3 = composerImpl.rememberedValue();
                    if (changed3 || slot3 == composeIntrinsic) {
                        slot3 = new EventAction(action3, eventEntity2, 9);
                        composerImpl.updateRememberedValue(slot3);
                    }
                    Function0 onAction3 = (Function0) slot3;
                    boolean changed4 = composerImpl.changed(action4) | composerImpl.changed(eventEntity2);
                    Object slot4 = composerImpl.rememberedValue();
                    if (changed4 || slot4 == composeIntrinsic) {
                        slot4 = new EventAction(action4, eventEntity2, 10);
                        composerImpl.updateRememberedValue(slot4);
                    }
                    Function0 onAction4 = (Function0) slot4;
                    boolean changed5 = composerImpl.changed(action5) | composerImpl.changed(eventEntity2);
                    Object slot5 = composerImpl.rememberedValue();
                    if (changed5 || slot5 == composeIntrinsic) {
                        slot5 = new EventAction(action5, eventEntity2, 11);
                        composerImpl.updateRememberedValue(slot5);
                    }
                    BoothSectionsKt.eventCard(eventEntity2, onAction0, onAction1, onAction2, onAction3, onAction4, (Function0) slot5, false, eventEntity2.isActive(), composerImpl, 12582912, 0);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // History row: either a session or a studio history entry
                dz5 rowScope = (dz5) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                String sessionArgument = (String) firstExtra;
                Function0 onClick = (Function0) callback;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((Composer) composer).changed(rowScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((Composer) composer).changed(intValue) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    // This path uses plain List.get, so any List works here.
                    HistoryListItem historyListItem = (HistoryListItem) list.get(intValue);
                    composerImpl.startReplaceGroup(-1950593613);
                    // A BoothKey row rebuilds its click mapper whenever the item instance, onClick
                    // or the session argument changes.
                    if (historyListItem instanceof BoothKey) {
                        composerImpl.startReplaceGroup(-1448394890);
                        BoothKey boothKey = (BoothKey) historyListItem;
                        SessionEntity sessionEntity = boothKey.session;
                        boolean callbackChanged = composerImpl.changed(onClick);
                        boolean changedInstance = composerImpl.changedInstance(historyListItem) | callbackChanged | composerImpl.changed(sessionArgument);
                        Object nextSlot = composerImpl.rememberedValue();
                        if (changedInstance || nextSlot == composeIntrinsic) {
                            nextSlot = new SessionItemMapper(onClick, boothKey, sessionArgument, (tw6) fifthExtra);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        HistoryCardsKt.sessionCard(sessionEntity, (Function0) nextSlot, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Only BoothKey and StudioHistoryItem are handled; any other
                        // HistoryListItem throws.
                        if (!(historyListItem instanceof StudioHistoryItem)) {
                            throw DebugLog.unexpected(composerImpl, -1448395696, false);
                        }
                        composerImpl.startReplaceGroup(-1448342592);
                        StudioHistoryItem studioHistoryItem = (StudioHistoryItem) historyListItem;
                        StudioHistoryRow studioHistoryRow = studioHistoryItem.row;
                        boolean callbackChanged = composerImpl.changed(onClick);
                        // A studio row also depends on the second, third and fourth extras, so a
                        // change in any of them rebuilds its mapper.
                        boolean changedInstance = composerImpl.changedInstance(historyListItem) | callbackChanged | composerImpl.changed((String) secondExtra) | composerImpl.changed((String) thirdExtra) | composerImpl.changed((String) fourthExtra);
                        Object nextSlot = composerImpl.rememberedValue();
                        if (changedInstance || nextSlot == composeIntrinsic) {
                            nextSlot = new StudioHistoryItemMapper((Function0) callback, studioHistoryItem, (String) secondExtra, (String) thirdExtra, (String) fourthExtra, (tw6) fifthExtra);
                            composerImpl.updateRememberedValue(nextSlot);
                        }
                        HistoryCardsKt.studioCard(studioHistoryRow, (Function0) nextSlot, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
