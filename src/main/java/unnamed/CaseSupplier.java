/*
 * Returns one of a fixed set of values picked by the case index given at construction. The values
 * include serializer lists or arrays for application and library types, fresh state holders, a
 * SolidColor from a fixed ARGB value, and the shared unit value. Each invoke call runs the chosen
 * case again, so any case that constructs an object returns a new instance every time.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.jiangdg.ausbc.camera.CameraUvcStrategy;
import com.jiangdg.ausbc.camera.bean.CameraRequest;
import com.jiangdg.ausbc.render.effect.bean.CameraEffect;
import com.norvilor.photobooth.data.repository.BillingRepository$VerifyPurchaseOfferMetadata;
import com.norvilor.photobooth.utils.AssistantStatus;
import com.norvilor.photobooth.utils.BatchSignRequest;
import com.norvilor.photobooth.utils.BatchSignResponse;

import io.github.jan.supabase.auth.mfa.AuthenticatorAssuranceLevel;
import io.github.jan.supabase.realtime.data.BroadcastApiBody;
import io.github.jan.supabase.storage.Bucket;
import io.ktor.client.plugins.cache.storage.CacheStorage;
import io.ktor.http.content.BlockingBridgeKt;

public final class CaseSupplier implements Function0 {
    /**
     * Set once in the constructor and switched on by every invoke call; any index outside 0 to 27
     * falls to the default branch.
     */
    public final int $caseIndex;

    public CaseSupplier(int i) {
        this.$caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // The shared value returned by cases 0 to 4 and by the default branch.
        Object obj = UnitValue.INSTANCE;
        switch (this.$caseIndex) {
            case 0:
                return obj;
            case 1:
                return obj;
            case 2:
                return obj;
            case 3:
                return obj;
            case 4:
                return obj;
            case 5:
                return AssistantStatus.printerListSerializer();
            case 6:
                return AssistantStatus.transportListSerializer();
            case 7:
                return AuthenticatorAssuranceLevel.a();
            case 8:
                // Colors.fromArgb turns the packed integer into a colour, and a new SolidColor is
                // built around it on each call.
                return new SolidColor(Colors.fromArgb(1308617531));
            case 9:
                SynchronizedLazy synchronizedLazy = BackportedFixQuirk.a;
                // A new BackportedFixValue is created on each call.
                return new BackportedFixValue();
            case 10:
                return null;
            case 11:
                return BatchSignRequest.childSerializers();
            case 12:
                return BatchSignResponse.childSerializers();
            case 13:
                return null;
            case 14:
                return BillingRepository$VerifyPurchaseOfferMetadata.stringListSerializer();
            case 15:
                return BlockingBridgeKt.a();
            case 16:
                return BroadcastApiBody.a();
            case 17:
                return Bucket.a();
            case 18:
                return CacheStorage.Companion.a();
            case 19:
                return new DefaultState();
            case 20:
                return CameraEffect.a();
            case 21:
                return CameraEffect.b();
            case 22:
                return CameraRequest.Builder.a();
            case 23:
                // Cases 23 and 24 each create a separate state holder initialised to false, so no
                // two calls share one.
                return RememberedState.of(Boolean.FALSE);
            case 24:
                return RememberedState.of(Boolean.FALSE);
            case 25:
                return CameraUvcStrategy.g();
            case 26:
                return CameraUvcStrategy.m();
            case 27:
                return CameraUvcStrategy.k();
            default:
                return obj;
        }
    }
}
