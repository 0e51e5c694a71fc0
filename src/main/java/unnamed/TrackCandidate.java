/*
 * Scores one track candidate against search parameters and orders candidates by that score. The
 * constructor reads the inherited element once and derives a pass/fail kind plus several ranking
 * fields from its flags and term matches. compareCandidates then walks those fields in a fixed
 * priority order through a CompareChain, and compareTo delegates to it.
 */
package unnamed;

public final class TrackCandidate extends ComponentSlot implements Comparable {
    public final int score;
    public final boolean localeMatch;
    public final int bestTermIndex;
    public final int bestTermCount;
    public final int titleMatchScore;
    public final int durationScore;
    public final boolean hasExactFlag;
    public final boolean hasLowFlag;
    public final boolean hasHighFlag;
    public final int artistScore;

    public TrackCandidate(int slot, WindowWrapper group, int id, CandidateParams params, int support, String term, String alias) {
        super(slot, group, id);
        localeMatch = SupportChecks.isSupported(support, false);
        FormatHolder main = element;
        int argF = params.ignoredFlags;
        // Bits set in params.ignoredFlags are masked off before bit 0 and bit 1 are tested.
        int flag = main.selectionFlags & ~argF;
        hasLowFlag = (flag & 1) != 0;
        hasHighFlag = (flag & 2) != 0;
        EntryIterable searchVector = params.searchTerms;
        // An alias replaces the search terms entirely; an empty term list becomes one empty-string
        // term, so the loop below has at least one term to try.
        if (alias != null) {
            searchVector = EntryIterable.of(alias);
        } else {
            if (searchVector.isEmpty()) {
                searchVector = EntryIterable.of("");
            }
        }
        int matchCount = 0;
        int index = 0;
        while (true) {
            // The loop stops at the first term scoring above zero; if none does, index becomes
            // Integer.MAX_VALUE with count 0. Example: terms a and b scoring 0 and 3 give index 1
            // and count 3.
            if (index >= searchVector.size()) {
                matchCount = 0;
                index = 0x7fffffff;
                break;
            }
            matchCount = TrackMatcher.termScore(element, (String) searchVector.get(index), false);
            if (matchCount > 0) {
                break;
            }
            index++;
        }
        bestTermIndex = index;
        bestTermCount = matchCount;
        int flags = 0;
        if (alias != null) {
            flags = 1088;
        }
        int elementFlags = element.typeFlags;
        ValueOrdering extra = TrackMatcher.ORDERING;
        int matchFlags;
        // Without an alias, flags is 0, so the equality branch cannot fire and bitCount gives 0;
        // with an alias, an exact flag match scores Integer.MAX_VALUE.
        if (elementFlags != 0 && elementFlags == flags) {
            matchFlags = 0x7fffffff;
        } else {
            matchFlags = Integer.bitCount(flags & elementFlags);
        }
        titleMatchScore = matchFlags;
        hasExactFlag = (element.typeFlags & 0x440) != 0;
        durationScore = TrackMatcher.flagScore(element, params.scoreTarget);
        boolean termUnset = TrackMatcher.normalizeTerm(term) == null;
        int artistIndex = TrackMatcher.termScore(element, term, termUnset);
        artistScore = artistIndex;
        // The test fails only when all of these hold: no term matched, the low flag is clear, and
        // any high flag comes with an artist score of zero or less; with no search terms,
        // titleMatchScore must also be zero or less and durationScore Integer.MAX_VALUE.
        boolean hasExactTitleMatch = (bestTermCount <= 0 && (!params.searchTerms.isEmpty() || titleMatchScore <= 0) && (!params.searchTerms.isEmpty() || durationScore == 0x7fffffff) && !hasLowFlag && (!hasHighFlag || artistIndex <= 0)) ? false : true;
        score = SupportChecks.isSupported(support, params.lenientSupport) && hasExactTitleMatch ? 1 : 0;
    }

    @Override
    public int getKind() {
        return score;
    }

    public int compareCandidates(TrackCandidate other) {
        boolean a = localeMatch;
        boolean b = other.localeMatch;

        CompareChain chain = CompareChain.START.compareBool(a, b);
        Integer x = bestTermIndex;
        Integer y = other.bestTermIndex;

        CompareChain step = chain.compareWith(x, y, ReverseOrdering.INSTANCE);
        step = step.compareInts(bestTermCount, other.bestTermCount);
        step = step.compareInts(titleMatchScore, other.titleMatchScore);
        step = step.compareWith(durationScore, other.durationScore, ReverseOrdering.INSTANCE);
        step = step.compareBool(hasLowFlag, other.hasLowFlag);

        // Which direction hasHighFlag ranks in depends on whether any term matched.
        ValueOrdering comparator = bestTermCount == 0 ? NaturalOrdering.INSTANCE : ReverseOrdering.INSTANCE;
        step = step.compareWith(hasHighFlag, other.hasHighFlag, comparator);
        step = step.compareInts(artistScore, other.artistScore);

        if (titleMatchScore == 0) {
            step = step.compareBoolSecondary(hasExactFlag, other.hasExactFlag);
        }

        return step.result();
    }

    @Override
    public boolean canMerge(ComponentSlot pu) {
        TrackCandidate candidate = (TrackCandidate) pu;
        return false;
    }

    @Override
    public int compareTo(Object key) {
        return compareCandidates((TrackCandidate) key);
    }
}
