/*
 * Stores a request's method, host, port, path and configuration block. When invoked with an
 * HttpRequestBuilder, it passes them to one of two Ktor websocket builder functions chosen by
 * kind.
 */
package unnamed;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;

public final class WebSocketRequestBlock implements UnaryFunction {
   public final int kind;
   public final HttpMethod method;
   public final String host;
   public final Integer port;
   public final String path;
   public final UnaryFunction block;

   public WebSocketRequestBlock(HttpMethod method, String host, Integer port, String path, UnaryFunction block, int kind) {
      this.kind = kind;
      this.method = method;
      this.host = host;
      this.port = port;
      this.path = path;
      this.block = block;
   }

   @Override
   public final Object invoke(Object obj) {
      // Kind 0 selects BuildersKt.e; every other kind, not just 1, selects BuildersKt.i.
      switch(this.kind) {
      case 0:
         return BuildersKt.e(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder)obj);
      default:
         return BuildersKt.i(this.method, this.host, this.port, this.path, this.block, (HttpRequestBuilder)obj);
      }
   }
}
