package com.norvilor.photobooth.data.printer

import java.net.URI

/** Outcome of probing a single IPP endpoint. */
internal data class IppEndpointProbe(
    val endpoint: URI,
    val result: Result<IppResponse>,
)
