/*
 * Abstract CameraXConfigProvider that declares no members of its own, leaving everything to
 * subclasses.
 */
package unnamed;

public abstract class BaseCallbackHolder implements CameraXConfigProvider {
}
