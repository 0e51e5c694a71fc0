/*
 * Extends cbb with an expanded flag and an int depth for implementers to report.
 */
package unnamed;

public interface LayoutState extends cbb
{
    boolean isExpanded();
    
    int getDepth();
}
