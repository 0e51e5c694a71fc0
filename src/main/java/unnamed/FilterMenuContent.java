/*
 * Draws one small piece of UI chosen by caseIndex, which is fixed at construction: a lone icon, a
 * text label, or a layout node holding several children. Each invoke casts its first argument to
 * m52 and then es4, and unboxes the second as an int of flags. Every branch then calls impl.W with
 * the low flag bit and a test of the low two bits, and either draws or only calls impl.Z. Colors
 * and text styles come from the SettingsHolder returned by impl.k(ki6.a), labels mostly come from
 * string resources, and each call returns UnitValue.INSTANCE.
 */
package unnamed;

import com.ourbooth.app.R;

// Composable content lambdas; caseIndex picks which one this instance draws.
public final class FilterMenuContent implements BinaryLambda {
    /**
     * Never reassigned. Values 0 to 28 pick a numbered branch, and any other value, negatives
     * included, falls to the default badge.
     */
    public final int caseIndex;

    /**
     * There is no range check here, so an out-of-range index only shows up at draw time, when the
     * default badge is drawn.
     */
    public FilterMenuContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * flags must be an Integer: a null flags fails on unboxing with NullPointerException, and a
     * value of another type fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object value, Object flags) {
        int caseIndex = this.caseIndex;
        // updater and modifier are read on every call, but only the node-building branches use
        // updater, and only the sized or padded children use modifier.
        ServiceLocatorSupplier updater = Colors2.updater;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        // falseValue only feeds the ternaries below, which give the same result as the plain !=
        // test written in cases 7, 13, 14 and 26.
        boolean falseValue = false;
        switch (caseIndex) {
            case 0:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    // Only the low two bits decide this. Flags 2 or 6 give notSkipping false,
                    // while 0, 1 or 3 give true. useDefault is flags & 1, so 3 gives 1 and 6 gives
                    // 0.
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    // When impl.W returns false, nothing is drawn and impl.Z is the only call.
                    // This draw-or-Z shape repeats in every branch below.
                    if (impl.W(useDefault, notSkipping)) {
                        // Delete-forever icon with no modifier, tinted with palette.primary from
                        // the theme SettingsHolder. Case 27 draws exactly the same.
                        j95.a(PhotoIcons2.getDeleteForever(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.primary, impl, 48, 4);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Label from events_archive. Every other parameter is left at the same
                        // zero or null values the other plain labels pass.
                        TextComposables.Text(LogUtil.getStringRes(impl, R.string.events_archive), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 2:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Untinted icon (0L) with no modifier. Case 7 draws the same LazyFactory
                        // icon, but at size 18 inside a centered node.
                        j95.a(LazyFactory.getIcon(), null, null, 0L, impl, 48, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Label from events_duplicate, built the same way as the archive label in
                        // case 1.
                        TextComposables.Text(LogUtil.getStringRes(impl, R.string.events_duplicate), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Same untinted, unsized shape as case 2, with the ContextSwitcher icon
                        // instead.
                        j95.a(ContextSwitcher.getIcon(), null, null, 0L, impl, 48, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // The only plain label that passes a color argument: palette.primary, read
                        // the same way the tinted icons read it.
                        TextComposables.Text(LogUtil.getStringRes(impl, R.string.action_delete), null, ((SettingsHolder) impl.k(ki6.a)).palette.primary, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 6:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // IconCatalog icon tinted with palette.primary and given no size modifier.
                        j95.a(IconCatalog.getIcon(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.primary, impl, 48, 4);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 7:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Builds one layout node around a centered measure policy. impl.S chooses
                        // between impl.l(updater) and impl.s0(), then the setters store the
                        // policy, the composition ref and the hash, call createNode, and store the
                        // modifier.
                        zi6 measurePolicy = lv0.c(ComposeDefaults.ALIGN_CENTER, false);
                        // impl.T is a long, so Long.hashCode folds it to an int by XORing its high
                        // and low 32 bits: a T of 0x100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(impl.T);
                        CompositionRef ref = impl.m();
                        MergeableVisitor node = LayoutHelper.create(impl, modifier);
                        // Only evaluates CompositionLocals.INSTANCE; the returned Class is
                        // discarded.
                        CompositionLocals.INSTANCE.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(updater);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_REF, ref);
                        Integer integer = hashCode;
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_HASH, integer);
                        ComposeNodeSetters2.createNode(impl);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MODIFIER, node);
                        // The child icon is drawn after the node setters and before impl.r(true),
                        // at size 18 applied through BorderColors.size.
                        j95.a(LazyFactory.getIcon(), null, BorderColors.size(modifier, 18.0F), 0L, impl, 432, 8);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // The row modifier is a width-1 border from BorderColors.border, passed to
                        // tfd.i with 16 and 12. Case 9 follows the same pattern with 14 and 8 and
                        // no border.
                        MergeableVisitor padded = tfd.i(BorderColors.border(modifier, 1.0F), 16.0F, 12.0F);
                        ColorScheme2 alignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                        // ButtonDefaultsParams takes 12 here and 8 in case 9. The m89 result is
                        // stored as the node's measure policy below, in the same slot the centered
                        // policy fills in case 7.
                        m89 dialogState = l89.a(new ButtonDefaultsParams(12.0F, true, new ColorParams(26)), alignment, impl, 54);
                        int hashCode = Long.hashCode(impl.T);
                        CompositionRef ref = impl.m();
                        MergeableVisitor node = LayoutHelper.create(impl, padded);
                        CompositionLocals.INSTANCE.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(updater);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, dialogState);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_REF, ref);
                        Integer integer = hashCode;
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_HASH, integer);
                        ComposeNodeSetters2.createNode(impl);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MODIFIER, node);
                        // Children follow in this order: a size-36 surface with a c89.b(12) shape
                        // in surface and surfaceVariant colors, a title text carrying
                        // LayoutDataElement(1.0F, true), and a size-20 archive icon.
                        a89 shape = c89.b(12.0F);
                        // The key is kept in a local so all four palette and typography reads
                        // below use the same ki6.a lookup.
                        CacheEntry key = ki6.a;
                        long surface = ((SettingsHolder) impl.k(key)).palette.surface;
                        long surfaceVariant = ((SettingsHolder) impl.k(key)).palette.surfaceVariant;
                        SurfaceCard.surface(BorderColors.size(modifier, 36.0F), shape, surface, surfaceVariant, 0.0F, 0.0F, null, SurfaceDefaults.NO_BORDER, impl, 12582918, 112);
                        String text = LogUtil.getStringRes(impl, R.string.events_view_archived);
                        TextStyle2 titleStyle = ((SettingsHolder) impl.k(key)).typography.titleStyle;
                        ColorPalette weight = ColorPalette.L;
                        long titleColor = ((SettingsHolder) impl.k(key)).palette.titleColor;
                        // Uses events_view_archived in titleColor with titleStyle and
                        // ColorPalette.L. It is the only text here given a LayoutDataElement.
                        TextComposables.Text(text, new LayoutDataElement(1.0F, true), titleColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl,
                                1572864, 0, 131000);
                        bc5 icon = ArchiveIcons.getArchive();
                        long subtitleColor = ((SettingsHolder) impl.k(key)).palette.subtitleColor;
                        // Archive icon in palette.subtitleColor at size 20, passing 0 as the last
                        // argument where the sized icons elsewhere pass 8.
                        j95.a(icon, null, BorderColors.size(modifier, 20.0F), subtitleColor, impl, 432, 0);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Unlike case 8, there is no border: tfd.i pads the plain modifier with 14
                        // and 8.
                        MergeableVisitor padded = tfd.i(modifier, 14.0F, 8.0F);
                        ColorScheme2 alignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
                        m89 dialogState = l89.a(new ButtonDefaultsParams(8.0F, true, new ColorParams(26)), alignment, impl, 54);
                        int hashCode = Long.hashCode(impl.T);
                        CompositionRef ref = impl.m();
                        MergeableVisitor node = LayoutHelper.create(impl, padded);
                        CompositionLocals.INSTANCE.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(updater);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, dialogState);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_REF, ref);
                        Integer integer = hashCode;
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_HASH, integer);
                        ComposeNodeSetters2.createNode(impl);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MODIFIER, node);
                        // Back icon at size 18, followed by events_back_to_active in titleStyle.
                        // The same NavIcons back icon appears alone in case 22, tinted with
                        // accent.
                        j95.a(NavIcons.getBack(), null, BorderColors.size(modifier, 18.0F), 0L, impl, 432, 8);
                        String text = LogUtil.getStringRes(impl, R.string.events_back_to_active);
                        TextStyle2 titleStyle = ((SettingsHolder) impl.k(ki6.a)).typography.titleStyle;
                        TextComposables.Text(text, null, 0L, 0L, ColorPalette.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0,
                                131006);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // A single label with no node around it. Padding comes from tfd.i with 12
                        // and 5 applied directly to the text modifier.
                        String text = LogUtil.getStringRes(impl, R.string.events_active);
                        TextStyle2 bodyStyle = ((SettingsHolder) impl.k(ki6.a)).typography.bodyStyle;
                        ColorPalette weight = ColorPalette.L;
                        // bodyStyle and ColorPalette.L set the look, and the color stays 0L, so it
                        // is not taken from the palette here.
                        TextComposables.Text(text, tfd.i(modifier, 12.0F, 5.0F), 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl,
                                1572912, 0, 131004);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 11:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Passes the events_more_options string as the second argument, where most
                        // icons here pass null.
                        j95.a(OptionIcons.getMore(), LogUtil.getStringRes(impl, R.string.events_more_options), null, 0L, impl, 0, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 12:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Label from events_menu_unarchive with all defaults, like cases 1 and 3.
                        TextComposables.Text(LogUtil.getStringRes(impl, R.string.events_menu_unarchive), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2;
                    int useDefault = 1 & changed;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Built once on first use, then cached.
                        bc5 icon = RestoreIcon.cached;
                        if (icon == null) {
                            // Declares a 24 by 24 size and viewport under the name Filled.Restore.
                            // The path below is filled with a solid black j5a.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Restore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTint = VectorDefaults.DEFAULT_TINT;
                            j5a solidColor = new j5a(ColorValues.BLACK);
                            PathBuilder3 path = StringFormatter2.moveTo(13.0F, 3.0F);
                            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                            path.lineToRelative(1.0F, 12.0F);
                            path.reflectiveCurveToRelative(3.89F, 3.89F);
                            path.reflectiveCurveToRelative(0.07F, 0.14F);
                            path.lineToRelative(9.0F, 12.0F);
                            path.lineToRelative(6.0F, 12.0F);
                            path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveTo(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveTo(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                            path.reflectiveCurveToRelative(-1.42F, 1.42F);
                            path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                            path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                            path.reflectiveCurveTo(-4.03F, -9.0F, -9.0F, -9.0F);
                            HashCombiner.addArcSegment(path, 12.0F, 8.0F, 5.0F);
                            path.reflectiveCurveToRelative(4.28F, 2.54F);
                            path.reflectiveCurveToRelative(0.72F, -1.21F);
                            path.reflectiveCurveToRelative(-3.5F, -2.08F);
                            // The path ends with HashCombiner segment helpers. build() runs only
                            // after addPath has received the complete path data, and the result is
                            // then stored in the static field.
                            HashCombiner.addLineSegment(path, 13.5F, 8.0F, 12.0F, 8.0F);
                            ImageVectorBuilder.addPath(builder, path.pathData, 0, solidColor);
                            icon = builder.build();
                            RestoreIcon.cached = icon;
                        }
                        // Drawn untinted and unsized, whether the icon was just built or came from
                        // the cache.
                        j95.a(icon, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 14:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Same node setup as case 7, but the child is the sync icon tinted with
                        // palette.secondary and given no size modifier.
                        zi6 measurePolicy = lv0.c(ComposeDefaults.ALIGN_CENTER, false);
                        int hashCode = Long.hashCode(impl.T);
                        CompositionRef ref = impl.m();
                        MergeableVisitor node = LayoutHelper.create(impl, modifier);
                        CompositionLocals.INSTANCE.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(updater);
                        } else {
                            impl.s0();
                        }
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_REF, ref);
                        Integer integer = hashCode;
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_HASH, integer);
                        ComposeNodeSetters2.createNode(impl);
                        ComposeNodeSetters2.set(impl, ComposeNodeSetters.SET_MODIFIER, node);
                        j95.a(SyncIcons.getSync(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.secondary, impl, 48, 4);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 15:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Minus icon whose second argument is the fixed literal Kurangi instead of
                        // a string resource lookup.
                        j95.a(MinusIcons.getMinus(), "Kurangi", null, 0L, impl, 48, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 16:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Add icon with the fixed literal Tambah in the same position, mirroring
                        // case 15.
                        j95.a(AddIcons.getAdd(), "Tambah", null, 0L, impl, 48, 12);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 17:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // A fixed literal rather than a resource. It passes 6 where the resource
                        // labels pass 0 in that position.
                        TextComposables.Text("Kode Voucher", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6,
                                0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 18:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Another fixed literal, passed with the same 6 flag as case 17.
                        TextComposables.Text("mis. KARTINIAB3C9", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                impl, 6, 0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 19:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Copies the theme bodyStyle and overrides a few fields: font size 9 via
                        // TextUnitUtils.fromInt, ColorPalette.M, and 0.6 via fromDouble. The
                        // remaining fields follow the theme.
                        TextStyle2 styled = TextStyle2.copy(((SettingsHolder) impl.k(ki6.a)).typography.bodyStyle, 0L, TextUnitUtils.fromInt(9), ColorPalette.M, null, null, TextUnitUtils.fromDouble(0.6), null, 0L,
                                null, 16777081);
                        // The RAW literal, padded by tfd.i with 6 and 2, the same pair the default
                        // badge uses.
                        TextComposables.Text("RAW", tfd.i(modifier, 6.0F, 2.0F), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                styled, impl, 54, 0, 131068);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 20:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        MergeableVisitor padded = tfd.i(modifier, 10.0F, 5.0F);
                        CacheEntry key = ki6.a;
                        TextStyle2 bodyStyle = ((SettingsHolder) impl.k(key)).typography.bodyStyle;
                        ColorPalette weight = ColorPalette.L;
                        // Fixed literal containing a multiplication sign and a bullet via Unicode
                        // escapes, drawn in titleColor with bodyStyle and padded by 10 and 5.
                        TextComposables.Text("2\u00d76 Strip  \u2022  Output 4\u00d76", padded, ((SettingsHolder) impl.k(key)).palette.titleColor, 0L, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 1572918, 0, 131000);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 21:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        String text = LogUtil.getStringRes(impl, R.string.filter_studio_title);
                        CacheEntry key = ki6.a;
                        TextStyle2 labelStyle = ((SettingsHolder) impl.k(key)).typography.labelStyle;
                        ColorPalette weight = ColorPalette.L;
                        // filter_studio_title in palette.accent with labelStyle. It passes 2 and 1
                        // as the eleventh and thirteenth arguments, where the other labels pass 0.
                        TextComposables.Text(text, null, ((SettingsHolder) impl.k(key)).palette.accent, 0L, weight, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, impl,
                                1572864, 24960, 110522);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 22:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // The back icon from case 9, drawn alone here at default size and tinted
                        // with palette.accent.
                        j95.a(NavIcons.getBack(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.accent, impl, 48, 4);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 23:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Camera icon at size 20 carrying the filter_studio_change_photo string as
                        // its second argument, with no tint.
                        j95.a(CameraIcons.getCamera(), LogUtil.getStringRes(impl, R.string.filter_studio_change_photo), BorderColors.size(modifier, 20.0F), 0L, impl, 384, 8);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 24:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // IconResources icon tinted with palette.onSurface, the only use of that
                        // palette entry in this class.
                        j95.a(IconResources.getIcon(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.onSurface, impl, 48, 4);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 25:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        bc5 icon = ListLayoutUtils.getEditIcon();
                        String text = LogUtil.getStringRes(impl, R.string.filter_studio_edit_name);
                        long subtitleColor = ((SettingsHolder) impl.k(ki6.a)).palette.subtitleColor;
                        // Edit icon at size 18 in subtitleColor, carrying the
                        // filter_studio_edit_name string.
                        j95.a(icon, text, BorderColors.size(modifier, 18.0F), subtitleColor, impl, 384, 0);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 26:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Built once on first use, then cached.
                        bc5 labelIcon = LabelIcon.cachedLabel;
                        if (labelIcon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Label", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultTint = VectorDefaults.DEFAULT_TINT;
                            j5a solidColor = new j5a(ColorValues.BLACK);
                            PathBuilder3 path = StringFormatter2.moveTo(17.63F, 5.84F);
                            path.curveTo(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                            path.lineToRelative(5.0F, 5.01F);
                            path.curveTo(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                            path.verticalLineTo(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                            path.lineToRelative(16.0F, 19.0F);
                            path.curveToRelative(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                            path.lineToRelative(22.0F, 12.0F);
                            path.reflectiveCurveToRelative(-4.37F, -6.16F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.pathData, 0, solidColor);
                            labelIcon = builder.build();
                            LabelIcon.cachedLabel = labelIcon;
                        }
                        // The label icon is drawn untinted at size 14, the smallest size any
                        // branch here uses.
                        j95.a(labelIcon, null, BorderColors.size(modifier, 14.0F), 0L, impl, 432, 8);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 27:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Identical to case 0: the delete-forever icon tinted with
                        // palette.primary.
                        j95.a(PhotoIcons2.getDeleteForever(), null, null, ((SettingsHolder) impl.k(ki6.a)).palette.primary, impl, 48, 4);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 28:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Label from filters_delete_title with all defaults.
                        TextComposables.Text(LogUtil.getStringRes(impl, R.string.filters_delete_title), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            default:
                {
                    m52 composer = (m52) value;
                    int changed = (Integer) flags;
                    boolean notSkipping = (changed & 3) != 2 ? true : falseValue;
                    int useDefault = changed & 1;
                    es4 impl = (es4) composer;
                    if (impl.W(useDefault, notSkipping)) {
                        // Reached for caseIndex 29 and any other unmatched value, for example -1
                        // or 100. It draws filters_default_badge at font size 9 in
                        // palette.secondary with ColorPalette.L, padded by 6 and 2.
                        String text = LogUtil.getStringRes(impl, R.string.filters_default_badge);
                        MergeableVisitor padded = tfd.i(modifier, 6.0F, 2.0F);
                        CacheEntry key = ki6.a;
                        TextStyle2 bodyStyle = ((SettingsHolder) impl.k(key)).typography.bodyStyle;
                        long fontSize = TextUnitUtils.fromInt(9);
                        ColorPalette weight = ColorPalette.L;
                        TextComposables.Text(text, padded, ((SettingsHolder) impl.k(key)).palette.secondary, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl,
                                1597488, 0, 130984);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
        }
    }
}
