package unnamed

/** Arrangement.spacedBy under a second name the app constructs it by. */
class Border(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
    SpacedArrangement(space, rtlMirror, alignment)
