package unnamed;

import android.content.Context;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgument;

/**
 * Registers every screen route of the app on the given route builder.
 */
public final class AppNavGraph implements Function1 {
   public final MutableState loadingState;
   public final AppSettingsStore accountStore;
   public final NavHostController navigator;
   public final AppViewModel viewModel;
   public final State loginSource;
   public final State loginOptions;
   public final FiniteAnimationSpec outgoingTransform;
   public final FiniteAnimationSpec incomingTransform;
   public final State homeSource;
   public final State homeOptions;
   public final Context context;
   public final State frameSource;
   public final State frameOptions;
   public final SubscriptionRepository homeSnapshot;
   public final MutableState homeState;
   public final MutableState frameState;
   public final State sessionSource;
   public final State paymentSource;
   public final State paymentOptions;
   public final CoroutineScope scope;
   public final PhotoTheme cameraController;
   public final State frameSelectionSource;

   /**
    * Only stores the dependencies. No screen content exists until invoke runs, and each call to
    * invoke builds new content objects from these fields.
    */
   public AppNavGraph(PhotoTheme cameraController, AppViewModel viewModel, CoroutineScope scope, FiniteAnimationSpec outgoingTransform, FiniteAnimationSpec incomingTransform, MutableState loadingState, MutableState homeState, MutableState frameState, NavHostController navigator, AppSettingsStore accountStore, State loginSource, State loginOptions, State homeSource, State homeOptions, State frameSource, State frameOptions, State sessionSource, State paymentSource, State paymentOptions, State frameSelectionSource, SubscriptionRepository homeSnapshot, Context context) {
      this.loadingState = loadingState;
      this.accountStore = accountStore;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.loginSource = loginSource;
      this.loginOptions = loginOptions;
      this.outgoingTransform = outgoingTransform;
      this.incomingTransform = incomingTransform;
      this.homeSource = homeSource;
      this.homeOptions = homeOptions;
      this.context = context;
      this.frameSource = frameSource;
      this.frameOptions = frameOptions;
      this.homeSnapshot = homeSnapshot;
      this.homeState = homeState;
      this.frameState = frameState;
      this.sessionSource = sessionSource;
      this.paymentSource = paymentSource;
      this.paymentOptions = paymentOptions;
      this.scope = scope;
      this.cameraController = cameraController;
      this.frameSelectionSource = frameSelectionSource;
   }

