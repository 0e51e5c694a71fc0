/*
 * CameraStatusBase subtype for an unknown status, shared through INSTANCE and printed as
 * UnknownCameraStatus.
 */
package unnamed;

/** Unknown camera status. */
public final class UnknownCameraStatus extends CameraStatusBase {
  public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();
  @Override
  public final String toString() {
    return "UnknownCameraStatus";
  }
}
