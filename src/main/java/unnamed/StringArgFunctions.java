/*
 * Acts as a one-argument Kotlin predicate on File values and tests the bare name, not the path.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** The prefix filter of SessionFiles.listEventFolders: folders whose name starts with the prefix. */
public final class StringArgFunctions implements Function1 {
    public final String prefix;
    public final int index;

    public StringArgFunctions(String prefix, int index) {
        this.prefix = prefix;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        // The match is case-sensitive, and an argument that is not a File throws
        // ClassCastException.
        return ((File) value).getName().startsWith(prefix);
    }
}
