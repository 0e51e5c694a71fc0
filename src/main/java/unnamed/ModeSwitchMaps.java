/*
 * Fills two int arrays once, at class initialization, each indexed by enum ordinal. They map
 * TextFormat and SynthesisMode constants to case numbers counted from 1, and any constant not
 * listed keeps 0.
 */
package unnamed;

// Ordinal lookup tables used by switches over TextFormat and SynthesisMode.
public abstract class ModeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TextFormat;
    public static final int[] $SwitchMap$unnamed$SynthesisMode;

    static {
        int[] textFormatMap = new int[TextFormat.values().length];
        // Catching NoSuchFieldError lets the table still build when a listed constant is absent
        // from the enum at run time; only that entry is skipped.
        try {
            textFormatMap[TextFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            textFormatMap[TextFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$TextFormat = textFormatMap;
        int[] synthesisModeMap = new int[SynthesisMode.values().length];
        try {
            synthesisModeMap[SynthesisMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            synthesisModeMap[SynthesisMode.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            synthesisModeMap[SynthesisMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$SynthesisMode = synthesisModeMap;
    }
}
