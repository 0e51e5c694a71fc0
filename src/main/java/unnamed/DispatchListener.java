/*
 * Interface adding no members to FlowSource.
 */
package unnamed;

public interface DispatchListener extends FlowSource {
}
