/*
 * Immutable pair linking an HttpRequest2 controller to its PlacementInfo placement state.
 */
package unnamed;

public final class ControllerPlacementPair {
    public final HttpRequest2 controller;
    public final PlacementInfo placementState;

    public ControllerPlacementPair(HttpRequest2 controller, PlacementInfo placementState) {
        this.controller = controller;
        this.placementState = placementState;
    }
}
