package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Navigation-compose's graph builders as the nav graph calls them: a composable destination and a
 * nested graph. Null arguments and transitions are the library's defaults; the trailing int only
 * said which of them were defaulted.
 */
public final class Screen {
    private Screen() {
    }

    public static void addDestination(NavGraphBuilder builder, String route, List arguments, Function1 enter,
            Function1 exit, Function1 popEnter, Function1 popExit, Function4 content, int defaults) {
        List args = arguments == null ? Collections.emptyList() : arguments;
        List deepLinks = Collections.emptyList();
        NavGraphBuilderKt.composable(builder, route, args, deepLinks, enter, exit, popEnter, popExit, null, content);
    }

    public static void addNestedGraph(NavGraphBuilder builder, String startDestination, String route, List arguments,
            Function1 graph, int defaults) {
        List args = arguments == null ? Collections.emptyList() : arguments;
        List deepLinks = Collections.emptyList();
        NavGraphBuilderKt.navigation(builder, startDestination, route, args, deepLinks, null, null, null, null, null, graph);
    }
}
