/*
 * Forwards load events from a child media source to outer listeners after translating their window
 * index and period id. Each callback first maps its arguments with a; a null result drops the
 * event, otherwise a task carrying the mapped pair and the event data is passed to the object held
 * in b.k. The five callbacks differ only in the task they build.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ml6 implements hl6, la3 {
    public final pl6 b;
    public final ol6 a;

    public ml6(pl6 b, ol6 a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final void d(int windowIndex, bl6 mediaPeriodId, ok6 loadData) {
        Pair pairResolveWindowPair = a(windowIndex, mediaPeriodId);
        if (pairResolveWindowPair != null) {
            ((aoa) this.b.k).e(new l(this, pairResolveWindowPair, loadData, 19));
        }
    }

    @Override
    public final void m(int windowIndex, bl6 mediaPeriodId, q96 eventInfo, ok6 loadData) {
        Pair pairResolveWindowPair = a(windowIndex, mediaPeriodId);
        if (pairResolveWindowPair != null) {
            ((aoa) this.b.k).e(new kl6(this, pairResolveWindowPair, eventInfo, loadData, 1));
        }
    }

    @Override
    public final void o(int windowIndex, bl6 mediaPeriodId, q96 eventInfo, ok6 loadData, IOException error, boolean canceled) {
        Pair pairResolveWindowPair = a(windowIndex, mediaPeriodId);
        if (pairResolveWindowPair != null) {
            ((aoa) this.b.k).e(new vk0(1, this, pairResolveWindowPair, eventInfo, loadData, error, canceled));
        }
    }

    @Override
    public final void j(int windowIndex, bl6 mediaPeriodId, q96 eventInfo, ok6 loadData) {
        Pair pairResolveWindowPair = a(windowIndex, mediaPeriodId);
        if (pairResolveWindowPair != null) {
            ((aoa) this.b.k).e(new kl6(this, pairResolveWindowPair, eventInfo, loadData, 0));
        }
    }

    @Override
    public final void F(int windowIndex, bl6 mediaPeriodId, q96 eventInfo, ok6 loadData, int extra) {
        Pair pairResolveWindowPair = a(windowIndex, mediaPeriodId);
        if (pairResolveWindowPair != null) {
            ((aoa) this.b.k).e(new ll6(this, pairResolveWindowPair, eventInfo, loadData, extra));
        }
    }

    // Maps the child's window index and period id to the outer ones; null if the period is not tracked here
    public final Pair a(int windowIndex, bl6 mediaPeriodId) {
        // A null period id passes through as null with only the window index shifted; a non-null
        // id must match a tracked period by its d field or the event is dropped.
        ol6 holder = this.a;
        bl6 mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            for (int i = 0; i < holder.c.size(); i++) {
                if (((bl6) holder.c.get(i)).d == mediaPeriodId.d) {
                    Object obj = holder.b;
                    int marker = m58.k;
                    // The matched id is rewritten with its a field paired with holder.b.
                    mediaPeriodId2 = mediaPeriodId.a(Pair.create(obj, mediaPeriodId.a));
                    break;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        // The window index is offset by holder.d; index 2 with an offset of 5 becomes 7.
        return Pair.create(Integer.valueOf(windowIndex + holder.d), mediaPeriodId2);
    }
}
