/*
 * Mutable holder for a row, a column and a zoom value.
 */
package unnamed;

public final class PositionState {
    public int row;
    public int column;
    public float zoom;
}
