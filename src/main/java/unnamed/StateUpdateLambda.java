/*
 * Applies one of five updates to a shared s36 state, chosen by classId, using the single argument
 * invoke receives. Id 0 stores layout coordinates, id 1 handles a new yva value, ids 2 and 3 pass
 * a gc5's field to r.b, and any other id sets the Boolean q state. Only id 3 returns something
 * other than iab.a.
 */
package unnamed;

public final class StateUpdateLambda implements ap4 {
    public final int classId;
    public final s36 textFieldState;

    public StateUpdateLambda(s36 textFieldState, int classId) {
        this.classId = classId;
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        iab unitValue = iab.a;
        int i = this.classId;
        s36 legacyTextFieldState = this.textFieldState;
        switch (i) {
            case 0:
                dx5 coordinates = (dx5) obj;
                qwa layoutProxy = legacyTextFieldState.d();
                // When d() returns null the coordinates are dropped.
                if (layoutProxy != null) {
                    layoutProxy.c = coordinates;
                }
                return unitValue;
            case 1:
                yva newValue = (yva) obj;
                yq currentText = legacyTextFieldState.j;
                // A changed text hides the selection handles.
                if (!vj5.g(newValue.a.b, currentText != null ? currentText.b : null)) {
                    legacyTextFieldState.k.setValue(yx4.None);
                    // Only one flag is cleared: t if it was true, otherwise s.
                    if (((Boolean) ((yh7) legacyTextFieldState.t).getValue()).booleanValue()) {
                        legacyTextFieldState.t.setValue(Boolean.FALSE);
                    } else {
                        legacyTextFieldState.s.setValue(Boolean.FALSE);
                    }
                }
                // The f and e calls and the u callback run for every value, whether or not the
                // text changed.
                legacyTextFieldState.f(cxa.b);
                legacyTextFieldState.e(cxa.b);
                legacyTextFieldState.u.invoke(newValue);
                cu8 scope = legacyTextFieldState.b;
                du8 handler = scope.a;
                // handler.g runs only when scope.a is set.
                if (handler != null) {
                    handler.g(scope, null);
                }
                return unitValue;
            case 2:
                legacyTextFieldState.r.b(((gc5) obj).a);
                return unitValue;
            case 3:
                // Makes the same call as case 2, but returns its result instead of iab.a.
                return legacyTextFieldState.r.b(((gc5) obj).a);
            default:
                // Throws ClassCastException if the argument is not a Boolean; a null passes the
                // cast.
                legacyTextFieldState.q.setValue((Boolean) obj);
                return unitValue;
        }
    }
}
