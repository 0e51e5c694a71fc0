/*
 * Single-method callback taking a controller, sequence number and Bundle arguments.
 */
package unnamed;

import android.os.Bundle;

public interface CustomCommandCallback {

  boolean onCustomCommand(xe4 controller, int sequenceNumber, Bundle args);
}
