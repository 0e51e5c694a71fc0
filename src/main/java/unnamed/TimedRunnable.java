/*
 * A Runnable base that carries a mutable millisecond timeout and a repeating flag, both set by the
 * constructor; subclasses supply run.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
  public long timeoutMillis;
  public boolean repeating;

  public TimedRunnable(long timeoutMillis, boolean repeating) {
    super();
    this.timeoutMillis = timeoutMillis;
    this.repeating = repeating;
  }
}
