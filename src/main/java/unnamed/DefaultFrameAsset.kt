package unnamed

/** The empty map (Java callers: `DefaultFrameAsset.INSTANCE`). */
object DefaultFrameAsset : Map<String, Nothing> by emptyMap()
