/*
 * Routes Handler messages by the what field fixed at construction. Two branches hand the message
 * to AbstractProcessor and RenderManager, one flushes pending listener state, and the default maps
 * message codes 1–4 onto four stored actions. target is cast to whatever type the branch expects,
 * so a mismatched pairing throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jiangdg.ausbc.encode.AbstractProcessor;
import com.jiangdg.ausbc.render.RenderManager;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    /**
     * Chooses the branch. It is separate from message.what, which only the default branch reads.
     */
    public final int what;
    public final Object target;

    public MessageDispatcher(Object obj, int i) {
        this.what = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean z = false;
        switch (this.what) {
            case 0:
                return AbstractProcessor.b((AbstractProcessor) this.target, message);
            case 1: {
                ListenerSet listenerSet = (ListenerSet) this.target;
                Publisher publisher = listenerSet.publisher;
                publisher.getClass();
                for (ListenerHolder listenerHolder : (CopyOnWriteArraySet<ListenerHolder>) listenerSet.listeners) {
                    // The snapshot is taken before the state is replaced with EmptyState(3) and
                    // pending is cleared. The dispatched snapshot therefore holds everything
                    // gathered since the last flush, and later updates start fresh.
                    if (!listenerHolder.released && listenerHolder.pending) {
                        Snapshot snapshot = listenerHolder.state.snapshot();
                        listenerHolder.state = new EmptyState(3);
                        listenerHolder.pending = false;
                        publisher.dispatch(listenerHolder.key, snapshot);
                    }
                    // This check runs after every listener, whether it was flushed or not, so the
                    // loop can stop partway through the set.
                    HandlerThreadWrapper handlerThreadWrapper = listenerSet.handlerWrapper;
                    handlerThreadWrapper.getClass();
                    // Another flush is already queued; leave the rest to it
                    if (handlerThreadWrapper.handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
            case 2:
                return RenderManager.e((RenderManager) this.target, message);
            default: {
                ProcessingScope processingScope = (ProcessingScope) this.target;
                int i = message.what;
                // Codes 1–4 run stepA to stepD and report the message as handled; any other code
                // returns false, leaving the message unhandled.
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                return z;
                            }
                            ((ActionD) processingScope.stepD).run();
                        } else {
                            ((ActionC) processingScope.stepC).run();
                        }
                    } else {
                        ((ActionB) processingScope.stepB).run();
                    }
                } else {
                    ((ActionA) processingScope.stepA).run();
                }
                return true;
            }
        }
    }
}
