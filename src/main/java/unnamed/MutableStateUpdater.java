/*
 * A single ap4 callback that writes its argument into a tw6 state. The variant, fixed at
 * construction, chooses how the argument is cast and checked. Most variants cast to one type,
 * throw NullPointerException on null through getClass, store the value and return
 * UnitValue.INSTANCE. A few differ: some skip the null check, two store the result of
 * StringContainsKt.v0 with 40, one picks one of two fields of a yqa, one tolerates a null state,
 * and variant 25 returns an f8 around the state without setting it.
 */
package unnamed;

import android.view.TextureView;

import java.util.List;
import java.util.Set;

public final class MutableStateUpdater implements ap4 {
    public final int variant;
    public final tw6 state;

    /**
     * The arguments come as state then variant. Neither changes later, so each instance always
     * runs the same case.
     */
    public MutableStateUpdater(tw6 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    /**
     * An argument of the wrong type fails with ClassCastException before the state is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        tw6 mutableState = this.state;
        String string;
        switch (this.variant) {
            // A null ItemSpec throws before setValue, so this state never receives null. The same
            // holds for every case that calls getClass.
            case 0:
                ItemSpec maxIdItem = (ItemSpec) obj;
                maxIdItem.getClass();
                mutableState.setValue(maxIdItem);
                return UnitValue.INSTANCE;
            case 1:
                String playerVersion = (String) obj;
                playerVersion.getClass();
                mutableState.setValue(playerVersion);
                return UnitValue.INSTANCE;
            case 2:
                String next = (String) obj;
                next.getClass();
                mutableState.setValue(next);
                return UnitValue.INSTANCE;
            case 3:
                String cid = (String) obj;
                cid.getClass();
                mutableState.setValue(cid);
                return UnitValue.INSTANCE;
            case 4:
                CollectionPrefixSerializer seekPoint = (CollectionPrefixSerializer) obj;
                seekPoint.getClass();
                mutableState.setValue(seekPoint);
                return UnitValue.INSTANCE;
            case 5:
                String src = (String) obj;
                src.getClass();
                mutableState.setValue(src);
                return UnitValue.INSTANCE;
            case 6:
                string = (String) obj;
                string.getClass();
                mutableState.setValue(string);
                return UnitValue.INSTANCE;
            case 7:
                ItemSpec minIdItem = (ItemSpec) obj;
                minIdItem.getClass();
                mutableState.setValue(minIdItem);
                return UnitValue.INSTANCE;
            case 8:
                String mediaType = (String) obj;
                mediaType.getClass();
                mutableState.setValue(mediaType);
                return UnitValue.INSTANCE;
            case 9:
                String input = (String) obj;
                input.getClass();
                // Stores the result of StringContainsKt.v0 with 40 and the input, not the input
                // itself. Variant 16 does the same.
                mutableState.setValue(StringContainsKt.v0(40, input));
                return UnitValue.INSTANCE;
            case 10:
                String str = (String) obj;
                str.getClass();
                mutableState.setValue(str);
                return UnitValue.INSTANCE;
            case 11:
                CollectionPrefixSerializer removeLeft = (CollectionPrefixSerializer) obj;
                removeLeft.getClass();
                mutableState.setValue(removeLeft);
                return UnitValue.INSTANCE;
            case 12:
                String text = (String) obj;
                text.getClass();
                mutableState.setValue(text);
                return UnitValue.INSTANCE;
            case 13:
                String value = (String) obj;
                value.getClass();
                mutableState.setValue(value);
                return UnitValue.INSTANCE;
            case 14:
                ItemSpec itemSpec = (ItemSpec) obj;
                itemSpec.getClass();
                mutableState.setValue(itemSpec);
                return UnitValue.INSTANCE;
            case 15:
                String key = (String) obj;
                key.getClass();
                mutableState.setValue(key);
                return UnitValue.INSTANCE;
            case 16:
                String limitedInput = (String) obj;
                limitedInput.getClass();
                mutableState.setValue(StringContainsKt.v0(40, limitedInput));
                return UnitValue.INSTANCE;
            case 17:
                String notificationId = (String) obj;
                notificationId.getClass();
                mutableState.setValue(notificationId);
                return UnitValue.INSTANCE;
            case 18:
                String systemInfo = (String) obj;
                systemInfo.getClass();
                mutableState.setValue(systemInfo);
                return UnitValue.INSTANCE;
            case 19:
                String label = (String) obj;
                label.getClass();
                mutableState.setValue(label);
                return UnitValue.INSTANCE;
            case 20:
                // No null check: a cast always accepts null, so null is stored as is. Variant 21
                // behaves the same way.
                mutableState.setValue((dx5) obj);
                return UnitValue.INSTANCE;
            case 21:
                mutableState.setValue((dx5) obj);
                return UnitValue.INSTANCE;
            case 22:
                yqa rect = (yqa) obj;
                // Stores rect.b when rect.c is true and rect.a otherwise. A null rect throws
                // NullPointerException when c is read.
                mutableState.setValue(rect.c ? rect.b : rect.a);
                return UnitValue.INSTANCE;
            case 23:
                List it = (List) obj;
                // Only this variant checks the state for null. Without a state, the list is
                // dropped and UnitValue is still returned.
                if (mutableState != null) {
                    mutableState.setValue(it);
                }
                return UnitValue.INSTANCE;
            case 24:
                String cid2 = (String) obj;
                cid2.getClass();
                mutableState.setValue(cid2);
                return UnitValue.INSTANCE;
            case 25:
                Receiver sdpDescription = (Receiver) obj;
                sdpDescription.getClass();
                // Returns a new f8 built from the state and 9 instead of UnitValue, and leaves the
                // state unchanged. The Receiver is only checked for null.
                return new f8(mutableState, 9);
            case 26:
                TextureView textureView = (TextureView) obj;
                textureView.getClass();
                mutableState.setValue(textureView);
                return UnitValue.INSTANCE;
            case 27:
                TextureView textureView2 = (TextureView) obj;
                Set set = StateNotifier.supportedPropertyNames;
                // Unlike variant 26 and the default, variants 27 and 28 store the TextureView
                // without a null check.
                mutableState.setValue(textureView2);
                return UnitValue.INSTANCE;
            case 28:
                TextureView textureView3 = (TextureView) obj;
                Set set2 = StateNotifier.supportedPropertyNames;
                mutableState.setValue(textureView3);
                return UnitValue.INSTANCE;
            // Every variant above 28, and any negative one, lands here and requires a non-null
            // TextureView.
            default:
                TextureView view = (TextureView) obj;
                view.getClass();
                mutableState.setValue(view);
                return UnitValue.INSTANCE;
        }
    }
}
