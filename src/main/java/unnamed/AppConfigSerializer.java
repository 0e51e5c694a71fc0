/*
 * Converts the app configuration to and from kotlinx.serialization formats as a structure of nine
 * elements. The static block builds the single shared instance and its descriptor, whose element
 * order fixes the indices 0 to 8 used by childSerializers, deserialize and the configuration's own
 * write method. deserialize either reads all nine elements in order or loops over whatever indices
 * the decoder reports, recording each element it reads in a bit mask. That mask is passed to the
 * constructor along with the values. serialize hands all element writing to the configuration
 * class between beginStructure and endStructure.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.AppConfig;
import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy;
import com.norvilor.photobooth.domain.model.FeatureFlags;
import com.norvilor.photobooth.domain.model.MaintenanceMode;
import com.norvilor.photobooth.domain.model.MinAppVersion;
import com.norvilor.photobooth.domain.model.NetworkHostsRollout;
import com.norvilor.photobooth.domain.model.SecurityConfig;
import com.norvilor.photobooth.domain.model.SubscriptionUiContent;
import com.norvilor.photobooth.domain.model.SupportInfo;
import com.norvilor.photobooth.domain.model.UploadV2Rollout;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppConfigSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. It is set in the static block before the descriptor is built,
     * because the descriptor constructor takes it as an argument.
     */
    public static final AppConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor elements, since position i serializes element i; for
        // example, position 2 handles featureFlags and position 8 handles the last element.
        return new KSerializer[]{MinAppVersionSerializer.INSTANCE, MaintenanceModeSerializer.INSTANCE, FeatureFlagsSerializer.INSTANCE, SubscriptionUiContentSerializer.INSTANCE, SecurityConfigSerializer.INSTANCE, SupportInfoSerializer.INSTANCE, UploadV2RolloutSerializer.INSTANCE, NetworkHostsRolloutSerializer.INSTANCE, EpsonEscprJpegPolicySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder store) {
        // Every read below goes through this composite decoder, and the matching endStructure call
        // at the end receives the same descriptor.
        CompositeDecoder decoder = store.beginStructure(AppConfigSerializer.descriptor);
        MinAppVersion minAppVersion;
        MaintenanceMode maintenanceMode;
        FeatureFlags featureFlags;
        SubscriptionUiContent subscriptionUi = null;
        SecurityConfig securityConfig;
        SupportInfo supportInfo;
        UploadV2Rollout uploadV2Rollout;
        NetworkHostsRollout networkHostsRollout;
        EpsonEscprJpegPolicy epsonEscprJpegPolicy;
        // Bit i is set once element i has been read.
        int seenMask;
        // When decodeSequentially is true the format supplies every element in descriptor order,
        // so the nine reads need no index lookups and pass null because there is no earlier value.
        if (decoder.decodeSequentially()) {
            minAppVersion = (MinAppVersion) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 0, MinAppVersionSerializer.INSTANCE, null);
            maintenanceMode = (MaintenanceMode) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 1, MaintenanceModeSerializer.INSTANCE, null);
            featureFlags = (FeatureFlags) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 2, FeatureFlagsSerializer.INSTANCE, null);
            subscriptionUi = (SubscriptionUiContent) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 3, SubscriptionUiContentSerializer.INSTANCE, null);
            securityConfig = (SecurityConfig) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 4, SecurityConfigSerializer.INSTANCE, null);
            supportInfo = (SupportInfo) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 5, SupportInfoSerializer.INSTANCE, null);
            uploadV2Rollout = (UploadV2Rollout) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 6, UploadV2RolloutSerializer.INSTANCE, null);
            networkHostsRollout = (NetworkHostsRollout) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 7, NetworkHostsRolloutSerializer.INSTANCE, null);
            epsonEscprJpegPolicy = (EpsonEscprJpegPolicy) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 8, EpsonEscprJpegPolicySerializer.INSTANCE, null);
            // All nine bits are set: 511 is 2 to the 9th minus 1, which marks every element as
            // read.
            seenMask = 511;
        } else {
            // On the index-driven path each value starts as null and is filled only when the
            // decoder names its index, so an element missing from the input stays null and its bit
            // stays clear.
            boolean reading = true;
            seenMask = 0;
            minAppVersion = null;
            securityConfig = null;
            epsonEscprJpegPolicy = null;
            networkHostsRollout = null;
            uploadV2Rollout = null;
            supportInfo = null;
            featureFlags = null;
            maintenanceMode = null;
            while (reading) {
                // The decoder returns the index of the next element present in the input, or -1
                // once the structure is exhausted.
                int index = decoder.decodeElementIndex(AppConfigSerializer.descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed as the previous value, so an element that
                        // appears twice is decoded with the earlier result in hand.
                        minAppVersion = (MinAppVersion) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 0, MinAppVersionSerializer.INSTANCE, minAppVersion);
                        seenMask |= 1;
                        break;
                    case 1:
                        maintenanceMode = (MaintenanceMode) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 1, MaintenanceModeSerializer.INSTANCE, maintenanceMode);
                        seenMask |= 2;
                        break;
                    case 2:
                        featureFlags = (FeatureFlags) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 2, FeatureFlagsSerializer.INSTANCE, featureFlags);
                        seenMask |= 4;
                        break;
                    case 3:
                        subscriptionUi = (SubscriptionUiContent) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 3, SubscriptionUiContentSerializer.INSTANCE, subscriptionUi);
                        seenMask |= 8;
                        break;
                    case 4:
                        securityConfig = (SecurityConfig) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 4, SecurityConfigSerializer.INSTANCE, securityConfig);
                        seenMask |= 16;
                        break;
                    case 5:
                        supportInfo = (SupportInfo) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 5, SupportInfoSerializer.INSTANCE, supportInfo);
                        seenMask |= 32;
                        break;
                    case 6:
                        uploadV2Rollout = (UploadV2Rollout) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 6, UploadV2RolloutSerializer.INSTANCE, uploadV2Rollout);
                        seenMask |= 64;
                        break;
                    case 7:
                        networkHostsRollout = (NetworkHostsRollout) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 7, NetworkHostsRolloutSerializer.INSTANCE, networkHostsRollout);
                        seenMask |= 128;
                        break;
                    case 8:
                        epsonEscprJpegPolicy = (EpsonEscprJpegPolicy) decoder.decodeSerializableElement(AppConfigSerializer.descriptor, 8, EpsonEscprJpegPolicySerializer.INSTANCE, epsonEscprJpegPolicy);
                        seenMask |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 goes to unknownIndex instead of being skipped;
                        // if that call returns, the method returns null without ending the
                        // structure.
                        ElementIndexErrors.unknownIndex(index);
                        return null;
                }
            }
        }

        decoder.endStructure(AppConfigSerializer.descriptor);
        // Example: input that holds only featureFlags and supportInfo yields a mask of 4 | 32 =
        // 36, with the other seven bits clear. The trailing null fills the constructor's final
        // parameter.
        return new AppConfig(seenMask, minAppVersion, maintenanceMode, featureFlags, subscriptionUi, securityConfig, supportInfo, uploadV2Rollout, networkHostsRollout, epsonEscprJpegPolicy, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AppConfigSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder encoder0 = encoder.beginStructure(AppConfigSerializer.descriptor);
        // The configuration's static write method produces the elements and uses the same
        // descriptor, so its indices line up with the ones read above.
        AppConfig.write$Self$app((AppConfig) value, encoder0, AppConfigSerializer.descriptor);
        encoder0.endStructure(AppConfigSerializer.descriptor);
    }

    static {
        AppConfigSerializer obj = new AppConfigSerializer();
        INSTANCE = obj;
        // The element count is nine, matching the nine addElement calls below and the nine child
        // serializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.norvilor.photobooth.domain.model.AppConfig", obj, 9);
        // The true flag marks each element as optional, so the input may omit any of the nine.
        pluginDescriptor.addElement("minAppVersion", true);
        pluginDescriptor.addElement("maintenanceMode", true);
        pluginDescriptor.addElement("featureFlags", true);
        pluginDescriptor.addElement("subscriptionUi", true);
        pluginDescriptor.addElement("securityConfig", true);
        pluginDescriptor.addElement("supportInfo", true);
        pluginDescriptor.addElement("uploadV2Rollout", true);
        pluginDescriptor.addElement("networkHostsRollout", true);
        pluginDescriptor.addElement("epsonEscprJpegPolicy", true);
        descriptor = pluginDescriptor;
    }
}
