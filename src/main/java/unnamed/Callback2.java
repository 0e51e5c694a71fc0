/*
 * Disposable that undoes one registration chosen by kind: first holds the owner being acted on and
 * second the object attached to it, and dispose casts both to the types that kind expects before
 * it unregisters, detaches, releases or clears. Kinds that unregister broadcast receivers swallow
 * exceptions, so disposing a receiver that was never registered or was already removed stays
 * quiet, while the lifecycle and listener kinds let exceptions propagate. Any kind outside 0 to 27
 * falls to the default branch, which removes a resolved key from a registry.
 */
package unnamed;

import android.content.Context;
import android.media.MediaActionSound;
import android.media.ToneGenerator;

import java.util.List;

public final class Callback2 implements Disposable {

    /**
     * Selects the teardown branch in dispose; if kind and the stored objects do not match, the
     * failure shows up there as a ClassCastException, not at construction.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public Callback2(Object data, int kind, Object attachTarget) {
        this.kind = kind;
        this.first = data;
        this.second = attachTarget;
    }

    public Callback2(Receiver receiver, Object data, Object attachTarget, int kind) {
        this.kind = kind;
        this.first = data;
        this.second = attachTarget;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((BackNavigationHandler) obj2).unregisterCallback((Source) obj);
                return;
            case 1:
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered; catching it makes a repeated dispose harmless.
                try {
                    ((Context) obj2).unregisterReceiver((UsbPermissionReceiver2) obj);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                try {
                    ((Context) obj2).unregisterReceiver((UsbEventReceiver) obj);
                    return;
                } catch (Exception e2) {
                    return;
                }
            // The controller is released before the shared value is cleared, so observers only see
            // null once the controller is already released.
            case 3:
                ((CameraController3) obj2).release();
                ((MutableValue) obj).setValue(null);
                return;
            // The sound and the tone generator are released in separate try blocks, so a failure
            // on the first still lets the second be released; the tone generator may be null.
            case 4:
                try {
                    ((MediaActionSound) obj2).release();
                } catch (Exception e3) {
                }
                try {
                    ToneGenerator toneGenerator = (ToneGenerator) obj;
                    if (toneGenerator != null) {
                        toneGenerator.release();
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    return;
                }
            case 5:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleWatcher) obj);
                return;
            case 6:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleCallbacks) obj);
                return;
            case 7:
                try {
                    ((Context) obj2).unregisterReceiver((UsbEventReceiver) obj);
                    return;
                } catch (Exception e5) {
                    return;
                }
            case 8:
                try {
                    ((Context) obj2).unregisterReceiver((UsbEventReceiver) obj);
                    return;
                } catch (Exception e6) {
                    return;
                }
            case 9:
                ((BackStackItem) obj2).lifecycleRegistry.detach((LifecycleObserverRegistrar) obj);
                return;
            case 10:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleEventListener) obj);
                return;
            case 11:
                ListenerHolder listenerHolder = (ListenerHolder) obj2;
                ListenerCallback listenerCallback = (ListenerCallback) obj;
                listenerHolder.listeners.remove(listenerCallback);
                return;
            case 12:
                ((MapBackedRegistry) obj2).entries.remove(obj);
                return;
            case 13:
                try {
                    ((Context) obj2).unregisterReceiver((UsbEventReceiver) obj);
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 14:
                try {
                    ((Context) obj2).unregisterReceiver((UsbEventReceiver) obj);
                    return;
                } catch (Throwable th2) {
                    return;
                }
            // Reads the current list from the holder and marks each back stack item complete on
            // the navigator's state, in list order; an empty list does nothing.
            case 15:
                for (BackStackItem backStackItem : (List<BackStackItem>) ((StateHolder5) obj2).getValue()) {
                    ((BackStackNavigator) obj).navigatorState().complete(backStackItem);
                }
                return;
            // Disposes first, then drops the holder's reference.
            case 16:
                ((Disposer) obj2).dispose();
                ((ValueHolder) obj).value = null;
                return;
            case 17:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleCallbacks) obj);
                return;
            case 18:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleCallbacks) obj);
                return;
            case 19:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleEventListener) obj);
                return;
            case 20:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleCallbacks) obj);
                return;
            case 21:
                ((LifecycleHost) obj2).getLifecycle().detach((LifecycleCallbacks) obj);
                return;
            case 22:
                ((BackNavigationHandler) obj2).unregisterCallback((BackCallback) obj);
                return;
            case 23:
                // Player controller and scanner are torn down in independent try blocks, and both
                // states are set to null afterwards even when a release throws or a value was
                // already null.
                MutableValue mutableState = (MutableValue) obj2;
                MutableValue mutableState2 = (MutableValue) obj;
                try {
                    PlaybackSink playbackSink = (PlaybackSink) mutableState.getValue();
                    if (playbackSink != null) {
                        playbackSink.controller.release();
                    }
                } catch (Throwable th3) {
                }
                try {
                    QrCodeAnalyzer qrCodeAnalyzer = (QrCodeAnalyzer) mutableState2.getValue();
                    if (qrCodeAnalyzer != null) {
                        qrCodeAnalyzer.scanner.close();
                    }
                } catch (Throwable th4) {
                }
                mutableState.setValue(null);
                mutableState2.setValue(null);
                return;
            case 24:
                StateHolder8 stateHolder8 = (StateHolder8) obj2;
                // The delegate is cleared only while it is still the object stored in second; if
                // another delegate has replaced it, that newer one and its state are left alone.
                if (stateHolder8.delegate == obj) {
                    stateHolder8.delegate = null;
                    stateHolder8.state.setValue(null);
                    return;
                }
                return;
            case 25:
                MutableValue mutableState3 = (MutableValue) obj2;
                // A pending request is wrapped in a QrisCallable and dispatched to the callback,
                // if there is one, before the state is cleared; with no pending request nothing
                // happens and the state is untouched.
                PhotocardRequest photocardRequest = (PhotocardRequest) mutableState3.getValue();
                if (photocardRequest != null) {
                    QrisCallable qrisCallable = new QrisCallable(photocardRequest);
                    ActionCallback actionCallback = (ActionCallback) obj;
                    if (actionCallback != null) {
                        actionCallback.dispatch(qrisCallable);
                    }
                    mutableState3.setValue(null);
                    return;
                }
                return;
            case 26:
                ((ListenerRegistry) obj2).listeners.remove((UnaryLambda) obj);
                return;
            case 27:
                Registry registry = (Registry) obj2;
                Registry entry = (Registry) obj;
                registry.items.remove(entry);
                return;
            // The factory's resolved value, if present, supplies the key removed from keyIndex; an
            // unresolved factory leaves the registry unchanged.
            default:
                Registry registry2 = (Registry) obj2;
                StateHolderFactory stateHolderFactory = (StateHolderFactory) obj;
                // getClass() here only forces a NullPointerException when the registry is null.
                registry2.getClass();
                Resolved resolved = (Resolved) stateHolderFactory.holder.getValue();
                if (resolved != null) {
                    Key key = resolved.key;
                    registry2.keyIndex.remove(key);
                    return;
                }
                return;
        }
    }

}
