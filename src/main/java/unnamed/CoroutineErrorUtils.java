/*
 * Reports an uncaught coroutine exception to each handler in HandlerRegistry.handlers and then to
 * the current thread's uncaught-exception handler, and separately rewrites one byte of selected
 * boxes inside a byte buffer. handleCoroutineException keeps going after a handler fails,
 * reporting that failure straight away, so later handlers still run. patchFrameMarkers parses
 * boxes from a read-only view but writes into the caller's buffer.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class CoroutineErrorUtils {
    public static VectorIcon cachedIcon;

    /**
     * Compared byte for byte against the start of a payload when patchFrameMarkers runs with
     * testOnly set.
     */
    public static final byte[] markerSignature = new byte[]{-75, 0, 60, 0, 1, 4};

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Iterator iterator = ((Collection) HandlerRegistry.handlers).iterator();

        while (iterator.hasNext()) {
            ExceptionHandler handler = (ExceptionHandler) iterator.next();

            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                // A handler that rethrows the same exception has it reported unchanged; any other
                // error is wrapped, with the original attached, so neither is lost.
                Throwable result = exception;
                if (exception != handlerError) {
                    result = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    ThrowableUtils.attach(result, exception);
                }

                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, result);
            }
        }

        try {
            // A failure while attaching the context trace is swallowed so that the final report
            // below still happens.
            ThrowableUtils.attach(exception, new CoroutineStackTrace(context));
        } catch (Throwable ignored) {
        }

        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public static void patchFrameMarkers(boolean testOnly, ByteBuffer byteBuffer) {
        // Parsing a read-only duplicate leaves the caller's buffer position untouched.
        for (Box box : (ArrayList<Box>) BoxParser.readBoxes(byteBuffer.asReadOnlyBuffer())) {
            int boxType = box.type;
            ByteBuffer boxPayload = box.payload;
            if (boxType != 5) {
                continue;
            }
            boolean isMoof = boxType == 5;
            ByteBuffer payloadView;

            try {
                StateChecks.checkState(isMoof);
                payloadView = boxPayload.asReadOnlyBuffer();
                // Reading the inner type advances payloadView past it, so the signature check
                // starts after it; a payload too short to hold it underflows and the box is
                // skipped.
                if (BoxParser.readBoxType(payloadView) != 4) {
                    continue;
                }
            } catch (BufferUnderflowException e) {
                continue;
            }

            // Payloads that already start with the signature are left as they are
            if (testOnly && payloadView.remaining() >= markerSignature.length) {
                // Absolute get calls leave payloadView's position unchanged; the box is skipped
                // only when all six signature bytes match.
                int initialBrandsPosition = payloadView.position();
                int i = 0;
                while (i < markerSignature.length
                        && payloadView.get(initialBrandsPosition + i) == markerSignature[i]) {
                    i++;
                }
                if (i >= markerSignature.length) {
                    continue;
                }
            }

            // Absolute put writes byte 31 at the payload's position index without moving
            // byteBuffer's position.
            byteBuffer.put(boxPayload.position(), (byte) 31);
        }
    }
}
