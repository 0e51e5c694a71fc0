/*
 * An immutable holder grouping three values whose fields are set once by the constructor.
 */
package unnamed;

 public final class StateTriple {
    public final di0 first;
    public final jl6 second;
    public final ml6 third;
    
    public StateTriple(di0 first, jl6 second, ml6 third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
