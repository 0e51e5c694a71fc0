/*
 * Captures every argument of a BackgroundMediaUtil.BackgroundMediaCard call and replays it when
 * invoked with a composer, so the card can be composed again with identical inputs. Each field
 * goes back in the position it was received, so the constructor's parameter order and the call's
 * argument order must stay aligned.
 */
package unnamed;

public final class PhotoJobInvoker implements op4 {
   public final EventConfig elementId;
   public final yo4 shouldShow;
   public final yo4 onEditFrame;
   public final pr6 config;
   public final String photoActions;
   public final String onEditBackground;
   public final String canApply;
   public final String processedFrames;
   public final String clickEvent;
   public final String isUsingRawCamera;
   public final o23 isCameraReady;
   public final float note;
   public final Dimension cacheResult;
   public final float seconds;
   public final boolean frameDurationSeconds;
   public final int processedClasses;

   /**
    * The last int is stored as processedClasses and becomes the card call's final argument.
    */
   public PhotoJobInvoker(EventConfig $elementId, yo4 $shouldShow, yo4 $onEditFrame, pr6 $config, String $photoActions, String $onEditBackground, String $canApply, String $processedFrames, String $clickEvent, String $isUsingRawCamera, o23 $isCameraReady, float $note, Dimension $cacheResult, float $seconds, boolean $frameDurationSeconds, int defaults, int $processedClasses) {
      this.elementId = $elementId;
      this.shouldShow = $shouldShow;
      this.onEditFrame = $onEditFrame;
      this.config = $config;
      this.photoActions = $photoActions;
      this.onEditBackground = $onEditBackground;
      this.canApply = $canApply;
      this.processedFrames = $processedFrames;
      this.clickEvent = $clickEvent;
      this.isUsingRawCamera = $isUsingRawCamera;
      this.isCameraReady = $isCameraReady;
      this.note = $note;
      this.cacheResult = $cacheResult;
      this.seconds = $seconds;
      this.frameDurationSeconds = $frameDurationSeconds;
      this.processedClasses = $processedClasses;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      m52 composer = (m52) composerArg;
      ((Integer) changed).intValue();
      // The changed value is only unboxed; the card receives a9c.f(9) as its flags.
      int updatedFlags = a9c.f(9);
      // composer and the computed flags sit between the captured values and processedClasses in
      // the argument list.
      BackgroundMediaUtil.BackgroundMediaCard(this.elementId, this.shouldShow, this.onEditFrame, this.config, this.photoActions, this.onEditBackground, this.canApply, this.processedFrames, this.clickEvent, this.isUsingRawCamera, this.isCameraReady, this.note, this.cacheResult, this.seconds, this.frameDurationSeconds, composer, updatedFlags, this.processedClasses);
      return iab.a;
   }
}
