/*
 * Writes an x1e entry's a field through the encoder under one descriptor named "errorCode". That
 * descriptor is built once in the static initializer from a jqc-keyed map holding fpc(1,
 * dqc.DEFAULT).
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements b57 {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final vy3 ERROR_CODE_DESCRIPTOR;

    static {
        HashMap tags = uva.t(jqc.class, new fpc(1, dqc.DEFAULT));
        ERROR_CODE_DESCRIPTOR = new vy3("errorCode", v80.t(tags));
    }

    @Override
    public final void a(Object entry, Object encoder) throws IOException {
        x1e proto = (x1e) entry;
        c57 enc = (c57) encoder;
        enc.a(ERROR_CODE_DESCRIPTOR, proto.a);
    }
}
