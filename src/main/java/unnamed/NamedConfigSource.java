/*
 * Extends sq with an unnamed copy, a read-only view, applying and naming.
 */
package unnamed;

public interface NamedConfigSource extends sq {
    NamedConfigSource asCopyWithoutName();

    NamedConfigSource asReadOnly();

    Object applyTo(kp2 handler, Object data);

    ly6 getName();
}
