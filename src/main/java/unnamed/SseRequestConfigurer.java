/*
 * Function object that sets up an HttpRequestBuilder for a server-sent-events request. It forwards
 * the stored host, path, port, scheme and block to one of four BuildersKt helpers. kind picks the
 * helper on each invoke.
 */
package unnamed;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class SseRequestConfigurer implements UnaryFunction
{
    public final int kind;
    public final String host;
    public final String path;
    public final Integer port;
    public final String scheme;
    public final UnaryFunction block;

    public SseRequestConfigurer(String host, String path, Integer port, String scheme, UnaryFunction block, int kind) {
        this.kind = kind;
        this.host = host;
        this.path = path;
        this.port = port;
        this.scheme = scheme;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 each have their own helper; any other value, negatives included, uses
        // the last one.
        switch (kind) {
            case 0:
                return BuildersKt.c(this.host, this.path, this.port, this.scheme, this.block, (HttpRequestBuilder) obj);
            case 1:
                return BuildersKt.p(this.host, this.path, this.port, this.scheme, this.block, (HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.b(this.host, this.path, this.port, this.scheme, this.block, (HttpRequestBuilder) obj);
            default:
                return BuildersKt.l(this.host, this.path, this.port, this.scheme, this.block, (HttpRequestBuilder) obj);
        }
    }
}
