/*
 * Gathers static helpers that build a message by appending values to a prefix and then throw.
 * Although declared `void`, none of them return normally. The instance side implements several
 * interfaces, and `variant` selects the behaviour of `apply` and `invoke`. The other overrides
 * ignore `variant`.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.metrics.LogSessionId;
import android.util.Base64;

import io.github.jan.supabase.postgrest.PropertyConversionMethod;

import java.util.ArrayList;

public final class ThrowHelper implements xp4, PropertyConversionMethod, ax3, h77, u63, b99, a92 {
    /**
     * `apply` checks for 6 and 26 and `invoke` checks for 7 and 8; any other value takes each
     * method's default branch.
     */
    public final int variant;

    public ThrowHelper(int variant) {
        this.variant = variant;
    }

    /**
     * The `se8` argument is not kept; the instance always gets variant 6, so `apply` returns
     * `ei8.b`.
     */
    public ThrowHelper(se8 value) {
        this.variant = 6;
    }

    public static LogSessionId emptyLogSessionId() {
        // `LogSessionId` exists only on Android 12 (API 31) and later, so callers must keep to
        // those versions.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void throwIllegalState(int value, String str) {
        // For example, `(3, "bad index ")` gives the message `"bad index 3"`.
        String str2 = new StringBuilder(str).append(value).toString();
        throw new IllegalStateException(str2);
    }

    public static void throwIndexOutOfBounds(int value, StringBuilder builder) {
        builder.append(value);
        String str = builder.toString();
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalStateWithCause(Object value, Object value2, Object value3, Throwable cause) {
        // The leading empty string forces string concatenation, so null values appear as `"null"`.
        String str = "" + value + value2 + value3;
        throw new IllegalStateException(str, cause);
    }

    public static void throwIllegalStateMessage(Object value, String message) {
        String str = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(str.toString());
    }

    public static void throwIllegalArgumentChar(Object value, String message, int ch) {
        // `ch` is appended as a character. For example, `("abc", "Bad: ", ')')` gives `"Bad:
        // abc)"`.
        throw new IllegalArgumentException(new StringBuilder(message).append(value).append((char) ch).toString());
    }

    public static void throwCustom(String message, Object first, Object second) {
        // Throws `b22` rather than a platform exception type.
        throw new b22(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3) {
        String sb = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentMulti(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String sb = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntime(String message, Object value, Throwable e) {
        // `e` is kept as the cause, so its stack trace appears under the new exception.
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), e);
    }

    public static void throwRuntimeWithCause(String message, Throwable e) {
        throw new RuntimeException(message, e);
    }

    public static void throwIllegalStateBuilder(StringBuilder sb, Object value) {
        // The caller's builder is changed before the throw, so its contents include the value
        // afterwards.
        sb.append(value);
        String sb2 = sb.toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalStateIndex(int value, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(value).toString().toString());
    }

    public static void throwIllegalArgumentObject(Object obj, String str) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgumentPair(String str, Object first, Object second) {
        String sb = new StringBuilder(str).append(first).append(second).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateSeparated(StringBuilder sb, Object value) {
        // Puts a separator before the value. For example, a builder holding `"a"` and the value
        // `5` give `"a, 5"`.
        sb.append((Object) ", ");
        sb.append(value);
        String sb2 = sb.toString().toString();
        throw new IllegalStateException(sb2);
    }

    public static void throwIllegalArgumentValue(Object value, String message) {
        String str = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalStateValue(Object value, String message) {
        String str = new StringBuilder(message).append(value).toString().toString();
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateQuoted(Object value, String message) {
        // The closing quote is added after the value. For example, `("x", "Unknown key '")` gives
        // `"Unknown key 'x'"`.
        throw new IllegalStateException(new StringBuilder(message).append(value).append('\'').toString().toString());
    }

    @Override
    public double a(double d) {
        // Returns its input unchanged.
        return d;
    }

    @Override
    public void accept(Object obj) {
        ((s99) obj).b.getClass();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 6: {
                Void unused = (Void) obj;
                return ei8.b;
            }
            case 26: {
                // Transport contexts that still have stored events.
                Cursor cursor = ((SQLiteDatabase) obj)
                        .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        j48 builder = je0.a();
                        builder.I(cursor.getString(1));
                        // Column 2 holds the priority as an integer, which `ai8.b` maps before
                        // storing.
                        builder.d = ai8.b(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Flag 0 is `Base64.DEFAULT`. A null column stays null, while malformed
                        // text throws `IllegalArgumentException` out of the loop.
                        builder.c = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.e());
                    }
                } finally {
                    // Runs even when decoding throws, so the cursor is closed on every path.
                    cursor.close();
                }
                return list;
            }
            default:
                // Any other variant expects a `Cursor` and returns true when it has at least one
                // row.
                return ((Cursor) obj).getCount() > 0;
        }
    }

    @Override
    public xw3[] b() {
        // A new one-element array is returned on every call.
        return new xw3[]{new lo8()};
    }

    @Override
    public String invoke(js5 property) {
        switch (this.variant) {
            case 7:
                return PropertyConversionMethod.Companion.a(property);
            case 8:
                return PropertyConversionMethod.Companion.c(property);
            default:
                return PropertyConversionMethod.Companion.b(property);
        }
    }

    @Override
    public void q(Exception e) {
        // `getMessage` may be null, and that null is passed on to the logger as is.
        StringBuilderAppender.logPrefixed("QR scan failed: ", e.getMessage(), "QrCodeAnalyzer");
    }
}
