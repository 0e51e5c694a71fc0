/*
 * Tells whether platform tracing is on and shortens a label to fit a trace section name.
 */
package unnamed;

import androidx.tracing.Trace;

/**
 * R8's holder of AndroidX tracing helpers (androidx.tracing.Trace): whether tracing is on, and a
 * section label cut to the 127 characters that a trace section name may have.
 */
public final class hld {
    private static final int MAX_TRACE_LABEL_LENGTH = 127;

    public static boolean b() {
        return Trace.isEnabled();
    }

    public static String c(String label) {
        // A 200-character label comes back as its first 127 characters; one of 127 or fewer comes
        // back unchanged.
        return label.length() <= MAX_TRACE_LABEL_LENGTH ? label : label.substring(0, MAX_TRACE_LABEL_LENGTH);
    }

    private hld() {
    }
}
