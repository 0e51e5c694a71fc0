/*
 * Wraps small composer steps for Java callers. It forwards key-hash and spacer calls to
 * NodeHelpers, reads a string resource inside its own replace group, and builds the exception for
 * an unmatched when. It also remembers a new int state and joins two values into a string. Many
 * names are aliases that forward to one body with identical arguments, so each step's behaviour
 * lives in one place.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier

/**
 * Steps that R8 outlined from the app's composables, under the names the screens call them by
 * (stands for the role of the library copy `ComposeHelpers.java`, which stays out): the node's
 * key-hash update, a string resource in its own replace group, the empty group before a `when`
 * with no matching branch throws, a remembered int state, closing a node with a spacer below it,
 * and string concatenation.
 */
object ComposeHelpers {
    /**
     * All five key-hash names pass hash, composer, setter and applier to NodeHelpers.setKeyHash in
     * that order.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, applier)

    @JvmStatic fun applyKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, applier)

    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, applier)

    @JvmStatic fun setCompositeHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, applier)

    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, applier)

    /** The string resource read inside a replace group of the given key. */
    @JvmStatic
    fun stringResourceGroup(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String {
        // The read happens between startReplaceGroup and endReplaceGroup, so whatever it records
        // sits inside the group of key. reader performs the read, while composer owns the group.
        composer.startReplaceGroup(key)
        val text = ResourceStrings.stringResource(reader, resId)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun groupString(composer: Composer, key: Int, resId: Int, reader: Composer, unused: Boolean): String =
        stringResourceGroup(composer, key, resId, reader, unused)

    /** Opens and closes the group of the given key, then gives the error a `when` throws when no branch matched. */
    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        // The group is opened and closed with nothing inside. The exception is returned rather
        // than thrown, so the caller must throw it itself.
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun unexpectedState(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException =
        noWhenBranch(composer, key, unused)

    /** A new int state, remembered at the composer's slot. */
    @JvmStatic
    fun createIntState(value: Int, composer: Composer): MutableIntState {
        // updateRememberedValue stores the state at the composer's current slot. A later read of
        // that slot then gets this same object instead of a fresh state holding value.
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }

    /**
     * The three spacer names all forward to NodeHelpers.endNodeWithSpacer with their arguments
     * unchanged.
     */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        NodeHelpers.endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer)

    @JvmStatic
    fun endNodeThenSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        NodeHelpers.endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer)

    @JvmStatic
    fun endThenSpacer(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        NodeHelpers.endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer)

    /**
     * A null on either side becomes the text null: concat(3, "px") gives 3px, and concat(null,
     * null) gives nullnull.
     */
    @JvmStatic fun concat(first: Any?, second: String?): String = first.toString() + second
}
