/*
 * Lazily yields the index ranges between finder matches over the matcher's input. hasNext and next
 * call computeNext only while state is -1; computeNext then sets state to 1 with currentRange
 * filled, or to 0 when iteration is done. A negative searchOffset marks that the final range has
 * already been produced.
 */
package unnamed;

import java.util.Iterator;

public final class RegexSplitIterator implements Iterator, IterableMarker {
    public IntRange2 currentRange;
    public final SplitMatcher matcher;
    public int matchCount;
    public int rangeStart;
    public int searchOffset;
    public int state;

    public RegexSplitIterator(SplitMatcher matcher) {
        this.matcher = matcher;
        this.state = -1;
        // coerceIn of 0 into 0..length is always 0, so splitting starts at the first character.
        this.searchOffset = this.rangeStart = RangesKt.coerceIn((int)0, (int)0, (int)matcher.input.length());
    }

    public final void computeNext() {
        SplitMatcher splitMatcher = this.matcher;
        CharSequence charSequence = splitMatcher.input;
        int n = this.searchOffset;
        if (n < 0) {
            this.state = 0;
            this.currentRange = null;
            return;
        }
        // With a positive limit, the call that reaches it returns the whole rest of the input as
        // one range; with limit 2, the second range runs from rangeStart to the end, so at most
        // limit ranges are produced.
        if (splitMatcher.limit > 0 && ++this.matchCount >= splitMatcher.limit) {
            // The tail range is inclusive, ending at lastIndex (length minus one), and the offset
            // goes negative so the next computeNext ends the iteration.
            this.currentRange = new IntRange2(this.rangeStart, StringUtils.lastIndex((CharSequence)charSequence), 1);
            this.searchOffset = -1;
        } else if (n <= charSequence.length()) {
            IntPair2 intPair2 = (IntPair2)splitMatcher.finder.invoke(charSequence, this.searchOffset);
            if (intPair2 == null) {
                this.currentRange = new IntRange2(this.rangeStart, StringUtils.lastIndex((CharSequence)charSequence), 1);
                this.searchOffset = -1;
            } else {
                int matchStart = ((Number)intPair2.first).intValue();
                int matchLength = ((Number)intPair2.second).intValue();
                // The range ends just before the match. For "a,b" split on ",", the first range is
                // 0 until 1, rangeStart becomes 2, and the next call finds no match and yields
                // 2..2.
                this.currentRange = RangesKt.rangeUntil(this.rangeStart, matchStart);
                this.rangeStart = matchStart + matchLength;
                // an empty match must advance by one to avoid looping forever
                this.searchOffset = this.rangeStart + (matchLength == 0 ? 1 : 0);
            }
        } else {
            this.currentRange = new IntRange2(this.rangeStart, StringUtils.lastIndex((CharSequence)charSequence), 1);
            this.searchOffset = -1;
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }
        boolean bl = this.state == 1;
        return bl;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }
        if (this.state != 0) {
            IntRange2 intRange2 = this.currentRange;
            intRange2.getClass();
            this.currentRange = null;
            this.state = -1;
            return intRange2;
        }
        IllegalStateHelper.fail();
        return null;
    }

    @Override
    public final void remove() {
        // Removal is always rejected because the ranges come from a read-only source.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
