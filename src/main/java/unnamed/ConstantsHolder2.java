/*
 * Holds one shared constant, Default, a CompositeTypefaceHelper built with 5.
 */
package unnamed;

public interface ConstantsHolder2 {
   CompositeTypefaceHelper Default = new CompositeTypefaceHelper(5);
}
