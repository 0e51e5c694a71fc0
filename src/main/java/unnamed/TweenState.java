/*
 * Abstract base whose subclasses accept a first and a second float value; the fields hold state
 * they share.
 */
package unnamed;

public abstract class TweenState {
    public qk8 interpolator;
    public boolean finished;
    public int state;
    public wg5 first;
    public wg5 second;

    public abstract void setFirstValue(float value);

    public abstract void setSecondValue(float value);
}
