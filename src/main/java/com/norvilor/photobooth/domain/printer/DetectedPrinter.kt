package com.norvilor.photobooth.domain.printer

/**
 * By default a printer is not ready and has no serial or extra info.
 */
data class DetectedPrinter(
    val id: String,
    val name: String,
    val pluginId: String,
    val connectionType: ConnectionType,
    val connectionDetail: String,
    val serialNumber: String? = null,
    val isReady: Boolean = false,
    val extraInfo: Map<String, String> = emptyMap()
) {
    /** A printer as a plugin's discovery reports it: the plugin that found it and what it told. */
    constructor(
        id: String,
        name: String,
        sourcePluginId: String,
        connectionType: ConnectionType,
        connectionDetail: String,
        isAlreadyConnected: Boolean,
        metadata: Map<String, String>,
    ) : this(id, name, sourcePluginId, connectionType, connectionDetail, isReady = isAlreadyConnected, extraInfo = metadata)

	/** A printer as the SELPHY USB plugin names it: its connection detail is the address it reports ("USB"). */
	constructor(id: String, name: String, pluginId: String, connectionType: ConnectionType, ipAddress: String) :
		this(id, name, pluginId, connectionType, connectionDetail = ipAddress)
}
