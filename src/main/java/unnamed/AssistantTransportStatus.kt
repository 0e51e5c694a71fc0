package unnamed

/** How the booth last reached the Assistant: the transport's name and whether it answered. */
data class AssistantTransportStatus(val transport: String, val reachable: Boolean)
