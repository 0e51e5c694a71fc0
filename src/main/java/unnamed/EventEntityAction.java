/*
 * A no-argument action that passes a stored event entity to a callback and returns Unit. The two
 * constructors store the same three values and differ only in argument order.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventEntityAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final EventEntity entity;

    public EventEntityAction(EventEntity eventEntity, Function1 function1, int i) {
        this.kind = i;
        this.entity = eventEntity;
        this.callback = function1;
    }

    public EventEntityAction(Function1 function1, EventEntity eventEntity, int i) {
        this.kind = i;
        this.callback = function1;
        this.entity = eventEntity;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        EventEntity eventEntity = this.entity;
        Function1 function1 = this.callback;
        // kinds 1, 2 and 3 skip the callback when the entity is null. Kind 0 and any other kind
        // call it even with a null entity, so that callback must accept null.
        switch (i) {
            case 0:
                function1.invoke(eventEntity);
                break;
            case 1:
                // For example, kind 2 with a null entity returns Unit without calling the
                // callback, while kind 5 with a null entity calls it with null.
                if (eventEntity != null) {
                    function1.invoke(eventEntity);
                    break;
                }
                break;
            case 2:
                if (eventEntity != null) {
                    function1.invoke(eventEntity);
                    break;
                }
                break;
            case 3:
                if (eventEntity != null) {
                    function1.invoke(eventEntity);
                    break;
                }
                break;
            default:
                function1.invoke(eventEntity);
                break;
        }
        return unitValue;
    }
}
