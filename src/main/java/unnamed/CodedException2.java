/*
 * Exception that records an error type, operation, optional numeric code and detail, and builds
 * its message from them. For operation "save", a type named X, code 5 and a null detail, the
 * message is "save X code=5: -".
 */
package unnamed;

public final class CodedException2 extends Exception {
    public final ErrorType type;
    public final String operation;
    public final Integer code;
    public final String detail;

    public CodedException2(ErrorType errorType, String operation, String detail, Throwable cause, int mask) {
        // This constructor always passes a null code. When bit 16 of mask is set, the cause is
        // dropped, so getCause() returns null.
        this(errorType, operation, null, detail, (mask & 16) != 0 ? null : cause);
    }

    public CodedException2(ErrorType type, String operation, Integer code, String detail, Throwable cause) {
        // Throws NullPointerException when type is null (type.name()).
        super(new StringBuilder().append(operation).append(" ").append(type.name()).append(code != null ? " code=" + code.intValue() : "").append(": ").append(detail == null ? "-" : detail).toString(), cause);
        this.type = type;
        this.operation = operation;
        this.code = code;
        this.detail = detail;
    }
}
