/*
 * Coroutine body that handles a filter marked default. It looks for a built-in filter with the
 * same preset key and calls onNotBuiltIn with null when none exists. A null filter or a
 * non-default one does nothing, and the body has no suspension point.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuiltInFilterCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterEntity $filter;
    public final Function1 $onNotBuiltIn;

    public BuiltInFilterCheck(FilterEntity filter, Function1 onNotBuiltIn, Continuation continuation) {
        super(2, continuation);
        this.$filter = filter;
        this.$onNotBuiltIn = onNotBuiltIn;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs its body straight away,
        // with Unit as the prior result.
        BuiltInFilterCheck check = (BuiltInFilterCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BuiltInFilterCheck(this.$filter, this.$onNotBuiltIn, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        FilterEntity filterEntity = this.$filter;
        if (filterEntity != null && filterEntity.isDefault()) {
            Iterable<FilterEntity> builtInFilters = (Iterable) FilterEntity.Companion.getBUILT_IN_FILTERS();
            boolean z = true;
            // An empty collection of built-ins skips the loop and counts as no match, so the
            // callback fires.
            if (!(builtInFilters instanceof Collection) || !((Collection) builtInFilters).isEmpty()) {
                Iterator<FilterEntity> it = builtInFilters.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    }
                    FilterEntity builtIn = it.next();
                    // Breaking out here leaves z true, which means a built-in with this preset key
                    // exists.
                    if (ObjectsUtil.areEqual(builtIn.getPresetKey(), filterEntity.getPresetKey())) {
                        break;
                    }
                }
            } else {
                z = false;
            }
            // Only a default filter whose key matches no built-in reaches the callback.
            if (!z) {
                this.$onNotBuiltIn.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
