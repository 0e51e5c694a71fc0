/*
 * A zero-argument supplier whose kind, fixed at construction, selects one of 29 numbered results,
 * with a fallback for any other kind. The results are serializers, fixed flags or null, a random
 * UUID, a theme built from a constant RGB palette, or the unit value. Three kinds throw
 * IllegalStateException with a message about a composition local or scope that is not available.
 * Nothing is cached: kind 28 gives a new UUID and kind 24 a new theme object on each call.
 */
package unnamed;

import android.os.Build;

import com.jiangdg.ausbc.encode.muxer.Mp4Muxer;
import com.jiangdg.ausbc.utils.MMKVUtils;
import com.norvilor.photobooth.MainActivity;
import com.norvilor.photobooth.data.printer.MaterializedRemotePrintableImage;
import com.norvilor.photobooth.domain.model.LocalizedList;

import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.ktor.http.MimesKt;

import java.util.UUID;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ServiceLocatorSupplier implements NullaryFunction {
    public final int kind;

    public ServiceLocatorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 28:
                return UUID.randomUUID();
            case 27:
                return unit;
            case 26:
                return MimesKt.b();
            case 25:
                return MaterializedRemotePrintableImage.serializer();
            case 24: {
                LocalKey colorSchemeKey = ColorSchemeLocals.KEY;
                // The palette is passed by position, so its order must match the parameters of the
                // ButtonState constructor; type scale, shape scale and spring spec use their
                // defaults.
                return new AppThemeValues(new ButtonState(Color2.rgb(103, 80, 164), Color2.rgb(255, 255, 255), Color2.rgb(234, 221, 255), Color2.rgb(33, 0, 93), Color2.rgb(208, 188, 255), Color2.rgb(98, 91, 113), Color2.rgb(255, 255, 255), Color2.rgb(232, 222, 248), Color2.rgb(29, 25, 43), Color2.rgb(125, 82, 96), Color2.rgb(255, 255, 255), Color2.rgb(255, 216, 228), Color2.rgb(49, 17, 29), Color2.rgb(254, 247, 255), Color2.rgb(29, 27, 32), Color2.rgb(254, 247, 255), Color2.rgb(29, 27, 32), Color2.rgb(231, 224, 236), Color2.rgb(73, 69, 79), Color2.rgb(103, 80, 164), Color2.rgb(50, 47, 53), Color2.rgb(245, 239, 247), Color2.rgb(179, 38, 30), Color2.rgb(255, 255, 255), Color2.rgb(249, 222, 220), Color2.rgb(65, 14, 11), Color2.rgb(121, 116, 126), Color2.rgb(202, 196, 208), Color2.rgb(0, 0, 0), Color2.rgb(254, 247, 255), Color2.rgb(222, 216, 225), Color2.rgb(243, 237, 247), Color2.rgb(236, 230, 240), Color2.rgb(230, 224, 233), Color2.rgb(247, 242, 250), Color2.rgb(255, 255, 255), Color2.rgb(234, 221, 255), Color2.rgb(208, 188, 255), Color2.rgb(33, 0, 93), Color2.rgb(79, 55, 139), Color2.rgb(232, 222, 248), Color2.rgb(204, 194, 220), Color2.rgb(29, 25, 43), Color2.rgb(74, 68, 88), Color2.rgb(255, 216, 228), Color2.rgb(239, 184, 200), Color2.rgb(49, 17, 29), Color2.rgb(99, 59, 72)), new TypeScale(), new ShapeScale(), SpringSpecs.DEFAULT);
            }
            case 23:
                return false;
            case 22: {
                int counter = MainActivity.counter;
                return unit;
            }
            case 21: {
                int counter = MainActivity.counter;
                return unit;
            }
            case 20:
                return MMKVUtils.a();
            case 19:
                return new Colors2(2);
            case 18:
                return unit;
            case 17:
                return unit;
            case 16:
                return LocalizedList.enListSerializer();
            case 15:
                return LocalizedList.idListSerializer();
            case 14:
                // Kinds 14, 11 and 10 throw instead of returning, so a lookup that lands on them
                // fails with the message given.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13: {
                LocalKey providedKey = ProvidedLocals.KEY;
                return ProvidedDefaults.DEFAULT;
            }
            case 12:
                // Kinds 12 and 8 return null, so callers of those kinds must accept a null result.
                return null;
            case 11:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 10:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                return false;
            case 8:
                return null;
            case 7:
                return new Colors2(3);
            case 6:
                // Compares Build.BRAND with a fixed lowercase string using equals, so the match is
                // case-sensitive.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 5:
                return JwtHeader.a();
            case 4:
                return JsonElementSerializer.e();
            case 3:
                return JsonElementSerializer.f();
            case 2:
                return JsonElementSerializer.c();
            case 1:
                return JsonElementSerializer.b();
            case 0:
                return JsonElementSerializer.d();
            default:
                // Any kind outside 0 to 28, including negative ones, falls through to this result.
                return Mp4Muxer.f();
        }
    }
}
