/*
 * Callback contract that writes one value into an ElementOutput.
 */
package unnamed;

public interface ElementWriter {
   void write(ElementOutput element, Object value);
}
