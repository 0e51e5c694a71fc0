/*
 * Supplies a recipe state whose builder starts with merging off and clearing on, then applies the
 * configure block. Equality follows that block's identity.
 */
package unnamed

class RecipeStateProducer(
    val configure: RecipeBuilder.() -> Unit
) : ur6(), StateProducer {
    override fun createState(): RecipeBuilder {
        return RecipeBuilder().apply {
            // The flags are set before configure runs, so the block can override them.
            merging = false
            clearing = true
            configure()
        }
    }

    override fun a(): or6 = lb2(configure, false, true)
    /**
     * The node must be an lb2; any other type throws ClassCastException.
     */
    override fun b(node: or6) { (node as lb2).y0 = configure }

    // Equality is by identity of the configuration block.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeStateProducer) return false
        // Two producers built from separate but identical lambdas are unequal.
        return configure === other.configure
    }

    override fun hashCode(): Int = configure.hashCode()
}
