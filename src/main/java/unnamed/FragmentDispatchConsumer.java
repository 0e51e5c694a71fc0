/*
 * Forwards each event to the host's fragment controller by calling noteStateChanged. The kind only
 * picks the branch, and both branches make that same call.
 */
package unnamed;

public final class FragmentDispatchConsumer implements EventConsumer {

    public final int kind;
    public final FragmentHost host;

    public FragmentDispatchConsumer(FragmentHost fragmentHost, int i) {
        this.kind = i;
        this.host = fragmentHost;
    }

    @Override // unnamed.EventConsumer
    public final void accept(Object obj) {
        // Kind 0 takes the first branch, and any other value takes the second.
        int i = this.kind;
        FragmentHost fragmentHost = this.host;
        switch (i) {
            case 0:
                // configuration change
                fragmentHost.mFragments.noteStateChanged();
                return;
            default:
                // new intent
                fragmentHost.mFragments.noteStateChanged();
                return;
        }
    }
}
