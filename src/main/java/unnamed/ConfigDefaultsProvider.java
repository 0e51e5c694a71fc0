/*
 * Supplies one of thirty fixed values from a single no-argument invoke, chosen by the index given
 * at construction. The values include library configuration defaults, serializers, built-in filter
 * lists, the shared unit value, Boolean.TRUE and initial remembered states. Nothing is cached
 * here, so each call repeats the selected static call.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.printer.EpsonWriteDeadline;
import com.norvilor.photobooth.data.repository.EntitlementsResponse;
import com.norvilor.photobooth.data.repository.FeatureFlag;
import com.norvilor.photobooth.domain.filters.FilterCurves;
import com.norvilor.photobooth.worker.FinalPhotoWorker;

import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.http.FileContentTypeKt;

public final class ConfigDefaultsProvider implements yo4 {
   /**
    * Fixed for the object's lifetime. Values 0 to 28 each have their own branch, and any other
    * value, negative ones included, falls to the default.
    */
   public final int providerIndex;

   public ConfigDefaultsProvider(int providerIndex) {
      this.providerIndex = providerIndex;
   }

   @Override
   public final Object invoke() {
      // Returned as-is by branches 3, 4, 9, 20, 21 and 23, which carry no payload.
      UnitValue unitValue = UnitValue.INSTANCE;
      switch (this.providerIndex) {
         case 0:
            return DefaultAuthProvider.Config.a();
         case 1:
            return DefaultRequest.DefaultRequestBuilder.b();
         case 2:
            return DoubleReceivePluginKt.b();
         case 3:
            return unitValue;
         case 4:
            return unitValue;
         case 5:
            return Boolean.TRUE;
         case 6:
            return Boolean.TRUE;
         case 7:
            return EntitlementsResponse.featuresSerializer();
         case 8:
            return EpsonWriteDeadline.isStalled();
         case 9:
            return unitValue;
         case 10:
            return FeatureFlag.childSerializers();
         case 11:
            return FileContentTypeKt.b();
         case 12:
            return FileContentTypeKt.a();
         case 13:
            return FilterCurves.createFloatListSerializer0();
         case 14:
            return FilterCurves.createFloatListSerializer1();
         case 15:
            return FilterCurves.createFloatListSerializer2();
         case 16:
            return FilterCurves.createFloatListSerializer3();
         case 17:
            return FilterEntity.getDefaultFilters();
         case 18:
            return FilterEntity.getBuiltInFilters();
         case 19:
            return FilterEntity.getClassicFilters();
         case 20:
            return unitValue;
         case 21:
            return unitValue;
         case 22:
            // The initial value is null.
            return RememberedState.of(null);
         case 23:
            return unitValue;
         case 24:
            // The initial value is ThemeMode.LIGHT.
            return RememberedState.of(ThemeMode.LIGHT);
         case 25:
            return FinalPhotoWorker.Manifest.faceKeysSerializer();
         case 26:
            return FinalPhotoWorker.Manifest.rawPathsSerializer();
         case 27:
            return FinalPhotoWorker.Manifest.sourcesSerializer();
         case 28:
            return FinalPhotoWorker.Manifest.queueSerializer();
         // Reached for index 29 and any out-of-range index, such as -1 or 100, giving
         // RememberedState.of(Boolean.FALSE).
         default:
            return RememberedState.of(Boolean.FALSE);
      }
   }
}
