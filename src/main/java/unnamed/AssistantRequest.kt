package unnamed

/** The Printer Assistant found on the network (port, name, protocol, host, id): the files' other name for [ReconnectPolicy]. */
typealias AssistantRequest = ReconnectPolicy
