/*
 * Implements a one-argument function that registers the app's destinations on the route builder it
 * is handed, then returns the unit result. The constructor only stores the navigator, view model,
 * account store, coroutine scope, camera controller, context, and the state cells, sources and
 * pose transforms that screens read. invoke turns these into per-route content blocks. For each
 * route it builds optional enter, exit, pop-enter and pop-exit transition lambdas and argument
 * lists, then calls Screen.addDestination. It ends by adding three nested graphs through
 * Screen.addNestedGraph. Several screens receive the same state objects, so home, frame selection,
 * capture, result and payment work on shared state.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Registers every screen route of the app on the given route builder.
 */
public final class AppNavGraph implements UnaryFunction {
   /**
    * Captured objects are handed unchanged to screen content in invoke. loadingState goes only to
    * the loading screen, while frameState reaches both home and frame selection.
    */
   public final StateCell loadingState;
   public final AccountStore accountStore;
   public final AppNavigator navigator;
   public final AppViewModel viewModel;
   /**
    * The login source and options pair is passed only to the login content.
    */
   public final StateSource loginSource;
   public final StateSource loginOptions;
   /**
    * The outgoing and incoming pose transforms feed the TransitionFactory objects of home and
    * frame selection, so those two screens animate with the same transforms.
    */
   public final PoseTransform outgoingTransform;
   public final PoseTransform incomingTransform;
   public final StateSource homeSource;
   public final StateSource homeOptions;
   public final Context context;
   public final StateSource frameSource;
   public final StateSource frameOptions;
   public final StateSnapshot homeSnapshot;
   public final StateCell homeState;
   public final StateCell frameState;
   /**
    * The session source is shared by the payment, frame selection, capture, filter selection,
    * result and QR screens.
    */
   public final StateSource sessionSource;
   /**
    * The payment source reaches both the payment gate and the result screen.
    */
   public final StateSource paymentSource;
   public final StateSource paymentOptions;
   public final TaskScope scope;
   public final CameraController cameraController;
   public final StateSource frameSelectionSource;

