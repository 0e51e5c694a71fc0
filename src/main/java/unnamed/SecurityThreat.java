package unnamed;

public enum SecurityThreat {
    ROOT_DETECTED,
    MAGISK_DETECTED,
    DEBUGGER_ATTACHED,
    EMULATOR_DETECTED,
    TEST_BUILD;

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final jk3 $ENTRIES = duc.a(values());

    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
