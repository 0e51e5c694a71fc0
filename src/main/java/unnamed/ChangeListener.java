/*
 * Callback told of a change, receiving the FragmentHost it concerns.
 */
package unnamed;

public interface ChangeListener {
    void onChange(FragmentHost host);
}
