/*
 * Builds two int tables once, when the class loads. Each table is indexed by a constant's ordinal
 * and holds a 1-based case number for that constant.
 */
package unnamed;

/** Ordinal lookup tables for switches over ValueOrigin and BoothStep. */
public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$ValueOrigin;
    public static final int[] $SwitchMap$unnamed$BoothStep;

    static {
        // The array is sized by values().length, so any constant not listed below keeps the slot
        // value 0.
        int[] originValues = new int[ValueOrigin.values().length];
        try {
            // Each assignment is wrapped so that a NoSuchFieldError for a constant absent at run
            // time only leaves its slot at 0, and the remaining entries are still filled.
            originValues[ValueOrigin.INHERITED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            originValues[ValueOrigin.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            originValues[ValueOrigin.OWN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ValueOrigin = originValues;
        int[] stepValues = new int[BoothStep.values().length];
        try {
            stepValues[BoothStep.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stepValues[BoothStep.FRAME_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stepValues[BoothStep.FILTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stepValues[BoothStep.RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$BoothStep = stepValues;
    }
}
