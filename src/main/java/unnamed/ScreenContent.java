/*
 * Packages every input of the dashboard and admin screen into a two-argument composable lambda, so
 * the screen can be rendered later with just a composer and change flags. The constructor only
 * stores its arguments. invoke forwards each stored value, in constructor order, to
 * BattleSnapSpec.i together with the composer and a computed flag value, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ScreenContent implements Function2 {
   public final DashboardUiState dashboardUiState;
   public final AdminUiState adminUiState;
   public final FontCache fontCache;
   public final CoroutineScope scope;
   public final boolean enabled;
   public final PanelState panelState;
   public final int selectedTab;
   public final DashboardViewModel dashboardViewModel;
   public final PhotoBoothViewModel photoBoothViewModel;
   public final boolean busy;
   /**
    * The callbacks action11 to action38 are named only by argument position. Their arity
    * (Function0, Function1 or, for contentRenderer, Function3) is the only thing that tells them
    * apart, so the compiler cannot catch two of the same kind being swapped.
    */
   public final Function1 action11;
   public final Function0 action12;
   public final Function0 action13;
   public final Function1 action14;
   public final Function0 action15;
   public final Function0 action16;
   public final Function0 action17;
   public final Function0 action18;
   public final Function1 action19;
   public final Function1 action20;
   public final Function1 action21;
   public final Function1 action22;
   public final Function0 action23;
   public final Function1 action24;
   public final Function1 action25;
   public final Function0 action26;
   public final Function1 action27;
   public final Function0 action28;
   public final Function0 action29;
   public final Function0 action30;
   public final Function0 action31;
   public final Function0 action32;
   public final Function0 action33;
   public final Function0 action34;
   public final Function1 action35;
   public final Function0 action36;
   /**
    * The only three-argument function here; it is forwarded in its own position, between action36
    * and action38.
    */
   public final Function3 contentRenderer;
   public final Function0 action38;

   /**
    * Argument order matters because invoke passes the fields positionally. Reordering these
    * parameters without reordering that call would silently swap neighbouring callbacks of the
    * same arity, or the two booleans enabled and busy.
    */
   public ScreenContent(DashboardUiState dashboardUiState, AdminUiState adminUiState, FontCache fontCache, CoroutineScope scope, boolean enabled, PanelState panelState, int selectedTab, DashboardViewModel dashboardViewModel, PhotoBoothViewModel photoBoothViewModel, boolean busy, Function1 action11, Function0 action12, Function0 action13, Function1 action14, Function0 action15, Function0 action16, Function0 action17, Function0 action18, Function1 action19, Function1 action20, Function1 action21, Function1 action22, Function0 action23, Function1 action24, Function1 action25, Function0 action26, Function1 action27, Function0 action28, Function0 action29, Function0 action30, Function0 action31, Function0 action32, Function0 action33, Function0 action34, Function1 action35, Function0 action36, Function3 contentRenderer, Function0 action38, int flags) {
      this.dashboardUiState = dashboardUiState;
      this.adminUiState = adminUiState;
      this.fontCache = fontCache;
      this.scope = scope;
      this.enabled = enabled;
      this.panelState = panelState;
      this.selectedTab = selectedTab;
      this.dashboardViewModel = dashboardViewModel;
      this.photoBoothViewModel = photoBoothViewModel;
      this.busy = busy;
      this.action11 = action11;
      this.action12 = action12;
      this.action13 = action13;
      this.action14 = action14;
      this.action15 = action15;
      this.action16 = action16;
      this.action17 = action17;
      this.action18 = action18;
      this.action19 = action19;
      this.action20 = action20;
      this.action21 = action21;
      this.action22 = action22;
      this.action23 = action23;
      this.action24 = action24;
      this.action25 = action25;
      this.action26 = action26;
      this.action27 = action27;
      this.action28 = action28;
      this.action29 = action29;
      this.action30 = action30;
      this.action31 = action31;
      this.action32 = action32;
      this.action33 = action33;
      this.action34 = action34;
      this.action35 = action35;
      this.action36 = action36;
      this.contentRenderer = contentRenderer;
      this.action38 = action38;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Computed from the fixed constant 385 on every call, independent of the changed argument.
      int updatedFlags = BitFlags.f(385);
      // The arguments follow the constructor's order exactly; within this class, this call is the
      // only place the stored values are read.
      BattleSnapSpec.i(this.dashboardUiState, this.adminUiState, this.fontCache, this.scope, this.enabled, this.panelState, this.selectedTab, this.dashboardViewModel, this.photoBoothViewModel, this.busy, this.action11, this.action12, this.action13, this.action14, this.action15, this.action16, this.action17, this.action18, this.action19, this.action20, this.action21, this.action22, this.action23, this.action24, this.action25, this.action26, this.action27, this.action28, this.action29, this.action30, this.action31, this.action32, this.action33, this.action34, this.action35, this.action36, this.contentRenderer, this.action38, (Composer) composer, updatedFlags);
      // Returns Unit, as the Function2 contract needs for a composable lambda that produces no
      // value.
      return Unit.INSTANCE;
   }
}
