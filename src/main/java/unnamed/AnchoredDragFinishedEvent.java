/*
 * A UiEvent with the fixed label "Anchored drag finished" and value 0.
 */
package unnamed;

public final class AnchoredDragFinishedEvent extends UiEvent {

    public AnchoredDragFinishedEvent() {
        super("Anchored drag finished", 0);
    }
}
