/*
 * Renders one row of a lazy event list for a given index. A remembered boolean flag starts false,
 * and an effect keyed on the event id receives that flag. The flag drives animated translation
 * (100 to 0) and alpha (0 to 1), which a layer modifier applies to a box layout node. Inside the
 * box, EventItemContent gets the event, its attendees looked up by id, and remembered edit, delete
 * and expand callbacks. The last callback shares expandedState and visibleState with the caller.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

import java.util.List;
import java.util.Map;

public final class EventListContent2 implements rp4 {

    public final List events;
    public final Map attendees;

    public final ap4 onEdit;

    public final ap4 onDelete;
    public final tw6 expandedState;
    public final tw6 visibleState;

    public EventListContent2(List events2, Map attendees2, ap4 onEdit2, ap4 onDelete2, tw6 mutableState, tw6 mutableState2) {
        this.events = events2;
        this.attendees = attendees2;
        this.onEdit = onEdit2;
        this.onDelete = onDelete2;
        this.expandedState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        vz5 itemScope = (vz5) obj;
        int intValue = ((Number) obj2).intValue();
        m52 composer = (m52) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 describe itemScope: 4 is set if the composer reports it changed, otherwise 2.
        // This is done only when the caller left the bits unset.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((es4) composer).g(itemScope) ? 4 : 2;
        }
        // Same for the index in bits 48: 32 is set if it changed, otherwise 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((es4) composer).e(intValue) ? 32 : 16;
        }
        // The body may be skipped only when flags & 147 equals 146, which means both parameters
        // are unchanged (2 and 16), bit 128 is set and the low bit is clear. For example, flags
        // 146 skips and flags 162 runs.
        if (((es4) composer).W(intValue2 & 1, (intValue2 & 147) != 146)) {
            // List.get throws if the index is outside the events list.
            EventEntity eventEntity = (EventEntity) this.events.get(intValue);
            final es4 composerImpl = (es4) composer;
            composerImpl.f0(-1835672928);
            Object R = composerImpl.R();
            tf3 empty = l52.a;
            // First composition: R returns the empty sentinel, so a new false state is created and
            // stored with p0. Later passes reuse the stored state.
            if (R == empty) {
                R = k7d.c(Boolean.FALSE);
                composerImpl.p0(R);
            }
            tw6 mutableState = (tw6) R;
            Long id = eventEntity.getId();
            // True when bits 48 say the index changed (32), or when they are undecided and e
            // reports a change. For example, bits 48 equal to 16 gives false, so the stored setter
            // is kept.
            boolean indexChanged = (((intValue2 & 112) ^ 48) > 32 && composerImpl.e(intValue)) || (intValue2 & 48) == 32;
            Object R2 = composerImpl.R();
            if (indexChanged || R2 == empty) {
                R2 = new DelayedFlagSetter(intValue, mutableState, null, 2);
                composerImpl.p0(R2);
            }
            // The effect is keyed on the event id, so it restarts when this slot shows another
            // event.
            r4d.e(composerImpl, (op4) R2, id);
            q9a translation = oo.b(((Boolean) mutableState.getValue()).booleanValue() ? 0.0f : 100.0f, asd.f(0.7f, 400.0f, 4, null), "eventTranslation", composerImpl, 3120, 20);
            q9a alpha = oo.b(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f, asd.g(300, 6, null), "eventAlpha", composerImpl, 3120, 20);
            // The layer block is rebuilt only when either animated value object changes identity.
            boolean g = composerImpl.g(translation) | composerImpl.g(alpha);
            Object R3 = composerImpl.R();
            if (g || R3 == empty) {
                R3 = new EventTransition(translation, alpha, 2);
                composerImpl.p0(R3);
            }
            ap4 layerBlock = (ap4) R3;
            pr6 modifier = iad.e(mr6.a, layerBlock);
            zi6 measurePolicy = lv0.c(fu6.b, false);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            // Node emission order matters. j0 opens the node, then S (inserting) creates it
            // through l or s0 reuses it. After that come the measure policy, locals, key hash and
            // modifier. The node is closed by r(true) below.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKeyHash = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKeyHash);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            Long id2 = eventEntity.getId();
            List list = (List) this.attendees.get(id2);
            // A missing attendee entry falls back to bi3.a, so EventItemContent never receives
            // null.
            List attendeeList = list == null ? bi3.a : list;
            ap4 onEdit = this.onEdit;
            // The edit and delete callbacks are recreated when their handler or the event changes.
            // EventCallback variants 12 and 13 distinguish them.
            boolean g1 = composerImpl.g(onEdit) | composerImpl.g(eventEntity);
            Object R4 = composerImpl.R();
            if (g1 || R4 == empty) {
                R4 = new EventCallback(onEdit, eventEntity, 12);
                composerImpl.p0(R4);
            }
            yo4 editClick = (yo4) R4;
            ap4 onDelete = this.onDelete;
            boolean g2 = composerImpl.g(onDelete) | composerImpl.g(eventEntity);
            Object R5 = composerImpl.R();
            if (g2 || R5 == empty) {
                R5 = new EventCallback(onDelete, eventEntity, 13);
                composerImpl.p0(R5);
            }
            yo4 deleteClick = (yo4) R5;
            boolean g3 = composerImpl.g(eventEntity);
            Object R6 = composerImpl.R();
            if (g3 || R6 == empty) {
                // Keyed only on the event. The two state objects are passed in as they are.
                R6 = new ScanLineDetector(eventEntity, this.expandedState, this.visibleState, 1);
                composerImpl.p0(R6);
            }
            EventItemContent.content(eventEntity, attendeeList, editClick, deleteClick, (yo4) R6, composerImpl, 0);
            // Closes the layout node opened by j0, then the group opened by f0.
            composerImpl.r(true);
            composerImpl.r(false);
        } else {
            ((es4) composer).Z();
        }
        return iab.a;
    }
}
