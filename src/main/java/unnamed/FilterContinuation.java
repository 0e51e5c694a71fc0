/*
 * Captures the arguments of one of three card-style composable calls and forwards them when
 * invoked with a Composer and an Integer. Each constructor fixes classId (0, 1 or 2) and stores
 * its arguments in the shared generic fields, so one field holds a different type in each case.
 * invoke() casts the fields back by classId and passes them on. The target is
 * SwitchComponent.clickableCard, SwitchComponent.toggleCard or FilterStudioComposables.filterItem,
 * along with the stored defaults mask and an adjusted changed mask.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;

public final class FilterContinuation implements BinaryLambda {

    // Selects which composable invoke() calls back into.
    public final int classId;

    /**
     * Function0 for classId 0 and 1, FilterEntity for classId 2; invoke casts it back per case.
     */
    public final Object identity;

    /**
     * CardShape for classId 0, TwoStateKey for 1, FilterSelection for 2.
     */
    public final Object mapper;

    /**
     * Shape for classId 0 and 1, FilterPreview for classId 2.
     */
    public final Object originalThatResult;

    /**
     * ThreeArgFunction for classId 0, ComposableLambdaImpl for 1, Function1 for 2; all three are
     * held through the FunctionMarker type.
     */
    public final FunctionMarker count;

    /**
     * Passed unchanged to the target composable in every case, as are enabled and scope.
     */
    public final MergeableVisitor visitor;

    public final boolean enabled;

    public final BoxScope scope;

    /**
     * Caller's changed bit mask; invoke sets its lowest bit before passing it through
     * BitFlags.updateChangedFlags.
     */
    public final int changed;

    /**
     * Defaults mask, forwarded as the last argument without change.
     */
    public final int thatAndCo;

    /**
     * classId 0: the arguments for SwitchComponent.clickableCard.
     */
    public FilterContinuation(Function0 function0, MergeableVisitor mergeableVisitor, boolean enabled, CardShape cardShape, Shape shape, BoxScope boxScope, ThreeArgFunction threeArgFunction, int changed, int defaults) {
        this.classId = 0;
        this.identity = function0;
        this.visitor = mergeableVisitor;
        this.enabled = enabled;
        this.mapper = cardShape;
        this.originalThatResult = shape;
        this.scope = boxScope;
        this.count = threeArgFunction;
        this.changed = changed;
        this.thatAndCo = defaults;
    }

    /**
     * classId 2: the arguments for FilterStudioComposables.filterItem, reached through the default
     * branch of invoke.
     */
    public FilterContinuation(FilterEntity filterEntity, FilterSelection filterSelection, FilterPreview filterPreview, Function1 function1, MergeableVisitor mergeableVisitor, boolean enabled, BoxScope boxScope, int changed, int defaults) {
        this.classId = 2;
        this.identity = filterEntity;
        this.mapper = filterSelection;
        this.originalThatResult = filterPreview;
        this.count = function1;
        this.visitor = mergeableVisitor;
        this.enabled = enabled;
        this.scope = boxScope;
        this.changed = changed;
        this.thatAndCo = defaults;
    }

    /**
     * classId 1: the arguments for SwitchComponent.toggleCard.
     */
    public FilterContinuation(Function0 function0, TwoStateKey twoStateKey, MergeableVisitor mergeableVisitor, boolean enabled, Shape shape, BoxScope boxScope, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.classId = 1;
        this.identity = function0;
        this.mapper = twoStateKey;
        this.visitor = mergeableVisitor;
        this.enabled = enabled;
        this.originalThatResult = shape;
        this.scope = boxScope;
        this.count = composableLambdaImpl;
        this.changed = changed;
        this.thatAndCo = defaults;
    }

    /**
     * obj must be the Composer and obj2 a non-null Integer whose value is never read; a wrong type
     * fails with ClassCastException and a null obj2 with NullPointerException. Returns
     * UnitValue.INSTANCE after the forwarded call.
     */
    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        int changedFlags = this.changed;
        // Any classId other than 0 or 1 takes the default branch, so the fields must then hold the
        // filterItem argument types or the casts fail.
        switch (id) {
            case 0:
                Function0 function0 = (Function0) this.identity;
                CardShape cardShape = (CardShape) this.mapper;
                Shape shape = (Shape) this.originalThatResult;
                BoxScope boxScope = this.scope;
                ThreeArgFunction threeArgFunction = (ThreeArgFunction) this.count;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags; a
                // stored changed of 4 goes in as 5.
                int flags = BitFlags.updateChangedFlags(changedFlags | 1);
                SwitchComponent.clickableCard(function0, this.visitor, this.enabled, cardShape, shape, boxScope, threeArgFunction, composer, flags, this.thatAndCo);
                return unitValue;
            case 1:
                Function0 function02 = (Function0) this.identity;
                TwoStateKey twoStateKey = (TwoStateKey) this.mapper;
                Shape shape2 = (Shape) this.originalThatResult;
                BoxScope boxScope2 = this.scope;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.count;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = BitFlags.updateChangedFlags(changedFlags | 1);
                SwitchComponent.toggleCard(function02, twoStateKey, this.visitor, this.enabled, shape2, boxScope2, composableLambdaImpl, composer2, flags2, this.thatAndCo);
                return unitValue;
            default:
                FilterEntity filterEntity = (FilterEntity) this.identity;
                FilterSelection filterSelection = (FilterSelection) this.mapper;
                FilterPreview filterPreview = (FilterPreview) this.originalThatResult;
                Function1 function1 = (Function1) this.count;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = BitFlags.updateChangedFlags(changedFlags | 1);
                FilterStudioComposables.filterItem(filterEntity, filterSelection, filterPreview, function1, this.visitor, this.enabled, this.scope, composer3, flags3, this.thatAndCo);
                return unitValue;
        }
    }
}
