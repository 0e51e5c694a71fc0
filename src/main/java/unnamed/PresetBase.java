package unnamed;

/** Base of the states a subscription or camera flow reports (DefaultState, CameraStateClosed). */
public abstract class PresetBase {
}
