package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class LocaleHelper {
   public static CachedSpec localeCache;

   public static final void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
      Composer impl = (Composer)composer;
      impl.startRestartGroup(-361453782);
      int enabledDefault = defaults & 1;
      int dirty;
      if (enabledDefault != 0) {
         // Bits 6 carry enabled's change state and bits 48 carry onBack's. A defaulted enabled
         // counts as static.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = changed | (impl.changed(enabled) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(onBack) ? 32 : 16;
      }

      // The body runs unless both arguments are known unchanged ((dirty & 19) == 18) and skipping
      // is allowed.
      if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         // A navigation-event owner is preferred. The back-pressed owner lookup is only a
         // fallback.
         Object owner = (NavigationDispatcherOwner)impl.consume(ConfigHolder.config);
         if (owner == null) {
            impl.startReplaceGroup(535274673);
            owner = BackOwnerLookup.current(impl);
         } else {
            impl.startReplaceGroup(535271790);
         }

         impl.endReplaceGroup(false);
         // With neither owner available this fails and returns before any callback is registered.
         if (owner == null) {
            ErrorHelper.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
            return;
         }

         boolean ownerChanged = impl.changed(owner);
         Object remembered = impl.rememberedValue();
         EmptyMarker empty = RememberedSentinel.EMPTY;
         if (ownerChanged || remembered == empty) {
            // Wraps whichever of the two dispatchers the owner provides.
            NavigationDispatcherOwner navigationOwner;
            if (owner instanceof NavigationDispatcherOwner) {
               navigationOwner = (NavigationDispatcherOwner)owner;
            } else {
               navigationOwner = null;
            }

            NavigationDispatcher navigationDispatcher = navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null;
            BackPressedDispatcherOwner backOwner;
            if (owner instanceof BackPressedDispatcherOwner) {
               backOwner = (BackPressedDispatcherOwner)owner;
            } else {
               backOwner = null;
            }

            BackPressedDispatcher backDispatcher = backOwner != null ? backOwner.getOnBackPressedDispatcher() : null;
            remembered = new BackNavigationHandler(navigationDispatcher, backDispatcher);
            impl.updateRememberedValue(remembered);
         }

         BackNavigationHandler navigationHandler = (BackNavigationHandler)remembered;
         long keyHash = impl.getCompositeKeyHashCode();
         // A new Source is built whenever the handler or the composition key hash changes, so each
         // call site keeps its own key.
         boolean handlerChanged = impl.changed(navigationHandler) | impl.changed(keyHash);
         Object rememberedSource = impl.rememberedValue();
         if (handlerChanged || rememberedSource == empty) {
            Source created = new Source(new BackHandlerKey(owner, keyHash));
            rememberedSource = created;
            created.handler = new SerializerFactory(10);
            impl.updateRememberedValue(rememberedSource);
         }

         Source source = (Source)rememberedSource;
         impl.startReplaceGroup(-585307852);
         // (dirty & 112) == 32 means onBack changed, so the callback is rebuilt around the latest
         // lambda.
         boolean callbackChanged = impl.changedInstance(source) | (dirty & 112) == 32;
         Object rememberedCallback = impl.rememberedValue();
         if (callbackChanged || rememberedCallback == empty) {
            rememberedCallback = new ProcessingCallbacks(source, 16, onBack);
            impl.updateRememberedValue(rememberedCallback);
         }

         Effects.sideEffect((Function0)rememberedCallback, impl);
         Boolean enabledKey = enabled;
         boolean sourceChanged = impl.changedInstance(source);
         int enabledDirty = dirty & 14;
         // enabledDirty == 4 means enabled changed since the last composition.
         boolean enabledChanged = sourceChanged | enabledDirty == 4;
         Object rememberedEnable = impl.rememberedValue();
         if (enabledChanged || rememberedEnable == empty) {
            rememberedEnable = new MultiLambda(source, enabled, 0);
            impl.updateRememberedValue(rememberedEnable);
         }

         EffectRunner.run(enabledKey, source, null, (Function1)rememberedEnable, impl, enabledDirty);
         boolean registrationChanged = impl.changedInstance(navigationHandler) | impl.changedInstance(source);
         Object rememberedRegistration = impl.rememberedValue();
         if (registrationChanged || rememberedRegistration == empty) {
            rememberedRegistration = new IndexedLambda(navigationHandler, 11, source);
            impl.updateRememberedValue(rememberedRegistration);
         }

         // Registration is bound to both handler and source. It is disposed when either changes or
         // when this call leaves composition.
         Effects.disposableEffect(navigationHandler, source, (Function1)rememberedRegistration, impl);
         impl.endReplaceGroup(false);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // Restarts recompose with the same arguments, including the defaults mask.
         scope.updateScope(new BackHandlerRestarter(enabled, onBack, changed, defaults, 0));
      }
   }

   // Falls back to English when the saved choice can't be read.
   public static Context applySavedLocale(Context context) {
      String language = "en";

      try {
         // Mode 0 opens private preferences. A missing key, a stored null or any exception all
         // leave the language at en.
         String saved = context.getSharedPreferences("locale_preferences", 0).getString("selected_language", "en");
         if (saved != null) {
            language = saved;
         }
      } catch (Exception e) {
      }

      return createLocalizedContext(context, language);
   }

   public static String getLanguageCode(Context context) {
      // Only Indonesian maps to id; every other language gives en.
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
         // Falls back to the JVM default when the configuration can't be read or has no locales.
         language = Locale.getDefault().getLanguage();
      }

      Locale root = Locale.ROOT;
      // ROOT keeps lowercasing independent of the current locale. "in" is accepted because Locale
      // can report Indonesian under that older code.
      String lowerCase = language.toLowerCase(root);
      return !lowerCase.equals("id") && !lowerCase.equals("in") ? "en" : "id";
   }

   public static Context createLocalizedContext(Context context, String language) {
      Locale locale = Locale.forLanguageTag(language);
      // Changes the process-wide default, so locale-sensitive formatting elsewhere follows the
      // chosen language.
      Locale.setDefault(locale);

      try {
         // Failures here are ignored so the localized context is still built.
         Locale.setDefault(Locale.Category.DISPLAY, locale);
         Locale.setDefault(Locale.Category.FORMAT, locale);
      } catch (Throwable e) {
      }

      // The fresh Configuration carries only the locale list. Only the returned context, not the
      // one passed in, uses it.
      Configuration configuration = new Configuration();
      configuration.setLocales(new LocaleList(locale));
      return context.createConfigurationContext(configuration);
   }
}
