/*
 * Component bound to the given owner, relying entirely on BaseComponent.
 */
package unnamed;

public final class OwnedComponent extends BaseComponent {
    public OwnedComponent(ComponentOwner owner) {
        super(owner);
    }
}
