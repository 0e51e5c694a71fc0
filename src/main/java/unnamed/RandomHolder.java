/*
 * Supplies a Random on each getRandom call by fetching it from a DispatchPolicy built with 5 at
 * construction.
 */
package unnamed;

import java.util.Random;

public final class RandomHolder extends RandomWrapper
{
    public final DispatchPolicy randomHolder;
    
    public RandomHolder() {
        this.randomHolder = new DispatchPolicy(5);
    }
    
    @Override
    public Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
