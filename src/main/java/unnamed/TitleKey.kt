/*
 * Element keyed by a title: create gives a TextFieldScreenState holding it, update copies it onto
 * an existing node, and equality and hash depend only on title.
 */
package unnamed

internal class TitleKey(
    @JvmField val title: String,
) : NodeElementBase() {
    override fun create(): ElementNode {
        val n = TextFieldScreenState()
        n.text = title
        return n
    }

    override fun update(node: ElementNode) {
        (node as TextFieldScreenState).text = title
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleKey) return false

        val otherTitle = other.title
        return this.title == otherTitle
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
