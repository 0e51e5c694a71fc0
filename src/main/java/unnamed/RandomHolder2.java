/*
 * Base class holding two shared random sources: an adapter instance, and a box around a single
 * SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class RandomHolder2 extends RawState {
    public static final RandomAdapter EMPTY = new RandomAdapter();
    public static final SecureRandomBox SECURE = new SecureRandomBox(new SecureRandom());

    public RandomHolder2() {
        super(0);
    }
}
