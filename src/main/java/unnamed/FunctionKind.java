package unnamed;

import kotlin.enums.EnumEntries;

/**
 * Kinds of function types that can be referenced.
 */
public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    /**
     * Entries are built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static final FunctionKindCompanion Companion = new FunctionKindCompanion();
}
