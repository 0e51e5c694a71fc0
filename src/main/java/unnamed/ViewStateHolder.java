/*
 * Marker interface that declares no members of its own and only makes its implementers Descriptor
 * types.
 */
package unnamed;

public interface ViewStateHolder extends Descriptor {}
