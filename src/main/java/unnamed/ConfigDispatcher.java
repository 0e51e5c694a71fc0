/*
 * A single Function1 whose behaviour is chosen by the kind fixed at construction. invoke casts its
 * one argument to the type that kind expects and returns that branch's result. Kinds 0–16 pass an
 * HttpRequestBuilder to builder helpers. The later kinds configure JSON, format a byte, map camera
 * filter keys to indices or fields, or return constants. Any kind outside 0–28 formats a
 * DslrSetting.
 */
package unnamed;

import android.view.TextureView;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.CIOHeaders;

import java.util.Arrays;

import kotlinx.serialization.json.JsonBuilder;

public final class ConfigDispatcher implements Function1 {
    /**
     * An argument of the wrong type for the chosen kind fails with ClassCastException in invoke.
     */
    public final int kind;

    public ConfigDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0–16 hand the request builder to one helper each and return its result
                // unchanged.
                return BuildersKt.n((HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.v((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.q((HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.d((HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.y((HttpRequestBuilder) obj);
            case 5:
                return BuildersKt.g((HttpRequestBuilder) obj);
            case 6:
                return BuildersKt.i((HttpRequestBuilder) obj);
            case 7:
                return io.ktor.client.plugins.websocket.BuildersKt.g((HttpRequestBuilder) obj);
            case 8:
                return BuildersKt.u((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.websocket.BuildersKt.f((HttpRequestBuilder) obj);
            case 10:
                return BuildersKt.j((HttpRequestBuilder) obj);
            case 11:
                return io.ktor.client.plugins.websocket.BuildersKt.h((HttpRequestBuilder) obj);
            case 12:
                return BuildersKt.o((HttpRequestBuilder) obj);
            case 13:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 14:
                return io.ktor.client.plugins.websocket.BuildersKt.p((HttpRequestBuilder) obj);
            case 15:
                return BuildersKt.s((HttpRequestBuilder) obj);
            case 16:
                return BuildersKt.x((HttpRequestBuilder) obj);
            case 17: {
                JsonBuilder builder = (JsonBuilder) obj;
                // Unknown keys in parsed JSON are then ignored instead of failing decoding. The
                // branch itself returns Unit.
                builder.setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            }
            case 18: {
                byte value = ((Byte) obj).byteValue();
                // "%02x" gives two lowercase hex digits, zero-padded. Byte 10 gives "0a", and a
                // negative Byte is printed unsigned, so -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
            }
            case 19:
                // Kinds 19 and 20 make the same call and both return Unit.
                ElementWriters.apply((ElementWriter) obj, 0);
                return UnitValue.INSTANCE;
            case 20:
                ElementWriters.apply((ElementWriter) obj, 0);
                return UnitValue.INSTANCE;
            case 21:
                return CIOHeaders.c((CharSequence) obj);
            case 22: {
                // The view is only cast, which still rejects a wrong type, and the branch returns
                // Unit.
                TextureView textureView = (TextureView) obj;
                return UnitValue.INSTANCE;
            }
            case 23: {
                FilterKey key = (FilterKey) obj;
                int facingIndex = 3;
                // FRONT maps to 0, BACK to 1, EXTERNAL to 2 and UNKNOWN keeps 3. Any other value
                // calls ExtractorFactory.fail and returns null if that call returns.
                switch (key.facing) {
                    case FRONT:
                        facingIndex = 0;
                        break;
                    case BACK:
                        facingIndex = 1;
                        break;
                    case EXTERNAL:
                        facingIndex = 2;
                        break;
                    case UNKNOWN:
                        break;
                    default:
                        ExtractorFactory.fail();
                        return null;
                }
                return Integer.valueOf(facingIndex);
            }
            case 24: {
                FilterKey key = (FilterKey) obj;
                int zoomIndex = 2;
                // ULTRA_WIDE maps to 0, STANDARD to 1 and TELEPHOTO keeps 2. Any other value goes
                // to the fail path.
                switch (key.zoomType) {
                    case ULTRA_WIDE:
                        zoomIndex = 0;
                        break;
                    case STANDARD:
                        zoomIndex = 1;
                        break;
                    case TELEPHOTO:
                        break;
                    default:
                        ExtractorFactory.fail();
                        return null;
                }
                return Integer.valueOf(zoomIndex);
            }
            case 25: {
                FilterKey key = (FilterKey) obj;
                return key.cameraId;
            }
            case 26: {
                FilterKey key = (FilterKey) obj;
                return key.describe();
            }
            case 27:
                // Kinds 27 and 28 ignore their argument.
                return Boolean.TRUE;
            case 28:
                return UnitValue.INSTANCE;
            default: {
                // Example: name "iso", type "int", readonly true gives "iso[int,ro]→" followed by
                // the value as StringUtils.truncate returns it for 16.
                DslrSetting s = (DslrSetting) obj;
                String str = s.name;
                String type = s.type;
                String readonly = s.readonly ? ",ro" : "";
                String truncate = StringUtils.truncate(16, s.value);
                return StringBuilders.builderOf(str, "[", type, readonly, "]\u2192").append(truncate).toString();
            }
        }
    }
}
