/*
 * Empty abstract base that gives its subclasses the oa3 interface and adds no members.
 */
package unnamed;

public abstract class AbstractStatusBase implements oa3 {
}
