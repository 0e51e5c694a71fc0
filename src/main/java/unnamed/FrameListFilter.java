/*
 * Callback that reacts to a tapped frame by deriving a new EventFrameSelection and passing it to
 * onResult. The constructor's argument order picks the mode. (onResult, state) gives mode 1, which
 * delegates to applySelection with a FrameSelectionAction. (state, onResult) gives mode 0, which
 * toggles the frame id in the curated set and drops a default frame or sync id that no longer
 * qualifies. Both modes return the unit value.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FrameListFilter implements UnaryCallback {
    /**
     * 0 means local toggling and 1 means delegation; it is fixed by which constructor ran.
     */
    public final int mode;
    public final UnaryCallback onResult;
    public final EventFrameSelection filterState;

    public FrameListFilter(UnaryCallback onResult, EventFrameSelection filterState) {
        this.mode = 1;
        this.onResult = onResult;
        this.filterState = filterState;
    }

    public FrameListFilter(EventFrameSelection filterState, UnaryCallback onResult) {
        this.mode = 0;
        this.filterState = filterState;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object value) {
        FrameEntity frame = (FrameEntity) value;
        switch (this.mode) {
            case 0: {
                // Throws NullPointerException for a null frame before any state is read.
                frame.getClass();
                EventFrameSelection eventFrameSelection = this.filterState;
                Set curated = eventFrameSelection.curatedFrameIds;
                boolean contains = curated.contains(frame.getId());
                Integer id = frame.getId();
                // Toggle: an id already curated goes through withoutFirst, otherwise through
                // plusElement.
                LinkedHashSet set = contains ? QrCodeShareSection.withoutFirst(curated, id) : QrCodeShareSection.plusElement(curated, id);
                Integer defaultId = eventFrameSelection.defaultFrameId;
                // The default frame survives only if its id is still in the new set. Example:
                // default 5 with 5 no longer in the set gives null.
                Integer num = defaultId != null && set.contains(Integer.valueOf(defaultId.intValue())) ? defaultId : null;
                String defaultSyncId = eventFrameSelection.unresolvedDefaultSyncId;
                // Keep the default sync id only while one of the curated sync ids still matches it
                String keptSyncId = null;
                // With an empty list of curated sync ids the loop is skipped, so the default sync
                // id becomes null.
                if (defaultSyncId != null) {
                    Iterable syncIds = (Iterable) eventFrameSelection.unresolvedCuratedSyncIds;
                    if (!(syncIds instanceof Collection) || !((Collection) syncIds).isEmpty()) {
                        Iterator it = syncIds.iterator();
                        while (it.hasNext()) {
                            if (IntParser.textEquals((String) it.next(), defaultSyncId, true)) {
                                keptSyncId = defaultSyncId;
                                break;
                            }
                        }
                    }
                }
                // Hands a copy of the state, carrying the new set, the surviving default id and
                // the surviving sync id, to onResult.
                this.onResult.invoke(EventFrameSelection.copy$default(eventFrameSelection, false, set, num, null, keptSyncId, null, 41));
                return UnitValue.INSTANCE;
            }
            default: {
                frame.getClass();
                // Mode 1 leaves all selection rules to EventFrameSelection.applySelection.
                FrameSelectionAction action = new FrameSelectionAction(frame.getId());
                this.onResult.invoke(this.filterState.applySelection(action));
                return UnitValue.INSTANCE;
            }
        }
    }
}
