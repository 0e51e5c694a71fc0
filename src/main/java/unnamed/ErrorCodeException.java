/*
 * Checked exception that carries an integer code; both constructors pass the message to
 * ArgumentChecks.requireNotEmpty after the superclass has stored it.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
   public final int code;

   public ErrorCodeException(int code, Exception cause, String message) {
      super(message, cause);
      ArgumentChecks.requireNotEmpty(message, "Provided message must not be empty.");
      this.code = code;
   }

   public ErrorCodeException(String message, int code) {
      super(message);
      ArgumentChecks.requireNotEmpty(message, "Provided message must not be empty.");
      this.code = code;
   }
}
