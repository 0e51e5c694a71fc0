/*
 * Emits one of thirty content blocks, chosen by an index fixed at construction, through a single
 * invoke that switches on that index. Most branches cast their three arguments to a scope, a
 * composer and an Integer of flags. From the flags they work out whether to run, then either emit
 * text through TextComposables.Text (sometimes after an icon drawn with j95.a) or call Z on the
 * composer instead. Branch 3 takes the String to show as its first argument, and branch 28 emits
 * nothing. Every branch returns UnitValue.INSTANCE, so the only effect of a call is what it does
 * to the composer.
 */
package unnamed;

import com.ourbooth.app.R;

/**
 * Implements ThreeArgFunction so that one instance can be passed wherever a three-argument content
 * callback is expected. Which content it produces depends only on index.
 */
public final class ActionButtonContent implements ThreeArgFunction {

    /**
     * Read once per invoke call. Values 0 to 28 select their own case, and any other value,
     * negative ones included, falls to the default branch, which shows the action_cancel resource.
     */
    public final int index;

    /**
     * There is no range check, so an out-of-range index is only noticed in invoke, where it
     * quietly selects the default branch.
     */
    public ActionButtonContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Starts true and is cleared only by a branch's flag test. Every branch returns, so no
        // value carries over from another branch within the same call.
        boolean changed = true;
        // The one return value for every branch, including the branch that emits nothing.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Base modifier passed to tfd.j, BorderColors.n and StringBuilderHelper.format in the
        // branches that decorate their content.
        ModifierCompanion modifier = ModifierCompanion.a;
        int which = this.index;
        switch (which) {
            case 0:
                // These casts throw ClassCastException if a caller passes arguments of other types
                // or in another order. Unboxing the third argument throws NullPointerException if
                // it is null.
                n89 boxScope = (n89) first;
                m52 composer = (m52) second;
                int flags2 = ((Integer) third).intValue();
                // The result of getClass is unused, but the call throws NullPointerException at
                // once when the first argument is null, so a missing scope fails here and not
                // deeper in the composition.
                boxScope.getClass();
                // Masking with 17 keeps bits 0 and 4. With flags 16 the result is 16 and changed
                // is cleared. With flags 17 the result is 17, and with 0 it is 0, so both leave
                // changed true. Only bit 4 set with bit 0 clear turns changed off.
                if ((flags2 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl = (es4) composer;
                // The low bit of flags and the computed changed value go to W together. When W
                // returns false, the branch emits nothing and calls Z instead.
                if (composerImpl.W(flags2 & 1, changed)) {
                    // The icon is emitted before the text, so the two appear in that order inside
                    // the enclosing scope. Swapping the calls changes the order in which they are
                    // emitted.
                    j95.a(BicHelper.b(), null, null, 0L, composerImpl, 48, 12);
                    // The save-changes text comes from StringBuilderHelper.format, which receives
                    // 8.0f, the resource id, the composer twice and the base modifier. The Text
                    // call itself gets a modifier built by tfd.j from that same base.
                    TextComposables.Text(StringBuilderHelper.format(8.0f, R.string.event_save_changes, composerImpl, composerImpl, modifier), tfd.j(modifier, 0.0f, 8.0f, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262140);
                } else {
                    // On the skip path, Z is the only call made; no icon or text is emitted.
                    composerImpl.Z();
                }
                return unitValue;
            // Branches 1, 2, 4 to 7, 12 to 16, 25 and the default all share one shape. Each
            // resolves a string resource through LogUtil.getStringRes and passes it as the only
            // non-default Text argument.
            case 1:
                n89 boxScope2 = (n89) first;
                m52 composer2 = (m52) second;
                int flags3 = ((Integer) third).intValue();
                boxScope2.getClass();
                if ((flags3 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer2).W(flags3 & 1, changed)) {
                    // Both the string lookup and Text receive the composer cast to es4, so a
                    // caller must supply an es4 instance, not just any m52.
                    TextComposables.Text(LogUtil.getStringRes((es4) composer2, R.string.action_delete), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer2, 0, 0, 262142);
                } else {
                    ((es4) composer2).Z();
                }
                return unitValue;
            // Produces the same output as branch 5 and the default branch, since all three show
            // the action_cancel resource.
            case 2:
                n89 boxScope3 = (n89) first;
                m52 composer3 = (m52) second;
                int flags4 = ((Integer) third).intValue();
                boxScope3.getClass();
                if ((flags4 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer3).W(flags4 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer3, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer3, 0, 0, 262142);
                } else {
                    ((es4) composer3).Z();
                }
                return unitValue;
            case 3:
                // Unlike the other branches, the first argument here is the text to display, not a
                // scope. The getClass call below still rejects a null String early.
                String str = (String) first;
                // Starts at 2 and becomes 4 only when composerImpl's g returns true for the
                // string.
                int changedBits = 2;
                m52 composer4 = (m52) second;
                int flags5 = ((Integer) third).intValue();
                str.getClass();
                // Bits 1 and 2 are filled in only when the caller left both of them clear. A
                // caller that already set either bit keeps its own value, and g is not called.
                if ((flags5 & 6) == 0) {
                    es4 composer5 = (es4) composer4;
                    if (composer5.g(str)) {
                        changedBits = 4;
                    }
                    flags5 |= changedBits;
                }
                // Masking with 19 keeps bits 0, 1 and 4. Flags 16 with g false becomes 18, and 18
                // & 19 is 18, so changed is cleared. With g true, flags becomes 20, and 20 & 19 is
                // 16, so changed stays true.
                if ((flags5 & 19) == 18) {
                    changed = false;
                }
                es4 composerImpl2 = (es4) composer4;
                if (composerImpl2.W(flags5 & 1, changed)) {
                    // The same ki6.a entry is read through k twice below, once for a.s and once
                    // for b.k of the returned SettingsHolder. The casts fail if k yields any other
                    // type.
                    CacheEntry cacheEntry = ki6.a;
                    // (flags5 & 14) | 48 keeps only bits 1 to 3 of flags5, so the outcome of the g
                    // check reaches Text, and then ORs in 48. For example, flags5 20 gives 20 & 14
                    // = 4, and 4 | 48 = 52.
                    TextComposables.Text(str, tfd.j(modifier, 8.0f, 0.0f, 2), ((SettingsHolder) composerImpl2.k(cacheEntry)).a.s, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl2.k(cacheEntry)).b.k, composerImpl2, (flags5 & 14) | 48, 0, 130040);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
            // Shows the events_archive resource, following the same resource-only shape as branch
            // 1.
            case 4:
                n89 boxScope4 = (n89) first;
                m52 composer6 = (m52) second;
                int flags6 = ((Integer) third).intValue();
                boxScope4.getClass();
                if ((flags6 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer6).W(flags6 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer6, R.string.events_archive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer6, 0, 0, 262142);
                } else {
                    ((es4) composer6).Z();
                }
                return unitValue;
            // Identical to branch 2 and to the default branch.
            case 5:
                n89 boxScope5 = (n89) first;
                m52 composer7 = (m52) second;
                int flags7 = ((Integer) third).intValue();
                boxScope5.getClass();
                if ((flags7 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer7).W(flags7 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer7, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer7, 0, 0, 262142);
                } else {
                    ((es4) composer7).Z();
                }
                return unitValue;
            // Branches 6 and 7 differ only in the resource they show, dashboard_upgrade_now and
            // dashboard_close.
            case 6:
                n89 boxScope6 = (n89) first;
                m52 composer8 = (m52) second;
                int flags8 = ((Integer) third).intValue();
                boxScope6.getClass();
                if ((flags8 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer8).W(flags8 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer8, R.string.dashboard_upgrade_now), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer8, 0, 0, 262142);
                } else {
                    ((es4) composer8).Z();
                }
                return unitValue;
            case 7:
                n89 boxScope7 = (n89) first;
                m52 composer9 = (m52) second;
                int flags9 = ((Integer) third).intValue();
                boxScope7.getClass();
                if ((flags9 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer9).W(flags9 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer9, R.string.dashboard_close), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer9, 0, 0, 262142);
                } else {
                    ((es4) composer9).Z();
                }
                return unitValue;
            // Branches 8, 9, 10 and 18 pass a fixed literal instead of a resource lookup, so their
            // text does not change with the device language. They also pass 6 in the position
            // where the resource branches pass 0.
            case 8:
                n89 boxScope8 = (n89) first;
                m52 composer10 = (m52) second;
                int flags10 = ((Integer) third).intValue();
                boxScope8.getClass();
                if ((flags10 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer10).W(flags10 & 1, changed)) {
                    TextComposables.Text("Upgrade Sekarang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer10, 6, 0, 262142);
                } else {
                    ((es4) composer10).Z();
                }
                return unitValue;
            case 9:
                n89 boxScope9 = (n89) first;
                m52 composer11 = (m52) second;
                int flags11 = ((Integer) third).intValue();
                boxScope9.getClass();
                if ((flags11 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer11).W(flags11 & 1, changed)) {
                    TextComposables.Text("Gunakan Built-in Camera", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer11, 6, 0, 262142);
                } else {
                    ((es4) composer11).Z();
                }
                return unitValue;
            case 10:
                n89 boxScope10 = (n89) first;
                m52 composer12 = (m52) second;
                int flags12 = ((Integer) third).intValue();
                boxScope10.getClass();
                if ((flags12 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer12).W(flags12 & 1, changed)) {
                    TextComposables.Text("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer12, 6, 0, 262142);
                } else {
                    ((es4) composer12).Z();
                }
                return unitValue;
            // Pairs an edit icon, given BorderColors.n(modifier, 20.0f), with a formatted label.
            // The label is styled with b.B from the SettingsHolder read through ki6.a.
            case 11:
                n89 boxScope11 = (n89) first;
                m52 composer13 = (m52) second;
                int flags13 = ((Integer) third).intValue();
                boxScope11.getClass();
                if ((flags13 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl3 = (es4) composer13;
                if (composerImpl3.W(flags13 & 1, changed)) {
                    j95.a(ListLayoutUtils.getEditIcon(), null, BorderColors.n(modifier, 20.0f), 0L, composerImpl3, 432, 8);
                    // This call also passes non-default values 2 and 1 in the eleventh and
                    // thirteenth positions, which no resource-only branch does.
                    TextComposables.Text(StringBuilderHelper.format(8.0f, R.string.dashboard_create_event, composerImpl3, composerImpl3, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) composerImpl3.k(ki6.a)).b.B, composerImpl3, 0, 24960, 110590);
                } else {
                    composerImpl3.Z();
                }
                return unitValue;
            // Branches 12 and 14 show the same sync_use_device_changes resource, and branches 13
            // and 15 both show sync_use_cloud_changes.
            case 12:
                n89 boxScope12 = (n89) first;
                m52 composer14 = (m52) second;
                int flags14 = ((Integer) third).intValue();
                boxScope12.getClass();
                if ((flags14 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer14).W(flags14 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer14, R.string.sync_use_device_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer14, 0, 0, 262142);
                } else {
                    ((es4) composer14).Z();
                }
                return unitValue;
            case 13:
                n89 boxScope13 = (n89) first;
                m52 composer15 = (m52) second;
                int flags15 = ((Integer) third).intValue();
                boxScope13.getClass();
                if ((flags15 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer15).W(flags15 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer15, R.string.sync_use_cloud_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer15, 0, 0, 262142);
                } else {
                    ((es4) composer15).Z();
                }
                return unitValue;
            case 14:
                n89 boxScope14 = (n89) first;
                m52 composer16 = (m52) second;
                int flags16 = ((Integer) third).intValue();
                boxScope14.getClass();
                if ((flags16 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer16).W(flags16 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer16, R.string.sync_use_device_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer16, 0, 0, 262142);
                } else {
                    ((es4) composer16).Z();
                }
                return unitValue;
            case 15:
                n89 boxScope15 = (n89) first;
                m52 composer17 = (m52) second;
                int flags17 = ((Integer) third).intValue();
                boxScope15.getClass();
                if ((flags17 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer17).W(flags17 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer17, R.string.sync_use_cloud_changes), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer17, 0, 0, 262142);
                } else {
                    ((es4) composer17).Z();
                }
                return unitValue;
            // Shows the frame_market_locked_cta resource with all other Text arguments left at the
            // defaults the resource branches use.
            case 16:
                n89 boxScope16 = (n89) first;
                m52 composer18 = (m52) second;
                int flags18 = ((Integer) third).intValue();
                boxScope16.getClass();
                if ((flags18 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer18).W(flags18 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer18, R.string.frame_market_locked_cta), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer18, 0, 0, 262142);
                } else {
                    ((es4) composer18).Z();
                }
                return unitValue;
            case 17:
                n89 boxScope17 = (n89) first;
                m52 composer19 = (m52) second;
                int flags19 = ((Integer) third).intValue();
                boxScope17.getClass();
                if ((flags19 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl4 = (es4) composer19;
                if (composerImpl4.W(flags19 & 1, changed)) {
                    // Draws the icon from f3e.a() with 16.0f, and formats the label with 6.0f.
                    j95.a(f3e.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl4, 432, 8);
                    // This is the only branch that passes ColorPalette.L, in the fifth Text
                    // position.
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.overview_frame_catalog_open, composerImpl4, composerImpl4, modifier), null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl4, 1572864, 24960, 241598);
                } else {
                    composerImpl4.Z();
                }
                return unitValue;
            case 18:
                n89 boxScope18 = (n89) first;
                m52 composer20 = (m52) second;
                int flags20 = ((Integer) third).intValue();
                boxScope18.getClass();
                if ((flags20 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer20).W(flags20 & 1, changed)) {
                    TextComposables.Text("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer20, 6, 0, 262142);
                } else {
                    ((es4) composer20).Z();
                }
                return unitValue;
            case 19:
                n89 boxScope19 = (n89) first;
                m52 composer21 = (m52) second;
                int flags21 = ((Integer) third).intValue();
                boxScope19.getClass();
                if ((flags21 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer21).W(flags21 & 1, changed)) {
                    // The only branch that emits an icon with no text after it.
                    j95.a(gdc.a(), null, BorderColors.n(modifier, 18.0f), 0L, (es4) composer21, 432, 8);
                } else {
                    ((es4) composer21).Z();
                }
                return unitValue;
            // Branches 20 to 23, 26 and 27 share one pattern: an icon with a size value of 16.0f
            // or 18.0f, then a label from StringBuilderHelper.format with 4.0f or 6.0f.
            case 20:
                n89 boxScope20 = (n89) first;
                m52 composer22 = (m52) second;
                int flags22 = ((Integer) third).intValue();
                boxScope20.getClass();
                if ((flags22 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl5 = (es4) composer22;
                if (composerImpl5.W(flags22 & 1, changed)) {
                    j95.a(wyd.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl5, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_test_log, composerImpl5, composerImpl5, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.Z();
                }
                return unitValue;
            case 21:
                n89 boxScope21 = (n89) first;
                m52 composer23 = (m52) second;
                int flags23 = ((Integer) third).intValue();
                boxScope21.getClass();
                if ((flags23 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl6 = (es4) composer23;
                if (composerImpl6.W(flags23 & 1, changed)) {
                    j95.a(ContextSwitcher.b(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl6, 432, 8);
                    // Branches 21 and 22 both style their label with b.n from the SettingsHolder.
                    // The other icon-and-label branches in this range pass null there.
                    TextComposables.Text(StringBuilderHelper.format(4.0f, R.string.diag_btn_copy, composerImpl6, composerImpl6, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl6.k(ki6.a)).b.n, composerImpl6, 0, 0, 131070);
                } else {
                    composerImpl6.Z();
                }
                return unitValue;
            case 22:
                n89 boxScope22 = (n89) first;
                m52 composer24 = (m52) second;
                int flags24 = ((Integer) third).intValue();
                boxScope22.getClass();
                if ((flags24 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl7 = (es4) composer24;
                if (composerImpl7.W(flags24 & 1, changed)) {
                    // composerImpl8 is another name for composerImpl7, so every call in this
                    // branch goes to the same composer object.
                    es4 composerImpl8 = composerImpl7;
                    j95.a(gdc.a(), null, BorderColors.n(modifier, 16.0f), 0L, composerImpl8, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(4.0f, R.string.diag_btn_delete, composerImpl8, composerImpl8, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl7.k(ki6.a)).b.n, composerImpl7, 0, 0, 131070);
                } else {
                    composerImpl7.Z();
                }
                return unitValue;
            case 23:
                n89 boxScope23 = (n89) first;
                m52 composer25 = (m52) second;
                int flags25 = ((Integer) third).intValue();
                boxScope23.getClass();
                if ((flags25 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl9 = (es4) composer25;
                if (composerImpl9.W(flags25 & 1, changed)) {
                    j95.a(gq1.b(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl9, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_rescan, composerImpl9, composerImpl9, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 0, 0, 262142);
                } else {
                    composerImpl9.Z();
                }
                return unitValue;
            case 24:
                n89 boxScope24 = (n89) first;
                m52 composer26 = (m52) second;
                int flags26 = ((Integer) third).intValue();
                boxScope24.getClass();
                if ((flags26 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer26).W(flags26 & 1, changed)) {
                    // Shows diag_btn_delete without an icon and passes a.w from the SettingsHolder
                    // as the third Text argument. Branch 22 shows the same resource with an icon.
                    TextComposables.Text(LogUtil.getStringRes((es4) composer26, R.string.diag_btn_delete), null, ((SettingsHolder) ((es4) composer26).k(ki6.a)).a.w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer26, 0, 0, 262138);
                } else {
                    ((es4) composer26).Z();
                }
                return unitValue;
            case 25:
                n89 boxScope25 = (n89) first;
                m52 composer27 = (m52) second;
                int flags27 = ((Integer) third).intValue();
                boxScope25.getClass();
                if ((flags27 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer27).W(flags27 & 1, changed)) {
                    TextComposables.Text(LogUtil.getStringRes((es4) composer27, R.string.diag_btn_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer27, 0, 0, 262142);
                } else {
                    ((es4) composer27).Z();
                }
                return unitValue;
            case 26:
                n89 boxScope26 = (n89) first;
                m52 composer28 = (m52) second;
                int flags28 = ((Integer) third).intValue();
                boxScope26.getClass();
                if ((flags28 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl10 = (es4) composer28;
                if (composerImpl10.W(flags28 & 1, changed)) {
                    // Draws the icon returned by OnboardingUtils.getSyncIcon, then the
                    // diag_btn_sync label formatted with 6.0f.
                    j95.a(OnboardingUtils.getSyncIcon(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl10, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_sync, composerImpl10, composerImpl10, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.Z();
                }
                return unitValue;
            case 27:
                n89 boxScope27 = (n89) first;
                m52 composer29 = (m52) second;
                int flags29 = ((Integer) third).intValue();
                boxScope27.getClass();
                if ((flags29 & 17) == 16) {
                    changed = false;
                }
                es4 composerImpl11 = (es4) composer29;
                if (composerImpl11.W(flags29 & 1, changed)) {
                    // Same icon-then-label pattern, with the icon from hzc.b() and the
                    // diag_btn_share resource.
                    j95.a(hzc.b(), null, BorderColors.n(modifier, 18.0f), 0L, composerImpl11, 432, 8);
                    TextComposables.Text(StringBuilderHelper.format(6.0f, R.string.diag_btn_share, composerImpl11, composerImpl11, modifier), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.Z();
                }
                return unitValue;
            case 28:
                ((Integer) third).intValue();
                return unitValue;
            // Every index outside 0 to 28 lands here.
            default:
                n89 boxScope28 = (n89) first;
                m52 composer30 = (m52) second;
                int flags30 = ((Integer) third).intValue();
                boxScope28.getClass();
                if ((flags30 & 17) == 16) {
                    changed = false;
                }
                if (((es4) composer30).W(flags30 & 1, changed)) {
                    // Produces the same content as branches 2 and 5.
                    TextComposables.Text(LogUtil.getStringRes((es4) composer30, R.string.action_cancel), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (es4) composer30, 0, 0, 262142);
                } else {
                    ((es4) composer30).Z();
                }
                return unitValue;
        }
    }
}
