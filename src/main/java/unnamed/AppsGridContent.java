/*
 * Renders a sidebar of app entries: one sidebarItem for each element of items, then one trailing
 * overflow entry. Each item's click handler is kept in the composer's remembered slots, so it is
 * rebuilt only when onSelect or that entry changes, or when the slot holds the empty marker. The
 * trailing entry copies overflowItem's icons and label under id -1. When overflowItem is null, it
 * instead uses the sidebar_more string and two icons that are built once and cached in static
 * fields. All of this runs only when W returns true; otherwise only Z is called.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.Iterator;
import java.util.List;

public final class AppsGridContent implements qp4 {
    /**
     * Elements are cast to AppEntry one at a time inside invoke, so a non-AppEntry element throws
     * ClassCastException partway through the loop.
     */
    public final List items;
    public final AppEntry overflowItem;
    public final boolean showNames;
    /**
     * An entry counts as selected when its id equals this value; a value matching no id leaves
     * every list entry unselected.
     */
    public final int selectedId;
    public final ap4 onSelect;
    public final tw6 onMore;

    public AppsGridContent(final List items, final AppEntry overflowItem, final boolean showNames, final int selectedId, final ap4 onSelect, final tw6 onMore) {
        this.items = items;
        this.overflowItem = overflowItem;
        this.showNames = showNames;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final es4 composer = (es4) o2;
        final int intValue = (Integer) o3;
        // True unless bits 0x01 and 0x10 of the flag argument are exactly 0 and 1: 16 gives false,
        // while 0, 1 and 17 give true.
        final boolean paramsChanged = (intValue & 0x11) != 16;
        if (composer.W(intValue & 1, paramsChanged)) {
            composer.f0(1174840087);
            // The f0 call here is matched by the r(false) after the loop, which may run zero times
            // and leave only the trailing entry.
            final Iterator iterator = ((Iterable) this.items).iterator();
            boolean showNames;
            tf3 empty;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                // Both values are reassigned on every pass, the final failing check included, so
                // they still hold their values after the break and serve the trailing entry.
                showNames = this.showNames;
                empty = l52.a;
                if (!hasNext) {
                    break;
                }
                final AppEntry entry = (AppEntry) iterator.next();
                final boolean selected = this.selectedId == entry.id;
                final ap4 onSelect = this.onSelect;
                // The bitwise | does not short-circuit, so both g calls run on every pass; a new
                // EntryClickLambda is stored when either reports a change or the slot still holds
                // the empty marker l52.a.
                final boolean changed = composer.g(onSelect) | composer.g(entry);
                Object rememberedValue = composer.R();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new EntryClickLambda(onSelect, entry, 0);
                    composer.p0(rememberedValue);
                }
                // The fourth argument is true only for the selected entry, and only when showNames
                // is set; with showNames false, no entry gets it.
                SidebarItems.sidebarItem(entry, selected, (yo4) rememberedValue, selected && showNames, composer, 0);
            }
            composer.r(false);
            final AppEntry overflowItem = this.overflowItem;
            AppEntry appEntry;
            // A supplied overflowItem is copied under id -1 with its own icons and label, and the
            // trailing entry's selected flag below is then true.
            if (overflowItem != null) {
                appEntry = new AppEntry(-1, overflowItem.icon, overflowItem.selectedIcon, overflowItem.labelRes);
            } else {
                // Built on first use and kept in ctd.a, so later calls reuse the same object while
                // that field stays non-null.
                bc5 appsOutlined = ctd.a;
                if (appsOutlined == null) {
                    ac5 builder = new ac5("Outlined.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = pjb.a;
                    long black = sz1.b;
                    j5a solidColor = new j5a(black);
                    xu5 pathBuilder = new xu5(1, (byte) 0);
                    pathBuilder.j(4.0F, 8.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.h(8.0F, 4.0F);
                    StringBuilderHelper.addSegments(pathBuilder, 4.0F, 4.0F, 4.0F);
                    PathSteps.addSteps(pathBuilder, 10.0F, 20.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 4.0F, 20.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.h(4.0F, 16.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    pathBuilder.j(4.0F, 14.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.h(4.0F, 10.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    PathSteps.addSteps(pathBuilder, 10.0F, 14.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 16.0F, 4.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.h(20.0F, 4.0F);
                    pathBuilder.g(-4.0F);
                    pathBuilder.c();
                    pathBuilder.j(10.0F, 8.0F);
                    pathBuilder.g(4.0F);
                    PathLines.addLines(pathBuilder, 14.0F, 4.0F, -4.0F, 4.0F);
                    PathSteps.addSteps(pathBuilder, 16.0F, 14.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 16.0F, 20.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.g(-4.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    ac5.a(builder, pathBuilder.b, 0, solidColor);
                    appsOutlined = builder.b();
                    ctd.a = appsOutlined;
                }
                // Filled variant, cached the same way in etd.a and built from the same sequence of
                // path steps as the outlined one.
                bc5 appsFilled = etd.a;
                if (appsFilled == null) {
                    ac5 builder = new ac5("Filled.Apps", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = pjb.a;
                    long black = sz1.b;
                    j5a solidColor = new j5a(black);
                    xu5 pathBuilder = new xu5(1, (byte) 0);
                    pathBuilder.j(4.0F, 8.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.h(8.0F, 4.0F);
                    StringBuilderHelper.addSegments(pathBuilder, 4.0F, 4.0F, 4.0F);
                    PathSteps.addSteps(pathBuilder, 10.0F, 20.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 4.0F, 20.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.h(4.0F, 16.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    pathBuilder.j(4.0F, 14.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.h(4.0F, 10.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    PathSteps.addSteps(pathBuilder, 10.0F, 14.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 16.0F, 4.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.h(20.0F, 4.0F);
                    pathBuilder.g(-4.0F);
                    pathBuilder.c();
                    pathBuilder.j(10.0F, 8.0F);
                    pathBuilder.g(4.0F);
                    PathLines.addLines(pathBuilder, 14.0F, 4.0F, -4.0F, 4.0F);
                    PathSteps.addSteps(pathBuilder, 16.0F, 14.0F, 4.0F, -4.0F);
                    PathMoves.addMoves(pathBuilder, -4.0F, 4.0F, 16.0F, 20.0F);
                    pathBuilder.g(4.0F);
                    pathBuilder.o(-4.0F);
                    pathBuilder.g(-4.0F);
                    pathBuilder.o(4.0F);
                    pathBuilder.c();
                    ac5.a(builder, pathBuilder.b, 0, solidColor);
                    appsFilled = builder.b();
                    etd.a = appsFilled;
                }
                // Fallback entry with id -1, the two cached icons and the sidebar_more label.
                appEntry = new AppEntry(-1, appsOutlined, appsFilled, R.string.sidebar_more);
            }
            // The trailing entry counts as selected exactly when an overflowItem was supplied;
            // selectedId is never compared for it.
            final boolean b3 = overflowItem != null;
            Object rememberedValue2 = composer.R();
            // Unlike the per-entry handlers, this one is created only while the slot holds the
            // empty marker, with no change check on onMore.
            if (rememberedValue2 == empty) {
                final tw6 onMore = this.onMore;
                rememberedValue2 = new StateCallback(onMore, 25);
                composer.p0(rememberedValue2);
            }
            // The fourth argument follows the list items' rule: true only when an overflowItem
            // exists and showNames is set.
            SidebarItems.sidebarItem(appEntry, b3, (yo4) rememberedValue2, overflowItem != null && showNames, composer, 384);
            composer.f0(2061564481);
            composer.r(false);
        } else {
            composer.Z();
        }
        // Both branches return the same iab.a value.
        return iab.a;
    }
}
