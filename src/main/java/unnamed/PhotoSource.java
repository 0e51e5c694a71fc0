/*
 * Combines the readable and writable source contracts into one type with no members of its own.
 */
package unnamed;

public interface PhotoSource extends ReadableSource, WritableSource {
}
