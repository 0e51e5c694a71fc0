/*
 * Builds the level map once at class load: fpb and epb map to 0, bpb and gpb to 1, and hpb to 2.
 */
package unnamed;

public abstract class CameraStateLevels {

  /** Maps camera states to integer levels. */
  public static final MapBuilder stateLevels;

  static {
    final MapBuilder levels = new MapBuilder();
    levels.put(fpb.c, 0);
    levels.put(epb.c, 0);
    levels.put(bpb.c, 1);
    levels.put(gpb.c, 1);
    levels.put(hpb.c, 2);
    stateLevels = levels.b();
  }
}
