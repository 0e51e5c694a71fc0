/*
 * Declares no members; subclasses get only the ClockSource contract.
 */
package unnamed;

public abstract class AbstractSpecialEffect implements ClockSource {
}
