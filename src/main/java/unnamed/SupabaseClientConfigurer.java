/*
 * Packs five configuration callbacks for a KtorSupabaseHttpClient into one lambda class; selector
 * chooses which static helper of the client gets the argument.
 */
package unnamed;

import io.github.jan.supabase.network.KtorSupabaseHttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.http.HeadersBuilder;

public final class SupabaseClientConfigurer implements UnaryLambda {
   public final int selector;
   public final KtorSupabaseHttpClient httpClient;

   public SupabaseClientConfigurer(KtorSupabaseHttpClient httpClient, int selector) {
      this.selector = selector;
      this.httpClient = httpClient;
   }

   @Override
   public final Object invoke(Object argument) {
      // The argument is cast to the type that helper takes, so a wrong pairing throws
      // ClassCastException: 0 and 1 take an HttpClientConfig, 2 a DefaultRequestBuilder, 3 an
      // HttpTimeoutConfig, any other value a HeadersBuilder.
      switch (this.selector) {
         case 0:
            return KtorSupabaseHttpClient.f(this.httpClient, (HttpClientConfig)argument);
         case 1:
            return KtorSupabaseHttpClient.a(this.httpClient, (HttpClientConfig)argument);
         case 2:
            return KtorSupabaseHttpClient.c(this.httpClient, (DefaultRequest.DefaultRequestBuilder)argument);
         case 3:
            return KtorSupabaseHttpClient.d(this.httpClient, (HttpTimeoutConfig)argument);
         default:
            return KtorSupabaseHttpClient.b(this.httpClient, (HeadersBuilder)argument);
      }
   }
}
