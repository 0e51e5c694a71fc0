/*
 * Concrete WorkSpecBase that passes the work id, its WorkSpec and its tag set straight up.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class WorkSpecWrapper extends WorkSpecBase {

    public WorkSpecWrapper(final UUID id, final WorkSpec workSpec, final Set<String> tags) {
        super(id, workSpec, tags);
    }
}
