/*
 * Walks table entries in source.a from offset up to end. Each entry spans five ints, and slot 3
 * holds how far to jump to the next entry. Each step yields a TreeNodeRange tagged with the
 * modification count read at creation.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator, IterableMarker {
	public final ComposerImpl2 source;
	public final int end;
	public int offset;
	public final int modCount;

	public NodeIterator(ComposerImpl2 source, int offset, int end) {
		this.source = source;
		this.end = end;
		this.offset = offset;
		this.modCount = source.B;
		if (this.source.A) {
			q2a.e();
		}
	}

	@Override
	public final boolean hasNext() {
		return this.offset < this.end;
	}

	@Override
	public final Object next() {
		ComposerImpl2 table = this.source;
		int expectedModCount = this.modCount;
		if (table.B != expectedModCount) {
			q2a.e();
		}
		int current = this.offset;
		// Example: offset 10 with a[53] = 4 moves the cursor to 14.
		this.offset = table.a[current * 5 + 3] + current;
		return new TreeNodeRange(table, current, expectedModCount);
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}
}
