/*
 * Packs the host text, port, reusable-session flag and handle captured at construction into a
 * two-argument callback. On each invoke it forwards them, along with the two call arguments, to
 * EpsonEscpRawPlugin.access$connectAndSend.
 */
package com.norvilor.photobooth.data.printer;

import unnamed.BinaryLambda;
import unnamed.BooleanRef;

public final class EscpRawHandleBinder implements BinaryLambda {
    public final String $hosts;
    public final int $port;
    public final BooleanRef $reusableSession;
    public final EpsonEscpRawPlugin.Handle $this_startDetection;

    public EscpRawHandleBinder(String str, int i, BooleanRef booleanRef, EpsonEscpRawPlugin.Handle handle) {
        this.$hosts = str;
        this.$port = i;
        this.$reusableSession = booleanRef;
        this.$this_startDetection = handle;
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        // Both arguments are cast before the call, so a non-String first argument or a non-Handle
        // second argument throws ClassCastException.
        String hosts = (String) obj;
        EpsonEscpRawPlugin.Handle handle = (EpsonEscpRawPlugin.Handle) other;
        return EpsonEscpRawPlugin.access$connectAndSend(this.$hosts, this.$port, this.$reusableSession, this.$this_startDetection, hosts, handle);
    }
}
