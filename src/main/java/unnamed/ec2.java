/*
 * Gathers small steps that many call sites repeat: vector path segments on a PathBuilder, one step
 * of a hash over a long, string concatenation templates, a StringBuilder append, a blocking HTTP
 * call, and closing a Compose group after its content runs. No method keeps state. The path
 * helpers either extend the builder passed in or return a new one for the caller to continue.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Outlined steps that the compiled callers share: a node's content call followed by its end
 * (Compose's end(isNode)), path segments of the app's vector icons
 * (androidx.compose.ui.graphics.vector.PathBuilder), a hash step for a long, string templates and
 * a toString builder step, and a blocking OkHttp call (okhttp3.OkHttpClient.newCall(...).execute()).
 */
public final class ec2 {
    private ec2() {
    }

    /** Move to (x1, y1), line to (x2, y2). */
    public static void A(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /** Line to (x, y), right by dx, down by dy, close. */
    public static void B(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }

    /**
     * Adds the long's hash and then multiplies, with overflow wrapping silently. For example, hash
     * 1, factor 31 and value 5 give (1 + 5) * 31 = 186.
     */
    public static int b(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** A new path: move to (x, y), line by (dx, dy). */
    public static PathBuilder e(float x, float y, float dx, float dy) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }

    /**
     * Runs the request synchronously on callClient, blocking the thread until the response headers
     * arrive. The call throws IOException on failure, and the caller must close the returned
     * Response.
     */
    public static Response g(OkHttpClient client, OkHttpClient callClient, Request request, boolean forWebSocket) throws java.io.IOException {
        return callClient.newCall(request).execute();
    }

    /**
     * Null arguments are written as the text null instead of throwing.
     */
    public static String l(String text1, Object first, String text2, Object second, String text3) {
        return text1 + first + text2 + second + text3;
    }

    public static String m(String text1, Object value, String text2) {
        return text1 + value + text2;
    }

    /**
     * For example, first 3, second 4, text1 "(" and text2 ", " append "(3, 4" to the builder.
     */
    public static void t(int first, int second, String text1, String text2, StringBuilder sb) {
        sb.append(text1).append(first).append(text2).append(second);
    }

    /**
     * Runs the content with the caller's changed flags and then ends the group the caller opened.
     * isNode must match how that group was started, or the composer's group nesting goes out of
     * step.
     */
    public static void u(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Line by (dx, dy), line to (x, y), close. */
    public static void w(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** A new path: move to (x1, y1), line to (x2, y2). */
    public static PathBuilder z(float x1, float y1, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }
}
