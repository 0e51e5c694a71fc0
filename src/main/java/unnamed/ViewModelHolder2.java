/*
 * A view model that keeps the StateStore passed in, and rejects null with NullPointerException.
 */
package unnamed;

public final class ViewModelHolder2 extends BaseViewModel {
   public final StateStore store;

   public ViewModelHolder2(StateStore handle) {
      handle.getClass();
      this.store = handle;
   }
}
