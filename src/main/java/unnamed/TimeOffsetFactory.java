/*
 * Animation spec that creates a TimeOffsetProvider from an OffsetSource.
 */
package unnamed;

public interface TimeOffsetFactory extends AnimationSpec {
    TimeOffsetProvider create(OffsetSource source);
}
