/*
 * One static forward: the string content and its media type go straight to the OkHttp companion
 * factory, and its RequestBody is returned unchanged.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** R8's holder of OkHttp's request body from a string (okhttp3.RequestBody.Companion.create). */
public final class jcc {
    public static RequestBody a(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }

    private jcc() {
    }
}
