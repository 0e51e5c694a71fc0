/*
 * Single-method interface that hands out a CameraXConfig on request.
 */
package unnamed;

public interface CameraXConfigProvider {
  CameraXConfig getCameraXConfig();
}
