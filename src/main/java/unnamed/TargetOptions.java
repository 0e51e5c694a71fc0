/*
 * Declares two CameraOption keys by id string, typed String and Class, each built with a null
 * third argument.
 */
package unnamed;

public interface TargetOptions extends OptionsBase {
  /** Option: camerax.core.target.name */
  CameraOption TARGET_NAME = new CameraOption("camerax.core.target.name", String.class, null);

  /** Option: camerax.core.target.class */
  CameraOption TARGET_CLASS = new CameraOption("camerax.core.target.class", Class.class, null);
}
