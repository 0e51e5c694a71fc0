/*
 * Describes one Assistant endpoint as an immutable value whose equality covers all five fields.
 * address, assistantId and deviceId are other names over host and id. baseUrl builds the HTTP root
 * from host and port, wrapping a host that has colons and no leading "[" in brackets, as a URL
 * needs for IPv6 literals.
 */
package unnamed

/**
 * One Printer Assistant on the LAN as the booth reaches it: its address, the name and protocol it
 * reported, and its assistant id (blank until a probe or pairing told it).
 */
data class ReconnectPolicy(
    val port: Int,
    val name: String,
    val protocolVersion: Int,
    val host: String,
    val id: String,
) {
    /** The host the Assistant answers on. */
    val address: String get() = host

    /** The id the Assistant reported. */
    val assistantId: String get() = id

    /** The assistant id, or null while it is unknown. */
    val deviceId: String? get() = id.takeIf { it.isNotBlank() }

    /** "http://host:port", or blank when no host is known. */
    val baseUrl: String
        get() = if (host.isBlank()) "" else "http://${if (':' in host && !host.startsWith("[")) "[$host]" else host}:$port"

    companion object {
        /** Port the Assistant listens on unless the operator entered another one. */
        const val DEFAULT_PORT = 47115
    }
}
