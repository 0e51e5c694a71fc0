/*
 * A two-in-one composable lambda whose kind, set by the chosen constructor, decides the call made
 * from invoke. Kind 0 forwards to HomeEditorUiKt.drawFontSection and kind 1 forwards to
 * OnboardingUtils.ProfileForm. Both shapes share the same loosely typed fields, so invoke casts
 * each one back to the type that its constructor stored.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ComposeActionLambda2 implements BinaryLambda {
   /**
    * Set only by the constructors. Kind 0 selects drawFontSection and any other value selects
    * ProfileForm.
    */
   public final int kind;
   public final Object source;
   public final String name;
   public final Function1 callback;
   public final String label;
   public final Object entries;
   public final Object startTime;
   public final Object endTime;
   public final boolean enabled;
   public final Object file;
   public final FunctionMarker options;
   public final boolean cancellable;

   /**
    * Font-section shape: spec goes into source, specs into entries and onDismiss into options.
    */
   public ComposeActionLambda2(boolean enabled, String name, String label, ClassicHomeSpec spec, List specs, Long startTime, Long endTime, boolean cancellable, File file, Function1 callback, Function0 onDismiss, int changed) {
      this.kind = 0;
      this.enabled = enabled;
      this.name = name;
      this.label = label;
      this.source = spec;
      this.entries = specs;
      this.startTime = startTime;
      this.endTime = endTime;
      this.cancellable = cancellable;
      this.file = file;
      this.callback = callback;
      this.options = onDismiss;
   }

   /**
    * Profile-form shape: firstHandler goes into entries, text into startTime, secondHandler into
    * endTime, thirdHandler into file and fourthHandler into options.
    */
   public ComposeActionLambda2(SyncIcon icon, String name, Function1 callback, String label, Function1 firstHandler, String text, Function1 secondHandler, boolean enabled, Function1 thirdHandler, Function1 fourthHandler, boolean cancellable, int changed) {
      this.kind = 1;
      this.source = icon;
      this.name = name;
      this.callback = callback;
      this.label = label;
      this.entries = firstHandler;
      this.startTime = text;
      this.endTime = secondHandler;
      this.enabled = enabled;
      this.file = thirdHandler;
      this.options = fourthHandler;
      this.cancellable = cancellable;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            ((Integer)changed).getClass();
            // The incoming changed value is only cast and null-checked, which throws on null or a
            // non-Integer. drawFontSection receives BitFlags.key(4097) as its flags instead.
            HomeEditorUiKt.drawFontSection(
               this.enabled,
               this.name,
               this.label,
               (ClassicHomeSpec)this.source,
               (List)this.entries,
               (Long)this.startTime,
               (Long)this.endTime,
               this.cancellable,
               (File)this.file,
               this.callback,
               (Function0)this.options,
               (Composer)composer,
               BitFlags.key(4097)
            );
            // Both branches return the shared UnitValue instance as the lambda result.
            return UnitValue.INSTANCE;

         default:
            ((Integer)changed).getClass();
            // The same cast check applies here, and ProfileForm receives BitFlags.key(102261121)
            // as its flags.
            OnboardingUtils.ProfileForm(
               (SyncIcon)this.source,
               this.name,
               this.callback,
               this.label,
               (Function1)this.entries,
               (String)this.startTime,
               (Function1)this.endTime,
               this.enabled,
               (Function1)this.file,
               (Function1)this.options,
               this.cancellable,
               (Composer)composer,
               BitFlags.key(102261121)
            );
            return UnitValue.INSTANCE;
      }
   }
}
