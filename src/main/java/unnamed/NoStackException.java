package unnamed;

/**
 * Shared instance whose stack trace is replaced by a preset one.
 */
public final class NoStackException extends kr8 {

  /**
   * The trace is set once at class load, and every throw of INSTANCE reports that same preset
   * trace.
   */
  public static final NoStackException INSTANCE = new NoStackException();

  static {
    INSTANCE.setStackTrace(kr8.b);
  }
}
