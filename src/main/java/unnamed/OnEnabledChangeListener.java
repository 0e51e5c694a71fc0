/*
 * Callback interface taking a TabItem and a boolean enabled flag.
 */
package unnamed;

public interface OnEnabledChangeListener {
    void onEnabledChanged(TabItem tab, boolean enabled);
}
