/*
 * Change listener that passes each changed fragment, unchanged, to the host's onAttachFragment.
 */
package unnamed;

public final class FragmentAttachListener implements ChangeListener {
    public final FragmentHost host;

    public  FragmentAttachListener( FragmentHost listener) {
        this.host = listener;
    }

    @Override
     public final void onChange( final FragmentHost fragment) {
        this.host.onAttachFragment(fragment);
    }
}
