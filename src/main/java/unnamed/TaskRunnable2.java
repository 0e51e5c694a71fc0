/*
 * Runnable that picks its action by kind: kind 0 flushes the target, and any other kind treats the
 * target as a BoothCoroutine and hands a new ContinuationAction to the DatabaseStore held in its
 * captured2 field.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = 19;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FlushTarget) obj).flush();
                return;
            default:
                BoothCoroutine boothCoroutine = (BoothCoroutine) obj;
                DatabaseStore c = (DatabaseStore) boothCoroutine.captured2;
                c.execute(new ContinuationAction(boothCoroutine, i2));
                return;
        }
    }
}
