package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The empty set that a Kotlin default parameter (`emptySet()`) stands for, kotlin's own EmptySet. */
public final class DefaultSet {
    public static final Set VALUE = SetsKt.emptySet();

    private DefaultSet() {
    }
}
