/*
 * Titled source whose getBillingFlow returns the Scheduler that drives its billing flow.
 */
package unnamed;

public interface BillingSource extends Titled {
    Scheduler getBillingFlow();
}
