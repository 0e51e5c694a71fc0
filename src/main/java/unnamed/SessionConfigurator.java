/*
 * Produces a WorkLogger from a camera2 SessionConfiguration through configure.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public interface SessionConfigurator {
   WorkLogger configure(SessionConfiguration configuration);
}
