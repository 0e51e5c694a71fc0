/*
 * A value carrying a non-null message; equality and hash code depend on the message alone.
 */
package unnamed;

public final class UnknownSdkResult extends AbstractIdentity {
    public final String message;

    public UnknownSdkResult(String str) {
        super();
        // getClass() rejects a null message with NullPointerException, so hashCode can call
        // message.hashCode() without a null check.
        str.getClass();
        this.message = str;
    }

    @Override
  public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof UnknownSdkResult)) return false;
      UnknownSdkResult error = (UnknownSdkResult) object;
      return ObjectsUtil.areEqual(message, error.message);
  }

    @Override
  public int hashCode() {
      return message.hashCode();
  }

    @Override
    public String toString() {
        // For message "x", toString returns "SdkUnknownResult(message=x)".
        return ys5.m("SdkUnknownResult(message=", message, ")");
    }
}
