/*
 * Returns one of a fixed set of values on demand, chosen by the index set at construction, so one
 * class can serve as many zero-argument factories. Cases 0–10 return the result of a static call
 * on a library class. Cases 11 and 12 compute a new random value on each call. The remaining cases
 * pass a constant or a freshly built object to RememberedState.remember and return its result.
 */
package unnamed;

import com.jiangdg.ausbc.encode.AACEncodeProcessor;
import com.jiangdg.ausbc.encode.AbstractProcessor;

import io.github.jan.supabase.auth.jwt.AMREntry;
import io.github.jan.supabase.auth.jwt.AMRMethod;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import java.util.UUID;

/* Supplies a default value; the value is chosen by the index given at construction. */
public final class DefaultValueProvider implements Lambda0 {

    /**
     * Read only by invoke; values outside 0–28, negatives included, fall through to the default
     * branch.
     */
    public final int index;

    public DefaultValueProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AACEncodeProcessor.p();
            case 1:
                return AACEncodeProcessor.m();
            case 2:
                return AACEncodeProcessor.s();
            case 3:
                return AACEncodeProcessor.t();
            case 4:
                return AACEncodeProcessor.c();
            case 5:
                return AACEncodeProcessor.g();
            case 6:
                return AACEncodeProcessor.f();
            case 7:
                return AMREntry.c();
            case 8:
                return AMRMethod.a();
            case 9:
                return AbstractProcessor.a();
            case 10:
                return AcceptAllCookiesStorage.u();
            case 11:
                // nextInt(2147418112) yields 0..2147418111, and adding 65536 shifts that to
                // 65536..2147483647, so the result is never below 65536 and the top value is
                // exactly Integer.MAX_VALUE without overflow.
                return RawState.instance.getRandom().nextInt(2147418112) + 65536;
            case 12:
                // A new random UUID string is built on each call, so repeated invocations do not
                // share one cached id.
                return UUID.randomUUID().toString();
            case 13:
                return RememberedState.remember("medium");
            case 14:
                return RememberedState.remember("");
            case 15:
                return RememberedState.remember(null);
            case 16:
                return RememberedState.remember(null);
            case 17:
                return RememberedState.remember(null);
            case 18:
                return RememberedState.remember(null);
            case 19:
                return RememberedState.remember(null);
            case 20:
                return RememberedState.remember("");
            case 21:
                return RememberedState.remember(null);
            case 22:
                return RememberedState.remember(false);
            case 23:
                return RememberedState.remember("AI Frames");
            case 24:
                return RememberedState.remember(false);
            case 25:
                return RememberedState.remember(BrandingPosition.BOTTOM);
            case 26:
                return RememberedState.remember(new ExposureSettings("", 0L, 6));
            case 27:
                return RememberedState.remember("manual-editorial");
            case 28:
                return RememberedState.remember("auto");
            default:
                // Any unknown index gets the same kind of value as cases 14 and 20, which also
                // remember an empty string.
                return RememberedState.remember("");
        }
    }
}
