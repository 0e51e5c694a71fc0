/*
 * Turns a numeric id and two captured objects into one of thirty lambda bodies, so a single class
 * can stand in for many callbacks. Each call to invoke reads the id, casts both captures and both
 * arguments to the types that case expects, and runs that case. Some cases only forward to a named
 * screen function, some build rows and columns themselves, and a few do measuring, drawing or
 * state updates. The shared locals read before the switch are fixed values that each case uses as
 * needed. Every case returns the unit value except the two measuring cases, which return their
 * result.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.PhotographerSessionEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Dispatches the bodies of several two-argument lambdas, selected by {@link #lambdaId}. */
public final class ComposeLambdaDispatcher implements op4 {

    /**
     * Picks the switch branch in invoke. Ids 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default backup-banner case. It is final and set
     * once by either constructor, so one instance always runs the same body.
     */
    public final int lambdaId;

    /**
     * First captured value. It is cast without a check to whatever type the chosen case needs, so
     * a mismatch with lambdaId throws ClassCastException when invoke runs, not at construction.
     */
    public final Object firstCapture;

    /**
     * Second captured value, cast per case in the same unchecked way as firstCapture.
     */
    public final Object secondCapture;

    /**
     * Runs the body chosen by lambdaId. In the emitting cases firstArg is the composer and
     * secondArg is an Integer of change flags. In cases 4 and 8 both arguments are ints, in case
     * 14 a pan offset and a zoom factor, in cases 17 and 19 a density or measure scope plus
     * constraints, and in case 27 a canvas and a layer. Cases that only forward to another
     * function ignore secondArg.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int id = this.lambdaId;
        // These shared values are read once before the switch so every case uses the same node
        // factory, arrangement, empty-slot sentinel, base modifier and unit result. fallback stays
        // false and feeds the shouldCompose expressions in cases 15, 21, 22 and 24.
        do5 nodeFactory = vx5.b1;
        p10 topArrangement = u10.c;
        tf3 empty = l52.a;
        mr6 modifier = mr6.a;
        boolean fallback = false;
        iab unit = iab.a;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (id) {
            // Cases 0, 1, 2, 11, 13, 23, 25 and 28 all follow this shape: they pass both captures
            // and firstArg, cast to m52, on to another function, drop secondArg, and add an int
            // built by a9c.f.
            case 0: {
                rra receiver = (rra) first;
                fra argument = (fra) second;
                cu2.a(receiver, argument, (m52) firstArg, a9c.f(1));
                return unit;
            }
            case 1: {
                DiagnosticsState diagnostics = (DiagnosticsState) first;
                yo4 onClick = (yo4) second;
                DiagnosticsUiKt.summaryCard(diagnostics, onClick, (m52) firstArg, a9c.f(1));
                return unit;
            }
            case 2: {
                List row = (List) first;
                Collection column = (Collection) second;
                ListContentRenderer.b(row, column, (m52) firstArg, a9c.f(1));
                return unit;
            }
            case 3: {
                i43 destination = (i43) first;
                yy6 entry = (yy6) second;
                int changed = (Integer) secondArg;
                // The change flags are masked with 3 and compared with 2. For example, changed = 2
                // gives skippable = true, so W receives (0, false); changed = 3 gives (1, true).
                // The same test recurs in every case that reads an Integer secondArg as flags.
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                // The content is emitted only when W returns true. Otherwise composer.Z is called,
                // and no entry is invoked in that pass.
                if (composer.W(changed & 1, !skippable)) {
                    destination.A.invoke(entry, composer, Integer.valueOf(0));
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Writes both ints straight into the two captured uh7 holders in argument order.
            // Nothing is emitted and no flags are read, so secondArg here is a value, not change
            // flags.
            case 4: {
                uh7 firstState = (uh7) first;
                uh7 secondState = (uh7) second;
                int firstValue = (Integer) firstArg;
                int secondValue = (Integer) secondArg;
                firstState.h(firstValue);
                secondState.h(secondValue);
                return unit;
            }
            // Event-date row: an icon, a weighted column with a label and the formatted date, then
            // a trailing icon. dateFormat must accept a Date, and eventConfig.date is read as
            // epoch milliseconds.
            case 5: {
                DateFormat dateFormat = (SimpleDateFormat) first;
                EventConfig eventConfig = (EventConfig) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    // The full-width row gets 16 of padding. Its children are spaced 12 apart and
                    // centred vertically through the r10 arrangement and fu6.Q.
                    pr6 rowModifier = tfd.h(b0a.e(modifier, 1.0F), 16.0F);
                    qm0 centerVertically = fu6.Q;
                    m89 rowPolicy = l89.a(new r10(12.0F, true, new vg(26)), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    nr7 rowLocals = composer.m();
                    pr6 rowMaterialized = v7e.c(composer, rowModifier);
                    // Every layout node is opened with the same order. j0 comes first, then
                    // l(nodeFactory) when composer.S is true or s0 when it is not, then setters
                    // for the policy, locals, hash and materialized modifier. Changing this order
                    // or leaving out a step breaks the pairing with the later r(true) that closes
                    // the node.
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowPolicy);
                    vnd.d(composer, r9e.f, rowLocals);
                    vnd.d(composer, r9e.B, Integer.valueOf(rowHash));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, rowMaterialized);
                    // The leading icon is tinted with the theme's a.a colour, which the ki6.a
                    // lookup reads from the composer.
                    bc5 eventIcon = uzd.e();
                    fe3 themeLocal = ki6.a;
                    j95.a(eventIcon, null, null, ((ii6) composer.k(themeLocal)).a.a, composer, 48, 4);
                    // A weight of 1 with fill true makes the text column take the row's leftover
                    // width, which pushes the trailing icon to the end.
                    py5 weight = new py5(1.0F, true);
                    l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    nr7 columnLocals = composer.m();
                    pr6 columnMaterialized = v7e.c(composer, weight);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, columnPolicy);
                    vnd.d(composer, r9e.f, columnLocals);
                    az1.p(columnHash, composer, r9e.B, composer);
                    vnd.d(composer, r9e.e, columnMaterialized);
                    String label = lcd.j(composer, R.string.event_date);
                    lxa labelStyle = ((ii6) composer.k(themeLocal)).b.n;
                    mwa.b(label, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    // new Date takes eventConfig.date as milliseconds, so a stored value of 0
                    // would format as the epoch in the format's time zone.
                    String formattedDate = dateFormat.format(new Date(eventConfig.date));
                    mwa.b(formattedDate, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(themeLocal)).b.j, composer, 0, 0, 131070);
                    // The first r(true) closes the text column. The trailing icon that follows
                    // therefore sits in the row, and the second r(true) then closes the row.
                    composer.r(true);
                    j95.a(s3e.b(), null, null, ((ii6) composer.k(themeLocal)).a.s, composer, 48, 4);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Print-copies panel: a price line, an optional limit note, and a minus/count/plus row
            // that reports changes through onCopiesChange.
            case 6: {
                CheckoutState checkout = (CheckoutState) first;
                ap4 onCopiesChange = (ap4) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    // The column has 20 of padding on every side, and its children are centred
                    // horizontally through fu6.Z.
                    pr6 columnModifier = tfd.h(modifier, 20.0F);
                    l02 columnPolicy = j02.a(topArrangement, fu6.Z, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    nr7 columnLocals = composer.m();
                    pr6 columnMaterialized = v7e.c(composer, columnModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, columnPolicy);
                    vnd.d(composer, r9e.f, columnLocals);
                    vnd.d(composer, r9e.B, Integer.valueOf(columnHash));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, columnMaterialized);
                    lxa titleStyle = bqd.z(composer).m;
                    mwa.b("Harga per lembar", null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    int unitPrice = checkout.unitPrice;
                    int copies = checkout.copies;
                    // maxExtra sets the copy limit. A value of 0 or below suppresses the limit
                    // note, and a value of exactly 0 also leaves the plus button enabled at any
                    // count.
                    int maxCopies = checkout.maxExtra;
                    String formattedPrice = IndonesianPrintPayment.formatRupiah(unitPrice);
                    lxa priceStyle = bqd.z(composer).g;
                    mwa.b(formattedPrice, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 1572864, 0, 131006);
                    // Each branch of this if opens its own group with a distinct f0 key and closes
                    // it with r(false), so the group structure stays stable when the limit line
                    // appears or disappears.
                    if (maxCopies > 0) {
                        composer.f0(1603842647);
                        String maxLabel = "Maksimum " + maxCopies + " lembar per sesi";
                        lxa maxStyle = bqd.z(composer).o;
                        mwa.b(maxLabel, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maxStyle, composer, 0, 0, 131066);
                        composer.r(false);
                    } else {
                        composer.f0(1604080448);
                        composer.r(false);
                    }
                    // This spacer puts 16 of vertical space between the text lines and the counter
                    // row.
                    w8d.b(composer, b0a.g(modifier, 16.0F));
                    qm0 centerVertically = fu6.Q;
                    m89 rowPolicy = l89.a(u10.d, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    nr7 rowLocals = composer.m();
                    pr6 rowMaterialized = v7e.c(composer, modifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowPolicy);
                    vnd.d(composer, r9e.f, rowLocals);
                    az1.p(rowHash, composer, r9e.B, composer);
                    vnd.d(composer, r9e.e, rowMaterialized);
                    // The minus button is disabled at 1, so the panel never offers to go below one
                    // copy. With copies = 1 canDecrement is false, and with copies = 2 it is true.
                    boolean canDecrement = copies > 1;
                    c95 decrementColors = tg4.c(bqd.w(composer).h, bqd.w(composer).i, composer);
                    pr6 decrementSize = b0a.n(modifier, 52.0F);
                    // The action is rebuilt only when the callback or the checkout state has
                    // changed, or when the slot still holds the empty sentinel. Otherwise the
                    // object already stored in the slot is reused on every pass.
                    boolean decrementChanged = composer.g(onCopiesChange) | composer.g(checkout);
                    Object decrementAction = composer.R();
                    if (decrementChanged || decrementAction == empty) {
                        // The int 0 marks the decrement step. The increment action below uses 1,
                        // and CounterStepAction uses that to pick the direction.
                        decrementAction = new CounterStepAction(onCopiesChange, checkout, 0);
                        composer.p0(decrementAction);
                    }
                    zad.a((yo4) decrementAction, decrementSize, canDecrement, null, decrementColors, jfc.b, composer, 1572912, 40);
                    w8d.b(composer, b0a.r(modifier, 28.0F));
                    String copiesText = String.valueOf(copies);
                    lxa copiesStyle = bqd.z(composer).c;
                    mwa.b(copiesText, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, copiesStyle, composer, 1572864, 0, 131006);
                    w8d.b(composer, b0a.r(modifier, 28.0F));
                    // With maxCopies = 5, copies = 4 allows one more tap and copies = 5 disables
                    // plus. With maxCopies = 0 the check short-circuits to true, so the count has
                    // no upper bound.
                    boolean canIncrement = maxCopies == 0 || copies < maxCopies;
                    c95 incrementColors = tg4.c(bqd.w(composer).h, bqd.w(composer).i, composer);
                    pr6 incrementSize = b0a.n(modifier, 52.0F);
                    boolean incrementChanged = composer.g(onCopiesChange) | composer.g(checkout);
                    Object incrementAction = composer.R();
                    if (incrementChanged || incrementAction == empty) {
                        incrementAction = new CounterStepAction(onCopiesChange, checkout, 1);
                        composer.p0(incrementAction);
                    }
                    zad.a((yo4) incrementAction, incrementSize, canIncrement, null, incrementColors, jfc.c, composer, 1572912, 40);
                    // Closes the counter row and then the outer column, matching the two layout
                    // nodes this case opened.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Shows a trailing icon only when vj5.g holds for the captured label and the filter's
            // category. The empty else group keeps the same open and close structure in both
            // branches.
            case 7: {
                String label = (String) first;
                FilterEntity filter = (FilterEntity) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    if (vj5.g(label, filter.getCategory())) {
                        composer.f0(39062261);
                        j95.a(i3e.a(), null, null, ((ii6) composer.k(ki6.a)).a.a, composer, 48, 4);
                        composer.r(false);
                    } else {
                        composer.f0(39193918);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Same as case 4 but for vh7 holders: the first int goes to the first holder and the
            // second to the second, with no emitting.
            case 8: {
                vh7 firstState = (vh7) first;
                vh7 secondState = (vh7) second;
                int firstValue = (Integer) firstArg;
                int secondValue = (Integer) secondArg;
                firstState.h(firstValue);
                secondState.h(secondValue);
                return unit;
            }
            // Decoration-layer row: a 40-size thumbnail loaded from the decoration's image path,
            // then a column with the layer number and the pixel size.
            case 9: {
                FrameDecoration decoration = (FrameDecoration) first;
                FrameDecorationUi decorationUi = (FrameDecorationUi) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    pr6 rowModifier = tfd.h(b0a.e(modifier, 1.0F), 10.0F);
                    qm0 centerVertically = fu6.Q;
                    m89 rowPolicy = l89.a(new r10(10.0F, true, new vg(26)), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    nr7 rowLocals = composer.m();
                    pr6 rowMaterialized = v7e.c(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowPolicy);
                    vnd.d(composer, r9e.f, rowLocals);
                    vnd.d(composer, r9e.B, Integer.valueOf(rowHash));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, rowMaterialized);
                    // tfd.e is passed 96 and 48 along with the image path. The result is drawn in
                    // a 40 by 40 box using the x92.b scaling.
                    bmd.a(tfd.e(96, 48, 0, composer, decoration.getImagePath()), null, b0a.n(modifier, 40.0F), null, x92.b, 0.0F, composer, 25016, 104);
                    py5 weight = new py5(1.0F, true);
                    l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    nr7 columnLocals = composer.m();
                    pr6 columnMaterialized = v7e.c(composer, weight);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, columnPolicy);
                    vnd.d(composer, r9e.f, columnLocals);
                    az1.p(columnHash, composer, r9e.B, composer);
                    vnd.d(composer, r9e.e, columnMaterialized);
                    // The layer number is the decoration's position in decorationUi.c plus one, so
                    // the third entry, at index 2, shows as 3. If the decoration is not in the
                    // list, indexOf gives -1 and the label shows 0.
                    String layerLabel = lcd.i(R.string.frame_design_png_layer, new Object[]{decorationUi.c.indexOf(decoration) + 1}, composer);
                    fe3 themeLocal = ki6.a;
                    lxa layerStyle = ((ii6) composer.k(themeLocal)).b.m;
                    mwa.b(layerLabel, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, layerStyle, composer, 1572864, 0, 131006);
                    // Builds the dimension text from the stored width and height. For example, w =
                    // 1200 and h = 1800 give "1200 × 1800 px".
                    mwa.b(decoration.getW() + " × " + decoration.getH() + " px", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composer.k(themeLocal)).b.o, composer, 0, 0, 131070);
                    // The first r(true) closes the text column and the second closes the row, in
                    // reverse order of opening.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Dispatches on the runtime type of secondArg. An s42 goes to the c method of
            // tracker.f, and a b59 is skipped on purpose. An is4 or a cu8 is first passed to s9d.g
            // with scope and flags before its own handling. Any other type is ignored.
            case 10: {
                qh2 tracker = (qh2) first;
                s2a scope = (s2a) second;
                int flags = (Integer) firstArg;
                if (secondArg instanceof s42) {
                    s42 state = (s42) secondArg;
                    ((yw6) tracker.f).c(state);
                } else if (!(secondArg instanceof b59)) {
                    // Only values that are not b59 reach these checks, and a value matching none
                    // of the types below causes no calls at all.
                    if (secondArg instanceof is4) {
                        // For is4 values s9d.g runs before tracker.f receives the value, so
                        // anything it records about scope and flags is already in place.
                        s9d.g(scope, flags, secondArg);
                        tracker.f((is4) secondArg);
                    } else if (secondArg instanceof cu8) {
                        // For cu8 values the same s9d.g call runs first, then the value's own c
                        // method.
                        s9d.g(scope, flags, secondArg);
                        ((cu8) secondArg).c();
                    }
                }
                return unit;
            }
            // Forwards to SubscriptionDateLabel with the subscription info and the captured
            // modifier. secondArg is unused.
            case 11: {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) first;
                pr6 labelModifier = (pr6) second;
                SubscriptionDateUtils.SubscriptionDateLabel(subscriptionInfo, labelModifier, (m52) firstArg, a9c.f(1));
                return unit;
            }
            // Hour-range filter card: a header row with a label and the formatted range, a range
            // slider over 0 to 23, and a wrap note when the start hour is after the end hour.
            case 12: {
                d15 hourFilter = (d15) first;
                ap4 onRangeChange = (ap4) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    // The column is padded 16 horizontally and 12 vertically, in the argument
                    // order of tfd.i.
                    pr6 columnModifier = tfd.i(modifier, 16.0F, 12.0F);
                    l02 columnPolicy = j02.a(topArrangement, fu6.Y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    nr7 columnLocals = composer.m();
                    pr6 columnMaterialized = v7e.c(composer, columnModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, columnPolicy);
                    vnd.d(composer, r9e.f, columnLocals);
                    vnd.d(composer, r9e.B, Integer.valueOf(columnHash));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, columnMaterialized);
                    // This header row is full width, uses the u10.f arrangement and centres its
                    // children vertically with fu6.Q.
                    pr6 rowModifier = b0a.e(modifier, 1.0F);
                    m89 rowPolicy = l89.a(u10.f, fu6.Q, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    nr7 rowLocals = composer.m();
                    pr6 rowMaterialized = v7e.c(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowPolicy);
                    vnd.d(composer, r9e.f, rowLocals);
                    az1.p(rowHash, composer, r9e.B, composer);
                    vnd.d(composer, r9e.e, rowMaterialized);
                    String hourLabel = lcd.j(composer, R.string.history_filter_hour_label);
                    fe3 themeLocal = ki6.a;
                    lxa hourLabelStyle = ((ii6) composer.k(themeLocal)).b.m;
                    mwa.b(hourLabel, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hourLabelStyle, composer, 0, 0, 131066);
                    Object[] formatArgs = new Object[2];
                    int labelStart = hourFilter.c;
                    // labelStart and startHour both read hourFilter.c, so the text and the slider
                    // always show the same start.
                    int startHour = hourFilter.c;
                    int endHour = hourFilter.d;
                    Locale locale = Locale.getDefault();
                    formatArgs[0] = labelStart;
                    formatArgs[1] = endHour;
                    // Each hour is padded to two digits and the range covers whole hours. For
                    // example, c = 9 and d = 17 give "09:00–17:59", and c = 0, d = 5 give
                    // "00:00–05:59". Locale.getDefault controls the digits used.
                    String rangeText = String.format(locale, "%02d:00–%02d:59", Arrays.copyOf(formatArgs, 2));
                    lxa rangeStyle = ((ii6) composer.k(themeLocal)).b.i;
                    mwa.b(rangeText, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, rangeStyle, composer, 1572864, 0, 131006);
                    composer.r(true);
                    // The slider value is rebuilt from the current filter on every pass, so it
                    // follows the state instead of keeping its own.
                    yw1 selectedRange = new yw1(startHour, endHour);
                    // The slider callback is recreated only when onRangeChange or hourFilter has
                    // changed, or when the slot is still empty. Otherwise the cached gm1 is
                    // reused.
                    boolean rangeChanged = composer.g(onRangeChange) | composer.i(hourFilter);
                    Object onValueChange = composer.R();
                    if (rangeChanged || onValueChange == empty) {
                        onValueChange = new gm1(onRangeChange, 27, hourFilter);
                        composer.p0(onValueChange);
                    }
                    // The slider bounds are fixed at 0 to 23, the same hour span that the range
                    // text assumes.
                    m1a.a(selectedRange, (ap4) onValueChange, null, false, new yw1(0.0F, 23.0F), 22, null, composer, 196608);
                    // A start after the end, such as 22 to 3, adds an extra note below the slider.
                    // An equal start and end, such as 8 to 8, does not.
                    if (startHour > endHour) {
                        composer.f0(1903819214);
                        String wrapNote = lcd.j(composer, R.string.history_filter_hour_wrap);
                        lxa wrapStyle = ((ii6) composer.k(themeLocal)).b.l;
                        mwa.b(wrapNote, null, ((ii6) composer.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, wrapStyle, composer, 0, 0, 131066);
                        composer.r(false);
                    } else {
                        composer.f0(1904060859);
                        composer.r(false);
                    }
                    // Closes the outer column. The header row was already closed right after the
                    // range text.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Forwards to pad.l with the session and its click callback. secondArg is unused.
            case 13: {
                PhotographerSessionEntity session = (PhotographerSessionEntity) first;
                ap4 onSessionClick = (ap4) second;
                pad.l(session, onSessionClick, (m52) firstArg, a9c.f(1));
                return unit;
            }
            // Applies a pan and zoom gesture to the layout state. The scale is multiplied by zoom
            // and clamped, and each offset moves by the pan distance divided by the parent's
            // matching size, then is clamped to the shared offset range.
            case 14: {
                ClassicTextLayoutState state = (ClassicTextLayoutState) first;
                l68 parent = (l68) second;
                y57 pan = (y57) firstArg;
                float zoom = (Float) secondArg;
                // The zoom factor scales the current value, and the product is clamped to
                // SCALE_RANGE. A value of 1.2 with zoom 1.5 becomes 1.8 before clamping.
                float scaled = ((Number) t7c.l(state.leftAnchor.g() * zoom, ClassicLayoutHelper.SCALE_RANGE)).floatValue();
                state.leftAnchor.h(scaled);
                uh7 horizontal = state.rightAnchor;
                float currentX = horizontal.g();
                // pan.a packs two floats into one long, x in the high 32 bits and y in the low 32.
                // G0 packs two ints the same way. A 50-pixel pan over a 500-pixel width adds 0.1
                // to the horizontal offset. A zero dimension would make the float division give an
                // infinite value or NaN.
                Float nextX = Float.intBitsToFloat((int) (pan.a >> 32)) / (int) (((uma) parent).G0 >> 32) + currentX;
                yw1 offsetRange = ClassicLayoutHelper.OFFSET_RANGE;
                horizontal.h(((Number) t7c.l(nextX, offsetRange)).floatValue());
                // The vertical offset uses the low 32 bits of both pan.a and G0 and is clamped to
                // the same OFFSET_RANGE as the horizontal one.
                uh7 vertical = state.heightRatio;
                float currentY = vertical.g();
                vertical.h(((Number) t7c.l(Float.intBitsToFloat((int) (pan.a & 0xffffffffL))
                        / (int) (0xffffffffL & ((uma) parent).G0) + currentY, offsetRange)).floatValue());
                return unit;
            }
            // Draws the item's icon at size 24 inside 10 of padding, tinted with colors.i.
            // shouldCompose here is simply the negation of the skippable test.
            case 15: {
                l25 item = (l25) first;
                b02 colors = (b02) second;
                int changed = (Integer) secondArg;
                // Because fallback is false, this is the same as (changed & 3) != 2.
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    bc5 icon = item.d;
                    long tint = colors.i;
                    j95.a(icon, null, b0a.n(tfd.h(modifier, 10.0F), 24.0F), tint, composer, 432, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Emits content only while the host's active flag holds. The flag is recorded in the
            // composer so that a later pass can tell a switch from an unchanged state.
            case 16: {
                by5 host = (by5) first;
                op4 content = (op4) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    // Unboxing the flag throws NullPointerException if host.g holds null.
                    Boolean active = (Boolean) host.g.getValue();
                    boolean isActive = active;
                    composer.i0(active);
                    // h compares the flag with the one recorded on the previous pass. The result
                    // decides which branch below handles the inactive case.
                    boolean activeChanged = composer.h(isActive);
                    if (isActive) {
                        content.invoke(composer, 0);
                    } else {
                        // In the inactive case, composer.l must be 0. If it is not, o52.a is
                        // called with the message about emitting before deactivateToEndGroup.
                        if (composer.l != 0) {
                            o52.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // When composer.S is true none of this runs. When it is false, an
                        // unchanged inactive flag leads only to Y, while a flag that just turned
                        // inactive reads the reader's current group bounds and passes them to
                        // s9d.h before calling t on the reader.
                        if (!composer.S) {
                            if (!activeChanged) {
                                composer.Y();
                            } else {
                                k2a reader = composer.G;
                                int groupStart = reader.g;
                                int groupEnd = reader.h;
                                n52 changeList = composer.M;
                                changeList.d(false);
                                changeList.b.a.f(x87.d);
                                s9d.h(composer.s, groupStart, groupEnd);
                                composer.G.t();
                            }
                        }
                    }
                    // When y is set and the reader's position i equals z, both are reset: z to -1
                    // and y to false. This happens after either branch and before the group is
                    // closed.
                    if (composer.y && composer.G.i == composer.z) {
                        composer.z = -1;
                        composer.y = false;
                    }
                    composer.r(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Column measuring for a lazy vertical grid: finds each column's width within the
            // parent's width, then each column's start position under the horizontal arrangement.
            case 17: {
                ax4 columnSizes = (ax4) first;
                q10 horizontalArrangement = (q10) second;
                pw2 density = (pw2) firstArg;
                k82 constraints = (k82) secondArg;
                // An unbounded maximum width, equal to Integer.MAX_VALUE, is reported through
                // xf5.a with the grid message. The maximum width is still read on the next line.
                if (k82.h(constraints.a) == Integer.MAX_VALUE) {
                    xf5.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = k82.h(constraints.a);
                // The arrangement's spacing is converted from density-independent units to pixels
                // by D0 before being passed with the width. The result becomes an int array of
                // column widths.
                int[] sizes = oz1.t0(columnSizes.a(density, maxWidth, density.D0(horizontalArrangement.a())));
                // The positions array has the same length as sizes, so each column gets exactly
                // one start offset.
                int[] positions = new int[sizes.length];
                // Positions are always laid out left to right here, whatever the surrounding
                // layout direction is.
                horizontalArrangement.c(density, maxWidth, sizes, ex5.Ltr, positions);
                return new kv4(sizes, 11, positions);
            }
            // Emits one item by key. The cached index is checked against the provider first, and
            // if it is out of range or holds a different key, the key is looked up again. No
            // content is emitted when the key cannot be found.
            case 18: {
                h16 holder = (h16) first;
                g16 param = (g16) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    i16 itemProvider = (i16) holder.b.invoke();
                    int index = param.c;
                    Object key = param.a;
                    // Example: with a cached index of 5 and only 4 items, the first test fails and
                    // the lookup runs. With index 2 still holding the same key, the cached index
                    // is kept.
                    if (index >= itemProvider.a() || !itemProvider.c(index).equals(key)) {
                        index = itemProvider.e(key);
                        // A found index is written back to param.c so the next pass skips the
                        // lookup. A result of -1 leaves the old cached index in place.
                        if (index != -1) {
                            param.c = index;
                        }
                    }
                    // The two branches open groups with different keys, so a missing item does not
                    // shift the group structure around it.
                    if (index != -1) {
                        composer.f0(-1664741271);
                        xtd.a(itemProvider, holder.a, index, param.a, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(-1664505826);
                        composer.r(false);
                    }
                    // The s55 effect is rebuilt only when param has changed or the slot is empty.
                    // It is keyed on the item key through r4d.a.
                    boolean paramChanged = composer.i(param);
                    Object effect = composer.R();
                    if (paramChanged || effect == empty) {
                        effect = new s55(param, 12);
                        composer.p0(effect);
                    }
                    r4d.a(key, (ap4) effect, composer);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Measuring: wraps the state and the scope in a k16 and returns whatever
            // measurePolicy.a produces for the raw constraints.
            case 19: {
                h16 state = (h16) first;
                j16 measurePolicy = (j16) second;
                lfa measureScope = (lfa) firstArg;
                k82 constraints = (k82) secondArg;
                return measurePolicy.a(new k16(state, measureScope), constraints.a);
            }
            // Invokes the captured content with the scope and the composer, passing 0 as the last
            // argument.
            case 20: {
                b32 content = (b32) first;
                v26 scope = (v26) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    content.invoke(scope, composer, Integer.valueOf(0));
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Builds a button with 16-rounded corners. It is enabled only when bca.R is false for
            // the current text in valueState, and its click callback is cached and rebuilt only
            // when onValueChange changes.
            case 21: {
                ap4 onValueChange = (ap4) first;
                tw6 valueState = (tw6) second;
                int changed = (Integer) secondArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    a89 shape = c89.b(16.0F);
                    // getValue is cast to String, so valueState must hold a String or null.
                    boolean enabled = !bca.R((String) valueState.getValue());
                    boolean callbackChanged = composer.g(onValueChange);
                    Object onClick = composer.R();
                    if (callbackChanged || onClick == empty) {
                        onClick = new vl4(onValueChange, valueState, 4);
                        composer.p0(onClick);
                    }
                    hzd.b((yo4) onClick, null, enabled, shape, null, null, null, null, null, kic.h, composer, 805306368, 498);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Builds a card with padding 16, corners of 16 and colours from the theme's a.G. Its
            // body is a BoothScreenLambda with id 19 holding the view model and the padding
            // values.
            case 22: {
                AppViewModel viewModel = (AppViewModel) first;
                q9a paddingValues = (q9a) second;
                int changed = (Integer) secondArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    cp1 cardColors = e2e.b(((ii6) composer.k(ki6.a)).a.G, 0L, composer, 0, 14);
                    a89 shape = c89.b(16.0F);
                    // n7e.h gets the fixed key 1717912148 together with the body lambda. That key
                    // is part of how the body is identified, so it must stay the same.
                    j2e.c(tfd.h(modifier, 16.0F), shape, cardColors, null, null, n7e.h(1717912148, new BoothScreenLambda(viewModel, 19, paddingValues), composer), composer, 196614, 24);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Forwards to Clock.RenderContent with the view model and the version-check callback.
            // secondArg is unused.
            case 23: {
                AppViewModel viewModel = (AppViewModel) first;
                yo4 onCheckVersion = (yo4) second;
                Clock.RenderContent(viewModel, onCheckVersion, (m52) firstArg, a9c.f(1));
                return unit;
            }
            // Provides three values derived from the entry, through sa6.a, la6.a and ra6.a, to the
            // captured content.
            case 24: {
                yy6 entry = (yy6) first;
                b32 content = (b32) second;
                int changed = (Integer) secondArg;
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, shouldCompose)) {
                    // The array order decides the order in which the values are provided to y7e.b.
                    y7e.b(new rn8[]{sa6.a.a(entry), la6.a.a(entry), ra6.a.a(entry)}, content, composer, 8);
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Forwards the owner and the content to e0e.b. It differs from the other forwarding
            // cases only in passing a9c.f(49).
            case 25: {
                w99 owner = (w99) first;
                b32 content = (b32) second;
                e0e.b(owner, content, (m52) firstArg, a9c.f(49));
                return unit;
            }
            // Runs the entry's destination body with the holder, the entry, the composer and 0.
            case 26: {
                yy6 entry = (yy6) first;
                bp saveableStateHolder = (bp) second;
                int changed = (Integer) secondArg;
                boolean skippable = (changed & 3) == 2;
                es4 composer = (es4) firstArg;
                if (composer.W(changed & 1, !skippable)) {
                    // The cast to p42 throws ClassCastException if the entry's destination is any
                    // other type.
                    mz6 destination = entry.b;
                    ((p42) destination).f.invoke(saveableStateHolder, entry, composer, Integer.valueOf(0));
                } else {
                    composer.Z();
                }
                return unit;
            }
            // Draw callback. When layoutNode.J() is true, the canvas and layer are stored on the
            // coordinator and drawBlock is run through the snapshot observer with p37.f1. When it
            // is false, only the c1 flag is set.
            case 27: {
                p37 coordinator = (p37) first;
                l37 drawBlock = (l37) second;
                fi1 canvas = (fi1) firstArg;
                nw4 layer = (nw4) secondArg;
                vx5 layoutNode = coordinator.C0;
                // The canvas and layer are assigned before the observed run, so drawBlock can read
                // them from the coordinator while it runs.
                if (layoutNode.J()) {
                    coordinator.Z0 = canvas;
                    coordinator.Y0 = layer;
                    // The snapshot observer is taken from the owner that yx5.a returns for this
                    // layout node, cast to zh.
                    te7 snapshotObserver = ((zh) yx5.a(layoutNode)).getSnapshotObserver();
                    jz6 onCommit = p37.f1;
                    snapshotObserver.a.d(coordinator, onCommit, drawBlock);
                    coordinator.c1 = false;
                } else {
                    // Setting c1 when J() is false records that this draw did not run. The true
                    // branch clears c1 after a completed run.
                    coordinator.c1 = true;
                }
                return unit;
            }
            // Passes the content to the scaffold state's c method with firstArg as m52 and
            // a9c.f(7).
            case 28: {
                sb7 scaffoldState = (sb7) first;
                b32 content = (b32) second;
                scaffoldState.c(content, (m52) firstArg, a9c.f(7));
                return unit;
            }
            // Reached for any lambdaId outside 0 to 28. It forwards the backup state and the
            // manual-sync callback to BackupStatusBanner.
            default: {
                BackupState backupState = (BackupState) first;
                yo4 onManualSync = (yo4) second;
                OverviewScreenKt.BackupStatusBanner(backupState, onManualSync, (m52) firstArg, a9c.f(1));
                return unit;
            }
        }
    }

    /**
     * The third int argument is not stored, so this form builds the same dispatcher as the other
     * constructor does with the same captures and id.
     */
    public ComposeLambdaDispatcher(Object first, Object second, int unused, int lambdaId) {
        this.lambdaId = lambdaId;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    /**
     * The id sits between the two captures here. Passing them in the wrong order still compiles
     * but makes the chosen case fail when its casts run.
     */
    public ComposeLambdaDispatcher(Object first, int lambdaId, Object second) {
        this.lambdaId = lambdaId;
        this.firstCapture = first;
        this.secondCapture = second;
    }
}
