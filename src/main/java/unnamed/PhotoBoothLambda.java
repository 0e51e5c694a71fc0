/*
 * A two-argument composable lambda that draws a button whose click action is a PhotoBoothContent
 * built from the captured camera engine, controller, coroutine scope, index, callback and style
 * and state holders. The action is remembered and rebuilt only when the scope, index, controller,
 * WorkerPool instance, engine or callback differs from the previous run. The button's container
 * and content colors come from the primary and onPrimary colors of the settings composition local.
 */
package unnamed;

public final class PhotoBoothLambda implements Function2 {
   public final CoroutineScope $sheetState$delegate;
   public final int name$delegate;
   public final CameraController3 builder$delegate;
   public final CameraEngine value$delegate;
   public final Function1 validator$delegate;
   public final SlotList isFailEncountered$delegate;
   public final MutableState $titleStyle$delegate;
   public final MutableState $subtitleStyle$delegate;
   public final MutableState $bodyStyle$delegate;
   public final MutableState $captionStyle$delegate;
   public final MutableState $labelStyle$delegate;
   public final MutableState $errorStyle$delegate;
   public final MutableState $iconTint$delegate;
   public final MutableState $selectedTint$delegate;
   public final CounterState2 $labelTint$delegate;
   public final MutableState $shape$delegate;

   public PhotoBoothLambda(int name, CameraEngine value, CoroutineScope sheetState, Function1 validator, CameraController3 builder, MutableState titleStyle, MutableState subtitleStyle, MutableState bodyStyle, MutableState captionStyle, MutableState labelStyle, MutableState errorStyle, MutableState iconTint, MutableState selectedTint, MutableState shape, CounterState2 labelTint, SlotList isFailEncountered) {
      WorkerPool pool = WorkerPool.instance;
      this.$sheetState$delegate = sheetState;
      this.name$delegate = name;
      this.builder$delegate = builder;
      this.value$delegate = value;
      this.validator$delegate = validator;
      this.isFailEncountered$delegate = isFailEncountered;
      this.$titleStyle$delegate = titleStyle;
      this.$subtitleStyle$delegate = subtitleStyle;
      this.$bodyStyle$delegate = bodyStyle;
      this.$captionStyle$delegate = captionStyle;
      this.$labelStyle$delegate = labelStyle;
      this.$errorStyle$delegate = errorStyle;
      this.$iconTint$delegate = iconTint;
      this.$selectedTint$delegate = selectedTint;
      this.$labelTint$delegate = labelTint;
      this.$shape$delegate = shape;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      WorkerPool pool = WorkerPool.instance;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body is skipped only when the low two bits equal 2, meaning no force bit and unchanged
      // arguments.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if(composerImpl.shouldExecute(forceFlag, shouldRun)) {
         CoroutineScope scope = this.$sheetState$delegate;
         boolean scopeChanged = composerImpl.changedInstance(scope);
         int index = this.name$delegate;
         // The checks are joined with the non-short-circuit |, so every changed or changedInstance
         // call runs on every pass. Each call consumes a slot, so dropping one or reordering them
         // would misalign the slots.
         boolean indexChanged = scopeChanged | composerImpl.changedInt(index);
         CameraController3 controller = this.builder$delegate;
         boolean controllerChanged = indexChanged | composerImpl.changedInstance(controller);
         boolean poolChanged = composerImpl.changedInstance(pool) | controllerChanged;
         CameraEngine engine = this.value$delegate;
         boolean engineChanged = poolChanged | composerImpl.changedInstance(engine);
         Function1 callback = this.validator$delegate;
         // Only these six values decide whether the action is rebuilt; the style and state holders
         // are passed to PhotoBoothContent but are not compared here.
         boolean invalid = engineChanged | composerImpl.changed(callback);
         Object onClick = composerImpl.rememberedValue();
         // The action is built on first composition, when the slot is empty, or whenever one of
         // the compared inputs changed.
         if(invalid || onClick == ComposerDefaults.empty) {
            PhotoBoothContent content = new PhotoBoothContent(index, engine, scope, callback, controller, this.$titleStyle$delegate, this.$subtitleStyle$delegate, this.$bodyStyle$delegate, this.$captionStyle$delegate, this.$labelStyle$delegate, this.$errorStyle$delegate, this.$iconTint$delegate, this.$selectedTint$delegate, this.$shape$delegate, this.$labelTint$delegate, this.isFailEncountered$delegate);
            composerImpl.updateRememberedValue(content);
            onClick = content;
         }

         Function0 onClickAction = (Function0)onClick;
         PaddingValues padding = ComposeDefaults.defaultPadding;
         CacheEntry settingsLocal = AndroidCompositionLocals.localSettings;
         // Reads the settings local twice, once for the primary color and once for onPrimary; the
         // other arguments keep their default values.
         ButtonComposables.button(onClickAction, null, false, null, ComposeDefaults.buttonColors(((SettingsHolder)composerImpl.consume(settingsLocal)).colors.primary, ((SettingsHolder)composerImpl.consume(settingsLocal)).colors.onPrimary, 0L, 0L, composerImpl, 12), null, null, null, null, ButtonContents.content, composerImpl, 805306368, 494);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return UnitValue.instance;
   }
}
