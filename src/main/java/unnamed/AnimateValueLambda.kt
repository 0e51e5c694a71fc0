/*
 * Moves the controller's value toward targetValue. It returns at once when a73.b reports that the
 * stored value already matches the target, and it writes an a73 directly when not animated.
 * Otherwise it works out which interaction the current value corresponds to and hands that, with
 * targetInteraction, to hg3.a. kind chooses what the current value is matched against: the fields
 * of a kz0 payload, the fields of a dp1 payload, or the fixed anchors 0f and 1f.
 */
package unnamed

class AnimateValueLambda(
    val controller: no,
    val targetValue: Float,
    val animated: Boolean,
    val payload: Any?,
    val targetInteraction: pi5?,
    val kind: Int,
) {
    suspend fun run() {
        val snapshot = controller.e.value as a73
        if (a73.b(snapshot.a, targetValue)) {
            return
        }

        if (!animated) {
            // The non-animated path wraps targetValue in a fresh a73 and never reaches hg3.a.
            controller.f(a73(targetValue))
            return
        }

        // Interaction the current value belongs to, used as the animation's starting point
        val interaction: pi5? = when (kind) {
            0 -> {
                val value = controller.e.value as a73
                // When kind is 0, payload must be a kz0, or this cast throws ClassCastException.
                val values = payload as kz0
                when {
                    a73.b(
                        value.a,
                        values.b
                    ) -> ka8(0L)

                    a73.b(
                        value.a,
                        values.d
                    ) -> o65()

                    a73.b(
                        value.a,
                        values.c
                    ) -> wa4()

                    else -> null
                }
            }

            1 -> {
                val value = controller.e.value as a73
                // Compared with the kz0 branch, dp1 adds a fourth field, e, which maps to q83.
                val values = payload as dp1
                when {
                    a73.b(
                        value.a,
                        values.b
                    ) -> ka8(0L)

                    a73.b(
                        value.a,
                        values.d
                    ) -> o65()

                    a73.b(
                        value.a,
                        values.c
                    ) -> wa4()

                    a73.b(
                        value.a,
                        values.e
                    ) -> q83()

                    else -> null
                }
            }

            else -> {
                val value = controller.e.value as a73
                // Checks run top to bottom and the first match wins. For example, a stored value
                // of 0f yields ka8(0L) and 1f yields o65().
                when {
                    a73.b(
                        value.a,
                        0f
                    ) -> ka8(0L)

                    a73.b(
                        value.a,
                        1f
                    ) -> o65()

                    a73.b(
                        value.a,
                        0f
                    ) -> wa4()

                    else -> null
                }
            }
        }

        // interaction is null when no field or anchor matched. hg3.a still runs in that case.
        hg3.a(controller, targetValue, interaction, targetInteraction)
    }
}
