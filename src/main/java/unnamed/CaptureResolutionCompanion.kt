package unnamed

/** The companion object of [CaptureResolution] (the enum keeps its instance as `Companion`). */
class CaptureResolutionCompanion
