package unnamed;

// Attribute resource ids.
public abstract class AttrIds {
  public static final int[] ATTR_IDS = {2130969311, 2130969898};
}
