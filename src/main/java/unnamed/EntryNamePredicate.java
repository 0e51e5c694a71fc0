/*
 * A singleton Function1 that casts its argument to String and tests it for the "Session-" prefix;
 * non-String arguments throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The name test of SessionFiles.hasMatchingEntry: a "Session-" folder name. */
public final class EntryNamePredicate implements Function1 {
    public static final EntryNamePredicate INSTANCE = new EntryNamePredicate();

    @Override
    public Object invoke(Object name) {
        return ((String) name).startsWith("Session-");
    }
}
