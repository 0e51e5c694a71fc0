/*
 * Compose content lambda that renders a password-confirmation field by calling
 * AuthUiComponents.LabeledTextField. Each pass reads three remembered slots in fixed order: a
 * ValueGetter over the password, confirm and error states, a StateAction over the enabled state,
 * and a TextFieldHelper built from cardSource, shapes and the remaining states. In full mode it
 * adds a lock-reset vector icon that is built once into a static field and shared by every
 * instance; in confirmOnly mode the icon is null and the label is shorter. When the composer
 * reports nothing to do, the body is skipped.
 */
package unnamed;

public final class PasswordConfirmFieldLambda implements ThreeArgFunction {
    public final boolean confirmOnly;
    public final CardSource cardSource;
    public final AuthViewModel shapes;
    public final tw6 passwordState;
    public final tw6 confirmState;
    public final tw6 errorState;
    public final tw6 enabledState;
    public final tw6 hintState;
    public final tw6 supportingState;
    public final tw6 trailingState;
    public final tw6 leadingState;
    public final tw6 placeholderState;
    public final tw6 visibilityState;
    public final tw6 labelState;

    public PasswordConfirmFieldLambda(boolean confirmOnly, CardSource cardSource, AuthViewModel shapes, tw6 passwordState, tw6 confirmState, tw6 errorState, tw6 enabledState, tw6 hintState, tw6 supportingState, tw6 trailingState, tw6 leadingState, tw6 placeholderState, tw6 visibilityState, tw6 labelState) {
        this.confirmOnly = confirmOnly;
        this.cardSource = cardSource;
        this.shapes = shapes;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.errorState = errorState;
        this.enabledState = enabledState;
        this.hintState = hintState;
        this.supportingState = supportingState;
        this.trailingState = trailingState;
        this.leadingState = leadingState;
        this.placeholderState = placeholderState;
        this.visibilityState = visibilityState;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        MergeableVisitor visitor = (MergeableVisitor) o;
        m52 composerBase = (m52) o1;
        int cond = (Integer) o2;
        visitor.getClass();
        // When bits 1–2 of cond are both clear, the caller passed no change information for
        // visitor, so composer.g decides: 4 if it returns true, otherwise 2.
        if ((cond & 6) == 0) {
            cond |= ((es4) composerBase).g(visitor) ? 4 : 2;
        }

        // Only the pattern 18 under mask 0x13 allows a skip: cond 18 gives 18, so needsUpdate is
        // false; cond 20 gives 16, so needsUpdate is true.
        boolean needsUpdate = (cond & 0x13) != 18;
        int groupKey = cond & 1;
        es4 composer = (es4) composerBase;
        if (composer.W(groupKey, needsUpdate)) {
            tw6 passwordState = this.passwordState;
            String value = (String) passwordState.getValue();

            // Remembered validator callback
            Object cached = composer.R();
            tw6 confirmState = this.confirmState;
            tw6 errorState = this.errorState;
            ComposeIntrinsic sentinel = ComposerEmpty.a;
            // A new ValueGetter is made and passed to p0 only when R() returns the ComposerEmpty.a
            // sentinel; otherwise the earlier one is reused.
            if (cached == sentinel) {
                cached = new ValueGetter(passwordState, confirmState, errorState, 2);
                composer.p0(cached);
            }
            ap4 validator = (ap4) cached;

            String label = this.confirmOnly ? "Confirm" : "Confirm Password";

            bc5 icon;
            if (this.confirmOnly) {
                icon = null;
            } else {
                // Build the icon once and cache it
                if (IconCache4.b == null) {
                    // IconCache4.b is a static field, so the vector is built on the first
                    // full-mode pass anywhere and then shared by all instances.
                    ImageVectorBuilder builder = new ImageVectorBuilder(
                            "Rounded.LockReset", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

                    int defaultTint = VectorDefaults.a;
                    j5a fill = new j5a(ColorValues.b);

                    // Each command below appends to the same PathBuilder2, so reordering the lines
                    // changes the drawn shape.
                    PathBuilder2 path = StringFormatter2.e(13.26F, 3.0F);
                    path.d(8.17F, 2.86F, 4.0F, 6.94F, 4.0F, 12.0F);
                    path.f(2.21F);
                    path.e(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                    path.i(2.79F, 2.79F);
                    path.e(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                    path.i(2.8F, -2.79F);
                    path.d(8.46F, 12.54F, 8.24F, 12.0F, 7.79F, 12.0F);
                    path.f(6.0F);
                    path.e(0.0F, -3.89F, 3.2F, -7.06F, 7.1F, -7.0F);
                    path.e(3.71F, 0.05F, 6.84F, 3.18F, 6.9F, 6.9F);
                    path.e(0.06F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                    path.e(-1.59F, 0.0F, -3.05F, -0.53F, -4.23F, -1.43F);
                    path.e(-0.4F, -0.3F, -0.96F, -0.27F, -1.31F, 0.09F);
                    path.i(0.0F, 0.0F);
                    path.e(-0.43F, 0.43F, -0.39F, 1.14F, 0.09F, 1.5F);
                    path.d(9.06F, 20.31F, 10.95F, 21.0F, 13.0F, 21.0F);
                    path.e(5.06F, 0.0F, 9.14F, -4.17F, 9.0F, -9.25F);
                    path.d(21.87F, 7.05F, 17.95F, 3.13F, 13.26F, 3.0F);
                    HashCombiner.u(path, 15.0F, 11.0F, -1.0F);
                    path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.m(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.o(1.0F);
                    path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.o(3.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.g(4.0F);
                    path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.o(-3.0F);
                    path.d(16.0F, 11.45F, 15.55F, 11.0F, 15.0F, 11.0F);
                    StringBuilderHelper.u(path, 14.0F, 11.0F, -2.0F, -1.0F);
                    path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.m(1.0F, 0.45F, 1.0F, 1.0F);
                    path.n(11.0F);
                    path.c();

                    // The finished path data is added with the fill, and builder.b() then produces
                    // the icon that is stored for reuse.
                    ImageVectorBuilder.a(builder, path.b, 0, fill);
                    IconCache4.b = builder.b();
                }
                icon = IconCache4.b;
            }

            tw6 enabled = this.enabledState;
            boolean booleanValue = (Boolean) enabled.getValue();

            Object cachedEnabled = composer.R();
            // Uses the same sentinel check as the validator: a StateAction over enabledState is
            // made once and then reused.
            if (cachedEnabled == sentinel) {
                cachedEnabled = new StateAction(enabled, 2);
                composer.p0(cachedEnabled);
            }
            yo4 onEnabledChange = (yo4) cachedEnabled;

            // Rebuild the helper when the card source or view model changes
            CardSource cardSource = this.cardSource;
            // The non-short-circuit | keeps both composer.i calls running on every pass, even when
            // cardChanged is already true.
            boolean cardChanged = composer.i(cardSource);
            AuthViewModel shapes = this.shapes;
            boolean changed = cardChanged | composer.i(shapes);
            Object cachedHelper = composer.R();
            // A new helper is made when either input changed or no helper exists yet; it captures
            // the state holders, not their current values.
            if (changed || cachedHelper == sentinel) {
                cachedHelper = new TextFieldHelper(cardSource, shapes,
                        this.hintState, this.supportingState, this.trailingState,
                        this.errorState, this.passwordState, this.leadingState,
                        this.placeholderState, this.visibilityState, this.labelState,
                        this.confirmState, 0);
                composer.p0(cachedHelper);
            }

            // The last mask moves bits 1–3 of cond to bits 7–9: cond 4 gives (4 << 6) & 0x380 =
            // 256. The confirm text is read fresh on each pass.
            AuthUiComponents.LabeledTextField(value, validator, label,
                    null, icon, true, booleanValue, onEnabledChange, 0, 7,
                    (yo4) cachedHelper, (String) this.confirmState.getValue(),
                    visitor, composer, 818085936, (cond << 6) & 0x380, 264);
        } else {
            // On this path no slot is read and no helper or icon is built.
            composer.Z();
        }
        return UnitValue.INSTANCE;
    }
}
