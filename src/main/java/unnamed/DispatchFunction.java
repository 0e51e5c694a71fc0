/*
 * Holds a kind tag, an int and two object slots, and invoke switches on the kind to run one of
 * several deferred actions. These are: an enum descriptor call, a choice between two launchers, an
 * HTTP/2 stream reset, a callback fed a rounded animation value, and a settings update followed by
 * a decrease of a remaining count in a state cell. The typed constructors set kind 2 and kind 4
 * along with the slot layout that those cases cast back. With the generic constructor, the caller
 * must supply objects of the types the chosen kind casts to.
 */
package unnamed;

import java.io.IOException;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DispatchFunction implements ZeroArgFunction {
    /**
     * Kinds 0 to 3 have their own cases, and any other value runs the default branch that the
     * kind-4 constructor targets.
     */
    public final int kind;
    public final int arg;
    public final Object first;
    public final Object second;

    public DispatchFunction(Object first, int arg, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.arg = arg;
        this.second = second;
    }

    public DispatchFunction(Http2Session session, int streamId, StreamErrorCode errorCode) {
        this.kind = 2;
        this.first = session;
        this.second = errorCode;
        this.arg = streamId;
    }

    /**
     * The string goes into first and the controller into second, the reverse of the parameter
     * order, which is the layout the default branch casts.
     */
    public DispatchFunction(MediaLoadController mediaLoadController, String str, int includedDelta) {
        this.kind = 4;
        this.first = str;
        this.second = mediaLoadController;
        this.arg = includedDelta;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EnumDescriptor.d(this.arg, (String) this.first, (EnumDescriptor) this.second);
            case 1:
                ActivityResultLauncherWrapper firstLauncher = (ActivityResultLauncherWrapper) this.first;
                ActivityResultLauncherWrapper secondLauncher = (ActivityResultLauncherWrapper) this.second;
                LaunchRequest request = LaunchRequests.create();
                int i = this.arg;
                // An arg above 1 launches the second launcher; 1 or less launches the first, so
                // arg 2 picks the second and arg 0 picks the first.
                if (i > 1) {
                    secondLauncher.launch(request);
                    break;
                } else {
                    firstLauncher.launch(request);
                    break;
                }
            case 2:
                Http2Session session = (Http2Session) this.first;
                StreamErrorCode errorCode = (StreamErrorCode) this.second;
                try {
                    errorCode.getClass();
                    session.writer.resetStream(this.arg, errorCode);
                    return UnitValue.INSTANCE;
                } catch (IOException e) {
                    StreamErrorCode protocolError = StreamErrorCode.PROTOCOL_ERROR;
                    session.close(protocolError, protocolError, e);
                    return UnitValue.INSTANCE;
                }
            case 3:
                OneArgFunction callback = (OneArgFunction) this.first;
                Animatable2 animatable = (Animatable2) this.second;
                int i2 = this.arg;
                // The callback fires only when the rounded current value differs from the stored
                // int, and it receives that new value.
                if (CoroutineUtilsKt.roundFloatToInt(animatable.floatValue()) != i2) {
                    callback.invoke(CoroutineUtilsKt.roundFloatToInt(animatable.floatValue()));
                    break;
                }
                break;
            default:
                MediaLoadController mediaLoadController = (MediaLoadController) this.second;
                String str = (String) this.first;
                SessionPolicyStore userSettings = mediaLoadController.userSettings;
                userSettings.getClass();
                str.getClass();
                // The user-settings snapshot is updated before the state cell, and both use the
                // same arg.
                userSettings.updateSnapshot(str, new QueryDispatcher(this.arg, 6));
                MutableStateCell stateFlow = mediaLoadController.stateFlow;
                int i3 = this.arg;
                Object obj;
                ConsentState state;
                int remaining;
                // A compare-and-set retry loop: on each attempt it rereads the value and
                // recomputes the count, so an update made at the same time by another thread is
                // not overwritten. The count is clamped at zero, so 3 remaining minus an arg of 5
                // gives 0.
                do {
                    obj = stateFlow.getValue();
                    state = (ConsentState) obj;
                    remaining = state.includedRemaining - i3;
                    if (remaining < 0) {
                        remaining = 0;
                    }
                } while (!stateFlow.compareAndSet(obj, ConsentState.copy(state, remaining, false, false, false, 0, null, 251)));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
