/*
 * Plain mutable holder for count, mode and offset, with no behavior.
 */
package unnamed;

public final class ParamBlock {

    public int count;

    public byte mode;

    public int offset;
}
