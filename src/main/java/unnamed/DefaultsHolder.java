/*
 * Gives every implementer the shared Constants2.INSTANCE as an implicit static constant.
 */
package unnamed;

public interface DefaultsHolder {
    Constants2 DEFAULT_INSTANCE = Constants2.INSTANCE;
}
