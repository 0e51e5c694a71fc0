/*
 * Maps one argument to a result for 29 numbered cases plus a default. The cases cover camera
 * labels and default capture modes, image scale setup, filter keys, integer scaling by thirds and
 * quarters, semantics flags, header-map helpers, JSON settings and exception causes. The argument
 * must have the type the chosen case casts to, or a ClassCastException results; many cases call
 * getClass() first, so a null argument fails at once.
 */
package unnamed;

import com.norvilor.photobooth.utils.CrashLogger;

import io.github.jan.supabase.auth.providers.builtin.CaptchaTokenSerializer;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.network.tls.cipher.CipherUtilsKt;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.CaseInsensitiveString;

import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;

// Several single-argument lambdas merged into one class; kind selects the body.
public final class SharedFunctions implements ap4 {
    /**
     * kind is fixed at construction, and the values 0 to 28 each pick one case.
     */
    public final int kind;

    public SharedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        iab r2 = iab.a;
        switch (this.kind) {
            case 0: {
                SupportedCamera receiver = (SupportedCamera) p0;
                receiver.getClass();
                return receiver.model;
            }
            case 1: {
                String receiver = (String) p0;
                receiver.getClass();
                // Only the exact string "USB" gets the HD 720p 1280x720 mode; any other name,
                // including "usb", gets the FHD resolution's label, width and height.
                if (receiver.equals("USB")) {
                    return new CameraMode("HD 720p", 1280, 720, null, null, null, null, false, 504);
                } else {
                    CaptureResolution captureResolution = CaptureResolution.FHD;
                    return new CameraMode(captureResolution.getLabel(), captureResolution.getWidth(), captureResolution.getHeight(), null, null, null, null, false, 504);
                }
            }
            case 2: {
                ImageView2 $this$update = (ImageView2) p0;
                $this$update.getClass();
                $this$update.setScaleType(ImageScaleType.FIT_CENTER);
                return r2;
            }
            case 3: {
                DslrSetting option = (DslrSetting) p0;
                option.getClass();
                return option.label;
            }
            case 4: {
                SupportedCamera receiver = (SupportedCamera) p0;
                String str = receiver.brand;
                // Locale.ROOT makes the lowercasing the same under every device locale, for
                // example avoiding a dotless i under Turkish rules.
                Locale locale = Locale.ROOT;
                String lowerCase = str.toLowerCase(locale);
                lowerCase.getClass();
                return lowerCase;
            }
            case 5: {
                SupportedCamera receiver = (SupportedCamera) p0;
                String lowerCase2 = receiver.model.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return lowerCase2;
            }
            case 6: {
                FilterKey key = (FilterKey) p0;
                key.getClass();
                // Example: a prefix() of "a", middle "b" and suffix "c" give "a/b/c".
                return key.prefix() + "/" + key.middle + "/" + key.suffix;
            }
            case 7: {
                ImageView2 $this$updateContained = (ImageView2) p0;
                $this$updateContained.getClass();
                // Case 7 only null-checks its receiver, unlike case 2, which sets FIT_CENTER.
                return r2;
            }
            case 8: {
                return CaptchaTokenSerializer.a((ClassSerialDescriptorBuilder) p0);
            }
            case 9: {
                ((qk4) p0).getClass();
                // Any non-null qk4 yields true.
                return true;
            }
            case 10: {
                cp receiver = (cp) p0;
                receiver.getClass();
                return uj5.l(pj3.f(asd.g(200, 6, null), 2), pj3.g(asd.g(140, 6, null), 2));
            }
            case 11: {
                oi9 $this$semantics = (oi9) p0;
                $this$semantics.getClass();
                mi9.l($this$semantics, 0);
                return r2;
            }
            case 12: {
                // Integer division truncates toward zero: 10 gives 3, and 7 gives 2.
                return Integer.valueOf(((Integer) p0).intValue() / 3);
            }
            case 13: {
                // Negation comes before division: 10 gives -10 / 3 = -3, and -10 gives 3.
                return Integer.valueOf(-((Integer) p0).intValue() / 3);
            }
            case 14: {
                // Example: 10 / 4 = 2 and -7 / 4 = -1.
                return Integer.valueOf(((Integer) p0).intValue() / 4);
            }
            case 15: {
                return Integer.valueOf(-((Integer) p0).intValue() / 4);
            }
            case 16: {
                ((d63) p0).getClass();
                Thread.UncaughtExceptionHandler handler = CrashLogger.crashHandler;
                // Logs the Capture enter event, then returns a new zl(1) on each call.
                CrashLogger.recordEvent("Capture", "enter");
                return new zl(1);
            }
            case 17: {
                return CaseInsensitiveMap.a((Map.Entry) p0);
            }
            case 18: {
                return CaseInsensitiveMap.b((Map.Entry) p0);
            }
            case 19: {
                CaseInsensitiveString it = (CaseInsensitiveString) p0;
                return CaseInsensitiveMap.c(it);
            }
            case 20: {
                String it2 = (String) p0;
                return CaseInsensitiveMap.d(it2);
            }
            case 21: {
                return CharsKt.b((HttpMethod) p0);
            }
            case 22: {
                oi9 $this$semantics2 = (oi9) p0;
                // The receiver is never used, so case 22 leaves its argument untouched.
                return r2;
            }
            case 23: {
                q4b $this$disconnect = (q4b) p0;
                $this$disconnect.getClass();
                bi7 receiver = (bi7) $this$disconnect;
                // The q4b must also be a bi7. x0 is cleared before nuc.c runs, and this case
                // returns false rather than the unit value.
                receiver.x0 = false;
                nuc.c(receiver);
                return false;
            }
            case 24: {
                // Cases 24 and 25 differ only in the int given to mi9.p.
                mi9.p((oi9) p0, 1);
                return r2;
            }
            case 25: {
                mi9.p((oi9) p0, 0);
                return r2;
            }
            case 26: {
                return CipherUtilsKt.a((rz9) p0);
            }
            case 27: {
                JsonBuilder $this$Json = (JsonBuilder) p0;
                $this$Json.getClass();
                // Unknown keys in incoming JSON are skipped instead of failing decoding, and
                // properties equal to their defaults are still written.
                $this$Json.setIgnoreUnknownKeys(true);
                $this$Json.setEncodeDefaults(true);
                return r2;
            }
            case 28: {
                Throwable all = (Throwable) p0;
                all.getClass();
                // Returns null when the throwable has no cause.
                return all.getCause();
            }
            default: {
                ((Long) p0).getClass();
                return r2;
            }
        }
    }
}
