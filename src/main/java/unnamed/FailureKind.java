/*
 * Failure category enum whose only constant is ERROR.
 */
package unnamed;

public enum FailureKind {
    ERROR
}
