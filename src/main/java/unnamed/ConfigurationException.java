/*
 * Unchecked exception carrying a message and its underlying cause.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException {

  public ConfigurationException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
