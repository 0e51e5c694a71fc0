package unnamed;

public abstract class CacheHolder {
    /**
     * Created once at class initialisation and shared by every caller.
     */
    public static final CacheEntry cache = new CacheEntry(0, new CacheConfig3(20, (byte) 0));
}
