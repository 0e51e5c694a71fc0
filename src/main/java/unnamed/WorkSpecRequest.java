/*
 * Concrete work request passing its id, WorkSpec and tags unchanged to WorkRequestBase.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

public final class WorkSpecRequest extends WorkRequestBase {
    public WorkSpecRequest(UUID uuid, WorkSpec workSpec, Set tags) {
        super(uuid, workSpec, tags);
    }
}
