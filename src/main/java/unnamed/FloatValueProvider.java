/*
 * Supplies a current float value along with start and end values.
 */
package unnamed;

public interface FloatValueProvider {
    float getCurrentValue();
    float getEndValue();
    float getStartValue();
}
