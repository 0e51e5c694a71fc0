/*
 * Runs one of thirty small coroutine bodies over a single string, chosen by the index fixed at
 * construction. Index 0 encodes the string as a QR bitmap inside a success or failure result.
 * Index 1 pushes a QR bitmap into a ProduceStateScope, and index 2 parses an aspect value with a
 * 1.0 fallback. Indexes 3 through 29 each write or remove one AppSettingsStore key in
 * MutablePreferences, some after normalizing the string. invoke calls create, which clones the
 * lambda with the same value and index and stores the receiver in L$0, and then runs invokeSuspend
 * on that clone; no body suspends, so each finishes within that call.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.ProduceStateScope;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

public final class SettingsWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The string every body works on; create passes it unchanged to each clone.
     */
    public final String $value;
    /**
     * Selects the body in all three switches. Index 29 and any larger or negative value fall to
     * the default branches, so create, invoke and invokeSuspend must stay in step when an index is
     * added.
     */
    public final int index;
    /**
     * Receiver stored by create: a CoroutineScope for 0 and 2, a ProduceStateScope for 1 and
     * MutablePreferences for the rest. It stays null on an instance made directly by the
     * constructor, so invokeSuspend must only run on a clone from create.
     */
    public Object L$0;

    /**
     * Arity 2 matches Function2: the receiver plus the continuation.
     */
    public SettingsWriteCoroutine(String str, int i, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.$value = str;
    }

    /**
     * Returns a new instance on each call rather than reusing this one, so the same lambda can be
     * started again without two runs sharing L$0. Each case copies its own index literally.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                SettingsWriteCoroutine settingsWriteCoroutine = new SettingsWriteCoroutine(this.$value, 0, continuation);
                settingsWriteCoroutine.L$0 = obj;
                return settingsWriteCoroutine;
            case 1:
                SettingsWriteCoroutine settingsWriteCoroutine2 = new SettingsWriteCoroutine(this.$value, 1, continuation);
                settingsWriteCoroutine2.L$0 = obj;
                return settingsWriteCoroutine2;
            case 2:
                SettingsWriteCoroutine settingsWriteCoroutine3 = new SettingsWriteCoroutine(this.$value, 2, continuation);
                settingsWriteCoroutine3.L$0 = obj;
                return settingsWriteCoroutine3;
            case 3:
                SettingsWriteCoroutine settingsWriteCoroutine4 = new SettingsWriteCoroutine(this.$value, 3, continuation);
                settingsWriteCoroutine4.L$0 = obj;
                return settingsWriteCoroutine4;
            case 4:
                SettingsWriteCoroutine settingsWriteCoroutine5 = new SettingsWriteCoroutine(this.$value, 4, continuation);
                settingsWriteCoroutine5.L$0 = obj;
                return settingsWriteCoroutine5;
            case 5:
                SettingsWriteCoroutine settingsWriteCoroutine6 = new SettingsWriteCoroutine(this.$value, 5, continuation);
                settingsWriteCoroutine6.L$0 = obj;
                return settingsWriteCoroutine6;
            case 6:
                SettingsWriteCoroutine settingsWriteCoroutine7 = new SettingsWriteCoroutine(this.$value, 6, continuation);
                settingsWriteCoroutine7.L$0 = obj;
                return settingsWriteCoroutine7;
            case 7:
                SettingsWriteCoroutine settingsWriteCoroutine8 = new SettingsWriteCoroutine(this.$value, 7, continuation);
                settingsWriteCoroutine8.L$0 = obj;
                return settingsWriteCoroutine8;
            case 8:
                SettingsWriteCoroutine settingsWriteCoroutine9 = new SettingsWriteCoroutine(this.$value, 8, continuation);
                settingsWriteCoroutine9.L$0 = obj;
                return settingsWriteCoroutine9;
            case 9:
                SettingsWriteCoroutine settingsWriteCoroutine10 = new SettingsWriteCoroutine(this.$value, 9, continuation);
                settingsWriteCoroutine10.L$0 = obj;
                return settingsWriteCoroutine10;
            case 10:
                SettingsWriteCoroutine settingsWriteCoroutine11 = new SettingsWriteCoroutine(this.$value, 10, continuation);
                settingsWriteCoroutine11.L$0 = obj;
                return settingsWriteCoroutine11;
            case 11:
                SettingsWriteCoroutine settingsWriteCoroutine12 = new SettingsWriteCoroutine(this.$value, 11, continuation);
                settingsWriteCoroutine12.L$0 = obj;
                return settingsWriteCoroutine12;
            case 12:
                SettingsWriteCoroutine settingsWriteCoroutine13 = new SettingsWriteCoroutine(this.$value, 12, continuation);
                settingsWriteCoroutine13.L$0 = obj;
                return settingsWriteCoroutine13;
            case 13:
                SettingsWriteCoroutine settingsWriteCoroutine14 = new SettingsWriteCoroutine(this.$value, 13, continuation);
                settingsWriteCoroutine14.L$0 = obj;
                return settingsWriteCoroutine14;
            case 14:
                SettingsWriteCoroutine settingsWriteCoroutine15 = new SettingsWriteCoroutine(this.$value, 14, continuation);
                settingsWriteCoroutine15.L$0 = obj;
                return settingsWriteCoroutine15;
            case 15:
                SettingsWriteCoroutine settingsWriteCoroutine16 = new SettingsWriteCoroutine(this.$value, 15, continuation);
                settingsWriteCoroutine16.L$0 = obj;
                return settingsWriteCoroutine16;
            case 16:
                SettingsWriteCoroutine settingsWriteCoroutine17 = new SettingsWriteCoroutine(this.$value, 16, continuation);
                settingsWriteCoroutine17.L$0 = obj;
                return settingsWriteCoroutine17;
            case 17:
                SettingsWriteCoroutine settingsWriteCoroutine18 = new SettingsWriteCoroutine(this.$value, 17, continuation);
                settingsWriteCoroutine18.L$0 = obj;
                return settingsWriteCoroutine18;
            case 18:
                SettingsWriteCoroutine settingsWriteCoroutine19 = new SettingsWriteCoroutine(this.$value, 18, continuation);
                settingsWriteCoroutine19.L$0 = obj;
                return settingsWriteCoroutine19;
            case 19:
                SettingsWriteCoroutine settingsWriteCoroutine20 = new SettingsWriteCoroutine(this.$value, 19, continuation);
                settingsWriteCoroutine20.L$0 = obj;
                return settingsWriteCoroutine20;
            case 20:
                SettingsWriteCoroutine settingsWriteCoroutine21 = new SettingsWriteCoroutine(this.$value, 20, continuation);
                settingsWriteCoroutine21.L$0 = obj;
                return settingsWriteCoroutine21;
            case 21:
                SettingsWriteCoroutine settingsWriteCoroutine22 = new SettingsWriteCoroutine(this.$value, 21, continuation);
                settingsWriteCoroutine22.L$0 = obj;
                return settingsWriteCoroutine22;
            case 22:
                SettingsWriteCoroutine settingsWriteCoroutine23 = new SettingsWriteCoroutine(this.$value, 22, continuation);
                settingsWriteCoroutine23.L$0 = obj;
                return settingsWriteCoroutine23;
            case 23:
                SettingsWriteCoroutine settingsWriteCoroutine24 = new SettingsWriteCoroutine(this.$value, 23, continuation);
                settingsWriteCoroutine24.L$0 = obj;
                return settingsWriteCoroutine24;
            case 24:
                SettingsWriteCoroutine settingsWriteCoroutine25 = new SettingsWriteCoroutine(this.$value, 24, continuation);
                settingsWriteCoroutine25.L$0 = obj;
                return settingsWriteCoroutine25;
            case 25:
                SettingsWriteCoroutine settingsWriteCoroutine26 = new SettingsWriteCoroutine(this.$value, 25, continuation);
                settingsWriteCoroutine26.L$0 = obj;
                return settingsWriteCoroutine26;
            case 26:
                SettingsWriteCoroutine settingsWriteCoroutine27 = new SettingsWriteCoroutine(this.$value, 26, continuation);
                settingsWriteCoroutine27.L$0 = obj;
                return settingsWriteCoroutine27;
            case 27:
                SettingsWriteCoroutine settingsWriteCoroutine28 = new SettingsWriteCoroutine(this.$value, 27, continuation);
                settingsWriteCoroutine28.L$0 = obj;
                return settingsWriteCoroutine28;
            case 28:
                SettingsWriteCoroutine settingsWriteCoroutine29 = new SettingsWriteCoroutine(this.$value, 28, continuation);
                settingsWriteCoroutine29.L$0 = obj;
                return settingsWriteCoroutine29;
            // Any index not matched above yields a clone with index 29; for example, 35 becomes 29
            // after the first create.
            default:
                SettingsWriteCoroutine settingsWriteCoroutine30 = new SettingsWriteCoroutine(this.$value, 29, continuation);
                settingsWriteCoroutine30.L$0 = obj;
                return settingsWriteCoroutine30;
        }
    }

    /**
     * Casts the receiver to the type the selected body reads from L$0. A receiver of the wrong
     * type throws ClassCastException here before any work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Indexes 0 and 2 return what invokeSuspend produces, a result object or a Float;
            // every other index drops that value and returns Unit.
            case 0:
                return ((SettingsWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Index 1 works only by setting state on its ProduceStateScope, so its return value is
            // discarded.
            case 1:
                ((SettingsWriteCoroutine) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((SettingsWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Indexes 3 through 29 only change the MutablePreferences receiver, so Unit is all
            // they return.
            case 3:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SettingsWriteCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch reads its receiver from L$0 and first passes the incoming result to
     * ResultKt.throwOnFailure, so a failed resume throws before any setting is touched.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object qrBitmap;
                try {
                    // Passes 768 and 4 with $value, unlike index 1, which passes 512 and 1 for the
                    // same string.
                    qrBitmap = QrCodeBitmaps.encodeQrBitmap(768, 4, this.$value);
                    if (qrBitmap == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } catch (Throwable th) {
                    // Any Throwable from encoding, including the null check above, is wrapped in
                    // a failed Result instead of propagating.
                    return ResultBoxes.failure(th);
                }
                // Reached only with a non-null bitmap, so a success never holds null.
                return ResultBoxes.success(qrBitmap);
            }
            case 1: {
                ProduceStateScope previewScope = (ProduceStateScope) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Here encoding errors propagate out of invokeSuspend and a null bitmap is stored
                // into the state as is, unlike index 0, which turns both into a failure.
                previewScope.setValue(QrCodeBitmaps.encodeQrBitmap(512, 1, this.$value));
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object aspect;
                try {
                    // aspect ends up as either a boxed Float or a Result.Failure holding the
                    // thrown exception, and the instanceof test below tells them apart. For
                    // example, if parseAspect returns 1.5f, that value is returned boxed;
                    // 1.3333334f is only the second argument given to parseAspect.
                    aspect = new Float(SampledDecoder.parseAspect(this.$value, 1.3333334f));
                } catch (Throwable th2) {
                    aspect = new Result.Failure(th2);
                }
                // Falls back to 1.0 when parsing failed
                Float fallback = new Float(1.0f);
                return aspect instanceof Result.Failure ? fallback : aspect;
            }
            case 3: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Stores $value exactly as given, with no null, blank or trim handling; indexes 5
                // and 6 through 11 follow the same plain pattern.
                preferences.set(AppSettingsStore.autoPrintedSessionUuid, this.$value);
                return Unit.INSTANCE;
            }
            case 4: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Adds $value to a stored string set, reading a missing key as an empty set. For
                // example, {"a"} plus "b" gives {"a","b"}, {"a"} plus "a" stays {"a"} because
                // duplicates collapse, and no stored set plus "b" gives {"b"}.
                Preferences.Key visitedKey = AppSettingsStore.firstCaptureGuideVisited;
                Set set = (Set) preferences.get(visitedKey);
                preferences.set(visitedKey, SetsKt.plus(set == null ? SetsKt.emptySet() : set, this.$value));
                return Unit.INSTANCE;
            }
            case 5: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.includedPrintSessionUuid, this.$value);
                return Unit.INSTANCE;
            }
            case 6: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Written verbatim, so any spelling or case the caller passes is kept; nothing
                // here limits the value to a fixed list as indexes 21 and 22 do.
                preferences.set(AppSettingsStore.appDarkMode, this.$value);
                return Unit.INSTANCE;
            }
            case 7: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.appFont, this.$value);
                return Unit.INSTANCE;
            }
            case 8: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.appLanguage, this.$value);
                return Unit.INSTANCE;
            }
            case 9: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.appThemeColor, this.$value);
                return Unit.INSTANCE;
            }
            case 10: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Stored as given, with no blank check; indexes 11 and 13 through 19 behave the
                // same for their own keys.
                preferences.set(AppSettingsStore.cameraBuiltinExtensionMode, this.$value);
                return Unit.INSTANCE;
            }
            case 11: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.cameraBuiltinIso, this.$value);
                return Unit.INSTANCE;
            }
            case 12: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str2 = this.$value;
                // Null or blank removes the lens id instead of storing an empty one. For example,
                // "" or "   " removes the key, while " x " is stored untrimmed.
                if (str2 != null && !StringsKt.isBlank(str2)) {
                    preferences.set(AppSettingsStore.cameraBuiltinLensId, str2);
                } else {
                    preferences.remove(AppSettingsStore.cameraBuiltinLensId);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.cameraBuiltinWbMode, this.$value);
                return Unit.INSTANCE;
            }
            case 14: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.cameraSource, this.$value);
                return Unit.INSTANCE;
            }
            case 15: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.captureMethodV2, this.$value);
                return Unit.INSTANCE;
            }
            case 16: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.dslrAperture, this.$value);
                return Unit.INSTANCE;
            }
            case 17: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.dslrIso, this.$value);
                return Unit.INSTANCE;
            }
            case 18: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.dslrShutter, this.$value);
                return Unit.INSTANCE;
            }
            case 19: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                preferences.set(AppSettingsStore.dslrWhitebalance, this.$value);
                return Unit.INSTANCE;
            }
            case 20: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // No blank check here, so an empty user id is written as a value rather than
                // removing the key.
                preferences.set(AppSettingsStore.lastAccountUserId, this.$value);
                return Unit.INSTANCE;
            }
            case 21: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Preferences.Key qualityKey = AppSettingsStore.liveCaptureQuality;
                // Matching is exact and case-sensitive. For example, "HIGH" is kept, while "high"
                // or "" becomes "MEDIUM". A null value would make the Java string switch throw
                // NullPointerException.
                String str3 = this.$value;
                // Unknown quality values are stored as MEDIUM
                switch (str3) {
                    case "DISABLED":
                    case "HIGH":
                    case "LOW":
                    case "MEDIUM":
                        break;
                    default:
                        str3 = "MEDIUM";
                        break;
                }
                preferences.set(qualityKey, str3);
                return Unit.INSTANCE;
            }
            case 22: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Preferences.Key bitrateKey = AppSettingsStore.livePhotoBitrate;
                // Same rule as index 21 with a different list. For example, "BITRATE_6M" is kept,
                // while "BITRATE_12M" becomes "BITRATE_4M".
                String str4 = this.$value;
                // Unknown bitrate values are stored as BITRATE_4M
                switch (str4) {
                    case "BITRATE_10M":
                    case "BITRATE_2M":
                    case "BITRATE_4M":
                    case "BITRATE_6M":
                    case "BITRATE_8M":
                        break;
                    default:
                        str4 = "BITRATE_4M";
                        break;
                }
                preferences.set(bitrateKey, str4);
                return Unit.INSTANCE;
            }
            case 23: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str5 = this.$value;
                // Same null-or-blank removal rule as index 12, applied to the cached logo URL.
                if (str5 != null && !StringsKt.isBlank(str5)) {
                    preferences.set(AppSettingsStore.orgLogoCachedUrl, str5);
                } else {
                    preferences.remove(AppSettingsStore.orgLogoCachedUrl);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str6 = this.$value;
                // Same null-or-blank removal rule as index 12, applied to the logo URL.
                if (str6 != null && !StringsKt.isBlank(str6)) {
                    preferences.set(AppSettingsStore.orgLogoUrl, str6);
                } else {
                    preferences.remove(AppSettingsStore.orgLogoUrl);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Tests only blankness, with no null check first, unlike indexes 12, 23 and 24.
                // Non-blank values are stored untrimmed.
                if (StringsKt.isBlank(this.$value)) {
                    preferences.remove(AppSettingsStore.ourboothTreeUri);
                } else {
                    preferences.set(AppSettingsStore.ourboothTreeUri, this.$value);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Stored verbatim like index 3; an empty paper size is written, not removed.
                preferences.set(AppSettingsStore.printerPaperSize, this.$value);
                return Unit.INSTANCE;
            }
            case 27: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String str7 = this.$value;
                // Only null removes the snapshot. An empty or blank string is still stored as a
                // value.
                if (str7 == null) {
                    preferences.remove(AppSettingsStore.sessionTimerSnapshot);
                } else {
                    preferences.set(AppSettingsStore.sessionTimerSnapshot, str7);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Trims before testing and storing. For example, " Team A " is stored as "Team A",
                // and "   " trims to "" and removes the key.
                String strTrim = StringsKt.trim(this.$value).toString();
                if (strTrim.length() == 0) {
                    preferences.remove(AppSettingsStore.studioInstantGroupName);
                } else {
                    preferences.set(AppSettingsStore.studioInstantGroupName, strTrim);
                }
                return Unit.INSTANCE;
            }
            default: {
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only a zero-length string removes the brand name. "  " is stored as is, unlike
                // index 28, which trims first.
                if (this.$value.length() == 0) {
                    preferences.remove(AppSettingsStore.studioPhotocardBrandName);
                } else {
                    preferences.set(AppSettingsStore.studioPhotocardBrandName, this.$value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
