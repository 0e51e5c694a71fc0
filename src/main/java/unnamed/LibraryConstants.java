package unnamed;

public abstract class LibraryConstants {
    public static final int BASE_INDEX;

    static {
        BASE_INDEX = 0;
        // A name without the searched character does not fail: lastIndexOf gives -1 and
        // substring(0, 0) is empty.
        String name = PackageAnchor.class.getName();
        // The package prefix is computed here but not kept.
        name.substring(0, name.lastIndexOf(46) + 1);
    }
}
