/*
 * Supplies a value for the HostScreen in owner, chosen by index: 0 wraps the screen in a new
 * HostScreenDelegate, and any other index resolves the screen's default input with a null second
 * argument.
 */
package unnamed;

public final class ProviderFunction implements Function0 {
    public final int index;
    public final HostScreen owner;

    public ProviderFunction(HostScreen hostScreen, int i) {
        this.index = i;
        this.owner = hostScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        HostScreen hostScreen = this.owner;
        switch (i) {
            case 0:
                return new HostScreenDelegate(hostScreen);
            default:
                return hostScreen.resolve(hostScreen.defaultInput(), null);
        }
    }
}
