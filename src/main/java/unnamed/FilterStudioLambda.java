/*
 * Draws one of two filter-studio areas, chosen by classId. For id 0 it draws a toolbar row: a
 * reset button, a compare toggle and a third button whose enabled state follows a Boolean state.
 * For any other id it draws one chip per name, taken from FilterPresets.names and from the pairs
 * held in a list state. Callbacks and derived colours are stored in composer slots and rebuilt
 * only when their inputs change. Clicks are routed to the shared FilterStudioViewModel through
 * helper objects.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterStudioLambda implements qp4 {

    /**
     * Selects the branch in invoke: 0 draws the toolbar row and every other value draws the chip
     * list.
     */
    public final int classId;
    /**
     * For id 0 this state must hold a Boolean, and for other ids a List of fh7 pairs, because each
     * branch casts its value to that type.
     */
    public final tw6 $filterChips$delegate;
    public final FilterStudioViewModel $filterCallbacks;
    /**
     * Read as a Boolean for the compare button's selected state, and also handed to the toggle
     * callback and to each chip's click callback.
     */
    public final tw6 $compareEnabled$delegate;

    /**
     * Parameter order differs from field order: the view model comes second but fills
     * $filterCallbacks, the first state fills $filterChips$delegate and the second fills
     * $compareEnabled$delegate.
     */
    public FilterStudioLambda(int classId, FilterStudioViewModel filterStudioViewModel, tw6 mutableState, tw6 mutableState2) {
        this.classId = classId;
        this.$filterChips$delegate = mutableState;
        this.$filterCallbacks = filterStudioViewModel;
        this.$compareEnabled$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List listZ0;
        Object objO;
        int i9 = this.classId;
        iab ViewModelBase = iab.a;
        // l52.a is compared against each value returned by R below: when they match, the slot is
        // treated as empty and a fresh object is built.
        tf3 composer = l52.a;
        tw6 mutableState = this.$compareEnabled$delegate;
        FilterStudioViewModel viewModelBase2 = this.$filterCallbacks;
        tw6 mutableState2 = this.$filterChips$delegate;
        switch (i9) {
            case 0:
                m52 composer2 = (m52) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                es4 composer1 = (es4) composer2;
                // W receives the low flag bit and whether the bits under mask 17 differ from 16.
                // For flags 16 the second argument is false (16 & 17 = 16), and for 17 it is true.
                // When W returns false, Z is called and nothing is drawn.
                if (composer1.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    long j = ((AppThemeValues) composer1.k(LocalAppTheme.compositionLocal)).colors.accent;
                    // The contrasting colour is rebuilt only when f(j) reports true or the slot is
                    // empty. Otherwise the stored sz1 is reused, and j3 reads its a value.
                    boolean zF = composer1.f(j);
                    objO = composer1.R();
                    if (zF || objO == composer) {
                        objO = new sz1(FilterStudioComposables.contrastingColor(j));
                        composer1.p0(objO);
                    }
                    long j3 = ((sz1) objO).a;
                    // Using | rather than || evaluates both checks on every pass, so the reset
                    // callback is rebuilt when either the state or the view model check is true.
                    boolean zH = composer1.g(mutableState2) | composer1.i(viewModelBase2);
                    Object objO2 = composer1.R();
                    if (zH || objO2 == composer) {
                        objO2 = new ViewModelStateLambda(viewModelBase2, mutableState2, 0);
                        composer1.p0(objO2);
                    }
                    FilterStudioComposables.toolbarButton((yo4) objO2, gq1.b(), StringResolver.getStringRes(composer1, R.string.filter_studio_reset), false, composer1, 0, 8);
                    w8d.b(composer1, b0a.r(mr6.a, 10));
                    Object objO3 = composer1.R();
                    // The toggle callback has no key check, so it is built once, when the slot
                    // holds l52.a, and reused on every later pass.
                    if (objO3 == composer) {
                        objO3 = new StateLambda(mutableState, 8);
                        composer1.p0(objO3);
                    }
                    yo4 function0 = (yo4) objO3;
                    // d7e.a is static, so once the icon below has been built, every later pass and
                    // every instance reuses it without rebuilding the path.
                    bc5 imageVector = d7e.a;
                    // Builds and caches the "Filled.Compare" icon on first use
                    if (imageVector == null) {
                        ac5 imageVectorBuilder = new ac5("Filled.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = pjb.a;
                        j5a fill = new j5a(sz1.b);
                        xu5 pathBuilder = PathOutlines.startPath(10.0f, 3.0f, 5.0f, 3.0f);
                        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.o(14.0f);
                        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.o(2.0f);
                        pathBuilder.g(2.0f);
                        PathOutlines.appendSegments(pathBuilder, 12.0f, 1.0f, -2.0f, 2.0f);
                        pathBuilder.j(10.0f, 18.0f);
                        pathBuilder.h(5.0f, 18.0f);
                        pathBuilder.i(5.0f, -6.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.c();
                        IconPathOutlines.appendSegments(pathBuilder, 19.0f, 3.0f, -5.0f, 2.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.o(13.0f);
                        pathBuilder.i(-5.0f, -6.0f);
                        pathBuilder.o(9.0f);
                        pathBuilder.g(5.0f);
                        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.h(21.0f, 5.0f);
                        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.c();
                        ac5.a(imageVectorBuilder, pathBuilder.b, 0, fill);
                        imageVector = imageVectorBuilder.b();
                        d7e.a = imageVector;
                    }
                    // The compare button is shown as selected exactly when mutableState holds
                    // true.
                    FilterStudioComposables.toolbarButton(function0, imageVector, StringResolver.getStringRes(composer1, R.string.filter_studio_compare), ((Boolean) mutableState.getValue()).booleanValue(), composer1, 6, 0);
                    w8d.b(composer1, b0a.r(mr6.a, 12));
                    float f = 44;
                    pr6 modifierT = b0a.t(b0a.g(tfd.l(mr6.a, 0.0f, 0.0f, 12, 0.0f, 11), f), 112, 0.0f, 2);
                    // The third button is enabled only while mutableState2 holds false.
                    boolean z = !((Boolean) mutableState2.getValue()).booleanValue();
                    mf7 paddingValues = gz0.a;
                    // Colours are passed in this order: accent j, its contrasting colour j3, then
                    // the theme's disabled container and disabled content colours.
                    fz0 shapeB = gz0.b(j, j3, ((AppThemeValues) composer1.k(LocalAppTheme.compositionLocal)).colors.disabledContainer, ((AppThemeValues) composer1.k(LocalAppTheme.compositionLocal)).colors.disabledContent, composer1, 0);
                    a89 shapeB2 = c89.b(12);
                    mf7 paddingValues2 = new mf7(18, 10, 18, 10);
                    // The third button's callback depends only on the view model, so a new
                    // ViewModelLambda is made only when that check is true or the slot is empty.
                    boolean zI = composer1.i(viewModelBase2);
                    Object objO4 = composer1.R();
                    if (zI || objO4 == composer) {
                        objO4 = new ViewModelLambda(viewModelBase2, 9);
                        composer1.p0(objO4);
                    }
                    hzd.b((yo4) objO4, modifierT, z, shapeB2, shapeB, null, null, paddingValues2, null, FilterStudioSingletons.buttonContent, composer1, 817889328, 352);
                    return ViewModelBase;
                }
                composer1.Z();
                return ViewModelBase;
            default:
                es4 composer3 = (es4) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (composer3.W(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The names list is built in two steps with oz1.Y. First pz1.j(null) is
                    // combined with FilterPresets.names. Then that result is combined with the
                    // first component (pair.a) of each fh7 in mutableState2, gathered in the
                    // ArrayList below.
                    List listQ = pz1.j(null);
                    Iterable iterable = (Iterable) FilterPresets.names;
                    listZ0 = oz1.Y((Collection) listQ, iterable);
                    Iterable<fh7> iterable2 = (List) mutableState2.getValue();
                    ArrayList arrayList = new ArrayList(pz1.d(iterable2, 10));
                    for (fh7 pair : iterable2) {
                        arrayList.add((String) pair.a);
                    }
                    // The combined list is cast to ArrayList here, so any other list type returned
                    // by oz1.Y would throw ClassCastException.
                    for (String string : (ArrayList<String>) oz1.Y(listZ0, arrayList)) {
                        // Each chip gets its content from a StateTextLambda bound to the list
                        // state and its own name. Its click callback is rebuilt whenever the view
                        // model or that name's check is true.
                        b32 composableLambdaC = n7e.h(1926904204, new StateTextLambda(1, mutableState2, string), composer3);
                        boolean zG = composer3.i(viewModelBase2) | composer3.g(string);
                        Object value = composer3.R();
                        if (zG || value == composer) {
                            value = new FloatingNavHost(viewModelBase2, string, mutableState, 9);
                            composer3.p0(value);
                        }
                        brd.b(composableLambdaC, (yo4) value, null, null, null, false, null, null, composer3, 6, 508);
                    }
                } else {
                    composer3.Z();
                }
                // Both branches return the shared iab.a, whether or not anything was drawn.
                return ViewModelBase;
        }
    }
}
