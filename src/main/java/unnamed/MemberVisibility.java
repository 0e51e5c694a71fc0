/*
 * Five visibility states; ENTRIES holds values() wrapped once by EntryLists.
 */
package unnamed;

public enum MemberVisibility {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP;

    private static final EntryList ENTRIES = EntryLists.of(values());
}