   /**
    * Only stores its arguments; no route is registered until invoke runs on a builder.
    */
   public AppNavGraph(CameraController cameraController, AppViewModel viewModel, TaskScope scope, PoseTransform outgoingTransform, PoseTransform incomingTransform, StateCell loadingState, StateCell homeState, StateCell frameState, AppNavigator navigator, AccountStore accountStore, StateSource loginSource, StateSource loginOptions, StateSource homeSource, StateSource homeOptions, StateSource frameSource, StateSource frameOptions, StateSource sessionSource, StateSource paymentSource, StateSource paymentOptions, StateSource frameSelectionSource, StateSnapshot homeSnapshot, Context context) {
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

   @Override
   public final Object invoke(Object o) {
      // The argument must be a RouteBuilder; any other type fails this cast with
      // ClassCastException before any route is added.
      RouteBuilder builder = (RouteBuilder)o;
      // These locals hold the fields that many of the content constructors below share.
      AccountStore accountStore = this.accountStore;
      AppNavigator navigator = this.navigator;
      AppViewModel viewModel = this.viewModel;
      Context context = this.context;
      TaskScope scope = this.scope;
      CameraController cameraController = this.cameraController;
      StateSource sessionSource = this.sessionSource;

      // The loading route supplies enter and exit transitions but no pop transitions. Its content
      // gets the loading state cell, the account store and the navigator.
      ScreenSpecLambda loadingEnter = new ScreenSpecLambda(29);
      RouteSpecLambda loadingExit = new RouteSpecLambda(8);
      SessionScreenContent loadingContent = new SessionScreenContent(this.loadingState, accountStore, navigator);
      Screen.addDestination(builder, "loading", null, loadingEnter, loadingExit, null, null, new ComposableBlock(-2141718534, true, loadingContent), 230);

      RouteSpecLambda onboardingEnter = new RouteSpecLambda(20);
      RouteSpecLambda onboardingExit = new RouteSpecLambda(25);
      // NavScreenContent takes only the navigator and an integer kind, and every use in this
      // method passes a different kind.
      NavScreenContent onboardingContent = new NavScreenContent(navigator, 15);
      Screen.addDestination(builder, "onboarding", null, onboardingEnter, onboardingExit, null, null, new ComposableBlock(1106768945, true, onboardingContent), 230);

      ScreenSpecLambda loginEnter = new ScreenSpecLambda(16);
      ScreenSpecLambda loginExit = new ScreenSpecLambda(17);
      // Login uses the same FlowScreenContent class as payment and result, but with the account
      // store first and the login-specific source pair.
      FlowScreenContent loginContent = new FlowScreenContent(accountStore, navigator, viewModel, this.loginSource, this.loginOptions);
      Screen.addDestination(builder, "login", null, loginEnter, loginExit, null, null, new ComposableBlock(-130089102, true, loginContent), 230);

      ScreenSpecLambda dashboardEnter = new ScreenSpecLambda(18);
      RouteSpecLambda dashboardExit = new RouteSpecLambda(0);
      RouteSpecLambda dashboardPopEnter = new RouteSpecLambda(1);
      RouteSpecLambda dashboardPopExit = new RouteSpecLambda(2);
      NavigatorScreenContent dashboardContent = new NavigatorScreenContent(navigator, 2, viewModel);
      // Dashboard fills all four transition slots, from enter through pop-exit.
      Screen.addDestination(builder, "dashboard", null, dashboardEnter, dashboardExit, dashboardPopEnter, dashboardPopExit, new ComposableBlock(-1366947149, true, dashboardContent), 134);

      RouteSpecLambda weddingEnter = new RouteSpecLambda(3);
      RouteSpecLambda weddingExit = new RouteSpecLambda(4);
      RouteSpecLambda weddingPopExit = new RouteSpecLambda(5);
      NavScreenContent weddingContent = new NavScreenContent(navigator, 4);
      // Wedding studio leaves pop-enter null and supplies the other three transitions.
      Screen.addDestination(builder, "wedding_studio", null, weddingEnter, weddingExit, null, weddingPopExit, new ComposableBlock(1691162100, true, weddingContent), 166);

      RouteSpecLambda marketEnter = new RouteSpecLambda(6);
      RouteSpecLambda marketExit = new RouteSpecLambda(7);
      RouteSpecLambda marketPopEnter = new RouteSpecLambda(9);
      RouteSpecLambda marketPopExit = new RouteSpecLambda(10);
      NavScreenContent marketContent = new NavScreenContent(navigator, 5);
      Screen.addDestination(builder, "frame_market", null, marketEnter, marketExit, marketPopEnter, marketPopExit, new ComposableBlock(454304053, true, marketContent), 134);

      // filter_studio declares a single argument, filterId, matching the {filterId} placeholder in
      // its route; RouteSpecLambda(11) configures that argument.
      List filterStudioArguments = CollectionUtilsKt.listOfOne(NavArguments.argument("filterId", new RouteSpecLambda(11)));
      RouteSpecLambda filterStudioEnter = new RouteSpecLambda(12);
      RouteSpecLambda filterStudioExit = new RouteSpecLambda(13);
      RouteSpecLambda filterStudioPopEnter = new RouteSpecLambda(14);
      RouteSpecLambda filterStudioPopExit = new RouteSpecLambda(15);
      NavScreenContent filterStudioContent = new NavScreenContent(navigator, 6);
      Screen.addDestination(builder, "filter_studio/{filterId}", filterStudioArguments, filterStudioEnter, filterStudioExit, filterStudioPopEnter, filterStudioPopExit, new ComposableBlock(-782553994, true, filterStudioContent), 132);

      // Home has no enter or pop-exit transition: its exit comes from the outgoing transform and
      // its pop-enter from the incoming transform.
      PoseTransform outgoingTransform = this.outgoingTransform;
      PoseTransform incomingTransform = this.incomingTransform;
      TransitionFactory homeExit = new TransitionFactory(outgoingTransform, 0);
      TransitionFactory homePopEnter = new TransitionFactory(incomingTransform, 1);
      StateSource frameSource = this.frameSource;
      StateSource frameOptions = this.frameOptions;
      StateCell frameState = this.frameState;
      // Home content receives frameSource, frameOptions and frameState, the same objects given to
      // frame selection below, so both screens hold identical references.
      HomeScreenContent homeContent = new HomeScreenContent(navigator, viewModel, accountStore, this.homeSource, this.homeOptions, context, frameSource, frameOptions, this.homeSnapshot, this.homeState, frameState);
      Screen.addDestination(builder, "home", null, null, homeExit, homePopEnter, null, new ComposableBlock(-2019412041, true, homeContent), 206);

      // payment_gate takes purpose and entry as query arguments, and both are declared in the
      // order they appear in the route.
      List paymentArguments = CollectionUtilsKt.listOfAll(new NamedValue[]{NavArguments.argument("purpose", new RouteSpecLambda(16)), NavArguments.argument("entry", new RouteSpecLambda(17))});
      StateSource paymentSource = this.paymentSource;
      FlowScreenContent paymentContent = new FlowScreenContent(navigator, viewModel, sessionSource, paymentSource, this.paymentOptions);
      // No transitions are given for payment, so all four slots are null.
      Screen.addDestination(builder, "payment_gate?purpose={purpose}&entry={entry}", paymentArguments, null, null, null, null, new ComposableBlock(1038697208, true, paymentContent), 252);

      // Frame selection enters with the incoming transform and pop-exits with the outgoing one.
      // Its TransitionFactory kinds 2 and 3 keep it apart from home's 0 and 1.
      TransitionFactory frameSelectionEnter = new TransitionFactory(incomingTransform, 2);
      RouteSpecLambda frameSelectionExit = new RouteSpecLambda(18);
      RouteSpecLambda frameSelectionPopEnter = new RouteSpecLambda(19);
      TransitionFactory frameSelectionPopExit = new TransitionFactory(outgoingTransform, 3);
      // Frame selection content takes the most inputs: the camera controller, the scope, the
      // shared frame state and sources, the session source and its own selection source.
      FrameSelectionContent frameSelectionContent = new FrameSelectionContent(cameraController, viewModel, scope, frameState, navigator, sessionSource, frameSource, frameOptions, this.frameSelectionSource, context);
      Screen.addDestination(builder, "frame_selection", null, frameSelectionEnter, frameSelectionExit, frameSelectionPopEnter, frameSelectionPopExit, new ComposableBlock(-198160839, true, frameSelectionContent), 134);

      // capture and filter_selection share CaptureScreenContent but differ in kind (2 and 3) and
      // in the third argument: the coroutine scope for capture, the camera controller for filter
      // selection.
      CaptureScreenContent captureContent = new CaptureScreenContent(navigator, viewModel, scope, sessionSource, 2);
      Screen.addDestination(builder, "capture", null, null, null, null, null, new ComposableBlock(1296174373, true, captureContent), 254);

      CaptureScreenContent filterSelectionContent = new CaptureScreenContent(navigator, viewModel, cameraController, sessionSource, 3);
      Screen.addDestination(builder, "filter_selection", null, null, null, null, null, new ComposableBlock(59316326, true, filterSelectionContent), 254);

      RouteSpecLambda resultEnter = new RouteSpecLambda(21);
      RouteSpecLambda resultExit = new RouteSpecLambda(22);
      RouteSpecLambda resultPopEnter = new RouteSpecLambda(23);
      RouteSpecLambda resultPopExit = new RouteSpecLambda(24);
      // Result content combines the camera controller with the session and payment sources, and
      // sets all four transitions.
      FlowScreenContent resultContent = new FlowScreenContent(navigator, viewModel, cameraController, sessionSource, paymentSource);
      Screen.addDestination(builder, "result", null, resultEnter, resultExit, resultPopEnter, resultPopExit, new ComposableBlock(-1177541721, true, resultContent), 134);

      // QR display uses a different SessionScreenContent constructor than loading, taking the view
      // model, navigator, session source and kind 2.
      SessionScreenContent qrContent = new SessionScreenContent(viewModel, navigator, sessionSource, 2);
      Screen.addDestination(builder, "qr_display", null, null, null, null, null, new ComposableBlock(1880567528, true, qrContent), 254);

      // From printer_config to iot_studio every route passes null for all four transitions and
      // gets a NavScreenContent with kinds 7 to 14 in order. Only frame_editor among them also
      // declares arguments.
      NavScreenContent printerContent = new NavScreenContent(navigator, 7);
      Screen.addDestination(builder, "printer_config", null, null, null, null, null, new ComposableBlock(643709481, true, printerContent), 254);

      NavScreenContent paymentCenterContent = new NavScreenContent(navigator, 8);
      Screen.addDestination(builder, "payment_center_config", null, null, null, null, null, new ComposableBlock(-593148566, true, paymentCenterContent), 254);

      NavScreenContent cameraStudioContent = new NavScreenContent(navigator, 9);
      Screen.addDestination(builder, "camera_studio", null, null, null, null, null, new ComposableBlock(-1830006613, true, cameraStudioContent), 254);

      NavScreenContent diagnosticsContent = new NavScreenContent(navigator, 10);
      Screen.addDestination(builder, "diagnostics", null, null, null, null, null, new ComposableBlock(1228102636, true, diagnosticsContent), 254);

      NavScreenContent aiFrameEditorContent = new NavScreenContent(navigator, 11);
      Screen.addDestination(builder, "ai_frame_editor", null, null, null, null, null, new ComposableBlock(-8755411, true, aiFrameEditorContent), 254);

      // frame_editor combines the path argument frameId with the query arguments slots and mode,
      // and the three declarations match the placeholders in its route.
      List frameEditorArguments = CollectionUtilsKt.listOfAll(new NamedValue[]{NavArguments.argument("frameId", new RouteSpecLambda(26)), NavArguments.argument("slots", new RouteSpecLambda(27)), NavArguments.argument("mode", new RouteSpecLambda(28))});
      NavScreenContent frameEditorContent = new NavScreenContent(navigator, 12);
      Screen.addDestination(builder, "frame_editor/{frameId}?slots={slots}&mode={mode}", frameEditorArguments, null, null, null, null, new ComposableBlock(-1245613458, true, frameEditorContent), 252);

      NavScreenContent supportContent = new NavScreenContent(navigator, 13);
      Screen.addDestination(builder, "support_community", null, null, null, null, null, new ComposableBlock(1608280580, true, supportContent), 254);

      NavScreenContent iotContent = new NavScreenContent(navigator, 14);
      Screen.addDestination(builder, "iot_studio", null, null, null, null, null, new ComposableBlock(371422533, true, iotContent), 254);

      // Each nested graph is added with two route strings, an optional argument list and a builder
      // object for its inner screens. pas_photo_capture and photocard_home declare an entry
      // argument; photographer_home declares none.
      Screen.addNestedGraph(builder, "pas_photo_capture", "pas_photo_studio?entry={entry}", CollectionUtilsKt.listOfOne(NavArguments.argument("entry", new RouteSpecLambda(29))), new ContextGraphBuilder(navigator, scope, context, 5), 504);
      Screen.addNestedGraph(builder, "photographer_home", "photographer_booth", null, new NavigatorGraphBuilder(navigator, 0), 508);
      // The photocard graph configures its entry argument with a ScreenSpecLambda, where the
      // pas_photo graph uses a RouteSpecLambda.
      Screen.addNestedGraph(builder, "photocard_home", "photocard_studio?entry={entry}", CollectionUtilsKt.listOfOne(NavArguments.argument("entry", new ScreenSpecLambda(15))), new EntryGraphBuilder(navigator, 6, context), 504);
      // The work is done on the builder, so only the unit result is returned.
      return UnitResult.INSTANCE;
   }
}
