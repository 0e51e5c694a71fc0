package unnamed

/** Throw helpers of the precondition checks (Kotlin's require/check/requireNotNull failures). */
interface ThrowingFactory {
    companion object {
        @JvmStatic
        fun throwIllegalArgument(): Nothing = throw IllegalArgumentException()

        @JvmStatic
        fun throwIllegalState(value: Int, message: String): Nothing = throw IllegalStateException(message + value)

        @JvmStatic
        fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
    }
}
