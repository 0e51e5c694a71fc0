package unnamed;

/**
 * Checked exception, so throwers must declare it and callers must catch or rethrow.
 */
public final class ParsingException extends Exception {

  /** Creates an instance with the provided {@code message}. */
  public ParsingException(String message) {
    super(message);
  }

  /** Creates an instance with the provided {@code message} and {@code cause}. */
  public ParsingException(String message, Throwable cause) {
    super(message, cause);
  }
}