   /**
    * Called with the route builder and registers every destination and nested graph on it in the
    * order below. Passing anything other than a RouteBuilder fails the cast.
    */
   @Override
   public final Object invoke(Object o) {
      NavGraphBuilder builder = (NavGraphBuilder)o;
      AppSettingsStore accountStore = this.accountStore;
      NavHostController navigator = this.navigator;
      AppViewModel viewModel = this.viewModel;
      Context context = this.context;
      CoroutineScope scope = this.scope;
      PhotoTheme cameraController = this.cameraController;
      State sessionSource = this.sessionSource;

      // The route string of each destination is the name other screens navigate to, so renaming a
      // literal here breaks every navigation that uses the old name.
      ScreenSpecLambda loadingEnter = new ScreenSpecLambda(29);
      RouteSpecLambda loadingExit = new RouteSpecLambda(8);
      StudioScreenContent loadingContent = new StudioScreenContent(this.loadingState, accountStore, navigator);
      Screen.addDestination(builder, "loading", null, loadingEnter, loadingExit, null, null, ComposableLambdaKt.composableLambdaInstance(-2141718534, true, loadingContent), 230);

      RouteSpecLambda onboardingEnter = new RouteSpecLambda(20);
      RouteSpecLambda onboardingExit = new RouteSpecLambda(25);
      NavDestinationContent onboardingContent = new NavDestinationContent(navigator, 15);
      Screen.addDestination(builder, "onboarding", null, onboardingEnter, onboardingExit, null, null, ComposableLambdaKt.composableLambdaInstance(1106768945, true, onboardingContent), 230);

      ScreenSpecLambda loginEnter = new ScreenSpecLambda(16);
      ScreenSpecLambda loginExit = new ScreenSpecLambda(17);
      FlowScreenContent loginContent = new FlowScreenContent(accountStore, navigator, viewModel, this.loginSource, this.loginOptions);
      Screen.addDestination(builder, "login", null, loginEnter, loginExit, null, null, ComposableLambdaKt.composableLambdaInstance(-130089102, true, loginContent), 230);

      ScreenSpecLambda dashboardEnter = new ScreenSpecLambda(18);
      RouteSpecLambda dashboardExit = new RouteSpecLambda(0);
      RouteSpecLambda dashboardPopEnter = new RouteSpecLambda(1);
      RouteSpecLambda dashboardPopExit = new RouteSpecLambda(2);
      MultiScreenLambda dashboardContent = new MultiScreenLambda(navigator, 2, viewModel);
      // Dashboard and the routes after it pass pop enter and pop exit transitions. A null in any
      // transition slot leaves that transition unset for the route.
      Screen.addDestination(builder, "dashboard", null, dashboardEnter, dashboardExit, dashboardPopEnter, dashboardPopExit, ComposableLambdaKt.composableLambdaInstance(-1366947149, true, dashboardContent), 134);

      RouteSpecLambda weddingEnter = new RouteSpecLambda(3);
      RouteSpecLambda weddingExit = new RouteSpecLambda(4);
      RouteSpecLambda weddingPopExit = new RouteSpecLambda(5);
      NavDestinationContent weddingContent = new NavDestinationContent(navigator, 4);
      // Wedding studio supplies a pop exit transition but no pop enter.
      Screen.addDestination(builder, "wedding_studio", null, weddingEnter, weddingExit, null, weddingPopExit, ComposableLambdaKt.composableLambdaInstance(1691162100, true, weddingContent), 166);

      RouteSpecLambda marketEnter = new RouteSpecLambda(6);
      RouteSpecLambda marketExit = new RouteSpecLambda(7);
      RouteSpecLambda marketPopEnter = new RouteSpecLambda(9);
      RouteSpecLambda marketPopExit = new RouteSpecLambda(10);
      NavDestinationContent marketContent = new NavDestinationContent(navigator, 5);
      Screen.addDestination(builder, "frame_market", null, marketEnter, marketExit, marketPopEnter, marketPopExit, ComposableLambdaKt.composableLambdaInstance(454304053, true, marketContent), 134);

      // The argument name must match the {filterId} placeholder in the route string at the call
      // below, or the value is not bound.
      List filterStudioArguments = CollectionsKt.listOf(NavArguments.argument("filterId", new RouteSpecLambda(11)));
      RouteSpecLambda filterStudioEnter = new RouteSpecLambda(12);
      RouteSpecLambda filterStudioExit = new RouteSpecLambda(13);
      RouteSpecLambda filterStudioPopEnter = new RouteSpecLambda(14);
      RouteSpecLambda filterStudioPopExit = new RouteSpecLambda(15);
      NavDestinationContent filterStudioContent = new NavDestinationContent(navigator, 6);
      Screen.addDestination(builder, "filter_studio/{filterId}", filterStudioArguments, filterStudioEnter, filterStudioExit, filterStudioPopEnter, filterStudioPopExit, ComposableLambdaKt.composableLambdaInstance(-782553994, true, filterStudioContent), 132);

      FiniteAnimationSpec outgoingTransform = this.outgoingTransform;
      FiniteAnimationSpec incomingTransform = this.incomingTransform;
      // Home has no enter transition. Its exit and pop enter come from the shared pose transforms,
      // which frame_selection uses in the opposite roles, so the two screens animate as a pair.
      ModeSelector homeExit = new ModeSelector(outgoingTransform, 0);
      ModeSelector homePopEnter = new ModeSelector(incomingTransform, 1);
      State frameSource = this.frameSource;
      State frameOptions = this.frameOptions;
      MutableState frameState = this.frameState;
      // Home and frame_selection receive the same frameSource, frameOptions and frameState
      // objects, so both screens read and change the same frame state.
      HomeRouteContent homeContent = new HomeRouteContent(navigator, viewModel, accountStore, this.homeSource, this.homeOptions, context, frameSource, frameOptions, this.homeSnapshot, this.homeState, frameState);
      Screen.addDestination(builder, "home", null, null, homeExit, homePopEnter, null, ComposableLambdaKt.composableLambdaInstance(-2019412041, true, homeContent), 206);

      // Purpose and entry are query arguments. Both names must match the {purpose} and {entry}
      // placeholders in the payment_gate route string.
      List paymentArguments = CollectionsKt.listOf(new NamedNavArgument[]{NavArguments.argument("purpose", new RouteSpecLambda(16)), NavArguments.argument("entry", new RouteSpecLambda(17))});
      State paymentSource = this.paymentSource;
      // paymentSource is also handed to the result screen, so the payment gate and the result
      // screen share one source.
      FlowScreenContent paymentContent = new FlowScreenContent(navigator, viewModel, sessionSource, paymentSource, this.paymentOptions);
      Screen.addDestination(builder, "payment_gate?purpose={purpose}&entry={entry}", paymentArguments, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1038697208, true, paymentContent), 252);

      ModeSelector frameSelectionEnter = new ModeSelector(incomingTransform, 2);
      RouteSpecLambda frameSelectionExit = new RouteSpecLambda(18);
      RouteSpecLambda frameSelectionPopEnter = new RouteSpecLambda(19);
      ModeSelector frameSelectionPopExit = new ModeSelector(outgoingTransform, 3);
      ScreenContentLambda3 frameSelectionContent = new ScreenContentLambda3(cameraController, viewModel, scope, frameState, navigator, sessionSource, frameSource, frameOptions, this.frameSelectionSource, context);
      Screen.addDestination(builder, "frame_selection", null, frameSelectionEnter, frameSelectionExit, frameSelectionPopEnter, frameSelectionPopExit, ComposableLambdaKt.composableLambdaInstance(-198160839, true, frameSelectionContent), 134);

