/*
 * Holds an int mapping, its inverse and a Random. It builds larger permutations by inserting new
 * indices at random spots and shifting the existing entries up.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] mapping;
    public final int[] inverse;
    public final Random random;

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        this.inverse = new int[mapping.length];
        for (int i = 0; i < mapping.length; i++) {
            // Requires every mapping value to lie in 0..length-1. For example, mapping {2,0,1}
            // fills inverse {1,2,0}.
            inverse[mapping[i]] = i;
        }
    }

    public final Permutation withInsertions(int insertions) {
        int i;
        int[] insertPositions = new int[insertions];
        int[] available = new int[insertions];

        // Pick random insertion points and a random order for the new indices
        i = 0;
        while (i < insertions) {
            insertPositions[i] = random.nextInt(mapping.length + 1);
            // This is an inside-out shuffle: after step i, available holds 0..i in random order,
            // so the new indices are placed in random order.
            int swapIndex = random.nextInt(i + 1);
            available[i] = available[swapIndex];
            available[swapIndex] = i;
            i++;
        }

        // Sorting lets the single left-to-right merge consume the positions in order. Equal
        // positions place their new indices side by side.
        Arrays.sort(insertPositions);
        int[] newMapping = new int[mapping.length + insertions];
        int insertIndex = 0;
        int srcIndex = 0;

        for (int destIndex = 0; destIndex < mapping.length + insertions; destIndex++) {
            // Example: mapping {0,1} with one insertion at position 1 gives {1,0,2}. Non-negative
            // old entries rise by insertions, and negative ones are copied unchanged.
            if (insertIndex < insertions && srcIndex == insertPositions[insertIndex]) {
                newMapping[destIndex] = available[insertIndex++];
            } else {
                newMapping[destIndex] = mapping[srcIndex++];
                if (newMapping[destIndex] >= 0) {
                    newMapping[destIndex] += insertions;
                }
            }
        }

        // The child Random is seeded from this one's nextLong, so each derived permutation draws
        // from its own stream.
        return new Permutation(newMapping, new Random(random.nextLong()));
    }
}
