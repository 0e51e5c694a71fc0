/*
 * Four commands for starting and stopping input and for showing or hiding the keyboard, with the
 * entries built once and kept in ENTRIES.
 */
package unnamed;

public enum KeyboardInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard;

    private static final jk3 ENTRIES = EnumEntriesFactory.a(values());

    public static jk3 getEntries() {
        return ENTRIES;
    }
}
