package unnamed;

/**
 * Extends s11 with getType, which exposes the value's iw5.
 */
public interface TypedValueSource extends s11 {
    iw5 getType();
}
