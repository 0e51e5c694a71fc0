/*
 * Disposable whose dispose runs the registered callbacks for key, but only when key has just left
 * the pending set while no owner holds it and it is not retained. Both lists are read from their
 * MutableState holders at dispose time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ScopedRegistration implements Disposable {
    public final Object key;
    public final Set pendingKeys;
    public final Set retainedKeys;
    public final MutableState owners;
    public final MutableState callbacks;

    public ScopedRegistration(Object key, Set pendingKeys, Set retainedKeys, MutableState owners, MutableState callbacks) {
        this.key = key;
        this.pendingKeys = pendingKeys;
        this.retainedKeys = retainedKeys;
        this.owners = owners;
        this.callbacks = callbacks;
    }

    @Override
    public final void dispose() {
        List list = (List) this.owners.getValue();
        ArrayList ownerKeys;
        // Both loops build the same list of owner slot keys; indexed access is used only for
        // RandomAccess lists.
        if (list instanceof RandomAccess) {
            ownerKeys = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ownerKeys.add(((ComposableSlot) list.get(i)).key);
            }
        } else {
            ownerKeys = new ArrayList(IterablesKt.collectionSizeOrDefault(list, 10));
            for (ComposableSlot slot : (Iterable<ComposableSlot>) list) {
                ownerKeys.add(slot.key);
            }
        }
        Object obj = this.key;
        // pendingKeys is touched only when no owner holds key, and the method goes on only if that
        // removal actually found key. Example: if key is still owned, the method returns at once
        // and pendingKeys is left unchanged.
        if (!(!ownerKeys.contains(obj) ? this.pendingKeys.remove(obj) : false)) {
            return;
        }
        // A retained key has already been removed from pendingKeys at this point, but its
        // callbacks do not run.
        if (this.retainedKeys.contains(obj)) {
            return;
        }
        List callbackList = (List) this.callbacks.getValue();
        // Callbacks run in reverse registration order.
        if (callbackList instanceof RandomAccess) {
            for (int i = callbackList.size() - 1; i >= 0; i--) {
                ((DecoratorModifier) callbackList.get(i)).scope.invoke(obj);
            }
        } else {
            // CollectionsKt.reversed builds a reversed copy, giving the same order as the indexed
            // loop.
            for (DecoratorModifier invoke : (List<DecoratorModifier>) CollectionsKt.reversed(callbackList)) {
                invoke.scope.invoke(obj);
            }
        }
    }
}
