/*
 * Draws one button inside a composable body that takes a scope, a composer and a flags integer.
 * The variant chooses one of two layouts for the same button. The button is enabled only while the
 * state in pressed is true and the state in hovered is false. Colors come from a theme color read
 * through a composition local, paired with a second color made from it with a 0.38 factor. The
 * click handler is passed on unchanged.
 */
package unnamed;

public final class ComposeButtonContent implements qp4 {
    /**
     * Branch selector for invoke: 0 builds the full-width layout, and any other value builds the
     * padded layout.
     */
    public final int variant;
    public final yo4 onClick;
    public final tw6 pressed;
    public final tw6 hovered;

    public ComposeButtonContent(final yo4 onClick, final tw6 pressed, final tw6 hovered, final int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.pressed = pressed;
        this.hovered = hovered;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final iab instance = iab.a;
        final mr6 modifierCompanion = mr6.a;
        // Value used for enabled when the pressed/hovered condition fails.
        final boolean defaultEnabled = false;
        final q9a hovered = this.hovered;
        final q9a pressed = this.pressed;
        switch (variant) {
            default: {
                final n89 scope = (n89) o;
                final m52 composer = (m52) o2;
                final int intValue = (Integer) o3;
                scope.getClass();
                // This is false only when bits 0x11 of the flags equal exactly 0x10. For example,
                // flags 0x10 gives false, while 0x11 or 0x00 give true. W takes this together with
                // the low bit and decides whether the body runs.
                final boolean shouldCompose = (intValue & 0x11) != 0x10;
                final es4 composerImpl = (es4) composer;
                if (composerImpl.W(intValue & 0x1, shouldCompose)) {
                    // Both states are read on every pass, so a change to either one recomposes the
                    // button. Pressed=true with hovered=false gives true, and every other
                    // combination gives false.
                    final boolean enabled = ((Boolean) pressed.getValue()).booleanValue() && !((Boolean) hovered.getValue()).booleanValue() ? true : defaultEnabled;
                    final mf7 defaults = gz0.a;
                    final fe3 colorLocal = ki6.a;
                    // The trailing 5 is passed to gz0.o together with the composer.
                    final fz0 colors = gz0.o(((ii6) composerImpl.k(colorLocal)).a.b, sz1.b(0.38f, ((ii6) composerImpl.k(colorLocal)).a.b), composerImpl, 5);
                    // Padded layout: b0a.i is given 46 with mask 2, then tfd.j is given 8 with
                    // mask 2.
                    final pr6 modifier = tfd.j(b0a.i(modifierCompanion, 46.0f, 0.0f, 2), 8.0f, 0.0f, 2);
                    // The constants 805306416 and 488 go to hzd.i along with the content lambda
                    // ButtonContents.padded.
                    hzd.i(this.onClick, modifier, enabled, null, colors, null, ButtonContents.padded, composerImpl, 805306416, 488);
                }
                else {
                    // Runs when W declines to run the body, so no button is emitted on this pass.
                    composerImpl.Z();
                }
                return instance;
            }
            case 0: {
                final n89 scope2 = (n89) o;
                final m52 composer2 = (m52) o2;
                final int intValue2 = (Integer) o3;
                scope2.getClass();
                final boolean shouldCompose2 = (intValue2 & 0x11) != 0x10;
                final es4 composerImpl2 = (es4) composer2;
                if (composerImpl2.W(intValue2 & 0x1, shouldCompose2)) {
                    final boolean enabled2 = ((Boolean) pressed.getValue()).booleanValue() && !((Boolean) hovered.getValue()).booleanValue() ? true : defaultEnabled;
                    final mf7 defaults2 = gz0.a;
                    final fe3 colorLocal2 = ki6.a;
                    final fz0 colors2 = gz0.o(((ii6) composerImpl2.k(colorLocal2)).a.b, sz1.b(0.38f, ((ii6) composerImpl2.k(colorLocal2)).a.b), composerImpl2, 5);
                    // Unlike the default branch, the modifier first goes through b0a.e with 1.0f,
                    // then b0a.i with 48 instead of 46, and there is no tfd.j step.
                    final pr6 modifier2 = b0a.i(b0a.e(modifierCompanion, 1.0f), 48.0f, 0.0f, 2);
                    hzd.i(this.onClick, modifier2, enabled2, null, colors2, null, ButtonContents.fullWidth, composerImpl2, 805306416, 488);
                }
                else {
                    composerImpl2.Z();
                }
                return instance;
            }
        }
    }
}
