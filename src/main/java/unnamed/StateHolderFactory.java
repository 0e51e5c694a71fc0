/*
 * Lazily builds one ResolvedState on the first resolve call, keeps it in a remembered mutable
 * holder and registers its StateSlot with the owner. Later calls reuse that object and only
 * refresh its two callbacks before updating it with the owner's current key, the target and the
 * vector.
 */
package unnamed;

public final class StateHolderFactory {
   public final StateOwner owner;
   public final StateFactory factory;
   public final ParcelableMutableState holder;

   public StateHolderFactory(StateOwner owner, StateFactory factory, String label) {
      this.owner = owner;
      this.factory = factory;
      // The holder starts empty, so the first resolve call creates the state.
      this.holder = RememberedState.create(null);
   }

   public final ResolvedState resolve(Function1 first, Object target, VectorValue vector, Function1 second) {
      ParcelableMutableState holder = this.holder;
      ResolvedState resolved = (ResolvedState)holder.getValue();
      StateOwner owner = this.owner;
      if (resolved == null) {
         // second is applied to two fresh instances from the owner's scope. One result becomes the
         // slot's initial value, and factory.creator turns the other into the initial vector,
         // which is reset before use.
         Object initial = second.invoke(owner.scope.createInstance());
         Object converted = second.invoke(owner.scope.createInstance());
         StateFactory factory = this.factory;
         VectorValue initialVector = (VectorValue)factory.creator.invoke(converted);
         initialVector.reset();
         StateSlot slot = new StateSlot(owner, initial, initialVector, factory);
         resolved = new ResolvedState(this, slot, first, second);
         // Stored before the slot is registered, so every later call finds a non-null state and
         // skips this block.
         holder.setValue(resolved);
         owner.slots.add(slot);
      }

      // Callbacks are replaced on every call, so the latest lambdas are used.
      resolved.second = second;
      resolved.first = first;
      resolved.update(owner.currentKey(), target, vector);
      return resolved;
   }
}
