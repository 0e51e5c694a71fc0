/*
 * Holds two Brush objects from PathFactory and one FlowState from FlowStates, created in the
 * constructor in that order and never reassigned.
 */
package unnamed;

public final class ServiceHolder {

    public final Brush primaryJob;
    public final FlowState stateFlow;
    public final Brush secondaryJob;

    public ServiceHolder(){
        Brush primaryJob = PathFactory.create();
        FlowState stateFlow = FlowStates.create();
        Brush secondaryJob = PathFactory.create();
        this.primaryJob = primaryJob;
        this.stateFlow = stateFlow;
        this.secondaryJob = secondaryJob;
    }
}
