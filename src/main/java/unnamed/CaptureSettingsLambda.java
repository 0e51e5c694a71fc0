/*
 * Draws capture-related settings blocks from one EventConfig and one change callback. The integer
 * id given at construction decides which block invoke draws. Ids 0 to 3 first check the composer's
 * change bits and call Z instead of drawing when nothing changed. Id 4 and the default branch draw
 * every time. Each control handler is cached in the composer slot through R and p0, and is rebuilt
 * only when the callback or the config reports a change. Id 3 nests an instance with id 5, which
 * draws the auto-delay slider.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;

public final class CaptureSettingsLambda implements qp4 {
    /**
     * Selects the branch in invoke: 0 is the mode chips with the timer, 1 is basic info, 2 is
     * session settings, 3 is the full capture section, 4 is expanded settings, and any other value
     * is the auto-delay slider.
     */
    public final int $r8$classId;
    public final EventConfig $settings;
    public final ap4 $onChange;

    public CaptureSettingsLambda(int i, EventConfig eventConfig, ap4 function1) {
        this.$r8$classId = i;
        this.$settings = eventConfig;
        this.$onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.$r8$classId;
        // A slot value equal to this marker is treated like a stale cache, so a new handler is
        // built and stored in its place.
        tf3 empty = l52.a;
        iab unit = iab.a;
        ap4 function1 = this.$onChange;
        EventConfig eventConfig = this.$settings;
        switch (classId) {
            case 0: {
                m52 composer = (m52) obj2;
                int intValue = (Integer) obj3;
                // The masked bits equal 16 only when the caller reports no change. For example,
                // flags 16 give changed=false and flags 17 give changed=true.
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    mr6 element = mr6.a;
                    pr6 fillWidth = b0a.e(element, 1.0F);
                    // The column node is set up in a fixed order: j0 starts it, then l creates the
                    // node when inserting or s0 reuses the existing one, and then the measure
                    // policy, locals, hash and modifier are applied.
                    l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.T);
                    nr7 columnLocals = composerImpl.m();
                    pr6 columnModifier = v7e.c(composerImpl, fillWidth);
                    composerImpl.j0();
                    boolean inserting = composerImpl.S;
                    do5 nodeFactory = vx5.b1;
                    if (inserting) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(composerImpl, setLocals, columnLocals);
                    Integer columnHashKey = columnHash;
                    g42 setHash = r9e.B;
                    vnd.d(composerImpl, setHash, columnHashKey);
                    vnd.c(composerImpl);
                    g42 setModifier = r9e.e;
                    vnd.d(composerImpl, setModifier, columnModifier);
                    SectionHeaderKt.sectionHeader(p0e.a(), "Capture Settings", composerImpl, 48);
                    fe3 typographyLocal = ki6.a;
                    mwa.b("Mode Capture", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((ii6) composerImpl.k(typographyLocal)).b.n, composerImpl, 6, 0, 131070);
                    // Chips in the row are spaced 8 units apart.
                    r10 arrangement = new r10(8.0F, true, new vg(26));
                    pr6 rowPadding = tfd.l(element, 0.0F, 8.0F, 0.0F, 12.0F, 5);
                    m89 rowPolicy = l89.a(arrangement, fu6.M, composerImpl, 6);
                    int rowHash = Long.hashCode(composerImpl.T);
                    nr7 rowLocals = composerImpl.m();
                    pr6 rowModifier = v7e.c(composerImpl, rowPadding);
                    composerImpl.j0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.s0();
                    }
                    vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
                    vnd.d(composerImpl, setLocals, rowLocals);
                    az1.p(rowHash, composerImpl, setHash, composerImpl);
                    vnd.d(composerImpl, setModifier, rowModifier);
                    int timerDuration = eventConfig.timerDuration;
                    // Immediate is selected only for a duration of exactly 0, and timed only for 1
                    // to 5. Any other value, such as 7 or -1, selects neither chip and also hides
                    // the timer slider below.
                    boolean immediate = timerDuration == 0;
                    // Using | rather than || makes both the callback check and the config check
                    // always run.
                    boolean immediateInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onImmediate = composerImpl.R();
                    if (immediateInvalid || onImmediate == empty) {
                        // StateUpdateAction2 id 1 backs the immediate chip and id 2 backs the
                        // timed chip. Both are bound to the same config and callback.
                        onImmediate = new StateUpdateAction2(1, eventConfig, function1);
                        composerImpl.p0(onImmediate);
                    }
                    bt1.e(immediate, (yo4) onImmediate, qbc.d, null, false, null, null, null, null, null, null, null, composerImpl, 384,
                            16376);
                    boolean timed = 1 <= timerDuration && timerDuration < 6;
                    boolean timedInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onTimed = composerImpl.R();
                    if (timedInvalid || onTimed == empty) {
                        onTimed = new StateUpdateAction2(2, eventConfig, function1);
                        composerImpl.p0(onTimed);
                    }
                    bt1.e(timed, (yo4) onTimed, qbc.e, null, false, null, null, null, null, null, null, null, composerImpl, 384,
                            16376);
                    composerImpl.r(true);
                    // Each branch opens a group with its own key and then closes it, so the group
                    // structure matches whichever branch runs.
                    if (1 <= timerDuration && timerDuration < 6) {
                        composerImpl.f0(854701981);
                        // The clamp to 1..5 never changes the value here, because the branch
                        // already requires that range. For example, 3 stays 3 and is shown as
                        // "Capture Timer (Seconds): 3s".
                        int seconds = t7c.g(timerDuration, 1, 5);
                        mwa.b(ys5.j(seconds, "Capture Timer (Seconds): ", "s"), null, 0L, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, ((ii6) composerImpl.k(typographyLocal)).b.n, composerImpl, 0, 0, 131070);
                        float f = seconds;
                        boolean timerInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                        Object onTimerChange = composerImpl.R();
                        if (timerInvalid || onTimerChange == empty) {
                            onTimerChange = new ConfigUpdateHandler(1, eventConfig, function1);
                            composerImpl.p0(onTimerChange);
                        }
                        // The slider range of 1 to 5 matches the timed range, and
                        // ConfigUpdateHandler id 1 receives its changes.
                        m1a.d(f, (ap4) onTimerChange, null, false, new yw1(1.0F, 5.0F), 3, null, null, null, composerImpl, 196608, 460);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(855294918);
                        composerImpl.r(false);
                    }
                    w8d.b(composerImpl, b0a.g(element, 24.0F));
                    bic.a(null, 0.0F, 0L, composerImpl, 0, 7);
                    wp3.s(element, 16.0F, composerImpl, true);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 1: {
                m52 composer = (m52) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    EventSettingsContentKt.basicInfoSection(eventConfig, function1, composerImpl, 8);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 2: {
                m52 composer = (m52) obj2;
                int intValue = (Integer) obj3;
                boolean changed = (intValue & 0x11) != 16;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    EventSettingsContentKt.sessionSettingsSection(eventConfig, function1, composerImpl, 8);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 3: {
                m02 scope = (m02) obj;
                m52 composer = (m52) obj2;
                int intValue = (Integer) obj3;
                // If the caller did not state whether the scope changed (bits 6 are clear), the
                // scope is checked here, adding 4 if it changed and 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((es4) composer).g(scope) ? 4 : 2;
                }
                // The mask 0x13 adds the scope bits to the usual check. For example, flags 18 skip
                // drawing, while flags 20 mask to 16 and redraw.
                boolean changed = (intValue & 0x13) != 18;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    // The auto-capture option sits at index 0 and the manual-shutter option at
                    // index 1, which matches selectedIndex below.
                    List listListOf = pz1.k(new AppearanceModeItem[]{new AppearanceModeItem(lcd.j(composerImpl, R.string.event_auto_capture), skd.q(), tkd.b()),
                            new AppearanceModeItem(lcd.j(composerImpl, R.string.event_manual_shutter), cld.a(), eld.b())});
                    String captureMode = eventConfig.captureMode;
                    int retakeQuota = eventConfig.retakeQuota;
                    String shownMode = "MANUAL";
                    // BODY_SHUTTER and a missing mode both count as MANUAL
                    if ("AUTO".equals(captureMode)) {
                        captureMode = "AUTO";
                    } else if ("BODY_SHUTTER".equals(captureMode) || "MANUAL".equals(captureMode) || captureMode == null) {
                        captureMode = "MANUAL";
                    }
                    // null was turned into MANUAL above, so equals cannot throw here. Any
                    // unrecognised mode string, such as "BURST", also selects index 1.
                    int selectedIndex = !captureMode.equals("AUTO") ? 1 : 0;
                    boolean modeInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onModeSelect = composerImpl.R();
                    if (modeInvalid || onModeSelect == empty) {
                        // ConfigUpdateHandler id 5 handles selections in the option list.
                        onModeSelect = new ConfigUpdateHandler(5, eventConfig, function1);
                        composerImpl.p0(onModeSelect);
                    }
                    AnimatedListSection.optionSelector(listListOf, selectedIndex, (ap4) onModeSelect, b0a.e(mr6.a, 1.0F), composerImpl, 3072);
                    int timerDuration = eventConfig.timerDuration;
                    // A negative duration is shown as 0. For example, -2 displays the immediate
                    // text and places the slider at 0.
                    if (timerDuration < 0) {
                        timerDuration = 0;
                    }
                    String stringRes = lcd.j(composerImpl, R.string.event_timer_duration);
                    String timerText;
                    // Like the timer block in case 0, both branches open and close a group with
                    // their own key. A nonzero duration is shown as plain seconds, for example 4
                    // as "4s".
                    if (timerDuration == 0) {
                        timerText = wp3.k(composerImpl, 1159195394, R.string.event_timer_immediate, composerImpl, false);
                    } else {
                        composerImpl.f0(1159197035);
                        composerImpl.r(false);
                        timerText = timerDuration + "s";
                    }
                    float f2 = timerDuration;
                    // This slider reaches 10, beyond the 1..5 range that case 0 treats as timed,
                    // so values 6 to 10 select no chip in that branch.
                    yw1 yw = new yw1(0.0F, 10.0F);
                    boolean timerInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onTimerChange = composerImpl.R();
                    if (timerInvalid || onTimerChange == empty) {
                        onTimerChange = new ConfigUpdateHandler(6, eventConfig, function1);
                        composerImpl.p0(onTimerChange);
                    }
                    EventSettingsContentKt.sliderSetting(stringRes, timerText, f2, yw, 9, (ap4) onTimerChange, null, composerImpl, 24576, 64);
                    // The displayed mode is worked out again: AUTO stays AUTO; null, BODY_SHUTTER
                    // and MANUAL give MANUAL; any other string is kept. Only AUTO passes true to
                    // wrd.b.
                    String currentMode = eventConfig.captureMode;
                    if ("AUTO".equals(currentMode)) {
                        shownMode = "AUTO";
                    } else if (currentMode != null && !"BODY_SHUTTER".equals(currentMode) && !"MANUAL".equals(currentMode)) {
                        shownMode = currentMode;
                    }
                    // The nested id 5 instance draws the auto-delay slider. Its flags keep the
                    // scope bits from intValue and add 0x180000.
                    wrd.b(scope, shownMode.equals("AUTO"), null, null, null, null, n7e.h(-139813476, new CaptureSettingsLambda(5, eventConfig, function1), composerImpl), composerImpl,
                            intValue & 0xe | 0x180000, 30);
                    String stringRes2 = lcd.j(composerImpl, R.string.event_retake_quota);
                    // A quota of 2 is shown as "2x". Unlike the timer, a negative quota is not
                    // clamped before display.
                    String strH = az1.h(retakeQuota, "x");
                    float f3 = retakeQuota;
                    yw1 yw2 = new yw1(0.0F, 10.0F);
                    boolean retakeInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onRetakeChange = composerImpl.R();
                    if (retakeInvalid || onRetakeChange == empty) {
                        onRetakeChange = new ConfigUpdateHandler(7, eventConfig, function1);
                        composerImpl.p0(onRetakeChange);
                    }
                    EventSettingsContentKt.sliderSetting(stringRes2, strH, f3, yw2, 9, (ap4) onRetakeChange, null, composerImpl, 24576, 64);
                    bic.a(null, 0.0F, sz1.b(0.5F, ((ii6) composerImpl.k(ki6.a)).a.B), composerImpl, 0, 3);
                    boolean filterScreenEnabled = eventConfig.filterScreenEnabled;
                    boolean filterInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                    Object onFilterToggle = composerImpl.R();
                    if (filterInvalid || onFilterToggle == empty) {
                        onFilterToggle = new ConfigUpdateHandler(8, eventConfig, function1);
                        composerImpl.p0(onFilterToggle);
                    }
                    // ConfigUpdateHandler id 8 receives toggles of the filter-screen switch.
                    FilterScreenToggleKt.filterScreenToggle(filterScreenEnabled, (ap4) onFilterToggle, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 4: {
                m52 composer = (m52) obj2;
                // This branch does no change-bit check and delegates on every call.
                EventSettingsContentKt.expandedSettingsSection(eventConfig, function1, composer, 8);
                return unit;
            }
            default: {
                m52 composer = (m52) obj2;
                // This branch also skips the change-bit check. The delay is shown with an "s"
                // suffix, for example 3 as "3s". The slider spans 1 to 5, and ConfigUpdateHandler
                // id 18 applies changes.
                String stringRes = lcd.j(composer, R.string.event_auto_delay);
                String delayText = az1.h(eventConfig.autoDelay, "s");
                float f = eventConfig.autoDelay;
                yw1 yw = new yw1(1.0F, 5.0F);
                es4 composerImpl = (es4) composer;
                boolean delayInvalid = composerImpl.g(function1) | composerImpl.i(eventConfig);
                Object onDelayChange = composerImpl.R();
                if (delayInvalid || onDelayChange == empty) {
                    onDelayChange = new ConfigUpdateHandler(18, eventConfig, function1);
                    composerImpl.p0(onDelayChange);
                }
                EventSettingsContentKt.sliderSetting(stringRes, delayText, f, yw, 3, (ap4) onDelayChange, null, composerImpl, 24576, 64);
                return unit;
            }
        }
    }
}
