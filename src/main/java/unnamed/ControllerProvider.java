package unnamed;

/**
 * Single-method interface that supplies a ControllerHandle.
 */
public interface ControllerProvider {
    public ControllerHandle getController();
}
