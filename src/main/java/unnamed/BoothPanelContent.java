/*
 * Provides the content for many small UI pieces through one invoke entry point. The kind fixed at
 * construction picks a switch branch, and every branch uses the shared state holder, casting its
 * value to the type that branch expects. Each branch first passes the change flags to composer.W.
 * When W says the work can be skipped, the branch calls composer.Z and emits nothing. Kinds 14,
 * 16, 17 and 18 hand off to the private render methods. Kind 15 nests a second instance with kind
 * 17 over the same holder, so the badge text reads the same counts that decided whether the badge
 * appears, and every path returns iab.a.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.PaperSize;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Implements qp4 through its three-argument invoke. Both fields are final, so an instance only
 * carries the branch selector and the holder to read on each call.
 */
public final class BoothPanelContent implements qp4 {
    /**
     * Selects the branch in invoke. Values 0 through 18 have their own cases, and any other value,
     * 19 or a negative number included, falls to the default event-header branch.
     */
    public final int kind;
    /**
     * Read through getValue, and its content type depends on kind. Kinds 0 and 8 expect a List;
     * kinds 1, 6, 9, 10, 11, 13, 14 and 16 a Boolean; 2 LoadingState; 3 HslChannel; 4
     * FrameCatalogUiState; 7 and 12 a String; 15 and 17 UploadQueueCounts; 18 a PaperSize; the
     * default ExportState. A value of another type fails with ClassCastException where the branch
     * casts it.
     */
    public final tw6 state;

