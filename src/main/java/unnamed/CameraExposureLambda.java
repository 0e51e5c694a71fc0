/*
 * Holds up to five captured values and one boolean, and when invoked with a composer and an
 * Integer it picks what to render by mode. Mode 0 builds the exposure panel itself: a header with
 * an icon, a title and the current EV text, then a slider over an integer range, then a note whose
 * text depends on interactiveCamera. Modes 1, 2 and 3, and any other mode, cast the captured
 * fields and hand them to a separate composable function. Each constructor fixes the mode and how
 * its arguments map onto first through fifth, and invoke reads them back in that same layout.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.Arrays;
import java.util.Locale;

public final class CameraExposureLambda implements op4 {
    /**
     * Chooses the branch in invoke; the dedicated constructors set 0, 2 or 4, and the last
     * constructor sets whatever value it is given.
     */
    public final int mode;
    public final Object first;
    /**
     * Passed to every branch; in mode 0 it also enables the slider and chooses the note text.
     */
    public final boolean interactiveCamera;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object depth, Object amount) {
        // Copies the fields into locals once; each branch below casts them to the types its
        // constructor stored.
        int depthValue = mode;
        iab unit = iab.a;
        Object temp2 = fourth;
        Object temp4 = fifth;
        Object temp5 = third;
        Object temp1 = first;
        Object temp3 = second;
        switch (depthValue) {
            case 0: {
                di5 range = (di5) temp1;
                vh7 counterState = (vh7) temp3;
                BuiltInCameraSource zoomCoordinator = (BuiltInCameraSource) temp5;
                PhotoBoothViewModel settingsState = (PhotoBoothViewModel) temp2;
                q9a exposureLabel = (q9a) temp4;
                m52 composerParam = (m52) depth;
                int changed = (Integer) amount;
                // Bits of the Integer argument decide whether W lets this branch emit: changed=2
                // gives dirty false and forceFlag 0, while changed=3 gives dirty true and
                // forceFlag 1.
                boolean dirty = (changed & 3) != 2;
                int forceFlag = changed & 1;
                es4 composer = (es4) composerParam;
                if (composer.W(forceFlag, dirty)) {
                    mr6 forwardedPainter = mr6.a;
                    pr6 paddingModifier = tfd.h(forwardedPainter, 14.0F);
                    l02 columnPolicy = j02.a(new r10(6.0F, true, new vg(26)), fu6.Y, composer, 6);
                    int compositionLocalMap = Long.hashCode(composer.T);
                    nr7 currentCompositionLocalMap = composer.m();
                    pr6 resolvedModifier = v7e.c(composer, paddingModifier);
                    // Starts the outer node: l emits a new one while the composer is inserting,
                    // otherwise s0 reuses the existing one, and the four setters then apply the
                    // policy, the locals, the key hash and the modifier.
                    composer.j0();
                    boolean inserting = composer.S;
                    do5 nodeEmitter = vx5.b1;
                    if (inserting) {
                        composer.l(nodeEmitter);
                    } else {
                        composer.s0();
                    }
                    g42 policySetter = r9e.A;
                    vnd.d(composer, policySetter, columnPolicy);
                    g42 localsSetter = r9e.f;
                    vnd.d(composer, localsSetter, currentCompositionLocalMap);
                    Integer keyHash = compositionLocalMap;
                    g42 keyHashSetter = r9e.B;
                    vnd.d(composer, keyHashSetter, keyHash);
                    vnd.c(composer);
                    g42 modifierSetter = r9e.e;
                    vnd.d(composer, modifierSetter, resolvedModifier);
                    qm0 cameraIconTint = fu6.Q;
                    // The inner header node repeats the same start sequence, here with the box
                    // policy and the unpadded modifier.
                    m89 boxMeasurePolicy = l89.a(u10.a, cameraIconTint, composer, 48);
                    int contentText = Long.hashCode(composer.T);
                    nr7 text = composer.m();
                    pr6 iconTint = v7e.c(composer, forwardedPainter);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeEmitter);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, policySetter, boxMeasurePolicy);
                    vnd.d(composer, localsSetter, text);
                    az1.p(contentText, composer, keyHashSetter, composer);
                    vnd.d(composer, modifierSetter, iconTint);
                    j95.a(myd.b(), null, null, bqd.w(composer).a, composer, 48, 4);
                    mwa.b(lcd.j(composer, R.string.camera_studio_exposure), tfd.j(new py5(1.0F, true), 10.0F, 0.0F, 2),
                            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bqd.z(composer).i, composer, 0, 0, 131068);
                    // The shown value is the counter's g() times the exposure step, signed, with
                    // one decimal, in the default locale: g()=3 with step 0.5 gives "+1.5 EV" in
                    // an English locale, and g()=-2 gives "-1.0 EV".
                    String format2 = String.format(Locale.getDefault(), "%+.1f EV",
                            Arrays.copyOf(new Object[]{Float.valueOf(counterState.g() * ((ExposureCapabilities) exposureLabel.getValue()).exposureStep)}, 1));
                    lxa labelStyle = bqd.z(composer).m;
                    mwa.b(format2, null, bqd.w(composer).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                            131066);
                    // Closes the inner header node, so the slider and note below belong to the
                    // outer node.
                    composer.r(true);
                    float value = counterState.g();
                    int rangeStart = range.a;
                    int rangeEnd = range.b;
                    yw1 evRange = new yw1(rangeStart, rangeEnd);
                    // Slider steps are the integers strictly inside the range: -4..4 gives 7, and
                    // a range whose ends are equal gives -1, which is clamped to 0.
                    int gaps = rangeEnd - rangeStart - 1;
                    int steps = gaps < 0 ? 0 : gaps;
                    pr6 modifier = b0a.e(forwardedPainter, 1.0F);
                    // The value-change callback is rebuilt only when the counter or the range
                    // changed, or when nothing was remembered yet (the l52.a sentinel); otherwise
                    // the cached one is reused.
                    boolean rangeChanged = composer.g(counterState) | composer.i(range);
                    Object rememberedValue = composer.R();
                    tf3 empty = l52.a;
                    if (rangeChanged || rememberedValue == empty) {
                        rememberedValue = new IndexedLambda(range, 24, counterState);
                        composer.p0(rememberedValue);
                    }
                    ap4 selector = (ap4) rememberedValue;
                    // Same caching for the end-of-change callback, keyed on the camera source, the
                    // view model and the counter.
                    boolean targetsChanged = composer.i(zoomCoordinator) | composer.g(counterState) | composer.i(settingsState);
                    Object rememberedValue2 = composer.R();
                    if (targetsChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new ActionDispatcher2((Object) zoomCoordinator, (Object) settingsState, (Object) counterState, 9);
                        composer.p0(rememberedValue2);
                    }
                    yo4 selectionEnd = (yo4) rememberedValue2;
                    boolean enabled = interactiveCamera;
                    m1a.d(value, selector, modifier, enabled, evRange, steps, selectionEnd, null, null, composer, 384, 384);
                    // An interactive camera shows the lens-range note; otherwise the note says
                    // auto mode is required.
                    String annotations = lcd.j(composer,
                            enabled ? R.string.camera_exposure_lens_range : R.string.camera_exposure_requires_auto);
                    lxa noteStyle = bqd.z(composer).l;
                    mwa.b(annotations, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                            131066);
                    // Closes the outer node opened at the start of this branch.
                    composer.r(true);
                } else {
                    // Taken when W returns false: nothing is emitted for this call.
                    composer.Z();
                }
                return unit;
            }

            case 1: {
                // first is the source, second the title, third the subtitle, fourth the detail and
                // fifth the click callback.
                CameraSourceType source = (CameraSourceType) temp1;
                String title = (String) temp3;
                String subtitle = (String) temp5;
                String detail = (String) temp2;
                yo4 onClick = (yo4) temp4;
                m52 composer = (m52) depth;
                ((Integer) amount).intValue();
                int flags = a9c.f(196609);
                CameraSourceUi.CameraSourceOption(source, title, subtitle, interactiveCamera, detail, onClick, composer, flags);
                return unit;
            }

            case 2: {
                // first and second are the title and message, third the confirm callback, fourth
                // the dismiss callback and fifth the modifier.
                String title = (String) temp1;
                String message = (String) temp3;
                yo4 onConfirm = (yo4) temp5;
                yo4 onDismiss = (yo4) temp2;
                pr6 modifier = (pr6) temp4;
                m52 composer = (m52) depth;
                ((Integer) amount).intValue();
                int flags = a9c.f(1);
                ConfirmationComposables.ConfirmationContent(title, message, onConfirm, onDismiss, interactiveCamera, modifier, composer, flags);
                return unit;
            }

            case 3: {
                String str2 = (String) temp1;
                String label = (String) temp3;
                String str = (String) temp5;
                // Here fourth and fifth are the select and long-select callbacks, and the three
                // strings come from first, second and third.
                ap4 onSelect = (ap4) temp2;
                ap4 onLongSelect = (ap4) temp4;
                m52 composer = (m52) depth;
                ((Integer) amount).intValue();
                int flags = a9c.f(1);
                PrinterComposablesKt2.printerGroupList(str2, label, str, interactiveCamera, onSelect, onLongSelect, composer, flags);
                return unit;
            }

            // Reached for mode 4 and for any mode outside 0..3; fourth is passed on without a
            // cast.
            default: {
                SubscriptionInfo info = (SubscriptionInfo) temp1;
                yo4 onDismissRequest = (yo4) temp3;
                yo4 onConfirm = (yo4) temp5;
                pr6 modifier = (pr6) temp4;
                m52 composer = (m52) depth;
                ((Integer) amount).intValue();
                int flags = a9c.f(1);
                Pair2.SubscriptionSection(info, interactiveCamera, onDismissRequest, onConfirm, fourth, modifier, composer, flags);
                return unit;
            }
        }
    }

    /**
     * Mode 0: the range, the counter, the camera source, the view model and the exposure
     * capabilities go to first, second, third, fourth and fifth.
     */
    public CameraExposureLambda(di5 message, vh7 part, boolean arrayItem, BuiltInCameraSource factory, PhotoBoothViewModel index, q9a interactionSource) {
        mode = 0;
        first = message;
        second = part;
        interactiveCamera = arrayItem;
        third = factory;
        fourth = index;
        fifth = interactionSource;
    }

    /**
     * Mode 2: the two strings become the title and message, the callbacks the confirm and dismiss
     * actions, and the last object the modifier.
     */
    public CameraExposureLambda(String href, String title, yo4 onDismissRequest, yo4 onConfirm, boolean enabled, pr6 content, int $changed) {
        mode = 2;
        first = href;
        second = title;
        third = onDismissRequest;
        fourth = onConfirm;
        interactiveCamera = enabled;
        fifth = content;
    }

    /**
     * Mode 4: second and third take the two callbacks, and fourth takes the untyped onConfirm
     * value, which invoke passes straight through.
     */
    public CameraExposureLambda(SubscriptionInfo modifier, boolean location, yo4 onDismissRequest, yo4 onConfirmationRequest, Object onConfirm, pr6 navigateTo, int $changed) {
        mode = 4;
        first = modifier;
        interactiveCamera = location;
        second = onDismissRequest;
        third = onConfirmationRequest;
        fourth = onConfirm;
        fifth = navigateTo;
    }

    /**
     * Sets mode from i; the field order matches the layouts that modes 1 and 3 read.
     */
    public CameraExposureLambda(Object createUrl, String subject, String text, boolean isError, Object contextVersion, pp4 fileName, int $changed, int i) {
        mode = i;
        first = createUrl;
        second = subject;
        third = text;
        interactiveCamera = isError;
        fourth = contextVersion;
        fifth = fileName;
    }
}
