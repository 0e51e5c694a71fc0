/*
 * Renders one row of a lazy list from the item scope, index, composer and change flags passed as
 * invoke's four arguments. Modes 0 and 1 show the EventEntity at that index, with two float
 * animations labeled eventTranslation and eventAlpha and six action objects built from callback
 * and the extras. Any other mode shows a HistoryListItem as a session or a studio card. Each
 * branch folds the change flags into a dirty mask and hands it to W; when W returns false only Z
 * is called. Otherwise each slot read with R is rebuilt and passed to p0 when one of its inputs
 * changed or R returned ComposerEmpty.EMPTY.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;

import java.util.ArrayList;
import java.util.List;

/**
 * mode fixes which branch invoke runs and how the extras are cast. Modes 0 and 1 treat callback
 * and all five extras as ap4 actions; the default treats callback as yo4, the first four extras as
 * Strings and the fifth as tw6.
 */
public final class EventListContent implements ComposableContent {
    public final int mode;
    /**
     * Indexed by invoke's second argument. Modes 0 and 1 cast it to ArrayList and read
     * EventEntity; the default reads HistoryListItem through List.get.
     */
    public final List items;
    public final pp4 callback;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Object thirdExtra;
    public final Object fourthExtra;
    public final Object fifthExtra;

    public EventListContent(List items, pp4 callback, Object firstExtra, Object secondExtra, Object thirdExtra, Object fourthExtra, Object fifthExtra, int mode) {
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
        UnitValue unitValue = UnitValue.INSTANCE;
        List list = this.items;
        Object firstExtra = this.firstExtra;
        // Sentinel compared with every R result; a match always forces a new object to be built
        // and handed to p0.
        ComposeIntrinsic composeIntrinsic = ComposerEmpty.EMPTY;
        Object fourthExtra = this.fourthExtra;
        Object thirdExtra = this.thirdExtra;
        Object secondExtra = this.secondExtra;
        Object fifthExtra = this.fifthExtra;
        pp4 callback = this.callback;
        switch (mode) {
            case 0: {
                // Event row with a scaled entry animation
                vz5 itemScope = (vz5) obj;
                int intValue = ((Number) obj2).intValue();
                m52 composer = (m52) obj3;
                int changedFlags = ((Number) obj4).intValue();
                ap4 action5 = (ap4) fifthExtra;
                ap4 action4 = (ap4) fourthExtra;
                ap4 action3 = (ap4) thirdExtra;
                ap4 action2 = (ap4) secondExtra;
                ap4 action1 = (ap4) firstExtra;
                ap4 action0 = (ap4) callback;
                int dirty;
                // Bits 1 and 2 (mask 6) of changedFlags cover the item scope. When both are clear,
                // g is asked and its answer adds 4 or 2.
                if ((changedFlags & 6) == 0) {
                    dirty = (((es4) composer).g(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 16 and 32 (mask 48) do the same for the index: 32 when e returns true, 16
                // otherwise. After this step one of them is always set.
                if ((changedFlags & 48) == 0) {
                    dirty |= ((es4) composer).e(intValue) ? 32 : 16;
                }
                // 147 is 128|16||2|1 and 146 is 128|16|2, so shouldCompose is false only when bit
                // 128 came in with changedFlags, both inputs are marked 2 and 16, and bit 1 is
                // clear. For changedFlags 146 the mask stays 146 and W gets false; for
                // changedFlags 0 bit 128 is absent, so shouldCompose is always true.
                boolean shouldCompose = (dirty & 147) != 146;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(dirty & 1, shouldCompose)) {
                    // The cast throws ClassCastException unless items is an ArrayList, and get
                    // throws for an index outside the list.
                    EventEntity eventEntity = (EventEntity) ((ArrayList) list).get(intValue);
                    composerImpl.f0(1763935575);
                    Object visibleSlot = composerImpl.R();
                    if (visibleSlot == composeIntrinsic) {
                        // visible starts as false, so the first pass targets translation 100 and
                        // alpha 0.
                        visibleSlot = StateFactory.newState(Boolean.FALSE);
                        composerImpl.p0(visibleSlot);
                    }
                    tw6 visible = (tw6) visibleSlot;
                    Long eventId = eventEntity.getId();
                    // Java binds & before ^, so the first test is ((dirty & 0x70) ^ 0x30) > 32,
                    // which can only be true when bit 64 is set. Otherwise index bit 32 gives true
                    // and 16 gives false: dirty 34 rebuilds the DelayedFlagSetter, while dirty 18
                    // keeps the slot unless R returned EMPTY.
                    boolean indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composerImpl.e(intValue) || (dirty & 0x30) == 32;
                    Object effectSlot = composerImpl.R();
                    if (indexChanged || effectSlot == composeIntrinsic) {
                        // Built from the index and the visible state; the last argument is 0 here
                        // and 1 in the mode 1 branch.
                        effectSlot = new DelayedFlagSetter(intValue, visible, null, 0);
                        composerImpl.p0(effectSlot);
                    }
                    // Runs on every composed pass with eventId as the extra argument, while a new
                    // DelayedFlagSetter is only built under the test above.
                    EffectRunner.launch(composerImpl, (BinaryLambda) effectSlot, eventId);
                    // Uses springSpec(0.7f, 400.0f): visible true targets 0 and false targets 100.
                    StateHolder5 rememberFloatAnimation = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 0.0f : 100.0f, FontFactory.springSpec(0.7f, 400.0f, 4, null), "eventTranslation", composerImpl, 3120, 20);
                    // Alpha uses tweenSpec(300, ...) and targets 1 when visible and 0 otherwise.
                    StateHolder5 rememberFloatAnimation2 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f, FontFactory.tweenSpec(300, 6, null), "eventAlpha", composerImpl, 3120, 20);
                    // Uses | rather than ||, so g is called for both animation holders on every
                    // pass, even when the first already reports a change.
                    boolean animationChanged = composerImpl.g(rememberFloatAnimation) | composerImpl.g(rememberFloatAnimation2);
                    Object layerSlot = composerImpl.R();
                    if (animationChanged || layerSlot == composeIntrinsic) {
                        // Rebuilt whenever either holder differs, so the layer block always refers
                        // to the current pair.
                        layerSlot = new EventAnimationLambda(rememberFloatAnimation, rememberFloatAnimation2, 0);
                        composerImpl.p0(layerSlot);
                    }
                    ap4 layerBlock = (ap4) layerSlot;
                    // Only mode 0 applies scaleBy with 0.75f on top of the pointer-callback
                    // modifier.
                    pr6 scaleBy = TypeUtilsKt.scaleBy(FlacAudioUtils.withPointerCallback(ModifierCompanion.INSTANCE, layerBlock), 0.75f);
                    zi6 measurePolicy = lv0.c(ComposeDefaults.ALIGN_TOP_START, false);
                    // Long.hashCode folds the 64-bit T into an int by XOR-ing its upper and lower
                    // 32 bits.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    CompositionRef compositionRef = composerImpl.m();
                    pr6 materializeModifier = LayoutHelper.materialize(composerImpl, scaleBy);
                    composerImpl.j0();
                    // The S flag chooses between passing NODE_FACTORY to l and calling s0; the
                    // setters below run on both paths.
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.s0();
                    }
                    // The setters run in a fixed order: measure policy, locals and key hash, then
                    // commit, and the modifier only after commit.
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_KEY_HASH, Integer.valueOf(compoundKeyHash));
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MODIFIER, materializeModifier);
                    // Each of the six actions is paired with the entity. The object is rebuilt
                    // when either g check is true or R returns EMPTY, and carries tag 0 to 5 here
                    // and 6 to 11 in mode 1.
                    boolean changed0 = composerImpl.g(action0) | composerImpl.g(eventEntity);
                    Object slot0 = composerImpl.R();
                    if (changed0 || slot0 == composeIntrinsic) {
                        slot0 = new EventAction(action0, eventEntity, 0);
                        composerImpl.p0(slot0);
                    }
                    yo4 onAction0 = (yo4) slot0;
                    boolean changed1 = composerImpl.g(action1) | composerImpl.g(eventEntity);
                    Object slot1 = composerImpl.R();
                    if (changed1 || slot1 == composeIntrinsic) {
                        slot1 = new EventAction(action1, eventEntity, 1);
                        composerImpl.p0(slot1);
                    }
                    yo4 onAction1 = (yo4) slot1;
                    boolean changed2 = composerImpl.g(action2) | composerImpl.g(eventEntity);
                    Object slot2 = composerImpl.R();
                    if (changed2 || slot2 == composeIntrinsic) {
                        slot2 = new EventAction(action2, eventEntity, 2);
                        composerImpl.p0(slot2);
                    }
                    yo4 onAction2 = (yo4) slot2;
                    boolean changed3 = composerImpl.g(action3) | composerImpl.g(eventEntity);
                    Object slot3 = composerImpl.R();
                    if (changed3 || slot3 == composeIntrinsic) {
                        slot3 = new EventAction(action3, eventEntity, 3);
                        composerImpl.p0(slot3);
                    }
                    yo4 onAction3 = (yo4) slot3;
                    boolean changed4 = composerImpl.g(action4) | composerImpl.g(eventEntity);
                    Object slot4 = composerImpl.R();
                    if (changed4 || slot4 == composeIntrinsic) {
                        slot4 = new EventAction(action4, eventEntity, 4);
                        composerImpl.p0(slot4);
                    }
                    yo4 onAction4 = (yo4) slot4;
                    boolean changed5 = composerImpl.g(action5) | composerImpl.g(eventEntity);
                    Object slot5 = composerImpl.R();
                    if (changed5 || slot5 == composeIntrinsic) {
                        slot5 = new EventAction(action5, eventEntity, 5);
                        composerImpl.p0(slot5);
                    }
                    // Mode 0 passes true and false as the two flags and 256 as the last int; mode
                    // 1 passes false, the entity's isActive() and 0.
                    BoothSectionsKt.eventCard(eventEntity, onAction0, onAction1, onAction2, onAction3, onAction4, (yo4) slot5, true, false, composerImpl, 12582912, 256);
                    composerImpl.r(true);
                    composerImpl.r(false);
                } else {
                    // Reached only when W returns false, so none of the row's slots, effects or
                    // node calls happen on this pass.
                    composerImpl.Z();
                }
                return unitValue;
            }
            case 1: {
                // Event row that also shows whether the event is active
                vz5 itemScope = (vz5) obj;
                int intValue = ((Number) obj2).intValue();
                m52 composer = (m52) obj3;
                int changedFlags = ((Number) obj4).intValue();
                ap4 action5 = (ap4) fifthExtra;
                ap4 action4 = (ap4) fourthExtra;
                ap4 action3 = (ap4) thirdExtra;
                ap4 action2 = (ap4) secondExtra;
                ap4 action1 = (ap4) firstExtra;
                ap4 action0 = (ap4) callback;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((es4) composer).g(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((es4) composer).e(intValue) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(dirty & 1, shouldCompose)) {
                    EventEntity eventEntity2 = (EventEntity) ((ArrayList) list).get(intValue);
                    // Same steps as mode 0 under a different f0 key, so the two event branches
                    // never share a group key.
                    composerImpl.f0(252286753);
                    Object visibleSlot = composerImpl.R();
                    if (visibleSlot == composeIntrinsic) {
                        visibleSlot = StateFactory.newState(Boolean.FALSE);
                        composerImpl.p0(visibleSlot);
                    }
                    tw6 visible = (tw6) visibleSlot;
                    Long eventId = eventEntity2.getId();
                    // Same test as in mode 0: without bit 64 it is true only for index bit 32.
                    boolean indexChanged = (dirty & 0x70 ^ 0x30) > 32 && composerImpl.e(intValue) || (dirty & 0x30) == 32;
                    Object effectSlot = composerImpl.R();
                    if (indexChanged || effectSlot == composeIntrinsic) {
                        effectSlot = new DelayedFlagSetter(intValue, visible, null, 1);
                        composerImpl.p0(effectSlot);
                    }
                    EffectRunner.launch(composerImpl, (BinaryLambda) effectSlot, eventId);
                    StateHolder5 rememberFloatAnimation3 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 0.0f : 100.0f, FontFactory.springSpec(0.7f, 400.0f, 4, null), "eventTranslation", composerImpl, 3120, 20);
                    StateHolder5 rememberFloatAnimation4 = AnimationDefaults2.rememberFloatAnimation(((Boolean) visible.getValue()).booleanValue() ? 1.0f : 0.0f, FontFactory.tweenSpec(300, 6, null), "eventAlpha", composerImpl, 3120, 20);
                    boolean animationChanged = composerImpl.g(rememberFloatAnimation3) | composerImpl.g(rememberFloatAnimation4);
                    Object layerSlot = composerImpl.R();
                    if (animationChanged || layerSlot == composeIntrinsic) {
                        layerSlot = new EventAnimationLambda(rememberFloatAnimation3, rememberFloatAnimation4, 1);
                        composerImpl.p0(layerSlot);
                    }
                    ap4 layerBlock = (ap4) layerSlot;
                    // No scaleBy here, so the pointer-callback modifier is used as it is.
                    pr6 withPointerCallback = FlacAudioUtils.withPointerCallback(ModifierCompanion.INSTANCE, layerBlock);
                    zi6 measurePolicy2 = lv0.c(ComposeDefaults.ALIGN_TOP_START, false);
                    int compoundKeyHash2 = Long.hashCode(composerImpl.T);
                    CompositionRef compositionRef2 = composerImpl.m();
                    pr6 materializeModifier2 = LayoutHelper.materialize(composerImpl, withPointerCallback);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(LayoutNodes.NODE_FACTORY);
                    } else {
                        composerImpl.s0();
                    }
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_LOCALS, compositionRef2);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_KEY_HASH, Integer.valueOf(compoundKeyHash2));
                    ComposeNodeSetters2.commit(composerImpl);
                    ComposeNodeSetters2.update(composerImpl, ComposeNodeSetters.SET_MODIFIER, materializeModifier2);
                    boolean changed0 = composerImpl.g(action0) | composerImpl.g(eventEntity2);
                    Object slot0 = composerImpl.R();
                    if (changed0 || slot0 == composeIntrinsic) {
                        slot0 = new EventAction(action0, eventEntity2, 6);
                        composerImpl.p0(slot0);
                    }
                    yo4 onAction0 = (yo4) slot0;
                    boolean changed1 = composerImpl.g(action1) | composerImpl.g(eventEntity2);
                    Object slot1 = composerImpl.R();
                    if (changed1 || slot1 == composeIntrinsic) {
                        slot1 = new EventAction(action1, eventEntity2, 7);
                        composerImpl.p0(slot1);
                    }
                    yo4 onAction1 = (yo4) slot1;
                    boolean changed2 = composerImpl.g(action2) | composerImpl.g(eventEntity2);
                    Object slot2 = composerImpl.R();
                    if (changed2 || slot2 == composeIntrinsic) {
                        slot2 = new EventAction(action2, eventEntity2, 8);
                        composerImpl.p0(slot2);
                    }
                    yo4 onAction2 = (yo4) slot2;
                    boolean changed3 = composerImpl.g(action3) | composerImpl.g(eventEntity2);
                    Object slot3 = composerImpl.R();
                    if (changed3 || slot3 == composeIntrinsic) {
                        slot3 = new EventAction(action3, eventEntity2, 9);
                        composerImpl.p0(slot3);
                    }
                    yo4 onAction3 = (yo4) slot3;
                    boolean changed4 = composerImpl.g(action4) | composerImpl.g(eventEntity2);
                    Object slot4 = composerImpl.R();
                    if (changed4 || slot4 == composeIntrinsic) {
                        slot4 = new EventAction(action4, eventEntity2, 10);
                        composerImpl.p0(slot4);
                    }
                    yo4 onAction4 = (yo4) slot4;
                    boolean changed5 = composerImpl.g(action5) | composerImpl.g(eventEntity2);
                    Object slot5 = composerImpl.R();
                    if (changed5 || slot5 == composeIntrinsic) {
                        slot5 = new EventAction(action5, eventEntity2, 11);
                        composerImpl.p0(slot5);
                    }
                    // The last flag comes from isActive(), so this card reflects whether the event
                    // is active while the mode 0 card always gets false.
                    BoothSectionsKt.eventCard(eventEntity2, onAction0, onAction1, onAction2, onAction3, onAction4, (yo4) slot5, false, eventEntity2.isActive(), composerImpl, 12582912, 0);
                    composerImpl.r(true);
                    composerImpl.r(false);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            default: {
                // History row: either a session or a studio history entry
                dz5 rowScope = (dz5) obj;
                int intValue = ((Number) obj2).intValue();
                m52 composer = (m52) obj3;
                int changedFlags = ((Number) obj4).intValue();
                String sessionArgument = (String) firstExtra;
                yo4 onClick = (yo4) callback;
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((es4) composer).g(rowScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((es4) composer).e(intValue) ? 32 : 16;
                }
                boolean shouldCompose = (dirty & 147) != 146;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(dirty & 1, shouldCompose)) {
                    HistoryListItem historyListItem = (HistoryListItem) list.get(intValue);
                    composerImpl.f0(-1950593613);
                    // Session rows use the first extra as their String argument; studio rows use
                    // the second to fourth extras. Both pass the fifth extra as tw6 to their
                    // mapper.
                    if (historyListItem instanceof BoothKey) {
                        composerImpl.f0(-1448394890);
                        BoothKey boothKey = (BoothKey) historyListItem;
                        SessionEntity sessionEntity = boothKey.session;
                        boolean callbackChanged = composerImpl.g(onClick);
                        // i is asked about the item itself and g about the callback and the
                        // argument; | keeps all three calls evaluated.
                        boolean changedInstance = composerImpl.i(historyListItem) | callbackChanged | composerImpl.g(sessionArgument);
                        Object nextSlot = composerImpl.R();
                        if (changedInstance || nextSlot == composeIntrinsic) {
                            nextSlot = new SessionItemMapper(onClick, boothKey, sessionArgument, (tw6) fifthExtra);
                            composerImpl.p0(nextSlot);
                        }
                        HistoryCardsKt.sessionCard(sessionEntity, (yo4) nextSlot, null, composerImpl, 0);
                        composerImpl.r(false);
                    } else {
                        // Any HistoryListItem that is neither BoothKey nor StudioHistoryItem makes
                        // DebugLog.unexpected build an exception that is then thrown, so a new
                        // subtype needs its own branch here.
                        if (!(historyListItem instanceof StudioHistoryItem)) {
                            throw DebugLog.unexpected(composerImpl, -1448395696, false);
                        }
                        composerImpl.f0(-1448342592);
                        StudioHistoryItem studioHistoryItem = (StudioHistoryItem) historyListItem;
                        StudioHistoryRow studioHistoryRow = studioHistoryItem.row;
                        boolean callbackChanged = composerImpl.g(onClick);
                        boolean changedInstance = composerImpl.i(historyListItem) | callbackChanged | composerImpl.g((String) secondExtra) | composerImpl.g((String) thirdExtra) | composerImpl.g((String) fourthExtra);
                        Object nextSlot = composerImpl.R();
                        if (changedInstance || nextSlot == composeIntrinsic) {
                            // Built from the callback field cast to yo4, the same object as
                            // onClick.
                            nextSlot = new StudioHistoryItemMapper((yo4) callback, studioHistoryItem, (String) secondExtra, (String) thirdExtra, (String) fourthExtra, (tw6) fifthExtra);
                            composerImpl.p0(nextSlot);
                        }
                        HistoryCardsKt.studioCard(studioHistoryRow, (yo4) nextSlot, null, composerImpl, 0);
                        composerImpl.r(false);
                    }
                    // Runs after either card branch; the throwing path never reaches it.
                    composerImpl.r(false);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
        }
    }
}
