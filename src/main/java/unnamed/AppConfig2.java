/*
 * Resolves the two backend base URLs from JVM system properties and derives request URLs from
 * them. Every URL passes through setting(), so each is trimmed and loses one trailing slash. The
 * static fields capture their values at class load, while the methods read the properties on each
 * call. joinUrl and normalizeGalleryUrl build web app links, and resolveHost moves a URL from one
 * host to the other.
 */
package unnamed;

/**
 * Backend base URLs. The primary is the booth API worker, the fallback is the web app; both come
 * from system properties ({@code ourbooth.worker.url}, {@code ourbooth.web.url}, else
 * {@code ourbooth.backend.url}) and default to this machine's loopback stand-in (stubs/server).
 */
public final class AppConfig2 {
    static final String LOCAL_BACKEND = "http://127.0.0.1:54321";

    public static final ApiConfig config = ApiConfig.environment;
    /**
     * Read once when the class loads; setting the property later changes what cfWorkerUrl()
     * returns, but not these fields.
     */
    public static final String primaryBaseUrl = cfWorkerUrl();
    public static final String apiBaseUrl = appBaseUrl();
    /** Where a request to the primary host goes when that host can't be reached. */
    public static final String primaryDomain = apiBaseUrl;
    /** Where a request to the web app goes when that host can't be reached. */
    public static final String fallbackDomain = primaryBaseUrl;
    public static final String AI_FRAME_WORKER_URL = primaryBaseUrl;

    private AppConfig2() {
    }

    private static String setting(String name) {
        // The lookup order is the named property, then ourbooth.backend.url, then LOCAL_BACKEND. A
        // property set to an empty string stays empty and is not replaced by a fallback.
        String url = System.getProperty(name, System.getProperty("ourbooth.backend.url", LOCAL_BACKEND)).trim();
        // Only one slash is removed: a value ending in "//" keeps one, and a value of just "/"
        // becomes empty.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The booth API worker. */
    public static String cfWorkerUrl() {
        return setting("ourbooth.worker.url");
    }

    public static String workerUrl() {
        return cfWorkerUrl();
    }

    public static String primaryUrl() {
        return cfWorkerUrl();
    }

    public static String requireWorkerUrl() {
        String url = cfWorkerUrl();
        // Empty only when the property resolves to blank text, since setting() otherwise falls
        // back to LOCAL_BACKEND.
        if (url.isEmpty()) {
            throw new IllegalStateException("Worker URL is not configured");
        }
        return url;
    }

    /** The web app: vouchers, purchases, tenant links, galleries, docs. */
    public static String appBaseUrl() {
        return setting("ourbooth.web.url");
    }

    public static String fallbackUrl() {
        return appBaseUrl();
    }

    public static String baseUrl() {
        return appBaseUrl();
    }

    public static String getBaseUrl() {
        return appBaseUrl();
    }

    public static String apiBaseUrl() {
        return appBaseUrl();
    }

    public static String getApiBaseUrl() {
        return appBaseUrl();
    }

    public static String publicBaseUrl() {
        return appBaseUrl();
    }

    public static String backendBaseUrl() {
        return appBaseUrl();
    }

    /** The web app URL with the given path, or the given default host when none is set. */
    public static String joinUrl(String path, String defaultBase) {
        String base = appBaseUrl();
        if (base.isEmpty()) {
            base = defaultBase;
        }
        // Exactly one slash joins base and path: "g/1" and "/g/1" both give base + "/g/1".
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /** A gallery link from the server, made absolute on the web app; null when blank. */
    public static String normalizeGalleryUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            return trimmed;
        }
        return joinUrl(trimmed, LOCAL_BACKEND);
    }

    /**
     * The same request on the other host: url rewritten from base to otherBase, or null when url
     * is not on base or there is no other host.
     */
    public static String resolveHost(String url, String base, String otherBase) {
        if (url == null || base == null || otherBase == null || base.isEmpty() || otherBase.isEmpty() || base.equals(otherBase)) {
            return null;
        }
        // Example: base + "/v1/x" becomes otherBase + "/v1/x"; a url that does not start with base
        // gives null.
        return url.startsWith(base) ? otherBase + url.substring(base.length()) : null;
    }
}
