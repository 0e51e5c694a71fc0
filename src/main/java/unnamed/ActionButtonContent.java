package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * Renders one of 30 fixed button contents, picked by the index given at construction; every case
 * returns UnitValue.INSTANCE. Cases 0–27 and the default take an n89 as first and an m52 that must
 * also be an es4 as second; case 3 takes a String first. In every case third must be an Integer of
 * flag bits, or the cast or unboxing throws.
 */
public final class ActionButtonContent implements Function3 {

    /**
     * Selects the case in invoke. It is fixed at construction, so one instance always renders the
     * same content.
     */
    public final int index;

    public ActionButtonContent(int index) {
        this.index = index;
    }

    /**
     * Every case returns, so changed starts true for each call and is only ever cleared, never set
     * back.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Stays true unless the case's bit test below clears it; the result goes to W together
        // with the low flag bit.
        boolean changed = true;
        Unit unitValue = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.a;
        int which = this.index;
        switch (which) {
            case 0:
                n89 boxScope = (n89) first;
                Composer composer = (Composer) second;
                int flags2 = ((Integer) third).intValue();
                // Called only for its side effect: a null first throws NullPointerException before
                // anything is rendered.
                boxScope.getClass();
                // 17 is 0b10001. Only flags with bit 4 set and bit 0 clear clear changed: 16 or 18
                // give 16, while 17 or 0 do not.
                if ((flags2 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl = (Composer) composer;
                // Content is emitted only when W returns true, given flags bit 0 and the changed
                // result from the test above.
                if (composerImpl.shouldExecute(changed, flags2 & 1)) {
                    j95.a(BicHelper.b(), null, null, 0L, composerImpl, 48, 12);
                    TextComposables.Text(StringBuilderHelper.format(8.0f, R.string.event_save_changes, composerImpl, composerImpl, modifier), tfd.j(modifier, 0.0f, 8.0f, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262140);
                } else {
                    // This path emits no content but still returns unitValue, like the rendering
                    // path.
                    composerImpl.Z();
                }
                return unitValue;
            case 1:
                n89 boxScope2 = (n89) first;
                Composer composer2 = (Composer) second;
                int flags3 = ((Integer) third).intValue();
                boxScope2.getClass();
                if ((flags3 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer2).shouldExecute(changed, flags3 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer2, R.string.action_delete), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer2, 0, 0, 262142);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unitValue;
            // Renders the same action_cancel resource as case 5 and the default.
            case 2:
                n89 boxScope3 = (n89) first;
                Composer composer3 = (Composer) second;
                int flags4 = ((Integer) third).intValue();
                boxScope3.getClass();
                if ((flags4 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer3).shouldExecute(changed, flags4 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer3, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer3, 0, 0, 262142);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return unitValue;
            case 3:
                // The only case whose first argument is a String, the text shown, rather than an
                // n89.
                String str = (String) first;
                int changedBits = 2;
                Composer composer4 = (Composer) second;
                int flags5 = ((Integer) third).intValue();
                // A null str throws NullPointerException here, before g is consulted.
                str.getClass();
                // The bits 0b110 are filled in only when the caller left both clear. They become 4
                // when g(str) returns true and 2 otherwise; for example, flags 16 with g false
                // becomes 18.
                if ((flags5 & 6) == 0) {
                    Composer composer5 = (Composer) composer4;
                    if (composer5.changed(str)) {
                        changedBits = 4;
                    }
                    flags5 |= changedBits;
                }
                // 19 is 0b10011, so the test also covers the bits set above. Flags 18 (bit 1 from
                // g false, plus bit 4) clear changed; flags 20 (bit 2 from g true) do not.
                if ((flags5 & 19) == 18) {
                    changed = false;
                }
                Composer composerImpl2 = (Composer) composer4;
                if (composerImpl2.shouldExecute(changed, flags5 & 1)) {
                    CacheEntry cacheEntry = ki6.a;
                    // Passes flags bits 1–3 (mask 14, which includes the bits computed from g) on
                    // to Text, combined with 48.
                    TextComposables.Text(str, tfd.j(modifier, 8.0f, 0.0f, 2), ((SettingsHolder) composerImpl2.consume(cacheEntry)).a.s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl2.consume(cacheEntry)).b.k, composerImpl2, (flags5 & 14) | 48, 0, 130040);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                n89 boxScope4 = (n89) first;
                Composer composer6 = (Composer) second;
                int flags6 = ((Integer) third).intValue();
                boxScope4.getClass();
                if ((flags6 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer6).shouldExecute(changed, flags6 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer6, R.string.events_archive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer6, 0, 0, 262142);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return unitValue;
            case 5:
                n89 boxScope5 = (n89) first;
                Composer composer7 = (Composer) second;
                int flags7 = ((Integer) third).intValue();
                boxScope5.getClass();
                if ((flags7 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer7).shouldExecute(changed, flags7 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer7, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer7, 0, 0, 262142);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return unitValue;
            case 6:
                n89 boxScope6 = (n89) first;
                Composer composer8 = (Composer) second;
                int flags8 = ((Integer) third).intValue();
                boxScope6.getClass();
                if ((flags8 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer8).shouldExecute(changed, flags8 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer8, R.string.dashboard_upgrade_now), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer8, 0, 0, 262142);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return unitValue;
            case 7:
                n89 boxScope7 = (n89) first;
                Composer composer9 = (Composer) second;
                int flags9 = ((Integer) third).intValue();
                boxScope7.getClass();
                if ((flags9 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer9).shouldExecute(changed, flags9 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer9, R.string.dashboard_close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer9, 0, 0, 262142);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return unitValue;
            case 8:
                n89 boxScope8 = (n89) first;
                Composer composer10 = (Composer) second;
                int flags10 = ((Integer) third).intValue();
                boxScope8.getClass();
                if ((flags10 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer10).shouldExecute(changed, flags10 & 1)) {
                    // Cases 8, 9, 10 and 18 pass a string literal and 6 as the changed argument,
                    // while the resource-based cases pass 0.
                    TextComposables.Text("Upgrade Sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer10, 6, 0, 262142);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return unitValue;
            case 9:
                n89 boxScope9 = (n89) first;
                Composer composer11 = (Composer) second;
                int flags11 = ((Integer) third).intValue();
                boxScope9.getClass();
                if ((flags11 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer11).shouldExecute(changed, flags11 & 1)) {
                    TextComposables.Text("Gunakan Built-in Camera", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer11, 6, 0, 262142);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return unitValue;
            case 10:
                n89 boxScope10 = (n89) first;
                Composer composer12 = (Composer) second;
                int flags12 = ((Integer) third).intValue();
                boxScope10.getClass();
                if ((flags12 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer12).shouldExecute(changed, flags12 & 1)) {
                    TextComposables.Text("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer12, 6, 0, 262142);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return unitValue;
            case 11:
                n89 boxScope11 = (n89) first;
                Composer composer13 = (Composer) second;
                int flags13 = ((Integer) third).intValue();
                boxScope11.getClass();
                if ((flags13 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl3 = (Composer) composer13;
                if (composerImpl3.shouldExecute(changed, flags13 & 1)) {
                    j95.a(ListLayoutUtils.getEditIcon(), null, BorderColors.n(modifier, 20.0f), 0L, composerImpl3, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(8.0f, R.string.dashboard_create_event, composerImpl3, composerImpl3, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) composerImpl3.consume(ki6.a)).b.B, composerImpl3, 0, 24960, 110590);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                n89 boxScope12 = (n89) first;
                Composer composer14 = (Composer) second;
                int flags14 = ((Integer) third).intValue();
                boxScope12.getClass();
                if ((flags14 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer14).shouldExecute(changed, flags14 & 1)) {
                    // Cases 12 and 14 render the same sync_use_device_changes resource.
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer14, R.string.sync_use_device_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer14, 0, 0, 262142);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return unitValue;
            case 13:
                n89 boxScope13 = (n89) first;
                Composer composer15 = (Composer) second;
                int flags15 = ((Integer) third).intValue();
                boxScope13.getClass();
                if ((flags15 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer15).shouldExecute(changed, flags15 & 1)) {
                    // Cases 13 and 15 render the same sync_use_cloud_changes resource.
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer15, R.string.sync_use_cloud_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer15, 0, 0, 262142);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return unitValue;
            case 14:
                n89 boxScope14 = (n89) first;
                Composer composer16 = (Composer) second;
                int flags16 = ((Integer) third).intValue();
                boxScope14.getClass();
                if ((flags16 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer16).shouldExecute(changed, flags16 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer16, R.string.sync_use_device_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer16, 0, 0, 262142);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return unitValue;
            case 15:
                n89 boxScope15 = (n89) first;
                Composer composer17 = (Composer) second;
                int flags17 = ((Integer) third).intValue();
                boxScope15.getClass();
                if ((flags17 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer17).shouldExecute(changed, flags17 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer17, R.string.sync_use_cloud_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer17, 0, 0, 262142);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return unitValue;
            case 16:
                n89 boxScope16 = (n89) first;
                Composer composer18 = (Composer) second;
                int flags18 = ((Integer) third).intValue();
                boxScope16.getClass();
                if ((flags18 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer18).shouldExecute(changed, flags18 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer18, R.string.frame_market_locked_cta), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer18, 0, 0, 262142);
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                }
                return unitValue;
            case 17:
                n89 boxScope17 = (n89) first;
                Composer composer19 = (Composer) second;
                int flags19 = ((Integer) third).intValue();
                boxScope17.getClass();
                if ((flags19 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl4 = (Composer) composer19;
                if (composerImpl4.shouldExecute(changed, flags19 & 1)) {
                    j95.a(f3e.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl4, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.overview_frame_catalog_open, composerImpl4, composerImpl4, modifier), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl4, 1572864, 24960, 241598);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                n89 boxScope18 = (n89) first;
                Composer composer20 = (Composer) second;
                int flags20 = ((Integer) third).intValue();
                boxScope18.getClass();
                if ((flags20 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer20).shouldExecute(changed, flags20 & 1)) {
                    TextComposables.Text("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer20, 6, 0, 262142);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return unitValue;
            case 19:
                n89 boxScope19 = (n89) first;
                Composer composer21 = (Composer) second;
                int flags21 = ((Integer) third).intValue();
                boxScope19.getClass();
                if ((flags21 & 17) == 16) {
                    changed = false;
                }
                // This case renders only an icon, with no Text after it.
                if (((Composer) composer21).shouldExecute(changed, flags21 & 1)) {
                    j95.a(gdc.a(), null, BorderColors.n(modifier, 18.0f), 0L, (Composer) composer21, 432, 8);
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                }
                return unitValue;
            case 20:
                n89 boxScope20 = (n89) first;
                Composer composer22 = (Composer) second;
                int flags22 = ((Integer) third).intValue();
                boxScope20.getClass();
                if ((flags22 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl5 = (Composer) composer22;
                if (composerImpl5.shouldExecute(changed, flags22 & 1)) {
                    j95.a(wyd.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl5, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_test_log, composerImpl5, composerImpl5, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                n89 boxScope21 = (n89) first;
                Composer composer23 = (Composer) second;
                int flags23 = ((Integer) third).intValue();
                boxScope21.getClass();
                if ((flags23 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl6 = (Composer) composer23;
                if (composerImpl6.shouldExecute(changed, flags23 & 1)) {
                    j95.a(ContextSwitcher.b(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl6, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(4.0f, R.string.diag_btn_copy, composerImpl6, composerImpl6, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl6.consume(ki6.a)).b.n, composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                n89 boxScope22 = (n89) first;
                Composer composer24 = (Composer) second;
                int flags24 = ((Integer) third).intValue();
                boxScope22.getClass();
                if ((flags24 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl7 = (Composer) composer24;
                if (composerImpl7.shouldExecute(changed, flags24 & 1)) {
                    // composerImpl8 is the same object as composerImpl7, so the mixed use of the
                    // two in this case passes one composer throughout.
                    Composer composerImpl8 = composerImpl7;
                    j95.a(gdc.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl8, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(4.0f, R.string.diag_btn_delete, composerImpl8, composerImpl8, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl7.consume(ki6.a)).b.n, composerImpl7, 0, 0, 131070);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                n89 boxScope23 = (n89) first;
                Composer composer25 = (Composer) second;
                int flags25 = ((Integer) third).intValue();
                boxScope23.getClass();
                if ((flags25 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl9 = (Composer) composer25;
                if (composerImpl9.shouldExecute(changed, flags25 & 1)) {
                    j95.a(gq1.b(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl9, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_rescan, composerImpl9, composerImpl9, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                n89 boxScope24 = (n89) first;
                Composer composer26 = (Composer) second;
                int flags26 = ((Integer) third).intValue();
                boxScope24.getClass();
                if ((flags26 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer26).shouldExecute(changed, flags26 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer26, R.string.diag_btn_delete), null, ((SettingsHolder) ((Composer) composer26).consume(ki6.a)).a.w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer26, 0, 0, 262138);
                } else {
                    ((Composer) composer26).skipToGroupEnd();
                }
                return unitValue;
            case 25:
                n89 boxScope25 = (n89) first;
                Composer composer27 = (Composer) second;
                int flags27 = ((Integer) third).intValue();
                boxScope25.getClass();
                if ((flags27 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer27).shouldExecute(changed, flags27 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer27, R.string.diag_btn_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer27, 0, 0, 262142);
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                }
                return unitValue;
            case 26:
                n89 boxScope26 = (n89) first;
                Composer composer28 = (Composer) second;
                int flags28 = ((Integer) third).intValue();
                boxScope26.getClass();
                if ((flags28 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl10 = (Composer) composer28;
                if (composerImpl10.shouldExecute(changed, flags28 & 1)) {
                    j95.a(OnboardingUtils.getSyncIcon(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl10, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_sync, composerImpl10, composerImpl10, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                n89 boxScope27 = (n89) first;
                Composer composer29 = (Composer) second;
                int flags29 = ((Integer) third).intValue();
                boxScope27.getClass();
                if ((flags29 & 17) == 16) {
                    changed = false;
                }
                Composer composerImpl11 = (Composer) composer29;
                if (composerImpl11.shouldExecute(changed, flags29 & 1)) {
                    j95.a(hzc.b(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl11, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_share, composerImpl11, composerImpl11, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            // Ignores first and second and renders nothing. third is still unboxed, so a null or
            // non-Integer third throws here too.
            case 28:
                ((Integer) third).intValue();
                return unitValue;
            // Any index not listed, including negative or larger values, falls here and renders
            // action_cancel, as cases 2 and 5 do.
            default:
                n89 boxScope28 = (n89) first;
                Composer composer30 = (Composer) second;
                int flags30 = ((Integer) third).intValue();
                boxScope28.getClass();
                if ((flags30 & 17) == 16) {
                    changed = false;
                }
                if (((Composer) composer30).shouldExecute(changed, flags30 & 1)) {
                    TextComposables.Text(LogUtil.getStringRes((Composer) composer30, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer30, 0, 0, 262142);
                } else {
                    ((Composer) composer30).skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
