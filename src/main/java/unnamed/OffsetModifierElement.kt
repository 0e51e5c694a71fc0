/*
 * Creates a d67 node holding x and y offsets with its flag set to true. On update it rewrites
 * those fields, first calling X(false) on tbc.h(node) when either value changed or the flag was
 * false. Equality compares the a73 forms of x and y.
 */
package unnamed

internal class OffsetModifierElement(val x: Float, val y: Float) :
    ur6() {
    override fun a(): or6 {
        val node = d67()
        node.Z = x
        node.x0 = y
        node.y0 = true
        return node
    }

    override fun b(node: or6) {
        val node1 = node as d67
        if ((a73(node1.Z) != a73(x)) || (a73(node1.x0) != a73(
                y
            ) || !node1.y0)
        ) {
            tbc.h(node1).X(false)
        }
        node1.Z = x
        node1.x0 = y
        node1.y0 = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherModifierElement = other as? OffsetModifierElement ?: return false
        return a73(x) == a73(otherModifierElement.x) && a73(y) == a73(
            otherModifierElement.y
        )
    }

    override fun hashCode(): Int {
        // The hash mixes y with x's hash times 31, then adds the hash of the constant true flag.
        return HashCombiner.combine(y, x.hashCode() * 31, 31) + true.hashCode()
    }

    override fun toString(): String {
        return "OffsetModifierElement(x=" + a73(x).toString() + ", y=" + a73(
            y
        ).toString() + ", rtlAware=true)"
    }
}
