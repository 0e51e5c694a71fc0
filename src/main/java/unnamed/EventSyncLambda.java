/*
 * Starts a session sync that resolves a conflict for the stored event under the stored name.
 * caseIndex 0 resolves toward SyncSide.LOCAL and any other value toward SyncSide.CLOUD, and both
 * branches return Unit.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

public final class EventSyncLambda implements Function0 {
    public final AppViewModel repository;
    public final EventEntity event;
    public final String name;

    public EventSyncLambda(final AppViewModel repository, final EventEntity event, final String name, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.event = event;
        this.name = name;
    }

    /**
     * Declared after the constructor but assigned first in it.
     */
    public final int caseIndex;

    @Override
    public Object invoke() {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        String name = this.name;
        EventEntity event = this.event;
        AppViewModel repository = this.repository;
        switch (caseIndex) {
            case 0:
                // Only the sync side differs between the branches, and the event id is read at
                // invoke time rather than at construction.
                AppViewModel.startSessionSync(repository, null, new EventConflictResolution(event.getId(), name, SyncSide.LOCAL), 1);
                return unit;
            default:
                AppViewModel.startSessionSync(repository, null, new EventConflictResolution(event.getId(), name, SyncSide.CLOUD), 1);
                return unit;
        }
    }
}
