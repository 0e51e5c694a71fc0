/*
 * Provides atomic field operations for a waiter queue and a result cell through reflective field
 * updaters. It swaps the state and waiter list to terminal values, links waiters lazily, and
 * compare-and-sets the state, result and waiter list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueFieldUpdaters extends AtomicUpdaters {
  // the field names are looked up reflectively
  public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "a");
  public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");
  /**
   * The three Cell updaters each target a separate field, so state, result and waiter list change
   * independently of one another.
   */
  public static final AtomicReferenceFieldUpdater waitersUpdater = AtomicReferenceFieldUpdater.newUpdater(Cell.class, Waiter.class, "c");
  public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(Cell.class, TaskNode.class, "b");
  public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(Cell.class, Object.class, "a");
  
  @Override
  public final TaskNode getAndSetState(StateHolder lock) {
    // Swaps in TaskNode.EMPTY and returns the previous state; the updater checks its target class
    // at runtime, so lock must be a Cell.
    final TaskNode value = TaskNode.EMPTY;
    return (TaskNode) stateUpdater.getAndSet(lock, value);
  }
  
  @Override
  public final Waiter getAndSetWaiters(StateHolder lock) {
    // Returns the waiters that were queued and leaves SENTINEL in their place; the target must
    // likewise be a Cell.
    final Waiter value = Waiter.SENTINEL;
    return (Waiter) waitersUpdater.getAndSet(lock, value);
  }
  
  @Override
  public final void setNext(Waiter waiter, Waiter nextWaiter) {
    // lazySet is an ordered store without a full fence, so other threads are guaranteed to see the
    // link only after a later synchronizing action.
    nextUpdater.lazySet(waiter, nextWaiter);
  }
  
  @Override
  public final void setThread(Waiter waiter, Thread thread) {
    threadUpdater.lazySet(waiter, thread);
  }
  
  @Override
  public final boolean casState(StateHolder lock, TaskNode expected, TaskNode newState) {
    // Returns false without writing when the current state is not the expected reference; the
    // comparison is by identity.
    return FieldUpdaterOps.compareAndSet(stateUpdater, lock, expected, newState);
  }
  
  @Override
  public final boolean casResult(Cell cell, Object expected, Object newResult) {
    return FieldUpdaterOps.compareAndSet(resultUpdater, cell, expected, newResult);
  }
  
  @Override
  public final boolean casWaiters(Cell cell, Waiter expected, Waiter newWaiters) {
    return FieldUpdaterOps.compareAndSet(waitersUpdater, cell, expected, newWaiters);
  }
}