      // Capture and filter_selection use the same content class with different arguments: capture
      // gets the task scope, filter_selection gets the camera controller.
      CaptureScreenContent captureContent = new CaptureScreenContent(navigator, viewModel, scope, sessionSource, 2);
      Screen.addDestination(builder, "capture", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1296174373, true, captureContent), 254);

      CaptureScreenContent filterSelectionContent = new CaptureScreenContent(navigator, viewModel, cameraController, sessionSource, 3);
      Screen.addDestination(builder, "filter_selection", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(59316326, true, filterSelectionContent), 254);

      RouteSpecLambda resultEnter = new RouteSpecLambda(21);
      RouteSpecLambda resultExit = new RouteSpecLambda(22);
      RouteSpecLambda resultPopEnter = new RouteSpecLambda(23);
      RouteSpecLambda resultPopExit = new RouteSpecLambda(24);
      FlowScreenContent resultContent = new FlowScreenContent(navigator, viewModel, cameraController, sessionSource, paymentSource);
      Screen.addDestination(builder, "result", null, resultEnter, resultExit, resultPopEnter, resultPopExit, ComposableLambdaKt.composableLambdaInstance(-1177541721, true, resultContent), 134);

      StudioScreenContent qrContent = new StudioScreenContent(viewModel, navigator, sessionSource, 2);
      Screen.addDestination(builder, "qr_display", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1880567528, true, qrContent), 254);

      NavDestinationContent printerContent = new NavDestinationContent(navigator, 7);
      Screen.addDestination(builder, "printer_config", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(643709481, true, printerContent), 254);

      NavDestinationContent paymentCenterContent = new NavDestinationContent(navigator, 8);
      Screen.addDestination(builder, "payment_center_config", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-593148566, true, paymentCenterContent), 254);

      NavDestinationContent cameraStudioContent = new NavDestinationContent(navigator, 9);
      Screen.addDestination(builder, "camera_studio", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1830006613, true, cameraStudioContent), 254);

      NavDestinationContent diagnosticsContent = new NavDestinationContent(navigator, 10);
      Screen.addDestination(builder, "diagnostics", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1228102636, true, diagnosticsContent), 254);

      NavDestinationContent aiFrameEditorContent = new NavDestinationContent(navigator, 11);
      Screen.addDestination(builder, "ai_frame_editor", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-8755411, true, aiFrameEditorContent), 254);

      // frameId is a path argument, while slots and mode are query arguments. All three names must
      // match the placeholders in the frame_editor route string.
      List frameEditorArguments = CollectionsKt.listOf(new NamedNavArgument[]{NavArguments.argument("frameId", new RouteSpecLambda(26)), NavArguments.argument("slots", new RouteSpecLambda(27)), NavArguments.argument("mode", new RouteSpecLambda(28))});
      NavDestinationContent frameEditorContent = new NavDestinationContent(navigator, 12);
      Screen.addDestination(builder, "frame_editor/{frameId}?slots={slots}&mode={mode}", frameEditorArguments, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(-1245613458, true, frameEditorContent), 252);

      NavDestinationContent supportContent = new NavDestinationContent(navigator, 13);
      Screen.addDestination(builder, "support_community", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(1608280580, true, supportContent), 254);

      NavDestinationContent iotContent = new NavDestinationContent(navigator, 14);
      Screen.addDestination(builder, "iot_studio", null, null, null, null, null, ComposableLambdaKt.composableLambdaInstance(371422533, true, iotContent), 254);

      // Each nested graph registers its own screens through the builder object passed to it. The
      // entry argument must match {entry} in the second route string.
      Screen.addNestedGraph(builder, "pas_photo_capture", "pas_photo_studio?entry={entry}", CollectionsKt.listOf(NavArguments.argument("entry", new RouteSpecLambda(29))), new ContextGraphBuilder(navigator, scope, context, 5), 504);
      // No argument list is passed here because photographer_booth has no placeholders.
      Screen.addNestedGraph(builder, "photographer_home", "photographer_booth", null, new NavigatorGraphBuilder(navigator, 0), 508);
      Screen.addNestedGraph(builder, "photocard_home", "photocard_studio?entry={entry}", CollectionsKt.listOf(NavArguments.argument("entry", new ScreenSpecLambda(15))), new IndexedLambda(navigator, 6, context), 504);
      // UnaryFunction must return an Object, so the unit instance is returned after registration.
      return Unit.INSTANCE;
   }
}
