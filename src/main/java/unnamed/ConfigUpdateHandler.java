/*
 * Turns one edit of an event setting into a new EventConfig that is passed to the stored callback.
 * The constructor fixes actionId, and each invoke switches on it. Every case casts the incoming
 * value, converts it where needed and calls EventConfig.copy$default with that value in one
 * argument slot. The mask words' cleared bits mark which parameters take the given arguments, and
 * all other parameters keep the stored config's values. The stored config is final, so every call
 * copies from the same starting config.
 */
package unnamed;

// Each action id changes one setting of the config and hands the copy to the callback.
public final class ConfigUpdateHandler implements ap4 {

    /**
     * Selects the switch case in invoke. Ids 0 to 17 have their own cases, and any other id falls
     * to the default case.
     */
    public final int actionId;
    public final ap4 onConfigChange;
    public final EventConfig config;

    public ConfigUpdateHandler(int i, EventConfig eventConfig, ap4 function1) {
        this.actionId = i;
        this.onConfigChange = function1;
        this.config = eventConfig;
    }

    /**
     * Each case needs obj to be of the matching type. A wrong type throws ClassCastException, and
     * a null Boolean, Float, Long or Integer throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        UnitValue unitValue = UnitValue.INSTANCE;
        ap4 function1 = this.onConfigChange;
        EventConfig eventConfig = this.config;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, bool.booleanValue(), false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -134217729, 2047));
                return unitValue;
            case 1:
                Float value = (Float) obj;
                // The float is truncated toward zero and passed with 1 and 5 to t7c.g. This case
                // uses the same mask word as case 6, -4194305, so both change the same parameter.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, t7c.g((int) value.floatValue(), 1, 5), null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -4194305, 2047));
                return unitValue;
            case 2:
                String it = (String) obj;
                // -2 clears only bit 0, which matches the string placed in the first argument.
                // Case 9 does the same with a last mask of 4095 instead of 2047.
                function1.invoke(EventConfig.copy$default(eventConfig, it, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -2, -1, 2047));
                return unitValue;
            case 3:
                EventFrameSelection selection = (EventFrameSelection) obj;
                // Six fields come from the selection. The second mask, 268435455, clears its top
                // four bits, and the last mask, 4092, clears bits 0 and 1, so all these parameters
                // take the new values together.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, selection.customEnabled, selection.curatedFrameIds, selection.defaultFrameId, selection.unresolvedCuratedSyncIds, selection.unresolvedDefaultSyncId, selection.knownSyncIds, false, null, 0, 0, 0, 0, 0, -1, 268435455, 4092));
                return unitValue;
            case 4:
                long j = ((Long) obj).longValue();
                // -3 clears only bit 1, which matches the long in the second argument.
                function1.invoke(EventConfig.copy$default(eventConfig, null, j, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -3, -1, 4095));
                return unitValue;
            case 5:
                int intValue = ((Integer) obj).intValue();
                // Zero selects "AUTO"; any other integer, negatives included, selects "MANUAL".
                String str = intValue == 0 ? "AUTO" : "MANUAL";
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, str, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -8388609, 4095));
                return unitValue;
            case 6:
                // Math.rint rounds to the nearest integer with ties going to even, so 2.5 gives 2
                // and 3.5 gives 4.
                int iRint = (int) (float) Math.rint(((Float) obj).floatValue());
                // Negative results become 0; for example, -1.6 rounds to -2 and is stored as 0.
                int i2 = iRint >= 0 ? iRint : 0;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, i2, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -4194305, 4095));
                return unitValue;
            case 7:
                Float value2 = (Float) obj;
                // The cast to int truncates, so 4.9 is stored as 4.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, (int) value2.floatValue(), false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -33554433, 4095));
                return unitValue;
            case 8:
                Boolean bool2 = (Boolean) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, bool2.booleanValue(), false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -67108865, 4095));
                return unitValue;
            case 9:
                String it2 = (String) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, it2, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -2, -1, 4095));
                return unitValue;
            case 10:
                Boolean it3 = (Boolean) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, it3.booleanValue(), false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -1048577, 4095));
                return unitValue;
            case 11:
                Boolean it4 = (Boolean) obj;
                // Same change as case 0, differing only in the last mask word: 4095 here, 2047
                // there.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, it4.booleanValue(), false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -134217729, 4095));
                return unitValue;
            case 12:
                Boolean it5 = (Boolean) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, it5.booleanValue(), false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -524289, 4095));
                return unitValue;
            case 13:
                Float it6 = (Float) obj;
                // Truncates before multiplying, so 2.9 gives 2 * 60 = 120 and the result is always
                // a multiple of 60.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, ((int) it6.floatValue()) * 60, 0, 0, 0, 0, -1, -1, 4031));
                return unitValue;
            case 14:
                Float it7 = (Float) obj;
                // Cases 13 to 17 each clear one bit in the last mask word: 4031 clears bit 6, 3967
                // bit 7, 3839 bit 8, 3583 bit 9 and 3071 bit 10.
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, (int) it7.floatValue(), 0, 0, 0, -1, -1, 3967));
                return unitValue;
            case 15:
                Float it8 = (Float) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, (int) it8.floatValue(), 0, 0, -1, -1, 3839));
                return unitValue;
            case 16:
                Float it9 = (Float) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, (int) it9.floatValue(), 0, -1, -1, 3583));
                return unitValue;
            case 17:
                Float it10 = (Float) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, (int) it10.floatValue(), -1, -1, 3071));
                return unitValue;
            default:
                // Runs for every actionId not matched above, so an unexpected id still needs a
                // Float.
                Float it11 = (Float) obj;
                function1.invoke(EventConfig.copy$default(eventConfig, null, 0L, false, false, false, false, 0, null, (int) it11.floatValue(), 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -16777217, 4095));
                return unitValue;
        }
    }
}
