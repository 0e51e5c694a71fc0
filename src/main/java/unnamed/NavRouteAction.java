/*
 * Maps a fixed route id to one navigation action on the shared AppState when invoked as a
 * no-argument callback. Most ids pop the back stack, several navigate to named routes, and any id
 * without its own case falls through to the diagnostics route. Id 3 performs up navigation: at any
 * back-stack depth other than 1 it just pops. At depth 1 it relaunches the activity task at a
 * parent destination, either found by walking the graph or rebuilt from deep-link extras in the
 * launching intent, and then finishes the current activity. Each branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each call site creates it with a fixed id, so one class serves as many small callbacks; the id
 * is read only in invoke.
 */
public final class NavRouteAction implements Function0 {
    /**
     * Shared navigation state; it also supplies the activity and graph resolver that case 3 uses.
     */
    public final AppState navigator;
    public final int routeId;


    public NavRouteAction(AppState navigator, int routeId) {
        this.routeId = routeId;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Position in deepLinkArgs, advanced in step with the destination ids in the relaunch loop
        // near the end of case 3.
        int argIndex = 0;
        AppState navigator = this.navigator;

        switch (this.routeId) {
            case 0:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 1:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 2:
                navigator.navigateTo("dashboard", new FunctionDispatch(24));
                return UnitValue.INSTANCE;
            case 3:
                NavGraphResolver graphResolver = navigator.graphResolver;
                Activity activity = navigator.activity;
                // Only a back stack of depth 1 takes the relaunch paths; any other depth falls to
                // the plain pop in the else branch.
                if (navigator.getBackStackDepth() == 1) {
                    Intent intent;
                    // Activity, intent and extras may each be null, and a null at any step leaves
                    // deepLinkDestIds null, which sends control to the parent-graph relaunch.
                    if (activity != null) {
                        intent = activity.getIntent();
                    } else {
                        intent = null;
                    }
                    Bundle extrasBundle;
                    if (intent != null) {
                        extrasBundle = intent.getExtras();
                    } else {
                        extrasBundle = null;
                    }
                    int[] deepLinkDestIds;
                    if (extrasBundle != null) {
                        deepLinkDestIds = extrasBundle.getIntArray("android-support-nav:controller:deepLinkIds");
                    } else {
                        deepLinkDestIds = null;
                    }

                    // Because of short-circuiting, handleDeepLink is tried only when deep-link ids
                    // are present; if it returns true, control skips to the deepLinkHandled check.
                    if (deepLinkDestIds == null || !navigator.handleDeepLink(intent)) {
                        // Relaunch at the first parent graph whose start destination is not the one we came from
                        NavDestination currentDestination = graphResolver.getCurrentDestination();
                        // Holds the id of the destination just left. Example: current id 5 sits in
                        // graph A (id 2) whose start is 5, so the loop moves up; if A's parent B
                        // starts at 7, which differs from 2, the task is relaunched at B.
                        int destinationId = currentDestination.core.id;
                        for (NavGraph graph = currentDestination.parent; graph != null; graph = graph.parent) {
                            AudioSessionCache parentCore = graph.core;
                            if (graph.graphCore.startDestinationId != destinationId) {
                                // Starts empty and collects the extras handed to the relaunched
                                // task.
                                Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
                                // The launching intent is forwarded and matched against the root
                                // graph only when it carries a data URI, so arguments matched from
                                // that URI, plus destination defaults, reach the new task.
                                if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                    Intent activityIntent = activity.getIntent();
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);

                                    NavGraph rootGraph = graphResolver.requireGraph();
                                    Intent nativeIntent = activity.getIntent();
                                    DeepLinkMatch deepLinkMatch = rootGraph.matchDeepLink(new DeepLinkRequest(nativeIntent.getData(), nativeIntent.getAction(), nativeIntent.getType(), 6), rootGraph);
                                    if ((deepLinkMatch != null ? deepLinkMatch.matchingArgs : null) != null) {
                                        Bundle matchedArgs = deepLinkMatch.destination.addDefaultArguments(deepLinkMatch.matchingArgs);
                                        if (matchedArgs != null) {
                                            bundle.putAll(matchedArgs);
                                        }
                                    }
                                }

                                RequestBuilder deepLinkBuilder = new RequestBuilder(navigator);
                                int parentId = parentCore.id;
                                ArrayList backStack = (ArrayList) deepLinkBuilder.destinations;
                                // Clearing first leaves the chosen parent as the only destination
                                // in the new task stack.
                                backStack.clear();
                                backStack.add(new NavBackStackItem(parentId, null));
                                deepLinkBuilder.verifyDestinations();
                                ((Intent) deepLinkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                // startActivities launches the rebuilt stack, and the current
                                // activity is then finished so it does not stay underneath.
                                deepLinkBuilder.createTaskStack().startActivities();
                                if (activity != null) {
                                    activity.finish();
                                }

                                return UnitValue.INSTANCE;
                            }

                            destinationId = parentCore.id;
                        }
                        // Reached when every ancestor graph starts at the destination below it;
                        // nothing is launched.
                        return UnitValue.INSTANCE;
                    }

                    // Reached only when deep-link ids were present and handleDeepLink returned
                    // true; the stored stack is rebuilt only if this flag is also set.
                    if (navigator.deepLinkHandled) {
                        // Relaunch with the explicit destination stack stored in the deep link extras
                        Intent activityIntent = activity.getIntent();
                        Bundle extras = activityIntent.getExtras();
                        int[] deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                        // The int array is boxed into a list so that its last entry can be
                        // removed.
                        ArrayList destinationIds = new ArrayList<>(deepLinkIds.length);
                        for (int deepLinkId : deepLinkIds) {
                            destinationIds.add(Integer.valueOf(deepLinkId));
                        }
                        ArrayList deepLinkArgs = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");

                        // At least two ids are needed: the last is the target and the rest form
                        // the new stack. Example: ids [10, 20, 30] give target 30 and stack [10,
                        // 20].
                        if (destinationIds.size() >= 2) {
                            int targetDestId = ((Number) CollectionsKt.removeLast(destinationIds)).intValue();
                            if (deepLinkArgs != null) {
                                // The argument list is trimmed in step with the ids, so index i in
                                // deepLinkArgs keeps matching entry i of destinationIds.
                                Bundle targetArgs = (Bundle) CollectionsKt.removeLast(deepLinkArgs);
                            }

                            NavDestination target = NavGraphResolver.findDestination(targetDestId, graphResolver.getGraph(), null, false);
                            // If the target is a graph, its id is replaced by the id of the last
                            // element of the sequence generated from that graph with
                            // NavGraphPredicate(4).
                            if (target instanceof NavGraph) {
                                int graphMarker = NavGraph.MARKER;
                                NavGraph targetGraph = (NavGraph) target;
                                targetDestId = ((NavDestination) SequenceUtils.last(SequenceUtils.generate(new NavGraphPredicate(4), targetGraph))).core.id;
                            }

                            NavDestination currentDestination = graphResolver.getCurrentDestination();
                            // The task is relaunched only if the current destination is that
                            // target; otherwise nothing changes.
                            if (currentDestination != null && targetDestId == currentDestination.core.id) {
                                RequestBuilder deepLinkBuilder = new RequestBuilder(navigator);
                                Bundle deepLinkExtras = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
                                // The new extras carry the original intent plus any extras stored
                                // by the earlier deep-link launch.
                                deepLinkExtras.putParcelable("android-support-nav:controller:deepLinkIntent", activityIntent);
                                Bundle storedExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (storedExtras != null) {
                                    deepLinkExtras.putAll(storedExtras);
                                }

                                ((Intent) deepLinkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);

                                for (Object destination : destinationIds) {
                                    int nextIndex = argIndex + 1;
                                    // Guards against the index wrapping negative after an
                                    // overflow.
                                    if (argIndex < 0) {
                                        CollectionUtilsKt.throwIndexOverflow();
                                        throw null;
                                    }

                                    int destId = ((Number) destination).intValue();
                                    // When deepLinkArgs is absent, each destination is added
                                    // without arguments.
                                    Bundle destArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(argIndex) : null;
                                    ((ArrayList) deepLinkBuilder.destinations).add(new NavBackStackItem(destId, destArgs));
                                    deepLinkBuilder.verifyDestinations();
                                    argIndex = nextIndex;
                                }

                                deepLinkBuilder.createTaskStack().startActivities();
                                activity.finish();
                            }
                        }
                    }
                } else {
                    // A depth other than 1 means ordinary back navigation.
                    navigator.popBackStack();
                }
                return UnitValue.INSTANCE;
            case 4:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 5:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 6:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 7:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 8:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 9:
                // navigateToRoute takes only a route name; case 23 uses the variant that also
                // passes a flag, there false.
                AppState.navigateToRoute(navigator, "frame_market");
                return UnitValue.INSTANCE;
            case 10:
                navigator.navigateTo("wedding_studio", new FunctionDispatch(23));
                return UnitValue.INSTANCE;
            case 11:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 12:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 13:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 14:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 15:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 16:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 17:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 18:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 19:
                AppState.navigateToRoute(navigator, "pas_photo_studio");
                return UnitValue.INSTANCE;
            case 20:
                AppState.navigateToRoute(navigator, "pas_photo_edit");
                return UnitValue.INSTANCE;
            case 21:
                AppState.navigateToRoute(navigator, "photocard_result");
                return UnitValue.INSTANCE;
            case 22:
                AppState.navigateToRoute(navigator, "photocard_studio");
                return UnitValue.INSTANCE;
            case 23:
                AppState.navigateToRouteWithFlag(navigator, "photocard_home", false);
                return UnitValue.INSTANCE;
            case 24:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 25:
                navigator.navigateTo("result", new FunctionDispatch(20));
                return UnitValue.INSTANCE;
            case 26:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 27:
                navigator.popBackStack();
                return UnitValue.INSTANCE;
            case 28:
                AppState.navigateToRoute(navigator, "camera_studio");
                return UnitValue.INSTANCE;
        }

        // Any routeId not matched above, including negative values and values over 28, ends up
        // here.
        AppState.navigateToRoute(navigator, "diagnostics");
        return UnitValue.INSTANCE;
    }
}
