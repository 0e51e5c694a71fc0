/*
 * Two composable bodies, chosen by $variant, share one constructor and one set of captured fields.
 * Variant 0 draws a single password hint text. Any other variant draws a column with an intro
 * text, the permission list and, when flagged, a denied-permission warning. The two state fields
 * change meaning with the variant: they hold strings in variant 0, and a permission list and a
 * Boolean otherwise.
 */
package unnamed;

public final class PasswordFieldsContent implements BinaryLambda {
    public final int $variant;
    public final boolean $isIndonesian;
    public final MutableState $password$delegate;
    public final MutableState $confirm$delegate;

    /**
     * Arguments arrive as flag, first state, second state, variant, and are stored under the
     * password and confirm names whatever the variant.
     */
    public PasswordFieldsContent(boolean z, MutableState mutableState, MutableState mutableState2, int i) {
        this.$variant = i;
        this.$isIndonesian = z;
        this.$password$delegate = mutableState;
        this.$confirm$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$variant;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        State confirmState = this.$confirm$delegate;
        State passwordState = this.$password$delegate;
        boolean isIndonesian = this.$isIndonesian;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Runs unless the low two bits of changed equal 2, and force is the lowest bit.
                // changed = 2 may skip; changed = 3 asks to run with force 1.
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    // With isIndonesian false the third text is always shown. Otherwise a password
                    // shorter than 8 characters, such as "abc", gives the first text, and a longer
                    // password that differs from confirm gives the second.
                    TextComposables.text(isIndonesian && ((String) passwordState.getValue()).length() < 8 ? "Minimal 8 karakter"
                            : isIndonesian && !ObjectsUtil.equals((String) passwordState.getValue(), (String) confirmState.getValue()) ? "Konfirmasi belum sama"
                            : "Kosongkan jika tidak ingin mengubah password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(force, shouldRun)) {
                    // Builds a row policy with the default arrangement and start alignment for the
                    // column node below.
                    RowMeasurePolicy rowMeasurePolicy = RowLayouts.rememberRowPolicy(ArrangementDefaults.START, ComposeDefaults.VERTICAL_BIAS_START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef = composerImpl.currentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier materialized = ModifierCompanionHelper.materialize(composerImpl, modifierCompanion);
                    ComposeNodeFactory.companion.getClass();
                    composerImpl.startReusableNode();
                    // inserting is true only when composing fresh content; otherwise the existing
                    // node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
                    NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_RESOLVED_LOCALS, compositionRef);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
                    // Intro copy in one of two languages, picked by the flag.
                    String intro = isIndonesian
                            ? "OurBooth butuh beberapa izin agar sesi foto tersimpan rapi dan bisa dibuka lagi di Riwayat."
                            : "OurBooth needs a few permissions so photo sessions stay tidy and can be reopened from History.";
                    CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    TextStyle introStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.bodyMedium;
                    TextComposables.text(intro, null, ((SettingsHolder) composerImpl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, introStyle, composerImpl,
                            0, 0, 131066);
                    Spacers.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
                    // In this variant confirmState must hold a PermissionStateList, or the cast
                    // throws ClassCastException.
                    PermissionComposables.PermissionList((PermissionStateList) confirmState.getValue(), isIndonesian, null, composerImpl, 48);
                    // In this variant passwordState holds a Boolean. When it is true, a 12-unit
                    // spacer and a group with the warning in the theme's error colour are added.
                    if ((Boolean) passwordState.getValue()) {
                        LayoutHelpers.spacerThenGroup(12.0F, -2036452919, composerImpl, composerImpl, modifierCompanion);
                        String denied = isIndonesian
                                ? "Masih ada izin yang ditolak. Buka Pengaturan aplikasi untuk mengaktifkannya."
                                : "Some permissions are still denied. Open app settings to enable them.";
                        TextStyle deniedStyle = ((SettingsHolder) composerImpl.consume(themeLocal)).typography.bodySmall;
                        TextComposables.text(denied, null, ((SettingsHolder) composerImpl.consume(themeLocal)).colors.error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                deniedStyle, composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        // An empty group with its own key keeps the group structure parallel when
                        // the warning is absent.
                        composerImpl.startReplaceGroup(-2035937823);
                        composerImpl.end(false);
                    }
                    // Closes the node opened with startReusableNode.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
