/*
 * Marker interface that extends StepBase and declares no members of its own.
 */
package unnamed;

public interface WeddingSettingsStep extends StepBase {
}
