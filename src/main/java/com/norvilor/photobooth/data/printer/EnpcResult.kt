/*
 * Holds one probe's outcome: responder addresses, reply count, targets, and any error.
 */
package com.norvilor.photobooth.data.printer

import java.net.InetAddress

data class EnpcResult(
    val addresses: List<String>,
    val replyCount: Int,
    val broadcastTargets: List<InetAddress>,
    val error: String?
)
