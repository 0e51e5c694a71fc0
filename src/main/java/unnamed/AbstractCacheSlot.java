/*
 * Abstract subtype of CacheSlotBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractCacheSlot extends CacheSlotBase {
}
