package unnamed;

public abstract class OwnerConstants {

    /**
     * One shared instance, created when OwnerConstants is first initialised.
     */
    public static final Holder NO_OWNER_SENTINEL = new Holder("NO_OWNER", 16); // sentinel: no owner
}
