/*
 * Exposes a RequestIdCache as an Android SegmentFinder. Each of the four boundary queries passes
 * its offset unchanged to one delegate method and returns that method's answer unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {

    /**
     * The delegate is fixed at construction, and every query reads it.
     */
    public final RequestIdCache delegate;

    public SegmentFinderAdapter(final RequestIdCache delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.delegate.g(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.delegate.b(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.delegate.d(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.delegate.f(offset);
    }
}
