package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;
import java.util.Arrays;
import androidx.compose.runtime.Composer;

public abstract class LogUtil {
    /**
     * One lock serializes every log call and the trace formatting.
     */
    public static final Object LOCK = new Object();

    public static void logDebug(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, formatLog(message, null));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, formatLog(message, null));
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.e(tag, formatLog(message, throwable));
        }
    }

    /**
     * A null throwable returns message unchanged. If any cause in the chain is an
     * UnknownHostException, one short line replaces the whole trace.
     */
    public static String formatLog(String message, Throwable throwable) {
        String errorTrace;
        if (throwable != null) {
            // Java monitors are re-entrant, so taking LOCK again while a log method holds it
            // cannot deadlock.
            synchronized (LOCK) {
                Throwable temp = throwable;
                while (true) {
                    if (temp == null) {
                        // Convert full stacktrace to string, and tidy up the output a bit.
                        String trace = Log.getStackTraceString(throwable);
                        trace = trace.trim();
                        errorTrace = trace.replace("\t", "    ");
                        break;
                    }
                    if (temp instanceof UnknownHostException) {
                        errorTrace = "UnknownHostException (no network)";
                        break;
                    } else {
                        temp = temp.getCause();
                    }
                }
            }
        } else {
            errorTrace = null;
        }

        // An empty trace returns message alone. Otherwise "x" with trace "E\n\tat a" becomes "x\n
        // E\n      at a\n".
        if (!TextUtils.isEmpty(errorTrace)) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append("\n  ");
            sb.append(errorTrace.replace("\n", "\n  "));
            sb.append('\n');
            return sb.toString();
        }

        return message;
    }

    public static void logInfo(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, formatLog(message, null));
        }
    }

    public static final BillingOverrideCall resolveContext(Flow2 flow2) {
        // The default is clamped to at least 1, then reduced by one, so a default of 64 gives 63
        // and 1 or less gives 0.
        int defaultCapacity = ChannelDefaults.defaultBuffer;
        if (1 >= defaultCapacity) {
            defaultCapacity = 1;
        }
        int capacity = defaultCapacity - 1;
        if (flow2 instanceof BufferedChannelFlow) {
            BufferedChannelFlow channelFlow = (BufferedChannelFlow) flow2;
            OverflowPolicy bufferOverflow = channelFlow.onBufferOverflow;
            Flow2 fusedFlow = channelFlow.getFusedFlow();
            if (fusedFlow != null) {
                int flowCapacity = channelFlow.capacity;
                // Any other capacity is kept as is. For -3 or -2 with SUSPEND the default stays,
                // and 0 or a non-SUSPEND policy gives 0.
                if (flowCapacity != -3 && flowCapacity != -2 && flowCapacity != 0) {
                    capacity = flowCapacity;
                } else if (bufferOverflow != OverflowPolicy.SUSPEND || flowCapacity == 0) {
                    capacity = 0;
                }
                FlowContext coroutineContext = channelFlow.context;
                // A fused flow keeps its own overflow policy and context. Any other flow gets
                // SUSPEND and an empty context.
                return new BillingOverrideCall(capacity, bufferOverflow, coroutineContext, fusedFlow);
            }
        }
        return new BillingOverrideCall(capacity, OverflowPolicy.SUSPEND, EmptyFlowContext.INSTANCE, flow2);
    }

    public static void logWarning(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, formatLog(message, null));
        }
    }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
        synchronized (LOCK) {
            Log.w(tag, formatLog(message, throwable));
        }
    }

    public static final String getPluralString(int id, int quantity, Object[] formatArgs, Composer composer) {
        Resources resources = (Resources) ((Composer) composer).consume(AndroidCompositionLocals.LocalThirdProvider);
        // formatArgs must be non-null; a copy of it is passed as the varargs.
        return resources.getQuantityString(id, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final ReadOnlyStateFlow asyncDeferred(Flow2 flow2, FlowScope scope, StartPolicy started, Object initialValue) {
        BillingOverrideCall contextX = resolveContext(flow2);
        ExportStateFlow ExportStateFlow = MutableStateFlowFactory.create(initialValue);
        FlowContext coroutineContext = (FlowContext) contextX.holder;
        Flow2 flowV1 = (Flow2) contextX.data;
        // DEFAULT only when started equals AnimationDefaults.SPRING_SPEC; every other policy
        // starts UNDISPATCHED.
        CoroutineStartMode coroutineStartMode = started.equals(AnimationDefaults.SPRING_SPEC) ? CoroutineStartMode.DEFAULT : CoroutineStartMode.UNDISPATCHED;
        CoroutineLauncher.launch(scope, coroutineContext, coroutineStartMode, new BoothCoroutine(started, flowV1, ExportStateFlow, initialValue, null));
        // Readers see initialValue until the launched coroutine writes to the state flow.
        return new ReadOnlyStateFlow(ExportStateFlow);
    }

    public static final String getStringWithArgs(int id, Object[] formatArgs, Composer composer) {
        Composer composerImpl = (Composer) composer;
        Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals.LocalThirdProvider);
        String string = resources.getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    public static final String getStringRes(Composer composer, int id) {
        return ((Resources) ((Composer) composer).consume(AndroidCompositionLocals.LocalThirdProvider)).getString(id);
    }
}
