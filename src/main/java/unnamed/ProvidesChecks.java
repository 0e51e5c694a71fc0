package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ProvidesChecks {

   /**
    * Throws when a required value has not been set.
    */
   public static void requireSet(Object data, Class param) {
      if (data == null) {
         // getCanonicalName returns null for local and anonymous classes, which gives the message
         // "null must be set".
         throw new IllegalStateException(param.getCanonicalName() + " must be set");
      }
   }

   /**
    * Reports a null result from a non-@Nullable @Provides method.
    */
   public static void requireNonNullReturn(Object result) {
      if (result != null) {
         return;
      }
      ThrowingFactory.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Configuration.getLocales requires API level 24 or later.
    */
   public static LocaleHolder wrapLocales(Configuration config) {
      LocaleList locales = config.getLocales();
      return new LocaleHolder(new LocaleListAdapter(locales));
   }
}
