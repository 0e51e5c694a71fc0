/*
 * Wraps a remote address as a printable image source tagged REMOTE_URL.
 */
package com.norvilor.photobooth.domain.printer

data class RemoteUrl(val url: String) : PrintableImageSource {
	override val type = PrintableImageSourceType.REMOTE_URL
}
