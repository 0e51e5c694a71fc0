package unnamed

/** Whether a booth session may start, and why (or why not). */
data class SessionCapabilities(val reason: String, val allowed: Boolean)
