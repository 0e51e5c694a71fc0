package unnamed

/** A mutable int box that a suspend function's callers share as a counter. */
class MutableInt(@JvmField var value: Int = 0)
