package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.jvm.functions.Function1;

/** Navigation's navArgument builder (androidx.navigation.NamedNavArgumentKt). */
public final class NavArguments {
    private NavArguments() {
    }

    public static NamedNavArgument argument(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
