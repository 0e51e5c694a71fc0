/*
 * Runs one EventDao_Impl operation on the stored event, using the connection passed to invoke.
 * Index 0 inserts with insertEvent, 1 updates with updateEvent2, 2 inserts with insert2, and any
 * other value deletes.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventDao_Impl;
import com.norvilor.photobooth.data.database.EventEntity;

public final class EventDaoQueryLambda implements Function1 {
    public final EventDao_Impl dao;
    public final EventEntity event;

    public final int queryIndex;

    public EventDaoQueryLambda(final EventDao_Impl dao, final EventEntity event, final int queryIndex) {
        this.queryIndex = queryIndex;
        this.dao = dao;
        this.event = event;
    }

    @Override
    public Object invoke(final Object connectionObj) {
        int queryIndex = this.queryIndex;
        EventEntity event = this.event;
        EventDao_Impl dao = this.dao;
        ConnectionSession connection = (ConnectionSession) connectionObj;
        // The two insert results are longs, boxed to Long on return. Update and delete results are
        // returned as the DAO gives them.
        long result;
        switch (queryIndex) {
            case 0:
                result = EventDao_Impl.insertEvent(dao, event, connection);
                break;
            case 1:
                return EventDao_Impl.updateEvent2(dao, event, connection);
            case 2:
                result = EventDao_Impl.insert2(dao, event, connection);
                break;
            default:
                return EventDao_Impl.deleteEvent(dao, event, connection);
        }
        return result;
    }
}
