/*
 * Locale helpers for an Android app. applySavedLocale reads the stored language from shared
 * preferences and hands it to createLocalizedContext, which sets the JVM default locales and
 * returns a new Context configured for that locale; getLanguageCode reduces the current
 * configuration to "id" or "en". BackHandler forwards to the Compose library.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.compose.BackHandlerKt;

public abstract class LocaleHelper {

   public static final void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
      // The library's own BackHandler (activity-compose 1.12, over androidx.navigationevent).
      BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
   }

   // Falls back to English when the saved choice can't be read.
   public static Context applySavedLocale(Context context) {
      String language = "en";

      try {
         // Mode 0 is private; a missing key also yields "en".
         String saved = context.getSharedPreferences("locale_preferences", 0).getString("selected_language", "en");
         if (saved != null) {
            language = saved;
         }
      } catch (Exception e) {
      }

      return createLocalizedContext(context, language);
   }

   /**
    * Returns only "id" or "en": the first configured locale's language, or the JVM default when
    * that can't be read, counts as Indonesian if it is "id" or the older "in"; e.g. "fr" gives
    * "en".
    */
   public static String getLanguageCode(Context context) {
      String language = null;

      try {
         LocaleList locales = context.getResources().getConfiguration().getLocales();
         if (!locales.isEmpty()) {
            Locale first = locales.get(0);
            if (first != null) {
               language = first.getLanguage();
            }
         }
      } catch (Exception e) {
      }

      if (language == null) {
         language = Locale.getDefault().getLanguage();
      }

      Locale root = Locale.ROOT;
      String lowerCase = language.toLowerCase(root);
      return !lowerCase.equals("id") && !lowerCase.equals("in") ? "en" : "id";
   }

   public static Context createLocalizedContext(Context context, String language) {
      Locale locale = Locale.forLanguageTag(language);
      // Changes the process-wide default, so later Locale.getDefault calls elsewhere see it too.
      Locale.setDefault(locale);

      // Failures here are swallowed, leaving only the plain default changed.
      try {
         Locale.setDefault(Locale.Category.DISPLAY, locale);
         Locale.setDefault(Locale.Category.FORMAT, locale);
      } catch (Throwable e) {
      }

      Configuration configuration = new Configuration();
      configuration.setLocales(new LocaleList(locale));
      return context.createConfigurationContext(configuration);
   }
}
