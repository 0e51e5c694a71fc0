/*
 * Packs the captured arguments of one of four composable calls into a single Function2 that takes
 * a Composer and an Integer. classId is fixed by whichever constructor ran, and it picks the call.
 * Each branch casts target and argument back to the types that constructor accepted. It then
 * forwards firstInt and secondInt, ORing 1 into whichever of the two goes through
 * Flags.changedBits.
 */
package unnamed;

public final class ComposableLambda2 implements Function2 {
    /**
     * Only ever 0, 1, 2 or 3, one value per constructor. Value 3 is served by the default branch.
     */
    public final int classId;
    public final Object target;
    public final int firstInt;
    public final Object argument;
    public final int secondInt;

    /**
     * This is the only constructor that sets classId 1. In that branch firstInt is passed as the
     * leading plain int and secondInt becomes the changed bits.
     */
    public ComposableLambda2(int firstInt, Function1 target, Modifier3 argument, int secondInt) {
        this.classId = 1;
        this.firstInt = firstInt;
        this.target = target;
        this.argument = argument;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        int secondInt = this.secondInt;
        int firstInt = this.firstInt;
        Object target = this.target;
        Object argument = this.argument;
        // Cases 0 and 3 take their changed bits from firstInt and pass secondInt unchanged. Cases
        // 1 and 2 reverse those roles.
        switch (classId) {
            case 0: {
                Function0 function0 = (Function0) target;
                Modifier3 modifier3 = (Modifier3) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked by the getClass call above it. Its
                // value is not used; the flags come from the stored ints instead.
                PasPhotoContentKt.PasPhotoHeader(function0, modifier3, composer, Flags.changedBits(firstInt | 1), secondInt);
                return unit;
            }
            case 1: {
                Function1 function1 = (Function1) target;
                Modifier3 modifier3 = (Modifier3) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PrintPreviewKt2.showResultSheetSelector(firstInt, function1, modifier3, composer, Flags.changedBits(secondInt | 1));
                return unit;
            }
            case 2: {
                String str = (String) target;
                Function1 function1 = (Function1) argument;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PrinterScreenContent.AdjustmentSlider(str, firstInt, function1, composer, Flags.changedBits(secondInt | 1));
                return unit;
            }
            default: {
                Modifier3 modifier3 = (Modifier3) argument;
                Function2 function2 = (Function2) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposableBridge.DynamicHomeScreen(modifier3, function2, composer, Flags.changedBits(firstInt | 1), secondInt);
                return unit;
            }
        }
    }

    /**
     * Sets classId 0. The Function0 and the Modifier3 are later cast back in that order for
     * PasPhotoHeader.
     */
    public ComposableLambda2(Function0 target, Modifier3 argument, int firstInt, int secondInt) {
        this.classId = 0;
        this.target = target;
        this.argument = argument;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets classId 3, which the default branch handles. The branch calls DynamicHomeScreen with
     * the modifier first and the Function2 second.
     */
    public ComposableLambda2(Modifier3 argument, Function2 target, int firstInt, int secondInt) {
        this.classId = 3;
        this.argument = argument;
        this.target = target;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Sets classId 2. Here the String is stored as target and the Function1 as argument, the
     * reverse of the other constructors.
     */
    public ComposableLambda2(int firstInt, int secondInt, Function1 argument, String target) {
        this.classId = 2;
        this.target = target;
        this.firstInt = firstInt;
        this.argument = argument;
        this.secondInt = secondInt;
    }
}
