/*
 * Walks one directory level lazily for the owner i04. On the first call it may consult owner.d.b,
 * lists this.a once, and then serves entries by index, ending with this.a itself.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends d04 {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public boolean listingFailed;
    public final i04 owner;

    public FileTreeIterator(final i04 owner, final File root) {
        super(root);
        this.owner = owner;
    }

    // Hands out the directory's children one by one, then the directory itself, then null.
    @Override
    public final File a() {
        if (!this.listingFailed && this.children == null) {
            final ap4 onEnter = owner.d.b;
            // A false result returns null and leaves children unset, so the next call asks onEnter
            // again.
            if (onEnter != null && !(Boolean) onEnter.invoke(this.a)) {
                return null;
            }
            // A null listing is recorded so later calls go straight to returning this.a; an empty
            // array ends the same way, giving this.a and then null.
            if ((this.children = this.a.listFiles()) == null) {
                this.listingFailed = true;
            }
        }
        final File[] children = this.children;
        if (children != null && this.childIndex < children.length) {
            return children[this.childIndex++];
        }
        if (!this.rootVisited) {
            this.rootVisited = true;
            return this.a;
        }
        return null;
    }
}
