/*
 * Callback interface whose four hooks default to doing nothing, plus a shared ListenerDefaults
 * instance in EMPTY.
 */
package unnamed;

public interface Listener2
{
    ListenerDefaults EMPTY = new ListenerDefaults();

    default void onUpdate(final UpdateContext updateContext)
    {
    }

    default void onStart()
    {
    }

    default void onStop()
    {
    }

    default void onReset()
    {
    }
}
