package unnamed;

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
    private static final EnumEntries2 $ENTRIES = EnumEntryFactory.entriesOf(values());

    public static final FunctionKindCompanion Companion = new FunctionKindCompanion();
}
