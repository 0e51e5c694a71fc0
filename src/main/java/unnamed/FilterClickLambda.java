/*
 * Zero-argument callback that forwards a captured FilterEntity to onClick. Kinds 0 and 1 pass the
 * entity itself, any other kind passes filter.getId(), and the result is always Unit.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FilterClickLambda implements Function0
{
    public final int kind;
    public final Function1 onClick;
    public final FilterEntity filter;
    
    public FilterClickLambda(final Function1 onClick, final FilterEntity filter, final int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.filter = filter;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final FilterEntity filter = this.filter;
        final Function1 onClick = this.onClick;
        switch (kind) {
            // onClick receives whatever getId() returns rather than the entity, so this Function1
            // must accept that type.
            default: {
                onClick.invoke(filter.getId());
                return unit;
            }
            case 1: {
                onClick.invoke(filter);
                return unit;
            }
            case 0: {
                onClick.invoke(filter);
                return unit;
            }
        }
    }
}
