/*
 * Hands the stored log entry to the stored callback each time it is invoked and returns Unit. Both
 * kind branches do exactly this, so kind does not change the behaviour.
 */
package unnamed;

import com.norvilor.photobooth.data.model.AppLog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogCallbackAction implements Function0 {

    public final int kind;
    public final Function1 onLog;
    public final AppLog log;

    public LogCallbackAction(Function1 arg, AppLog appLog, int i) {
        this.kind = i;
        this.onLog = arg;
        this.log = appLog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onLog.invoke(this.log);
                return Unit.INSTANCE;
            default:
                this.onLog.invoke(this.log);
                return Unit.INSTANCE;
        }
    }
}
