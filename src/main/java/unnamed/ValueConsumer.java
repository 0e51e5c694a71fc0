/*
 * Callback that receives one untyped value per onValue call.
 */
package unnamed;

public interface ValueConsumer {
    void onValue(Object obj);
}
