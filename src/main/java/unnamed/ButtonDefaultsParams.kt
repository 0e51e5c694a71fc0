package unnamed

/** Arrangement.spacedBy (Compose's SpacedAligned) under a third name the app constructs it by. */
class ButtonDefaultsParams(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
    SpacedArrangement(space, rtlMirror, alignment)
