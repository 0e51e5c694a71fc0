/*
 * A Statement that can also be released through release.
 */
package unnamed;

public interface ReleasableHandle
extends Statement {
    public void release();
}
