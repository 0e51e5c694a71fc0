/*
 * Finds character boundaries in a fixed text by delegating to java.text's character BreakIterator,
 * so each step lands on a boundary between user-perceived characters.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaryFinder
extends BoundaryFinderBase {
    public final BreakIterator breakIterator;

    public CharacterBoundaryFinder(CharSequence charSequence) {
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        // The text is copied into a String once, so later changes to the original sequence are not
        // seen.
        breakIterator.setText(charSequence.toString());
        this.breakIterator = breakIterator;
    }

    @Override
    public final int followingOffset(int n) {
        // Returns BreakIterator.DONE (-1) when no boundary follows n.
        return this.breakIterator.following(n);
    }

    @Override
    public final int precedingOffset(int n) {
        return this.breakIterator.preceding(n);
    }
}
