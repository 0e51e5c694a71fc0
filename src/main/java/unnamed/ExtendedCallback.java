/*
 * A marker interface that joins CoroutineScope and SendChannel and adds no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends CoroutineScope, SendChannel {
}
