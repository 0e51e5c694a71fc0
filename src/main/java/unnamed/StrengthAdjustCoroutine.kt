/*
 * Suspend callback that assigns to target a value computed from config, the item and the fixed
 * strength, ignoring its second argument.
 */
package unnamed

internal class StrengthAdjustCoroutine(
    private val target: wv8,
    private val sampler: f74,
    private val config: tw9,
    private val strength: Float,
) : suspend (jg, zq2) -> Unit {
    override suspend fun invoke(item: jg, ignored: zq2) {
        target.a = sampler.a(cg(config, 2, item), strength)
    }
}
