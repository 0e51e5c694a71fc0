/*
 * Lets an object give a String describing itself through a single method.
 */
package unnamed;

public interface Describable {
    String describe();
}
