/*
 * Holds the API mode; the baseUrl field is fixed at class load, while baseUrl() reads the web app
 * URL again on each call.
 */
package unnamed;

/** The API environment: its mode, and the configured web app base URL. */
public final class ApiConfig {
    public static final ApiConfig environment = new ApiConfig(ApiMode.MODERN);
    public static final String baseUrl = AppConfig2.apiBaseUrl();

    public final ApiMode mode;

    public ApiConfig(ApiMode mode) {
        this.mode = mode;
    }

    public static String baseUrl() {
        return AppConfig2.baseUrl();
    }
}
