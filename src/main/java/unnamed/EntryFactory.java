/*
 * Declares one method that builds a uy3 item from an input and ka7 options.
 */
package unnamed;

public interface EntryFactory {
    public uy3 createItem(Object input, ka7 options);
}
