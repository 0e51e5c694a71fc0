/*
 * Mutable box whose public field callers read and replace directly.
 */
package unnamed;

/** Holds the running print command's state (a {@link ProcessingState}). */
public final class TaskHolder {
    public Object state;

    public TaskHolder(Object state) {
        this.state = state;
    }
}
