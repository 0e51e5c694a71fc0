/*
 * Builds load parameters from the current state and settings, then asks the repository's cache to
 * load them for the navigation controller. invoke casts repository.cache to SerialCodec, so it
 * throws ClassCastException when that cache is of another type.
 */
package unnamed;

public final class CacheLoaderAction implements Function0 {
  public final Handler3 repository;
  public final NavigationController navigation;
  public final CacheParams params;
  public final StateHolder stateHolder;
  public final Settings settings;

  public CacheLoaderAction(Handler3 repository, NavigationController navigation, CacheParams params, StateHolder stateHolder, Settings settings) {

    this.repository = repository;
    this.navigation = navigation;
    this.params = params;
    this.stateHolder = stateHolder;
    this.settings = settings;
  }

  @Override
  public final Object invoke() {
    SerialCodec cache = (SerialCodec) this.repository.cache;
    StateSnapshot snapshot = this.stateHolder.current();
    SimpleKotlinType snapshotType = null;
    if (snapshot != null) {
      snapshotType = snapshot.type();
    }

    // The first copy carries the current snapshot's type, or null when stateHolder has no
    // snapshot. The second copy adds the timeout from settings on top of it.
    CacheParams copy = CacheParams.copy(params, null, false, null, snapshotType, 31);
    CacheParams updated = CacheParams.copy(copy, null, this.settings.getTimeout(), null, null, 59);
    return cache.load(this.navigation, updated);
  }
}
