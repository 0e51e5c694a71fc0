/*
 * Top-level helpers: wiring a callback object to a returned result holder, a timeout check reduced
 * to a Boolean, enum-to-enum mappings that tolerate null, a subscribe shortcut, and NaN-rejecting
 * rounding that clamps to the target range.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

val NO_LOCK_LOCKED = StateMarker(0)
val NO_LOCK_UNLOCKED = StateMarker(1)

fun w12.callbackFlow(
    context: String
): e21 {
    val onContentOrNull = b21()
    val secondaryMatch = r09()
    onContentOrNull.c = secondaryMatch
    val b = e21(onContentOrNull)
    onContentOrNull.b = b
    onContentOrNull.a = ec2::class.java
    try {
        this.c0(CaptureLambda(onContentOrNull, 5, this))
        // The class value set earlier is replaced by context only after c0 returns; if c0 throws,
        // the exception goes to b instead.
        onContentOrNull.a = context
    } catch (t: Exception) {
        b.c(t)
    }
    return b
}

/**
 * Gives false when the time limit l passes, because withTimeoutOrNull then yields null.
 */
suspend fun withTimeoutBoolean(cv: cv2, l: Long): Boolean = withTimeoutOrNull(l, ModifierAction2(cv, null, 15)) != null

/**
 * Null and unlisted values map to zz2.a, the same as INTERNAL.
 */
internal fun ym8?.toVisibility(): yz2 = when (this) {
    ym8.PUBLIC -> zz2.d
    ym8.INTERNAL -> zz2.a
    ym8.PROTECTED -> zz2.b
    ym8.PRIVATE -> zz2.c
    ym8.PRIVATE_TO_THIS -> zz2.e
    ym8.LOCAL -> zz2.f
    else -> zz2.a
}

/**
 * Null maps to DECLARATION.
 */
internal fun sl8?.toMemberKind(): u11 = when (this) {
    sl8.DECLARATION -> u11.DECLARATION
    sl8.FAKE_OVERRIDE -> u11.FAKE_OVERRIDE
    sl8.DELEGATION -> u11.DELEGATION
    sl8.SYNTHESIZED -> u11.SYNTHESIZED
    else -> u11.DECLARATION
}

fun cv2.subscribe(v: JobHandle) {
    (this as vn5).c0(
        CaptureLambda(this, 4, v)
    )
}

/** Rounds the given value to the nearest integer. */
inline fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        Preconditions2.throwIllegalArgument("Cannot round NaN value.")
        return 0
    }
    // Math.round(Double) returns a Long, so values are clamped first; without this, 3e9 would wrap
    // on toInt.
    if (value > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    if (value < Int.MIN_VALUE) {
        return Int.MIN_VALUE
    }

    return Math.round(value).toInt()
}

/** Rounds the given value to the nearest integer. */
inline fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        Preconditions2.throwIllegalArgument("Cannot round NaN value.")
        return 0
    }
    // Math.round(Float) already returns an Int clamped to the Int range.
    return Math.round(value)
}

/** Rounds the given value to the nearest integer. */
inline fun roundDoubleToLong(value: Double): Long {
    if (value.isNaN()) {
        Preconditions2.throwIllegalArgument("Cannot round NaN value.")
        return 0L
    }
    return Math.round(value)
}
