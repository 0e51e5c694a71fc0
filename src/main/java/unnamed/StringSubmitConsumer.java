/*
 * Passes each incoming BillingResult to writer.reportError, together with the key read from
 * settings when accept runs.
 */
package unnamed;

public final class StringSubmitConsumer implements EventConsumer {
    public final MultiTypeHolder writer;
    public final QueryParams settings;

    /**
     * The arguments come in the order settings first, then writer.
     */
    public StringSubmitConsumer(QueryParams queryParams, MultiTypeHolder multiTypeHolder) {
        this.writer = multiTypeHolder;
        this.settings = queryParams;
    }

    @Override
    public final void accept(Object obj) {
        BillingResult billingResult = (BillingResult) obj;
        String key = this.settings.key;
        this.writer.reportError(billingResult, key);
    }
}
