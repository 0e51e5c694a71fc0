/*
 * Copies the three fields of a ResultInput with casts; a field of another type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultHolder {
    public final ErrorType errorType;
    public final Integer code;
    public final ResultDetails details;

    public ResultHolder(ResultInput input) {
        errorType = (ErrorType) input.errorType;
        code = (Integer) input.code;
        details = (ResultDetails) input.details;
    }
}
