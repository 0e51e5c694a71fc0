/*
 * Names which party owns a resolved image file: the caller, the resolver's cache or the remote
 * materializer.
 */
package com.norvilor.photobooth.data.printer

enum class ResolvedPrintableImageOwnership {
    CALLER,
    RESOLVER_CACHE,
    REMOTE_MATERIALIZER,
}
