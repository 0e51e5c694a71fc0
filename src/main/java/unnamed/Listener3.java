package unnamed;

public interface Listener3 {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void onEvent(SideChannelEvent playerSideChannelEvent);
}
