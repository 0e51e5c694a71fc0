/*
 * On class load, passes a SwitchFactory built with 4 to FontUtils.toSerializableTypeface and
 * discards the result.
 */
package unnamed;

public final class InitializerHolder {
    static {
        FontUtils.toSerializableTypeface(new SwitchFactory(4));
    }
}
