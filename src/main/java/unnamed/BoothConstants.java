/*
 * Declares one shared integer constant, assigned zero in a static initializer.
 */
package unnamed;

public abstract class BoothConstants extends BaseBoothState 
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
