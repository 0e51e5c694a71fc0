/*
 * Pairs a Headers2 source with a TargetState target in final fields.
 */
package unnamed;

public final class StatePair {
    public final Headers2 source;
    public final TargetState target;

    public StatePair(Headers2 source, TargetState target) {
        this.source = source;
        this.target = target;
    }
}
