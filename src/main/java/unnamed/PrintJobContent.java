/*
 * Renders one of two print-job cards from captured values, choosing the card by which constructor
 * built the object. The File constructor sets layoutVariant 0, which gives a row with a thumbnail
 * or placeholder, the job title, a PHOTOGRAPHER label with a file count, up to two zad.b elements
 * and a trailing icon. The Integer constructor sets layoutVariant 1, which gives a padded column
 * with a title row and icon button, a status row whose text follows the status type, and an mrb
 * call when showPreview is set. Fields are typed Object because the two forms store different
 * types in them, and invoke casts them back per variant.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class PrintJobContent implements qp4 {
    /**
     * Set to 0 by the File form and 1 by the Integer form; invoke switches on it, and any value
     * other than 0 takes the Integer-form branch.
     */
    public final int layoutVariant;
    public final boolean showPreview;
    /**
     * Holds an Integer in the Integer form and a File in the File form; in both branches a null
     * value changes the card: no second zad.b element in the File form, and mrb.d instead of mrb.c
     * in the Integer form.
     */
    public final Object target;
    /**
     * A q9a handed to StateReader in the Integer form, or in the File form the File whose absolute
     * path feeds the thumbnail, with null showing the placeholder icon.
     */
    public final Object outputFile;
    public final String jobTitle;
    /**
     * The StatusColors in the Integer form, read directly and so required to be non-null there; in
     * the File form a String shown before the file count.
     */
    public final Object subtitle;
    /**
     * The yo4 click handler for the title-row icon button in the Integer form; the List of files
     * in the File form, of which only the size is shown.
     */
    public final Object content;
    /**
     * An AbstractIdentity that selects the status text in the Integer form; in the File form a tw6
     * wrapped into the first StateAction.
     */
    public final Object status;
    /**
     * Passed to ComposeLambda3 in the Integer form; in the File form cast to tw6 and wrapped into
     * the second StateAction.
     */
    public final q9a onCancel;

    /**
     * Integer form: the parameter named outputFile is a q9a and the one named subtitle is the
     * StatusColors, so those fields carry these types whenever layoutVariant is 1.
     */
    public PrintJobContent(boolean showPreview,
                           Integer target,
                           q9a outputFile,
                           StatusColors subtitle,
                           String jobTitle,
                           yo4 content,
                           AbstractIdentity status,
                           q9a onCancel) {
        this.layoutVariant = 1;
        this.showPreview = showPreview;
        this.target = target;
        this.outputFile = outputFile;
        this.subtitle = subtitle;
        this.jobTitle = jobTitle;
        this.content = content;
        this.status = status;
        this.onCancel = onCancel;
    }

    /**
     * File form: the file list goes into content and both tw6 callbacks into status and onCancel,
     * to be cast back in branch 0.
     */
    public PrintJobContent(boolean showPreview,
                           File target,
                           File outputFile,
                           String jobTitle,
                           String subtitle,
                           List files,
                           tw6 status,
                           tw6 onCancel) {
        this.layoutVariant = 0;
        this.showPreview = showPreview;
        this.target = target;
        this.outputFile = outputFile;
        this.jobTitle = jobTitle;
        this.subtitle = subtitle;
        this.content = files;
        this.status = status;
        this.onCancel = onCancel;
    }

    /**
     * Receives a scope, the composer and the changed bit mask, and returns iab.a from both
     * branches whether or not the body composed; shared library objects and all fields are read
     * into locals first so each branch only casts what it needs.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int variant = this.layoutVariant;
        iab unit = iab.a;
        // Each R() result below is compared against l52.a; a match makes the code build a fresh
        // StateAction or StateReader and pass it to p0.
        tf3 composeProviderComposable = l52.a;
        o10 horizontalArrangement = u10.a;
        do5 nodeFactory = vx5.b1;
        p10 verticalArrangement = u10.c;
        mr6 defaultMod = mr6.a;
        q9a onCancel = this.onCancel;
        Object status = this.status;
        Object content = this.content;
        Object subtitle = this.subtitle;
        Object outputFile = this.outputFile;
        Object target = this.target;
        boolean showPreview = this.showPreview;

        switch (variant) {
            case 0: {
                File target2 = (File) target;
                File outputFile2 = (File) outputFile;
                String subtitle3 = (String) subtitle;
                List printFiles = (List) content;
                tw6 status2 = (tw6) status;
                tw6 onCancel2 = (tw6) onCancel;
                m02 scope = (m02) o1;
                m52 composer = (m52) o2;
                int $changed = (Integer) o3;
                // getClass() dereferences scope, so a null scope throws NullPointerException
                // before anything is composed.
                scope.getClass();
                // Only bits 0 and 4 of $changed matter: 16 (bit 4 set, bit 0 clear) makes dirty
                // false, while 0, 1 or 17 make it true, and W's result then picks the body or the
                // Z branch.
                boolean dirty = ($changed & 0x11) != 16;
                es4 $composer2 = (es4) composer;
                if ($composer2.W($changed & 0x1, dirty)) {
                    pr6 modifier = tfd.h(b0a.e(defaultMod, 1.0f), 16.0f);
                    qm0 center = fu6.Q;
                    m89 rowPolicy = l89.a(horizontalArrangement, center, $composer2, 48);
                    // The key hash, the local scope and the materialized modifier are taken before
                    // j0, and after the l or s0 choice the vnd.d calls write the policy, scope,
                    // hash and modifier through the r9e setters; each nested layout below repeats
                    // this order, with the hash step done through az1.p.
                    int compositeKeyHash = Long.hashCode($composer2.T);
                    nr7 currentCompositionLocalScope = $composer2.m();
                    pr6 materialized = v7e.c($composer2, modifier);
                    f52.u.getClass();
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d($composer2, setMeasurePolicy, rowPolicy);
                    g42 setLocalMap = r9e.f;
                    vnd.d($composer2, setLocalMap, currentCompositionLocalScope);
                    Integer currentCompositeKeyHash = compositeKeyHash;
                    g42 setCompositeKeyHash = r9e.B;
                    vnd.d($composer2, setCompositeKeyHash, currentCompositeKeyHash);
                    vnd.c($composer2);
                    g42 setModifier = r9e.e;
                    vnd.d($composer2, setModifier, materialized);
                    // Thumbnail box: b0a.n with 56.0f, clipped by q4e.a with c89.b(16.0f), the
                    // same shape helper the buttons use with 14.0f, and filled with theme color h.
                    pr6 modifier2 = qm7.b(q4e.a(b0a.n(defaultMod, 56.0f), c89.b(16.0f)), ThemeHolder.colors($composer2).h, zhd.a);
                    zi6 boxPolicy = lv0.c(fu6.f, false);
                    int hashOfGroup = Long.hashCode($composer2.T);
                    nr7 prepared = $composer2.m();
                    pr6 then2 = v7e.c($composer2, modifier2);
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    vnd.d($composer2, setMeasurePolicy, boxPolicy);
                    vnd.d($composer2, setLocalMap, prepared);
                    az1.p(hashOfGroup, $composer2, setCompositeKeyHash, $composer2);
                    vnd.d($composer2, setModifier, then2);
                    // A non-null outputFile2 loads the image from its absolute path, while null
                    // shows the g5e.b() icon at 26.0f tinted with theme color i; each branch opens
                    // with its own f0 key and ends with r(false), so both outcomes make the same
                    // pair of calls.
                    if (outputFile2 != null) {
                        $composer2.f0(438371157);
                        PhotoBoothScreenKt.LoadAsyncImage(outputFile2.getAbsolutePath(), null, b0a.c, null, x92.a, null, 0, $composer2, 1573296, 4024);
                        $composer2.r(false);
                    } else {
                        $composer2.f0(438690922);
                        bc5 placeholderIcon = g5e.b();
                        long iconColor = ThemeHolder.colors($composer2).i;
                        j95.a(placeholderIcon, null, b0a.n(defaultMod, 26.0f), iconColor, $composer2, 432, 0);
                        $composer2.r(false);
                    }
                    // The r(true) calls in this branch match its four j0 calls: this one follows
                    // the box, and later ones follow the label row, the text column and the outer
                    // row, in that order.
                    $composer2.r(true);

                    w8d.b($composer2, b0a.r(defaultMod, 14.0f));
                    // The text column gets py5 with 1.0f, the same weight form the Integer branch
                    // uses for its texts.
                    py5 weight = new py5(1.0f, true);
                    l02 columnPolicy = j02.a(verticalArrangement, fu6.Y, $composer2, 0);
                    int columnKeyHash = Long.hashCode($composer2.T);
                    nr7 currentCompositionLocalScope2 = $composer2.m();
                    pr6 materialized2 = v7e.c($composer2, weight);
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    vnd.d($composer2, setMeasurePolicy, columnPolicy);
                    vnd.d($composer2, setLocalMap, currentCompositionLocalScope2);
                    az1.p(columnKeyHash, $composer2, setCompositeKeyHash, $composer2);
                    vnd.d($composer2, setModifier, materialized2);
                    lxa titleStyle = ThemeHolder.typography($composer2).h;
                    qd4 titleFont = qd4.L;
                    // Job title in typography style h with font qd4.L.
                    mwa.b(this.jobTitle, null, 0L, 0L, titleFont, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer2, 1572864, 0, 131006);
                    w8d.b($composer2, b0a.g(defaultMod, 3.0f));
                    m89 labelRowPolicy = l89.a(horizontalArrangement, center, $composer2, 48);
                    int hashOfGroup2 = Long.hashCode($composer2.T);
                    nr7 prepared2 = $composer2.m();
                    pr6 then3 = v7e.c($composer2, defaultMod);
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    vnd.d($composer2, setMeasurePolicy, labelRowPolicy);
                    vnd.d($composer2, setLocalMap, prepared2);
                    az1.p(hashOfGroup2, $composer2, setCompositeKeyHash, $composer2);
                    vnd.d($composer2, setModifier, then3);
                    Labels.label(6, $composer2, null, "PHOTOGRAPHER");
                    w8d.b($composer2, b0a.r(defaultMod, 8.0f));
                    // Summary line built from subtitle3, a bullet and the list size, so "Booth 2"
                    // with three files gives "Booth 2 • 3 files"; size() is called without a null
                    // check, so the list must be non-null.
                    String files2 = subtitle3 + " • " + printFiles.size() + " files";
                    lxa summaryStyle = ThemeHolder.typography($composer2).l;
                    mwa.b(files2, null, ThemeHolder.colors($composer2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, $composer2, 0, 0, 131066);
                    $composer2.r(true);

                    $composer2.r(true);
                    // With showPreview set, a 40.0f zad.b element is added whose handler wraps
                    // status2 in StateAction with 22, drawn with a tg4.d result built from theme
                    // colors h and i.
                    if (showPreview) {
                        $composer2.f0(2014259466);
                        // A new StateAction is built only when R() returns the l52.a marker and is
                        // then passed to p0; any other returned object is cast and used as it is.
                        Object nextSlot = $composer2.R();
                        if (nextSlot == composeProviderComposable) {
                            nextSlot = new StateAction(status2, 22);
                            $composer2.p0(nextSlot);
                        }
                        yo4 onClick = (yo4) nextSlot;
                        pr6 modifier3 = b0a.n(defaultMod, 40.0f);
                        a89 roundedCornerShape = c89.b(14.0f);
                        c95 verticalGradient = tg4.d(ThemeHolder.colors($composer2).h, ThemeHolder.colors($composer2).i, $composer2, 0, 12);
                        zad.b(1572918, 36, $composer2, onClick, bic.y, verticalGradient, modifier3,
                                roundedCornerShape, false);
                        w8d.b($composer2, b0a.r(defaultMod, 6.0f));
                        $composer2.r(false);
                    } else {
                        $composer2.f0(2015040759);
                        $composer2.r(false);
                    }
                    // A non-null target2 adds a second element of the same size and shape, wired
                    // to onCancel2 through StateAction with 23 and colored from theme colors c and
                    // d.
                    if (target2 != null) {
                        $composer2.f0(2015101767);
                        Object print = $composer2.R();
                        if (print == composeProviderComposable) {
                            print = new StateAction(onCancel2, 23);
                            $composer2.p0(print);
                        }
                        yo4 onClick2 = (yo4) print;
                        pr6 modifier4 = b0a.n(defaultMod, 40.0f);
                        a89 roundedCornerShape2 = c89.b(14.0f);
                        c95 verticalGradient2 = tg4.d(ThemeHolder.colors($composer2).c, ThemeHolder.colors($composer2).d, $composer2, 0, 12);
                        zad.b(1572918, 36, $composer2, onClick2, bic.z, verticalGradient2, modifier4,
                                roundedCornerShape2, false);
                        w8d.b($composer2, b0a.r(defaultMod, 6.0f));
                        $composer2.r(false);
                    } else {
                        $composer2.f0(2015855191);
                        $composer2.r(false);
                    }
                    // Trailing s3e.b() icon in theme color s, shown in every case, just before the
                    // outer row's closing r(true).
                    j95.a(s3e.b(), null, null, ThemeHolder.colors($composer2).s, $composer2, 48, 4);
                    $composer2.r(true);
                } else {
                    $composer2.Z();
                }
                return unit;
            }
            default: {
                // Integer-form casts: outputFile becomes the q9a for StateReader, subtitle the
                // StatusColors, content the icon-button handler, and status the AbstractIdentity
                // for the status text.
                Integer target2 = (Integer) target;
                q9a outputFile2 = (q9a) outputFile;
                StatusColors statusColors = (StatusColors) subtitle;
                yo4 onIconClick = (yo4) content;
                AbstractIdentity status2 = (AbstractIdentity) status;
                m02 scope = (m02) o1;
                m52 composer = (m52) o2;
                int $changed = (Integer) o3;
                scope.getClass();
                // Same bit test as the File branch: only bits 0 and 4 decide.
                boolean dirty = ($changed & 0x11) != 16;
                int skipBit = $changed & 0x1;
                es4 $composer2 = (es4) composer;
                if ($composer2.W(skipBit, dirty)) {
                    // Outer column, with 20, 12, 12 and 20 passed to tfd.k; it holds the title
                    // row, the status row and, when showPreview is set, the mrb call.
                    pr6 padding = tfd.k(defaultMod, 20.0f, 12.0f, 12.0f, 20.0f);
                    l02 columnPolicy = j02.a(verticalArrangement, fu6.Y, $composer2, 0);
                    int compositeKeyHash = Long.hashCode($composer2.T);
                    nr7 currentCompositionLocalScope = $composer2.m();
                    pr6 materialized = v7e.c($composer2, padding);
                    f52.u.getClass();
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    g42 setMeasurePolicy = r9e.A;
                    vnd.d($composer2, setMeasurePolicy, columnPolicy);
                    g42 setLocalMap = r9e.f;
                    vnd.d($composer2, setLocalMap, currentCompositionLocalScope);
                    Integer currentCompositeKeyHash = compositeKeyHash;
                    g42 setCompositeKeyHash = r9e.B;
                    vnd.d($composer2, setCompositeKeyHash, currentCompositeKeyHash);
                    vnd.c($composer2);
                    g42 setModifier = r9e.e;
                    vnd.d($composer2, setModifier, materialized);

                    // Title row: an 18.0f icon tinted with theme color s, then az1.f with 8.0f,
                    // then the weighted title and the icon button.
                    pr6 modifier = b0a.e(defaultMod, 1.0f);
                    qm0 center = fu6.Q;
                    m89 rowPolicy = l89.a(horizontalArrangement, center, $composer2, 48);
                    int rowKeyHash = Long.hashCode($composer2.T);
                    nr7 currentCompositionLocalScope2 = $composer2.m();
                    pr6 materialized2 = v7e.c($composer2, modifier);
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    vnd.d($composer2, setMeasurePolicy, rowPolicy);
                    vnd.d($composer2, setLocalMap, currentCompositionLocalScope2);
                    az1.p(rowKeyHash, $composer2, setCompositeKeyHash, $composer2);
                    vnd.d($composer2, setModifier, materialized2);
                    bc5 icon = o20.e();
                    fe3 colors4 = ki6.a;
                    long tint = ((ii6) $composer2.k(colors4)).a.s;
                    j95.a(icon, null, b0a.n(defaultMod, 18.0f), tint, $composer2, 432, 0);
                    lxa titleStyle = ((ii6) az1.f(defaultMod, 8.0f, $composer2, colors4)).b.m;
                    long color = ((ii6) $composer2.k(colors4)).a.s;
                    // With the literal 1.0f this check passes and the clamp keeps 1.0f, so sf5.a
                    // is not reached and the title gets weight 1.0f.
                    if (!(1.0f > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    py5 weight3 = new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    mwa.b(this.jobTitle, weight3, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer2, 0, 0, 131064);
                    su9 colors2 = ((ii6) $composer2.k(colors4)).c;
                    // The button colors are created once and cached on the theme object.
                    g95 elevations = colors2.k;
                    // Any later composition that reaches the same su9 object takes the stored g95
                    // without calling tu9.a again.
                    if (elevations == null) {
                        elevations = new g95(tu9.a(colors2, 6), tu9.a(colors2, 14));
                        colors2.k = elevations;
                    }
                    // The icon button runs onIconClick, the yo4 taken from the content field.
                    zad.e(onIconClick, elevations, null, false, null, mgc.a, $composer2, 1572864, 60);
                    az1.s($composer2, true, defaultMod, 8.0f, $composer2);
                    pr6 then = tfd.l(b0a.e(defaultMod, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                    m89 statusRowPolicy = l89.a(horizontalArrangement, center, $composer2, 48);
                    int hashOfGroup = Long.hashCode($composer2.T);
                    nr7 prepared = $composer2.m();
                    pr6 then2 = v7e.c($composer2, then);
                    $composer2.j0();
                    if ($composer2.S) {
                        $composer2.l(nodeFactory);
                    } else {
                        $composer2.s0();
                    }
                    vnd.d($composer2, setMeasurePolicy, statusRowPolicy);
                    vnd.d($composer2, setLocalMap, prepared);
                    az1.p(hashOfGroup, $composer2, setCompositeKeyHash, $composer2);
                    vnd.d($composer2, setModifier, then2);
                    // A 48.0f c89.a shape drawn with the StatusColors background and content
                    // colors; its content is a ComposeLambda3 built from target2, status2 and
                    // onCancel.
                    a89 circleShape = c89.a;
                    long backgroundColor = statusColors.backgroundColor;
                    long contentColor = statusColors.contentColor;
                    ula.a(b0a.n(defaultMod, 48.0f), circleShape, backgroundColor, contentColor, 0.0f, 0.0f, null,
                            n7e.h(-1421795621, new ComposeLambda3(target2, status2, onCancel, 24), $composer2), $composer2,
                            12582918, 112);
                    w8d.b($composer2, b0a.r(defaultMod, 16.0f));
                    // The chain tests status2 against each type in order and the first match wins:
                    // types carrying a message show their own message and the rest show fixed
                    // text, while anything unmatched, including null because instanceof is false
                    // for null, shows "Waiting...". A PrinterJammed status, for example, shows two
                    // lines because of its \n.
                    String statusText = status2 instanceof DefaultInstanceHolder ? "In Queue..."
                            : status2 instanceof EmptyBaseState ? "Sent to printer spooler..."
                            : status2 instanceof EmptyDefaults ? "Printing in progress..."
                            : status2 instanceof DefaultSingleton ? "Queued in Android print spooler."
                            : status2 instanceof AndroidPrintSending ? "Android print framework is sending the job."
                            : status2 instanceof AndroidPrintAccepted ? "Android spooler accepted the job. Check the printer output."
                            : status2 instanceof AndroidPrintBlocked ? "Android print is paused or blocked. Check printer paper, ink, or queue."
                            : status2 instanceof AndroidPrintUnconfirmed ? "Android sent the job, but final printer completion cannot be confirmed."
                            : status2 instanceof AndroidPrintFailed ? "Android print failed."
                            : status2 instanceof EmptyStateHolder ? "Android print cancelled."
                            : status2 instanceof MessageStatus ? ((MessageStatus) status2).message
                            : status2 instanceof DetailedStatus ? ((DetailedStatus) status2).message
                            : status2 instanceof SdkPrintingState ? ((SdkPrintingState) status2).message
                            : status2 instanceof SdkSubmitted ? ((SdkSubmitted) status2).message
                            : status2 instanceof ReportedStatus ? ((ReportedStatus) status2).message
                            : status2 instanceof NoticeStatus ? ((NoticeStatus) status2).message
                            : status2 instanceof UnknownSdkResult ? ((UnknownSdkResult) status2).message
                            : status2 instanceof CustomStatus ? ((CustomStatus) status2).message
                            : status2 instanceof SpoolerCompleted ? "Completed by print spooler."
                            : status2 instanceof FallbackState ? "Saved. Print it manually from the computer."
                            : status2 instanceof SingletonHolder ? "Printer reported completed."
                            : status2 instanceof PrinterJammed ? "Printer Paused/Jammed!\nPlease check paper or ink."
                            : status2 instanceof CompletionUnconfirmed ? "Sent, but completion cannot be confirmed."
                            : status2 instanceof SdkError ? ((SdkError) status2).message
                            : status2 instanceof PrintFailed ? "Print failed."
                            : status2 instanceof PrintCancelled ? "Print cancelled." : "Waiting...";
                    // Status text uses typography k and theme color q, with tqa(5) passed to mwa.b
                    // and the same 1.0f weight the title gets.
                    lxa statusStyle = ((ii6) $composer2.k(colors4)).b.k;
                    long color2 = ((ii6) $composer2.k(colors4)).a.q;
                    if (!(1.0f > 0.0)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    TextWeightHolder:
                    {
                        py5 weight5 = new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        mwa.b(statusText, weight5, color2, 0L, null, null, 0L, null, new tqa(5), 0L, 0, false, 0, 0, statusStyle, $composer2, 0, 0, 130040);
                    }
                    $composer2.r(true);
                    // With showPreview set, wp3.q receives 16.0f and a key; a non-null target2
                    // then leads to mrb.c with a progress lambda, and a null one leads to mrb.d
                    // with none.
                    if (showPreview) {
                        wp3.q(16.0f, -2140369984, $composer2, $composer2, defaultMod);
                        if (target2 != null) {
                            $composer2.f0(-2140294623);
                            // Unlike the StateAction slots in the File branch, this slot is
                            // rebuilt when g(outputFile2) returns true as well as on the l52.a
                            // marker.
                            boolean changed = $composer2.g(outputFile2);
                            Object progressSlot = $composer2.R();
                            if (changed || progressSlot == composeProviderComposable) {
                                progressSlot = new StateReader(outputFile2, 1);
                                $composer2.p0(progressSlot);
                            }
                            yo4 progress = (yo4) progressSlot;
                            pr6 modifier2 = tfd.l(b0a.e(defaultMod, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                            // Both mrb calls take their color from the StatusColors progressColor,
                            // so the bar matches the colors of the status circle.
                            long colors = statusColors.progressColor;
                            mrb.c(
                                progress,
                                modifier2,
                                colors,
                                0L,
                                null,
                                null,
                                0.0f,
                                0.0f,
                                null,
                                0.0f,
                                0.0f,
                                $composer2,
                                48,
                                2040);
                            $composer2.r(false);
                        } else {
                            $composer2.f0(-2140020614);
                            pr6 modifier3 = tfd.l(b0a.e(defaultMod, 1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11);
                            long colors3 = statusColors.progressColor;
                            mrb.d(
                                modifier3,
                                colors3,
                                0L,
                                null,
                                null,
                                0.0f,
                                0.0f,
                                0.0f,
                                0.0f,
                                $composer2,
                                6,
                                508);
                            $composer2.r(false);
                        }
                        $composer2.r(false);
                    } else {
                        // Without showPreview only the f0 key and r(false) run, so neither mrb
                        // call is made.
                        $composer2.f0(-2139800111);
                        $composer2.r(false);
                    }
                    // The last r(true), which matches the outer column's j0.
                    $composer2.r(true);
                } else {
                    $composer2.Z();
                }
                return unit;
            }
        }
    }
}
