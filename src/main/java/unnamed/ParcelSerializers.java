/*
 * Builds eight shared b32 values, each from an int key, false and a content lambda. It also
 * provides two helpers. unmarshall turns raw bytes back into an object through a
 * Parcelable.Creator. resumeWithState resumes a continuation with a task's result: directly, or,
 * when undispatched, through the delegate's wrapped continuation inside a context swap that is
 * undone afterwards.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelSerializers {
    public static final b32 SERIALIZER_A;
    public static final b32 SERIALIZER_B;
    public static final b32 SERIALIZER_C;
    public static final b32 SERIALIZER_D;
    public static final b32 SERIALIZER_E;
    public static final b32 SERIALIZER_F;
    public static final b32 SERIALIZER_G;
    public static final b32 SERIALIZER_H;

    static {
        // The int keys and lambda indices are passed through unchanged. Each field gets a distinct
        // pair, so the eight values are never interchangeable.
        SERIALIZER_A = new b32(706155238, false, new ComposeContentLambda2(9));
        SERIALIZER_B = new b32(-2053619441, false, new ComposeContentLambda2(10));
        SERIALIZER_C = new b32(1129988878, false, new ComposeContentLambda2(11));
        SERIALIZER_D = new b32(-190629013, false, new ComposeContentLambda2(12));
        SERIALIZER_E = new b32(-1130386769, false, new ComposeContentLambda2(13));
        SERIALIZER_F = new b32(510468377, false, new ComposeContentLambda3(6));
        SERIALIZER_G = new b32(-1964653835, false, new ComposeContentLambda3(7));
        SERIALIZER_H = new b32(980312482, false, new ComposeContentLambda3(8));
    }

    public static NullableParcelable unmarshall(byte[] bytes, Parcelable.Creator creator) {
        z7e.f(creator);
        Parcel parcel = Parcel.obtain();
        // Loads the whole array, offset 0 to bytes.length, into a pooled Parcel.
        parcel.unmarshall(bytes, 0, bytes.length);
        // Parcel.unmarshall leaves the read position at the end of the data, so without rewinding
        // the creator would read nothing.
        parcel.setDataPosition(0);
        NullableParcelable result = (NullableParcelable) creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public static final void resumeWithState(SuspendLambdaBase2 task, Continuation2 delegate, boolean resumeUndispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResultOf(state);
        // An exceptional state becomes a Failure2 wrapper; any other state is mapped through
        // successfulResultOf, so exactly one of the two forms is passed on.
        Object result = exception != null ? new Failure2(exception) : task.successfulResultOf(state);
        if (!resumeUndispatched) {
            delegate.resumeWith(result);
            return;
        }
        // In the undispatched path the delegate must be non-null and a j53; otherwise this line or
        // the cast below throws.
        delegate.getClass();
        j53 dispatched = (j53) delegate;
        Continuation2 continuation = dispatched.e;
        Object countOrElement = dispatched.A;
        ic2 context = continuation.getContext();
        Object oldState = iya.c(context, countOrElement);
        // A completion is created only when iya.c returned something other than iya.a. When it did
        // return iya.a, the finally block always restores.
        y9b completion = oldState != iya.a ? CoroutineUtils.undispatchedCompletion(continuation, context, oldState) : null;
        // The restore sits in finally, so the context state is put back even when resumeWith
        // throws.
        try {
            continuation.resumeWith(result);
        } finally {
            if (completion == null || completion.d0()) {
                iya.a(context, oldState);
            }
        }
    }
}
