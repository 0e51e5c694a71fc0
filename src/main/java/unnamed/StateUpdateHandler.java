/*
 * Turns a Boolean or Integer value into a call to azd.c on the stored scope. The call passes a
 * BooleanSettingUpdate or TimeoutLambda that carries the settings store, the value and a variant
 * number. invoke returns iab.a in every case.
 */
package unnamed;

// Launches a settings update in the given scope; kind selects which setting.
public final class StateUpdateHandler implements ap4 {

    public final int kind;

    public final tc2 scope;

    public final AppSettingsStore settings;

    /**
     * The constructor takes scope, settings and kind, which is not the order of the fields.
     */
    public StateUpdateHandler(tc2 coroutineScope, AppSettingsStore appSettingsStore, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.settings = appSettingsStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 1 to 4 take an Integer and map to TimeoutLambda variants 5, 2, 3 and 4. Kinds 0
        // and 5 to 10 take a Boolean and map to BooleanSettingUpdate variants 0, 1, 2, 3, 5, 6 and
        // 7.
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException for a null value, and a value of the wrong
                // box type throws ClassCastException.
                boolean booleanValue = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue, null, 0), 3);
                return iab.a;
            case 1:
                // Kind 1 uses variant 5, not 1, so kind and variant numbers do not match.
                int intValue = (Integer) obj;
                azd.c(this.scope, null, null, new TimeoutLambda(this.settings, intValue, null, 5), 3);
                return iab.a;
            case 2:
                int intValue2 = (Integer) obj;
                azd.c(this.scope, null, null, new TimeoutLambda(this.settings, intValue2, null, 2), 3);
                return iab.a;
            case 3:
                int intValue3 = (Integer) obj;
                azd.c(this.scope, null, null, new TimeoutLambda(this.settings, intValue3, null, 3), 3);
                return iab.a;
            case 4:
                int intValue4 = (Integer) obj;
                azd.c(this.scope, null, null, new TimeoutLambda(this.settings, intValue4, null, 4), 3);
                return iab.a;
            case 5:
                boolean booleanValue2 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue2, null, 1), 3);
                return iab.a;
            case 6:
                boolean booleanValue3 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue3, null, 2), 3);
                return iab.a;
            case 7:
                boolean booleanValue4 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue4, null, 3), 3);
                return iab.a;
            case 8:
                boolean booleanValue5 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue5, null, 5), 3);
                return iab.a;
            case 9:
                boolean booleanValue6 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue6, null, 6), 3);
                return iab.a;
            case 10:
                boolean booleanValue7 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue7, null, 7), 3);
                return iab.a;
            default:
                // Any other kind, negatives included, sends a Boolean to BooleanSettingUpdate
                // variant 4, the one variant no numbered case uses.
                boolean booleanValue8 = (Boolean) obj;
                azd.c(this.scope, null, null, new BooleanSettingUpdate(this.settings, booleanValue8, null, 4), 3);
                return iab.a;
        }
    }
}