    /**
     * The argument order is holder first and then kind, the reverse of the field order. Nothing is
     * checked here, so an unexpected kind only shows up later as the default branch.
     */
    public BoothPanelContent(tw6 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /**
     * The three arguments are a scope, the composer and an Integer of change flags. Every branch
     * except kind 0 calls getClass on the scope, so a null scope throws NullPointerException there
     * before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Hoisted once so all branches share the same references. emptyValue is the sentinel that
        // the results of composer.R() are compared against to decide whether a cached object has
        // to be built.
        tw6 mutableState = this.state;
        do5 nodeFactory = vx5.b1;
        tf3 emptyValue = l52.a;
        mr6 modifier = mr6.a;
        iab unitValue = iab.a;
        switch (this.kind) {
            case 0: {
                vz6 scope = (vz6) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 (mask 6) are both clear, nothing is known about the scope yet.
                // In that case composer.g is asked and 4 is recorded for true or 2 for false. For
                // example, changed 0 with g false becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((es4) rawComposer).g(scope) ? 4 : 2;
                }
                // Skipping is allowed only when bits 0, 1 and 4 (mask 0x13) read exactly 18, which
                // is 16 plus 2 with bit 0 clear. So changed 18 gives false and ends in composer.Z,
                // while 2 or 19 give true.
                boolean shouldRun = (changed & 0x13) != 18;
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, shouldRun)) {
                    List value = (List) mutableState.getValue();
                    // Bits 1 to 3 equal to 4 mean the scope was recorded as changed, and that
                    // forces a fresh ScopeLambdas below.
                    boolean scopeChanged = (changed & 0xe) == 4;
                    Object remembered = composer.R();
                    // The predicate object is kept across calls. It is rebuilt only when the scope
                    // changed or R returns the sentinel, and the new one is handed to p0.
                    if (scopeChanged || remembered == emptyValue) {
                        remembered = new ScopeLambdas(scope, 12);
                        composer.p0(remembered);
                    }
                    ap4 matches = (ap4) remembered;
                    // Resumed while any entry matches the scope, otherwise held at CREATED.
                    g46 lifecycleState;
                    // These are labelled blocks. A break noMatch jumps to the CREATED assignment,
                    // while the plain break inside the indexed loop leaves only the while loop and
                    // falls through to RESUMED.
                    resolved: {
                        noMatch: {
                            // RandomAccess lists are walked by index, and any other value goes
                            // through its iterator. Either way the search stops at the first
                            // element the predicate accepts, so later elements are never passed to
                            // it.
                            if (value instanceof RandomAccess) {
                                int size = ((Collection) value).size();
                                int index = 0;
                                while (true) {
                                    if (index >= size) {
                                        break noMatch;
                                    }
                                    if ((Boolean) matches.invoke(value.get(index))) {
                                        break;
                                    }
                                    index++;
                                }
                            } else {
                                Iterable iterable = (Iterable) value;
                                // An empty Collection skips creating an iterator. An empty
                                // Iterable that is not a Collection reaches the same CREATED
                                // result through the first hasNext check.
                                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                                    break noMatch;
                                }
                                Iterator iterator = iterable.iterator();
                                // Loops until an element matches or the iterator runs out. For
                                // example, with [a, b] where only b matches, a is rejected, b ends
                                // the loop, and the state becomes RESUMED.
                                do {
                                    if (!iterator.hasNext()) {
                                        break noMatch;
                                    }
                                } while (!(Boolean) matches.invoke(iterator.next()));
                            }
                            lifecycleState = g46.RESUMED;
                            break resolved;
                        }
                        lifecycleState = g46.CREATED;
                    }
                    // The owner is derived from the state computed above on every pass that is not
                    // skipped, so a change in the list or the scope can move it between RESUMED
                    // and CREATED.
                    l42 lifecycleOwner = LifecycleOwnerFactory.rememberLifecycleOwner(lifecycleState, composer);
                    y7e.a(la6.a.a(lifecycleOwner), n7e.h(-1713684244, new SlotContent(scope, 0), composer), composer, 56);
                } else {
                    // Every branch ends this way when W reports that the pass can be skipped. On
                    // that path the holder's value is never read.
                    composer.Z();
                }
                return unitValue;
            }
            case 1: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                // This is the check the other branches share. (changed & 0x11) != 16 means changed
                // 16 skips, while 0, 1 or 17 run. Bit 0 is also passed to W on its own.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    j95.a(v4e.a(), null, b0a.n(modifier, 16.0F), 0L, composer, 432, 8);
                    ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 6.0F));
                    // A true value selects R.string.capture_cancelling and false selects
                    // capture_cancel_shot. A null value throws NullPointerException on unboxing,
                    // after the icon and the renderPlaceholder call have already been emitted.
                    mwa.b(lcd.j(composer,
                            ((Boolean) mutableState.getValue()).booleanValue() ? R.string.capture_cancelling
                            : R.string.capture_cancel_shot), null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 2: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // When loading, an hcd.a element of size 18 in theme colour a.b and a
                    // renderPlaceholder of 8 come before the label. Otherwise only an empty group
                    // under its own key is opened and closed, so each branch opens and closes
                    // exactly one group.
                    if (((LoadingState) mutableState.getValue()).loading) {
                        composer.f0(-1422185890);
                        hcd.a(b0a.n(modifier, 18.0F), ((ii6) composer.k(ki6.a)).a.b, null, composer, 6, 4);
                        ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 8.0F));
                        composer.r(false);
                    } else {
                        composer.f0(-1421896629);
                        composer.r(false);
                    }
                    // The action_save label is emitted in both states, with weight qd4.L.
                    mwa.b(lcd.j(composer, R.string.action_save), null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 3: {
                ka4 chipScope = (ka4) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                chipScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Emits one ula.d entry per channel, in the order of
                    // FilterStudioComposables.hslColorChannels. Each entry compares its channel
                    // with the state value through vj5.g to decide whether it is selected.
                    for (HslChannel channel : (List<HslChannel>) FilterStudioComposables.hslColorChannels) {
                        boolean selected = vj5.g(channel, (HslChannel) mutableState.getValue());
                        int labelRes = channel.labelRes;
                        long color = channel.color;
                        String label = lcd.j(composer, labelRes);
                        // The click object is cached per channel. It is rebuilt when composer.g
                        // reports that the channel changed or R returns the sentinel, and it
                        // captures both the channel and the state holder.
                        boolean channelChanged = composer.g(channel);
                        Object remembered = composer.R();
                        if (channelChanged || remembered == emptyValue) {
                            remembered = new ActionThunk(channel, 17, mutableState);
                            composer.p0(remembered);
                        }
                        yo4 onClick = (yo4) remembered;
                        a89 shape = c89.b(999.0F);
                        long background;
                        // Selected entries take their background from sz1.b with 0.18 and the
                        // channel colour. The others use theme field F, read inside their own
                        // group.
                        if (selected) {
                            composer.f0(1137138307);
                            composer.r(false);
                            background = sz1.b(0.18F, color);
                        } else {
                            composer.f0(1137139936);
                            background = ((ii6) composer.k(ki6.a)).a.F;
                            composer.r(false);
                        }
                        // Selected entries draw a 1.5 border in the channel's own colour.
                        // Unselected ones draw 1.0, and their colour is replaced by sz1.b of 0.62
                        // and theme field B.
                        float borderWidth = selected ? 1.5F : 1.0F;
                        if (selected) {
                            composer.f0(1137145781);
                        } else {
                            composer.f0(1137147459);
                            color = sz1.b(0.62F, ((ii6) composer.k(ki6.a)).a.B);
                        }
                        // A single r(false) closes whichever of the two groups was opened just
                        // above, so each branch must keep exactly one f0.
                        composer.r(false);
                        ula.d(onClick, null, false, shape, background, 0L, 0.0F, 0.0F, gyd.a(borderWidth, color), null,
                                n7e.h(-1010457275, new StudioContentLambda(channel, selected, label), composer), composer,
                                0, 742);
                    }
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 4: {
                dz5 itemScope = (dz5) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                itemScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The node takes a measure policy from l89.a with u10.a, fu6.Q and flag 48,
                    // plus a modifier from b0a.e with 1.0.
                    pr6 rowModifier = b0a.e(modifier, 1.0F);
                    qm0 verticalAlignment = fu6.Q;
                    m89 measurePolicy = l89.a(u10.a, verticalAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                    // halves. The result is stored under r9e.B below.
                    int keyHash = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composer, rowModifier);
                    // j0 opens a node that stays open until r(true) at the end of the branch.
                    // Whether l(nodeFactory) or s0 follows depends on composer.S.
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash,
                    // applyPending, then the materialized modifier. Everything emitted after them
                    // and before r(true) lands inside this node.
                    ComposeNodeSetters2.set(composer, r9e.A, measurePolicy);
                    ComposeNodeSetters2.set(composer, r9e.f, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetters2.set(composer, r9e.B, keyHashValue);
                    ComposeNodeSetters2.applyPending(composer);
                    ComposeNodeSetters2.set(composer, r9e.e, materialized);
                    // A null selectedCategory falls back to frame_market_browse_title. A non-null
                    // one is used as it is, and an empty group under -312379316 is still opened
                    // and closed.
                    String title = ((FrameCatalogUiState) mutableState.getValue()).selectedCategory;
                    if (title == null) {
                        title = StringBuilderAppender.resolveString(composer, -312378510, R.string.frame_market_browse_title,
                                composer, false);
                    } else {
                        composer.f0(-312379316);
                        composer.r(false);
                    }
                    fe3 themeLocal = ki6.a;
                    lxa titleStyle = ((ii6) composer.k(themeLocal)).b.g;
                    qd4 titleWeight = qd4.L;
                    mwa.b(title, new py5(1.0F, true), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572864, 0, 131004);
                    // The count text formats frame_market_browse_count with the number of items.
                    // For example, 12 items pass 12 as the single format argument.
                    String countText = lcd.i(R.string.frame_market_browse_count,
                            new Object[]{((FrameCatalogUiState) mutableState.getValue()).items.size()}, composer);
                    lxa countStyle = ((ii6) composer.k(themeLocal)).b.n;
                    mwa.b(countText, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, countStyle, composer, 0, 0, 131066);
                    // Closes the node opened by j0 above.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 5: {
                dz5 itemScope = (dz5) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                itemScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The StateActions object is tied to the state holder. It is rebuilt when
                    // composer.g reports a different holder or R returns the sentinel, and is then
                    // given to IconAction.
                    boolean stateChanged = composer.g(mutableState);
                    Object remembered = composer.R();
                    if (stateChanged || remembered == emptyValue) {
                        remembered = new StateActions(mutableState, 0);
                        composer.p0(remembered);
                    }
                    FrameComposables.IconAction((yo4) remembered, composer, 0);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 6: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Boolean showIcon = (Boolean) mutableState.getValue();
                    Object remembered = composer.R();
                    // No inputs are checked, so IconTransitions(11) is built on the first pass and
                    // reused for as long as R returns it.
                    if (remembered == emptyValue) {
                        remembered = new IconTransitions(11);
                        composer.p0(remembered);
                    }
                    // The Boolean value and the cached transition object go to uj5.b under the
                    // label frameMarketIcon. The frames_open_market text follows, built through
                    // StringLibKt.format with 8.0.
                    uj5.b(showIcon, null, (ap4) remembered, null, "frameMarketIcon", null, ParcelWriter.NONE, composer,
                            1597824, 42);
                    mwa.b(StringLibKt.format(8.0F, R.string.frames_open_market, composer, composer, modifier), null, 0L,
                            0L, qd4.L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1572864, 24576, 245694);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 7: {
                m02 contentScope = (m02) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The same node setup as kind 4, but the modifier comes from tfd.h with 16.0
                    // instead of b0a.e.
                    pr6 rowModifier = tfd.h(modifier, 16.0F);
                    qm0 verticalAlignment = fu6.Q;
                    m89 measurePolicy = l89.a(u10.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeNodeSetters2.set(composer, r9e.A, measurePolicy);
                    ComposeNodeSetters2.set(composer, r9e.f, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetters2.set(composer, r9e.B, keyHashValue);
                    ComposeNodeSetters2.applyPending(composer);
                    ComposeNodeSetters2.set(composer, r9e.e, materialized);
                    bc5 folderIcon = f3e.a();
                    fe3 themeLocal = ki6.a;
                    // The f3e.a() icon is tinted with theme colour a, and the text that follows
                    // uses theme colour d.
                    j95.a(folderIcon, null, null, ((ii6) composer.k(themeLocal)).a.a, composer, 48, 4);
                    ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 8.0F));
                    String value = (String) mutableState.getValue();
                    // Calling getClass on a null String throws NullPointerException. So a null
                    // value fails after the icon is emitted but before the text.
                    value.getClass();
                    mwa.b(value, null, ((ii6) composer.k(themeLocal)).a.d, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262138);
                    // Closes the node opened by j0, after the icon, the renderPlaceholder and the
                    // text.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 8: {
                vz5 contentScope = (vz5) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                contentScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The box is checked exactly when the list has at least one element. An empty
                    // list gives an unchecked box labelled history_studio_all_source.
                    CheckboxComposables.Checkbox(k5e.b(), lcd.j(composer, R.string.history_studio_all_source),
                            !((List) mutableState.getValue()).isEmpty(), composer, 0, 0);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 9: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // True shows an hcd.a element of size 18 in theme colour x, and false shows
                    // the ucc.b() icon at 18. Each sits in its own keyed group.
                    if ((Boolean) mutableState.getValue()) {
                        composer.f0(-533795515);
                        hcd.a(b0a.n(modifier, 18.0F), ((ii6) composer.k(ki6.a)).a.x, null, composer, 6, 4);
                        composer.r(false);
                    } else {
                        composer.f0(-533572501);
                        j95.a(ucc.b(), null, b0a.n(modifier, 18.0F), 0L, composer, 432, 8);
                        composer.r(false);
                    }
                    ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 8.0F));
                    // The label is read from the same Boolean as the choice above, so true gives
                    // Deleting... and false gives Delete.
                    mwa.b(((Boolean) mutableState.getValue()).booleanValue() ? "Deleting..." : "Delete", null, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 10: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // A true value replaces the whole content with an hcd.a element of size 22 in
                    // theme colour a. False emits the ic_google_logo image at 20, a
                    // renderPlaceholder of 12, and the Continue with Google text in a copy of
                    // theme style b.i with weight qd4.H.
                    if ((Boolean) mutableState.getValue()) {
                        composer.f0(-1778815563);
                        hcd.a(b0a.n(modifier, 22.0F), ((ii6) composer.k(ki6.a)).a.a, null, composer, 6, 4);
                        composer.r(false);
                    } else {
                        composer.f0(-1778640258);
                        bmd.a(i3e.b(R.drawable.ic_google_logo, 0, composer), null, b0a.n(modifier, 20.0F), null, null,
                                0.0F, composer, 440, 120);
                        ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 12.0F));
                        mwa.b("Continue with Google", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                lxa.a(((ii6) composer.k(ki6.a)).b.i, 0L, 0L, qd4.H, null, null, 0L, null, 0L, null,
                                16777211), composer, 6, 0, 131070);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 11: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    j95.a(v4e.a(), null, b0a.n(modifier, 16.0F), 0L, composer, 432, 8);
                    ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 6.0F));
                    mwa.b(lcd.j(composer,
                            ((Boolean) mutableState.getValue()).booleanValue() ? R.string.capture_cancelling
                            : R.string.capture_cancel_shot), null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 12: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The value is prefixed through TextJoins.concat. For example, a value of Soft
                    // gives Curves: Soft.
                    mwa.b(TextJoins.concat("Curves: ", (String) mutableState.getValue()), null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 13: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    pr6 rowModifier = b0a.e(modifier, 1.0F);
                    qm0 verticalAlignment = fu6.Q;
                    // Uses u10.f and flag 54, where kinds 4 and 7 use u10.a and 48.
                    m89 measurePolicy = l89.a(u10.f, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    nr7 localMap = composer.m();
                    pr6 materialized = v7e.c(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    ComposeNodeSetters2.set(composer, r9e.A, measurePolicy);
                    ComposeNodeSetters2.set(composer, r9e.f, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetters2.set(composer, r9e.B, keyHashValue);
                    ComposeNodeSetters2.applyPending(composer);
                    ComposeNodeSetters2.set(composer, r9e.e, materialized);
                    int groupKey;
                    int labelRes;
                    // The label goes through SubscriptionCards.readBoolean, while the trailing
                    // icon reads the Boolean directly. True picks account_sub_hide_features with
                    // mqd.c(), and false picks account_sub_show_features with lqd.b(). Each label
                    // choice has its own group key.
                    if (SubscriptionCards.readBoolean(mutableState)) {
                        groupKey = 1622620963;
                        labelRes = R.string.account_sub_hide_features;
                    } else {
                        groupKey = 1622623747;
                        labelRes = R.string.account_sub_show_features;
                    }
                    String label = StringBuilderAppender.resolveString(composer, groupKey, labelRes, composer, false);
                    fe3 themeLocal = ki6.a;
                    lxa labelStyle = ((ii6) composer.k(themeLocal)).b.k;
                    qd4 labelWeight = qd4.L;
                    mwa.b(label, null, ((ii6) composer.k(themeLocal)).a.a, 0L, labelWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, labelStyle, composer, 1572864, 0, 131002);
                    j95.a(((Boolean) mutableState.getValue()).booleanValue() ? mqd.c() : lqd.b(), null, null,
                            ((ii6) composer.k(themeLocal)).a.a, composer, 48, 4);
                    // Closes the node opened by j0, after the label and the icon.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 14:
                // The same layout as kind 13, kept in renderSubscriptionToggle with its own pair
                // of group keys.
                return renderSubscriptionToggle((n89) obj, (m52) obj2, (Integer) obj3);
            case 15: {
                vv0 badgeScope = (vv0) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                badgeScope.getClass();
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // While the counts are empty, only an empty group under -1965879484 is emitted
                    // and no badge appears.
                    if (!((UploadQueueCounts) mutableState.getValue()).isEmpty()) {
                        composer.f0(1322051313);
                        long badgeColor;
                        // Blocked queues use theme colour w and the others use colour a. The inner
                        // group closes at the r(false) right after, and the outer group opened at
                        // 1322051313 closes after a9b.a.
                        if (((UploadQueueCounts) mutableState.getValue()).isBlocked()) {
                            composer.f0(1322053859);
                            badgeColor = ((ii6) composer.k(ki6.a)).a.w;
                        } else {
                            composer.f0(1322055045);
                            badgeColor = ((ii6) composer.k(ki6.a)).a.a;
                        }
                        composer.r(false);
                        // The badge content is a new instance with kind 17 over the same holder,
                        // so renderCountBadge reads the very counts checked here.
                        a9b.a(null, badgeColor, 0L,
                                n7e.h(-371101834, new BoothPanelContent(mutableState, 17), composer), composer, 3072);
                        composer.r(false);
                    } else {
                        composer.f0(-1965879484);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 16:
                // Kind 16 shows the hide or show files toggle text with its icon.
                return renderUploadButton((n89) obj, (m52) obj2, (Integer) obj3);
            case 17:
                return renderCountBadge((n89) obj, (m52) obj2, (Integer) obj3);
            case 18:
                // Kind 18 receives a ka4 scope, unlike the n89 scope used by kinds 16 and 17.
                return renderPaperSizes((ka4) obj, (m52) obj2, (Integer) obj3);
            // Handles any kind outside 0 to 18 and builds an event header from an ExportState
            // value.
            default: {
                n89 rowScope = (n89) obj;
                m52 rawComposer = (m52) obj2;
                int changed = (Integer) obj3;
                rowScope.getClass();
                // The same flag handling as kind 0, applied to the row scope instead.
                if ((changed & 6) == 0) {
                    changed |= ((es4) rawComposer).g(rowScope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                es4 composer = (es4) rawComposer;
                if (composer.W(changed & 1, shouldRun)) {
                    bc5 eventIcon = gxc.d;
                    // The Rounded.Event vector is built on the first pass only and stored in
                    // gxc.d. Later passes read it back from there instead of rebuilding it. Its
                    // path coordinates sit on a 24 by 24 viewport.
                    if (eventIcon == null) {
                        ac5 builder = new ac5("Rounded.Event", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = pjb.a;
                        j5a fill = new j5a(sz1.b);
                        xu5 path = new xu5(1, (byte) 0);
                        path.j(16.0F, 13.0F);
                        path.g(-3.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(3.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(3.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-3.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        PathSteps.appendPoints(path, 16.0F, 3.0F, 1.0F);
                        path.h(8.0F, 4.0F);
                        path.h(8.0F, 3.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(1.0F);
                        path.h(5.0F, 4.0F);
                        path.e(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                        path.h(3.0F, 20.0F);
                        path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.g(14.0F);
                        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h(21.0F, 6.0F);
                        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.g(-1.0F);
                        path.h(18.0F, 3.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        PathSegments.appendPoints(path, 18.0F, 20.0F, 6.0F, 20.0F);
                        path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.h(5.0F, 9.0F);
                        path.g(14.0F);
                        path.o(10.0F);
                        path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.c();
                        ac5.a(builder, path.b, 0, fill);
                        eventIcon = builder.b();
                        gxc.d = eventIcon;
                    }
                    j95.a(eventIcon, null, b0a.n(modifier, 18.0F), 0L, composer, 432, 8);
                    ContentLayoutUtils.renderPlaceholder(composer, b0a.r(modifier, 8.0F));
                    String eventName;
                    // A sample always shows Acara contoh. Otherwise the settings name is used, and
                    // Acara baru covers a missing current event, missing settings or a null name.
                    if (((ExportState) mutableState.getValue()).isSample()) {
                        eventName = "Acara contoh";
                    } else {
                        WeddingEvent currentEvent = ((ExportState) mutableState.getValue()).currentEvent();
                        if (currentEvent != null) {
                            WeddingSettings weddingSettings = currentEvent.settings;
                            if (weddingSettings != null) {
                                eventName = weddingSettings.getName();
                                if (eventName == null) {
                                    eventName = "Acara baru";
                                }
                            } else {
                                eventName = "Acara baru";
                            }
                        } else {
                            eventName = "Acara baru";
                        }
                    }
                    // The name text gets rowScope.a(modifier, 1.0, true) and comes before the
                    // trailing expand icon in this row.
                    mwa.b(eventName, rowScope.a(modifier, 1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, composer, 0, 24960, 241660);
                    bc5 expandIcon = q0d.z;
                    // Rounded.ExpandMore is cached the same way in q0d.z, built from
                    // PathSegments.begin the first time it is needed.
                    if (expandIcon == null) {
                        ac5 builder = new ac5("Rounded.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = pjb.a;
                        j5a fill = new j5a(sz1.b);
                        xu5 path = PathSegments.begin(15.88F, 9.29F, 12.0F, 13.17F);
                        path.h(8.12F, 9.29F);
                        path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                        path.i(4.59F, 4.59F);
                        path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                        path.i(4.59F, -4.59F);
                        path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.e(-0.39F, -0.38F, -1.03F, -0.39F, -1.42F, 0.0F);
                        path.c();
                        ac5.a(builder, path.b, 0, fill);
                        expandIcon = builder.b();
                        q0d.z = expandIcon;
                    }
                    j95.a(expandIcon, null, b0a.n(modifier, 18.0F), 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
        }
    }

    /**
     * Totals above 99 are capped. For example, 150 shows 99+, 99 shows 99 and 0 shows 0. This runs
     * as kind 17 and as the badge content created by kind 15.
     */
    private final Object renderCountBadge(n89 rowScope, m52 rawComposer, int changed) {
        rowScope.getClass();
        es4 composer = (es4) rawComposer;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            int total = ((UploadQueueCounts) this.state.getValue()).getTotal();
            mwa.b(total > 99 ? "99+" : String.valueOf(((UploadQueueCounts) this.state.getValue()).getTotal()), null, 0L,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Emits one bt1.e entry per PaperSize entry, in getEntries order. An entry is selected when
     * the holder holds that very constant, compared with ==.
     */
    private final Object renderPaperSizes(ka4 chipScope, m52 rawComposer, int changed) {
        chipScope.getClass();
        es4 composer = (es4) rawComposer;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            for (PaperSize paperSize : PaperSize.getEntries()) {
                boolean selected = this.state.getValue() == paperSize;
                // The non-short-circuit | makes composer.g and composer.e both run on every
                // iteration. The click object is rebuilt when either the holder or the ordinal
                // differs.
                boolean inputsChanged = composer.g(this.state) | composer.e(paperSize.ordinal());
                Object remembered = composer.R();
                if (inputsChanged || remembered == l52.a) {
                    // MultiLambda2 captures the paper size and the holder, so each entry gets its
                    // own object bound to its own size.
                    remembered = new MultiLambda2(paperSize, 7, this.state);
                    composer.p0(remembered);
                }
                bt1.e(selected, (yo4) remembered, n7e.h(-554773131, new PaperSizeContent(paperSize, 11), composer), null,
                        false, null, null, null, null, null, null, null, composer, 384, 16376);
            }
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * The label and the trailing icon both follow the Boolean. True gives
     * expressive_upload_hide_files with p0d.a(), false gives expressive_upload_show_files with
     * x0d.a(), and a renderPlaceholder of 6 sits between them.
     */
    private final Object renderUploadButton(n89 rowScope, m52 rawComposer, int changed) {
        rowScope.getClass();
        es4 composer = (es4) rawComposer;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            mwa.b(lcd.j(composer,
                    ((Boolean) this.state.getValue()).booleanValue() ? R.string.expressive_upload_hide_files
                    : R.string.expressive_upload_show_files), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 262142);
            ContentLayoutUtils.renderPlaceholder(composer, b0a.r(mr6.a, 6.0F));
            j95.a(((Boolean) this.state.getValue()).booleanValue() ? p0d.a() : x0d.a(), null, null, 0L, composer, 48,
                    12);
        } else {
            composer.Z();
        }
        return iab.a;
    }

    /**
     * Matches kind 13 step for step, with group keys 573869164 and 573871948 in place of kind 13's
     * pair.
     */
    private final Object renderSubscriptionToggle(n89 rowScope, m52 rawComposer, int changed) {
        rowScope.getClass();
        es4 composer = (es4) rawComposer;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            pr6 rowModifier = b0a.e(mr6.a, 1.0F);
            qm0 verticalAlignment = fu6.Q;
            m89 measurePolicy = l89.a(u10.f, verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            nr7 localMap = composer.m();
            pr6 materialized = v7e.c(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.l(vx5.b1);
            } else {
                composer.s0();
            }
            ComposeNodeSetters2.set(composer, r9e.A, measurePolicy);
            ComposeNodeSetters2.set(composer, r9e.f, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composer, r9e.B, keyHashValue);
            ComposeNodeSetters2.applyPending(composer);
            ComposeNodeSetters2.set(composer, r9e.e, materialized);
            int groupKey;
            int labelRes;
            if (SubscriptionCards.readBoolean(this.state)) {
                groupKey = 573869164;
                labelRes = R.string.account_sub_hide_features;
            } else {
                groupKey = 573871948;
                labelRes = R.string.account_sub_show_features;
            }
            String label = StringBuilderAppender.resolveString(composer, groupKey, labelRes, composer, false);
            fe3 themeLocal = ki6.a;
            lxa labelStyle = ((ii6) composer.k(themeLocal)).b.k;
            qd4 labelWeight = qd4.L;
            mwa.b(label, null, ((ii6) composer.k(themeLocal)).a.a, 0L, labelWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, labelStyle, composer, 1572864, 0, 131002);
            j95.a(((Boolean) this.state.getValue()).booleanValue() ? mqd.c() : lqd.b(), null, null,
                    ((ii6) composer.k(themeLocal)).a.a, composer, 48, 4);
            // Closes the node opened by j0 above, after the label and the icon.
            composer.r(true);
        } else {
            composer.Z();
        }
        return iab.a;
    }
}
