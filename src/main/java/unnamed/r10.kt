package unnamed

/** Arrangement.spacedBy under the name the app constructs it by: `new r10(space, true, new vg(26))`. */
class r10(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
    SpacedArrangement(space, rtlMirror, alignment)
