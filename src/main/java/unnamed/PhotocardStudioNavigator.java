package unnamed;

/**
 * Navigation callback that ends the view model's session and then goes to the photocard studio
 * route with the navigate flag set to true. Both values of variant currently take the same two
 * steps, in the same order.
 */
public final class PhotocardStudioNavigator implements Function0 {
   public final int variant;
   public final PhotocardViewModel navState;
   public final AppState navigator;

   public PhotocardStudioNavigator(PhotocardViewModel navState, AppState navigator, int variant) {
      this.variant = variant;
      this.navState = navState;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      UnitValue unitValue = UnitValue.INSTANCE;
      AppState $navigator = this.navigator;
      PhotocardViewModel $navState = this.navState;
      switch (variant) {
         case 0:
            // The session ends before navigation starts, so the studio screen is opened after the
            // current session has closed.
            $navState.endSession();
            AppState.navigateTo($navigator, "photocard_studio?entry={entry}", true);
            return unitValue;
         default:
            $navState.endSession();
            AppState.navigateTo($navigator, "photocard_studio?entry={entry}", true);
            return unitValue;
      }
   }
}
