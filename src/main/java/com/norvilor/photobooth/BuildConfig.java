package com.norvilor.photobooth;

/**
 * Build-time settings the code reads. The backend address comes from the system property
 * {@code ourbooth.supabase.url} (else {@code ourbooth.backend.url}); without one it is this
 * machine's loopback stand-in (stubs/server). The key is the project's public (anon) key.
 */
public final class BuildConfig {
    public static final String SUPABASE_URL = trimSlash(System.getProperty("ourbooth.supabase.url",
            System.getProperty("ourbooth.backend.url", "http://127.0.0.1:54321")));
    public static final String SUPABASE_PUBLISHABLE_KEY = System.getProperty("ourbooth.supabase.key", "local-publishable-key");

    private BuildConfig() {
    }

    static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
