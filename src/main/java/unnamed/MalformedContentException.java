/*
 * IOException that carries a malformed-content flag and a data type and appends both to its
 * message. wrapRuntime sets the flag to true and keeps the runtime exception as the cause. create
 * sets it to false with no cause. Both use data type 1.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException wrapRuntime(RuntimeException runtimeException, String message) {
        return new MalformedContentException(message, runtimeException, true, 1);
    }

    public static MalformedContentException create(String message) {
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public String getMessage() {
        // A null message yields text that starts directly with the brace; otherwise a space
        // separates the message from the appended fields.
        String message = super.getMessage();
        if (message != null) {
            message += " ";
        } else {
            message = "";
        }

        StringBuilder b = new StringBuilder(message);
        b.append("{contentIsMalformed=");
        b.append(this.contentIsMalformed);
        b.append(", dataType=");

        return StringBuilderFactory.m(b, this.dataType, "}");
    }
}
