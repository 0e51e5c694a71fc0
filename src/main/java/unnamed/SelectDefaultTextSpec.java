/*
 * Coroutine body that normalizes three pieces of UI state and finishes without suspending: it may
 * clear a flag, makes sure the selected text id names an existing text spec, and, while the flag
 * is off, picks or clears the selected mode from the mode list. Each invoke builds a fresh copy
 * through create and runs its body to completion.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class SelectDefaultTextSpec extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean preserveFlag;
    public final List textSpecs;
    public final boolean autoSelectUda;
    public final List udaList;
    public final MutableState flagValue;
    public final MutableState selectedTextId;
    public final MutableState selectedUda;

    public SelectDefaultTextSpec(boolean preserveFlag, List textSpecs, boolean autoSelectUda, List udaList, MutableState flagValue, MutableState selectedTextId, MutableState selectedUda, Continuation completion) {
        super(2, completion);
        this.preserveFlag = preserveFlag;
        this.textSpecs = textSpecs;
        this.autoSelectUda = autoSelectUda;
        this.udaList = udaList;
        this.flagValue = flagValue;
        this.selectedTextId = selectedTextId;
        this.selectedUda = selectedUda;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new SelectDefaultTextSpec(this.preserveFlag, this.textSpecs, this.autoSelectUda, this.udaList, this.flagValue, this.selectedTextId, this.selectedUda, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Continuation continuation = (Continuation) o2;
        SelectDefaultTextSpec lambda = (SelectDefaultTextSpec) create((CoroutineScope) o, continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any state changes.
        ResultKt.throwOnFailure(o);
        boolean z = this.preserveFlag;
        List list = this.textSpecs;
        // With preserveFlag false the flag ends up false, so the mode selection further down
        // always runs.
        if (!z) {
            MutableState mutableState = this.flagValue;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.FALSE);
            }
        }
        MutableState mutableState2 = this.selectedTextId;
        String str = (String) mutableState2.getValue();
        // Keep the current text id only while it still names one of the specs.
        boolean found = false;
        if (str != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (ObjectsUtil.areEqual(((ClassicTextSpec) it.next()).getId(), (String) mutableState2.getValue())) {
                    found = true;
                    break;
                }
            }
        }
        // Example: with specs whose ids are a and b and a selected id of c, the id becomes a; with
        // no specs, or a first spec whose id is null, it becomes text_1.
        if (!found) {
            ClassicTextSpec textSpec = (ClassicTextSpec) ListUtils2.firstOrNull(list);
            String id;
            if (textSpec == null || (id = textSpec.getId()) == null) {
                id = "text_1";
            }
            mutableState2.setValue(id);
        }
        MutableState mutableState3 = this.flagValue;
        // When preserveFlag is true and the flag is still set, the selected mode is left
        // untouched.
        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
            boolean z3 = this.autoSelectUda;
            MutableState mutableState4 = this.selectedUda;
            ShootMode selected;
            // With autoSelectUda false the selected mode is cleared to null.
            if (!z3) {
                selected = null;
            } else {
                ShootMode shootMode = (ShootMode) mutableState4.getValue();
                List list2 = this.udaList;
                // This test looks at the text spec list, not the mode list: a null mode with no
                // text specs takes the first entry of the mode list.
                if (shootMode == null && list.isEmpty()) {
                    selected = (ShootMode) ListUtils2.firstOrNull(list2);
                } else if ((ShootMode) mutableState4.getValue() != null
                        && !ListUtils2.contains((Iterable) list2, (ShootMode) mutableState4.getValue())) {
                    // A mode that is no longer in the mode list is replaced by the first entry of
                    // that list.
                    selected = (ShootMode) ListUtils2.firstOrNull(list2);
                } else {
                    // Otherwise the current mode, possibly null, is kept; for example a null mode
                    // with two text specs stays null.
                    selected = (ShootMode) mutableState4.getValue();
                }
            }
            mutableState4.setValue(selected);
        }
        return Unit.INSTANCE;
    }
}
