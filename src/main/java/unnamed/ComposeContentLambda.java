/*
 * Renders one of four Compose content blocks from a single three-argument lambda object, choosing
 * the block by kind. Each constructor fixes kind and packs its captured values into the same five
 * generic fields. invoke casts those fields back according to kind and then emits UI through the
 * Composer passed as its second argument. Kind 0 lays out two weighted buttons side by side, kind
 * 1 fills a menu with two or three items depending on enabled, kind 2 shows a labelled password
 * field, and every other kind lays out a list of plan items in a row or a column depending on the
 * available width. Each branch first asks the composer whether it may skip, and otherwise caches
 * its click handlers in remembered slots so later recompositions reuse them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Instances never change after construction. What each of the five state fields holds depends
 * entirely on kind, so any change to how a constructor fills the fields must be made again in the
 * matching case of invoke.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 have their own cases; any other value,
     * including the 3 set by the list constructor, goes to the plan-list branch.
     */
    public final int kind;
    /**
     * Read by every branch: it enables the second button in kind 0, picks the item set in kind 1,
     * picks the field label and icon in kind 2, and is handed to each plan item in the default
     * branch.
     */
    public final boolean enabled;

    /**
     * Generic slots whose types vary by kind. invoke copies them into locals and casts them only
     * inside the case that knows their types.
     */
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object fourthState;
    public final Object extraState;

    /**
     * General-purpose constructor that takes kind from the caller. It is the only constructor that
     * can produce kinds 1 and 2: kind 1 expects four Function0 actions and a menu state, and kind
     * 2 expects five state holders.
     */
    public ComposeContentLambda(boolean enabled, Object firstState, Object secondState, Object thirdState, Object fourthState, tw6 state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extraState = state;
    }

    /**
     * Builds the kind-0 variant. The plain action drives the first button, while onChange, config,
     * icon and label feed the second button and its content.
     */
    public ComposeContentLambda(Function0 action, boolean enabled, Function1 onChange, hm3 config, bc5 icon, String label) {
        this.kind = 0;
        this.firstState = action;
        this.enabled = enabled;
        this.secondState = onChange;
        this.thirdState = config;
        this.fourthState = icon;
        this.extraState = label;
    }

    /**
     * Builds the list variant with kind 3. primaryAction goes into secondState and secondaryAction
     * into firstState, and the default branch reads them back with the same swap, so both places
     * must change together.
     */
    public ComposeContentLambda(boolean enabled, Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction, tw6 itemState, List<PlanData2> items) {
        this.kind = 3;
        this.enabled = enabled;
        this.secondState = primaryAction;
        this.firstState = secondaryAction;
        this.thirdState = tertiaryAction;
        this.fourthState = itemState;
        this.extraState = items;
    }

    @Override
    public final Object invoke(Object node, Object composerObj, Object payload) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        // Shared values read before the switch: the node factory used when a layout node must be
        // created, the base modifier, the marker that rememberedValue returns for an empty slot,
        // and the Unit that every branch returns.
        do5 nodeFactory = vx5.b1;
        mr6 baseModifier = mr6.a;
        Object composerSentinel = l52.a;
        Unit unitValue = Unit.INSTANCE;

        Object extraState = this.extraState;
        Object fourthState = this.fourthState;
        Object thirdState = this.thirdState;
        Object firstState = this.firstState;
        Object secondState = this.secondState;

        switch (kind) {
            case 0: {
                Function0 action = (Function0) firstState;
                Function1 onChange = (Function1) secondState;
                hm3 config = (hm3) thirdState;
                bc5 icon = (bc5) fourthState;
                String label = (String) extraState;

                // The receiver is only null-checked through getClass; the row below is built
                // directly from the composer.
                vz5 scope = (vz5) node;
                Composer composerParam = (Composer) composerObj;
                int intValue = (Integer) payload;

                scope.getClass();
                // The packed change flags decide whether this call must run. A payload of 16 gives
                // 16 & 0x11 = 16, so changed is false and the composer may skip; 17 or 0 leave
                // changed true.
                boolean changed = (intValue & 0x11) != 16;
                Composer composer = (Composer) composerParam;
                // When shouldExecute returns false, the else branch skips to the group end and
                // leaves the row emitted earlier in place.
                if (composer.shouldExecute(changed, intValue & 1)) {
                    pr6 modifier = b0a.e(baseModifier, 1.0F);
                    modifier = tfd.l(modifier, 0f, 8F, 0f, 8F, 5);

                    // Layout policy from l89.a, built with a spacing value of 12 and fu6.M. The
                    // wide path of the default branch builds its policy the same way, but with 16.
                    m89 contentColor = l89.a(
                            new r10(
                                    12f,
                                    true,
                                    new vg(26)
                            ),
                            fu6.M,
                            composer,
                            6);

                    // The key hash, the current locals map and the materialized modifier are read
                    // before the node is opened. They are written into it with vnd.d once it has
                    // been created or reused.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    nr7 compositionRef = composer.getCurrentCompositionLocalMap();
                    pr6 layoutModifier = v7e.c(composer, modifier);

                    f52.u.getClass();
                    // Opens the layout node. While inserting, the node is built with nodeFactory;
                    // otherwise the existing node is reused. endNode at the end of this branch
                    // closes it, so both button calls between them become its children.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Each vnd.d call writes one value into the node through a setter from r9e.
                    // vnd.c runs between the hash write and the modifier write.
                    vnd.d(composer, r9e.A, contentColor);
                    vnd.d(composer, r9e.f, compositionRef);

                    Integer integer = hash;
                    vnd.d(composer, r9e.B, integer);
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, layoutModifier);

                    // The weight is the constant 1.0, so the positive check passes and the clamp
                    // to Float.MAX_VALUE leaves it unchanged. Both buttons receive the same
                    // weight.
                    float weight = 1.0F;
                    if (!(weight > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }

                    // First button: its click handler is action itself, with no remembered
                    // wrapper, and its content is the fixed DecKeys.firstButtonContent.
                    hzd.g(
                            action,
                            b0a.i(
                                    new py5(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                    48F,
                                    0F,
                                    2
                            ),
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            DecKeys.firstButtonContent,
                            composer,
                            805306368,
                            508
                    );

                    float weight2 = 1.0F;
                    if (!(weight2 > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }

                    pr6 weightModifier = b0a.i(
                            new py5(weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true),
                            48F,
                            0F,
                            2
                    );

                    boolean locked = enabled;

                    // The wrapper is rebuilt only when enabled, onChange or config differs from
                    // the last composition, with config compared by instance. Otherwise the cached
                    // ActionLambda is reused and the button keeps the same handler object.
                    boolean changed2 = composer.changed(locked) | composer.changed(onChange) | composer.changedInstance(config);
                    Object value2 = composer.rememberedValue();

                    if (changed2 || value2 == composerSentinel) {
                        value2 = new ActionLambda(locked, onChange, config, 2);
                        composer.updateRememberedValue(value2);
                    }

                    // Second button: its enabled flag follows locked, its click goes to the
                    // remembered wrapper, and its content is a composable lambda under a fixed key
                    // that draws icon and label.
                    hzd.b(
                            (Function0) value2,
                            weightModifier,
                            locked,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            n7e.h(1635947621, new IconLabelLambda(icon, label, 0), composer),
                            composer,
                            805306368,
                            504
                    );

                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }

            case 1: {
                Function0 retakeAction = (Function0) firstState;
                Function0 moreAction = (Function0) secondState;
                Function0 readyAction = (Function0) thirdState;
                Function0 errorAction = (Function0) fourthState;
                tw6 menuState = (tw6) extraState;

                // Menu content. enabled selects one of two replace groups with distinct keys, so
                // when it flips the old items' slots are replaced rather than reused.
                m02 columnScope = (m02) node;
                Composer composerB = (Composer) composerObj;
                int intValueB = (Integer) payload;
                columnScope.getClass();

                boolean changedB = (intValueB & 0x11) != 16;
                Composer composerImplB = (Composer) composerB;

                if (composerImplB.shouldExecute(changedB, intValueB & 1)) {
                    if (enabled) {
                        composerImplB.startReplaceGroup(1812607388);

                        // Each item's click handler is remembered separately and rebuilt only when
                        // its own action changes. menuState is captured when the wrapper is built
                        // but is not part of the key, and the last constructor argument differs
                        // per item (5 through 9).
                        boolean changed3 = composerImplB.changed(retakeAction);
                        Object value3 = composerImplB.rememberedValue();

                        if (changed3 || value3 == composerSentinel) {
                            value3 = new MenuActionLambda(retakeAction, menuState, 5);
                            composerImplB.updateRememberedValue(value3);
                        }

                        // Each item's text and icon come from MenuItemComposables constants; the
                        // other arguments are fixed, so only label, icon and handler vary between
                        // items.
                        brd.b(
                                MenuItemComposables.enabledFirstText,
                                (Function0) value3,
                                null,
                                MenuItemComposables.enabledFirstIcon,
                                null,
                                false,
                                null,
                                null,
                                composerImplB,
                                3078,
                                500
                        );

                        boolean changed4 = composerImplB.changed(moreAction);
                        Object value4 = composerImplB.rememberedValue();
                        if (changed4 || value4 == composerSentinel) {
                            value4 = new MenuActionLambda(moreAction, menuState, 6);
                            composerImplB.updateRememberedValue(value4);
                        }

                        brd.b(
                                MenuItemComposables.enabledSecondText,
                                (Function0) value4,
                                null,
                                MenuItemComposables.enabledSecondIcon,
                                null,
                                false,
                                null,
                                null,
                                composerImplB,
                                3078,
                                500
                        );

                        composerImplB.endReplaceGroup();
                    } else {
                        // Disabled set: three items instead of two, with bic.a emitted between the
                        // second and the third.
                        composerImplB.startReplaceGroup(1813274756);

                        boolean changed5 = composerImplB.changed(readyAction);
                        Object value5 = composerImplB.rememberedValue();

                        if (changed5 || value5 == composerSentinel) {
                            value5 = new MenuActionLambda(readyAction, menuState, 7);
                            composerImplB.updateRememberedValue(value5);
                        }

                        brd.b(
                                MenuItemComposables.disabledFirstText,
                                (Function0) value5,
                                null,
                                MenuItemComposables.disabledFirstIcon,
                                null,
                                false,
                                null,
                                null,
                                composerImplB,
                                3078,
                                500
                        );

                        boolean changed6 = composerImplB.changed(errorAction);
                        Object value6 = composerImplB.rememberedValue();
                        if (changed6 || value6 == composerSentinel) {
                            value6 = new MenuActionLambda(errorAction, menuState, 8);
                            composerImplB.updateRememberedValue(value6);
                        }

                        brd.b(
                                MenuItemComposables.disabledSecondText,
                                (Function0) value6,
                                null,
                                MenuItemComposables.disabledSecondIcon,
                                null,
                                false,
                                null,
                                null,
                                composerImplB,
                                3078,
                                500
                        );

                        bic.a(null, 0F, 0L, composerImplB, 0, 7);

                        // moreAction is reused for the third disabled item, wrapped with a last
                        // argument of 9 instead of the 6 used in the enabled set.
                        boolean changed7 = composerImplB.changed(moreAction);
                        Object value7 = composerImplB.rememberedValue();
                        if (changed7 || value7 == composerSentinel) {
                            value7 = new MenuActionLambda(moreAction, menuState, 9);
                            composerImplB.updateRememberedValue(value7);
                        }

                        brd.b(
                                MenuItemComposables.disabledThirdText,
                                (Function0) value7,
                                null,
                                MenuItemComposables.disabledThirdIcon,
                                null,
                                false,
                                null,
                                null,
                                composerImplB,
                                3078,
                                500
                        );

                        composerImplB.endReplaceGroup();
                    }
                } else {
                    composerImplB.skipToGroupEnd();
                }
                return unitValue;
            }

            case 2: {
                // Password field. The first two holders supply the displayed text values, the
                // first four together feed the change listener, and the fifth holds the visibility
                // flag.
                q9a passwordState = (tw6) firstState;
                q9a confirmState = (tw6) secondState;
                tw6 relatedState = (tw6) thirdState;
                tw6 dependentState = (tw6) fourthState;
                tw6 visibleState = (tw6) extraState;

                pr6 modifierB = (pr6) node;
                Composer composerC = (Composer) composerObj;
                int intValueC = (Integer) payload;

                modifierB.getClass();

                // When the caller has not reported whether the modifier changed (bits 1 and 2
                // clear), the composer is asked, and 4 is recorded for changed or 2 for same.
                if ((intValueC & 6) == 0) {
                    intValueC |= ((Composer) composerC).changed(modifierB) ? 4 : 2;
                }

                // For example, payload 16 with an unchanged modifier becomes 18, and 18 & 0x13 =
                // 18 makes changedC false, so the call may be skipped. A changed modifier gives
                // 20, and 20 & 0x13 = 16 forces execution.
                boolean changedC = (intValueC & 0x13) != 18;
                int maskedIntValue = intValueC & 1;
                Composer composerImplC = (Composer) composerC;

                if (composerImplC.shouldExecute(changedC, maskedIntValue)) {
                    String passwordValue = (String) passwordState.getValue();
                    // Both remembered slots in this branch are filled only when empty, with no
                    // change keys. The listener and the visibility toggle therefore keep the
                    // holders captured on first composition, even if this lambda is later built
                    // with different ones.
                    Object value8 = composerImplC.rememberedValue();

                    if (value8 == composerSentinel) {
                        StateAction listener = new StateAction(passwordState, confirmState, relatedState, dependentState, 23);
                        composerImplC.updateRememberedValue(listener);
                        value8 = listener;
                    }

                    Function1 onChangePassword = (Function1) value8;
                    // When enabled, the field shows the plain label and no icon; otherwise the
                    // label asks the user to create a password and twd.b supplies the icon.
                    String label = enabled ? "Password" : "Create Password";
                    bc5 icon = enabled ? null : twd.b();
                    boolean visible = (Boolean) visibleState.getValue();

                    Object value9 = composerImplC.rememberedValue();
                    if (value9 == composerSentinel) {
                        value9 = new ToggleVisibilityLambda(visibleState, 1);
                        composerImplC.updateRememberedValue(value9);
                    }

                    String confirmValue = (String) confirmState.getValue();
                    // Moves the modifier's change bits (mask 0xE) up six places into the 0x380
                    // field of the second flags argument. For example, 4 << 6 = 256, which
                    // survives the mask.
                    int modifierFlags = intValueC << 6 & 0x380;

                    AuthUiComponents.LabeledTextField(
                            passwordValue,
                            onChangePassword,
                            label,
                            null,
                            icon,
                            true,
                            visible,
                            (Function0) value9,
                            0,
                            6,
                            null,
                            confirmValue,
                            modifierB,
                            composerImplC,
                            818085936,
                            modifierFlags,
                            1288
                    );
                } else {
                    composerImplC.skipToGroupEnd();
                }
                return unitValue;
            }

            default: {
                // The setter handles are kept in locals because both layout paths below write the
                // same four node properties through them.
                g42 modifierSetter = r9e.e;
                g42 keyHashSetter = r9e.B;
                g42 localsSetter = r9e.f;
                g42 policySetter = r9e.A;

                // Reads back the swapped order used by the list constructor: secondState is the
                // primary action and firstState the secondary one.
                Function1 primaryAction = (Function1) secondState;
                Function1 secondaryAction = (Function1) firstState;
                Function1 tertiaryAction = (Function1) thirdState;
                tw6 itemState = (tw6) fourthState;
                List<PlanData2> list = (List<PlanData2>) extraState;

                xv0 boxScope = (xv0) node;
                Composer composerD = (Composer) composerObj;
                int intValueD = (Integer) payload;

                boxScope.getClass();

                // Same flag completion as kind 2, applied here to the box scope whose width
                // decides the layout.
                if ((intValueD & 6) == 0) {
                    intValueD |= ((Composer) composerD).changed(boxScope) ? 4 : 2;
                }

                boolean changedD = (intValueD & 0x13) != 18;
                int maskedIntValue2 = intValueD & 1;
                Composer composerImplD = (Composer) composerD;

                if (composerImplD.shouldExecute(changedD, maskedIntValue2)) {
                    // wide layouts (at least 720) place the items in a row, narrower ones in a column
                    int layoutDecider = a73.a(boxScope.c(), 720F) >= 0 ? 1 : 0;

                    // The per-item composable is created once per call under a fixed key and
                    // shared by both paths. Each path calls it with an item, a modifier and a
                    // flags value.
                    b32 itemContent = n7e.h(1087022857, new PlanItemLambda(this.enabled, primaryAction, secondaryAction, tertiaryAction, itemState), composerImplD);

                    if (layoutDecider != 0) {
                        composerImplD.startReplaceGroup(2126549683);
                        // Wide path: a full-width row whose height is set through ibd.d with
                        // oj5.Max, using a layout policy with spacing 16.
                        pr6 rowModifier = ibd.d(b0a.e(baseModifier, 1.0F), oj5.Max);

                        m89 layoutDef = l89.a(
                                new r10(
                                        16F,
                                        true,
                                        new vg(26)
                                ),
                                fu6.M,
                                composerImplD,
                                54
                        );

                        int hash = Long.hashCode(composerImplD.getCompositeKeyHashCode());
                        nr7 compositionRef = composerImplD.getCurrentCompositionLocalMap();

                        pr6 layoutHelper = v7e.c(composerImplD, rowModifier);

                        f52.u.getClass();
                        composerImplD.startReusableNode();

                        if (composerImplD.getInserting()) {
                            composerImplD.createNode(nodeFactory);
                        } else {
                            composerImplD.useNode();
                        }

                        vnd.d(composerImplD, policySetter, layoutDef);
                        vnd.d(composerImplD, localsSetter, compositionRef);

                        // az1.p writes the composite key hash through keyHashSetter in one call,
                        // replacing the separate hash steps used in kind 0.
                        az1.p(hash, composerImplD, keyHashSetter, composerImplD);
                        vnd.d(composerImplD, modifierSetter, layoutHelper);

                        composerImplD.startReplaceGroup(1046616412);
                        // Each item gets a py5 weight of 1.0, the same form kind 0 uses for its
                        // buttons, and is invoked with flags 0x180. With an empty list, the row
                        // node is still emitted, just with no children.
                        for (PlanData2 item : list) {
                            py5 layoutDataElement = new py5(1.0F, true);
                            pr6 modifierD = b0a.c(layoutDataElement, 1.0F);
                            itemContent.invoke(item, modifierD, composerImplD, 0x180);
                        }

                        v80.x(
                                composerImplD,
                                false,
                                true,
                                false
                        );
                    } else {
                        composerImplD.startReplaceGroup(2127204651);
                        // Narrow path: a column policy from j02.a with spacing 16 and fu6.Y,
                        // applied over the unpadded base modifier.
                        l02 columnPolicy = j02.a(
                                new r10(
                                        16F,
                                        true,
                                        new vg(26)
                                ),
                                fu6.Y,
                                composerImplD,
                                6
                        );

                        int hash = Long.hashCode(composerImplD.getCompositeKeyHashCode());
                        nr7 compositionRef = composerImplD.getCurrentCompositionLocalMap();

                        pr6 layoutHelper = v7e.c(composerImplD, baseModifier);

                        f52.u.getClass();
                        composerImplD.startReusableNode();

                        if (composerImplD.getInserting()) {
                            composerImplD.createNode(nodeFactory);
                        } else {
                            composerImplD.useNode();
                        }

                        vnd.d(composerImplD, policySetter, columnPolicy);
                        vnd.d(composerImplD, localsSetter, compositionRef);

                        az1.p(hash, composerImplD, keyHashSetter, composerImplD);
                        vnd.d(composerImplD, modifierSetter, layoutHelper);

                        composerImplD.startReplaceGroup(1741773013);
                        // Each column item gets a full-width modifier and flags 432 (0x1B0)
                        // instead of the row's 0x180. An empty list again leaves the column with
                        // no children.
                        for (PlanData2 item : list) {
                            pr6 modifierE = b0a.e(baseModifier, 1.0F);
                            itemContent.invoke(item, modifierE, composerImplD, 432);
                        }
                        v80.x(composerImplD, false, true, false);
                    }
                } else {
                    composerImplD.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
