/*
 * No-argument callback whose Object fields are reused with different meanings according to kind.
 * Kind 0, built by the seven-argument constructor, sets firstState to false and secondState to
 * true, then launches an AuthTask in the given coroutine scope. Other kinds come from the
 * eight-argument constructor, and both commit the layout and home specs through the function they
 * hold. Kind 1 then closes, clears secondState and records the text spec's id, while any other
 * kind hands the text and states to the function inside a CaptureTextCallback.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

public final class PermissionCallback implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object extra;
    public final Object payload;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * For kind 1, primary must be a ClassicTextSpec and payload a Function1. For other kinds above
     * 1, primary must be a Function1 and payload a String. A mismatch fails with
     * ClassCastException inside invoke, not here.
     */
    public PermissionCallback(Object obj, ClassicLayoutSpec classicLayoutSpec, ClassicHomeSpec classicHomeSpec, Object obj2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = classicLayoutSpec;
        this.extra = classicHomeSpec;
        this.payload = obj2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    public PermissionCallback(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, AuthViewModel authViewModel, Context context, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.primary = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = authViewModel;
        this.payload = context;
        this.thirdState = mutableState3;
        // The fourth state is stored in secondary, and kind 0 reads it back from there as the last
        // state given to AuthTask.
        this.secondary = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.firstState.setValue(Boolean.FALSE);
                // secondState is set to true before the launch and is passed to AuthTask together
                // with thirdState, the view model and the context.
                this.secondState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch((CoroutineScope) this.primary, null, null, new AuthTask((AuthViewModel) this.extra, (Context) this.payload, this.secondState, this.thirdState, (MutableState) this.secondary, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                ClassicTextSpec classicTextSpec = (ClassicTextSpec) this.primary;
                ClassicSpecActions.commit((ClassicLayoutSpec) this.secondary, (ClassicHomeSpec) this.extra, (Function1) this.payload);
                ClassicSpecActions.setOpen(this.firstState, false);
                // secondState is cleared only after the commit and setOpen calls. thirdState then
                // receives the id of the ClassicTextSpec held in primary.
                this.secondState.setValue(null);
                this.thirdState.setValue(classicTextSpec.getId());
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.primary;
                ClassicLayoutSpec classicLayoutSpec = (ClassicLayoutSpec) this.secondary;
                ClassicHomeSpec classicHomeSpec = (ClassicHomeSpec) this.extra;
                String text = (String) this.payload;
                // Unlike kind 1, this kind leaves the states unchanged and passes them, with the
                // text, to a CaptureTextCallback built with 16 as its last argument.
                ClassicSpecActions.commit(classicLayoutSpec, classicHomeSpec, function1);
                function1.invoke(new CaptureTextCallback(text, this.firstState, this.secondState, this.thirdState, 16));
                return Unit.INSTANCE;
        }
    }
}
