/*
 * Combines vr5 and BinaryLambda into one type, adding no members of its own.
 */
package unnamed;

public interface ExtendedOpListener extends vr5, BinaryLambda {}
