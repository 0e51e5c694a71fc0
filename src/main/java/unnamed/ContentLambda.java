package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {

    @Override
    public final Object invoke(Object m, Object integer) {
        Composer composer = (Composer) m;

        ((Integer) integer).getClass();
        int fFlag = BitFlags.mark(1);
        // Arguments go to SubscriptionScreen in the same order as the constructor.
        FrameComposables.SubscriptionScreen(this.onSelect, this.headerContent, this.onChange, this.footerContent, this.onDismiss, this.enabled, this.elevation, this.trailingContent, this.shape, this.colors, composer, fFlag);

        return Unit.INSTANCE;
    }


    public final float elevation;
    public final Function0 trailingContent;
    public final LimitsViewModel shape;
    public final PhotographerFrameViewModel colors;
    public final Function1 onSelect;
    public final Function0 headerContent;
    public final Function1 onChange;
    public final Function0 footerContent;
    public final Function1 onDismiss;
    public final boolean enabled;

    public ContentLambda(Function1 function1, Function0 function0, Function1 aaVar, Function0 function02, Function1 aaVar2, boolean z, float f, Function0 function03, LimitsViewModel uhVar, PhotographerFrameViewModel dhVar, int i) {
        this.onSelect = function1;
        this.headerContent = function0;
        this.onChange = aaVar;
        this.footerContent = function02;
        this.onDismiss = aaVar2;
        this.enabled = z;
        this.elevation = f;
        this.trailingContent = function03;
        this.shape = uhVar;
        this.colors = dhVar;
    }
}
