/*
 * Read-only window over a range of a source list, which is either a persistent list or a read-only
 * list. Element i maps to source index offset + i. Indexes are checked against length, and the
 * range is checked against the source size when the view is made.
 */
package unnamed;

import java.util.List;

public final class SubListView extends BaseList {
    // 0 for a PersistentListBase source, 1 for a ReadOnlyList source
    public final int kind;
    public final BaseList source;
    public final int length;
    public final int offset;

    public SubListView(ReadOnlyList readOnlyList, int i, int i2) {
        super(0);
        this.kind = 1;
        this.source = readOnlyList;
        this.offset = i;
        ReadOnlyListChecks.checkPositionIndexes(i, i2, readOnlyList.getSize());
        this.length = i2 - i;
    }

    public SubListView(PersistentListBase persistentListBase, int i, int i2) {
        super(0);
        this.kind = 0;
        this.source = persistentListBase;
        this.offset = i;
        PersistentListChecks.checkPositionIndexes(i, i2, persistentListBase.getSize());
        this.length = i2 - i;
    }

    public int getSize() {
        return this.length;
    }

    public Object get(int i) {
        switch (this.kind) {
            case 0:
                PersistentListChecks.checkElementIndex(i, this.length);
                return ((PersistentListBase) this.source).get(this.offset + i);
            default:
                ReadOnlyListChecks.checkElementIndex(i, this.length);
                return ((ReadOnlyList) this.source).get(this.offset + i);
        }
    }

    public List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                PersistentListChecks.checkPositionIndexes(i, i2, this.length);
                // A nested window is built straight over the source with shifted bounds, not over
                // this view. For example, a view with offset 2 given subList(1, 3) becomes a view
                // of source indexes 3 to 4 with length 2.
                return new SubListView((PersistentListBase) this.source, i + this.offset, i2 + this.offset);
            default:
                ReadOnlyListChecks.checkPositionIndexes(i, i2, this.length);
                return new SubListView((ReadOnlyList) this.source, i + this.offset, i2 + this.offset);
        }
    }
}
