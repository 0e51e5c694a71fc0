package unnamed;

import java.util.HashMap;

/** Metadata keys for CameraX tags. */
public abstract class CameraXTags {

  /** Key under which the tag bundle is stored. */
  public static final po6 tagBundleKey;

  /** Key for the use case camera state tag. */
  public static final po6 cameraStateKey;

  static {
    // Reading po6.c forces po6 to initialize before the keys below are built.
    HashMap keyRegistry = po6.c;
    tagBundleKey =
        xyd.a(FactoryHolder.factory.b(BufferHandle.class), "camerax.tag_bundle");
    cameraStateKey =
        xyd.a(FactoryHolder.factory.b(Integer.class), "use_case_camera_state.tag");
  }
}
