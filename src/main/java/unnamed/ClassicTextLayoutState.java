/*
 * Holds the editable layout state for a home screen's texts and buttons. Animatable values are
 * seeded from a ClassicHomeSpec: button row values, fixed guide anchors, background bounds and the
 * typography axes of the spec's text. Maps keyed by element id hold position and scale overrides.
 * packedPositionFor and sizeScaleFor resolve an element by preferring its override over the layout
 * profile's placement. updateSnapCandidates tests a dragged point against fixed guides and against
 * other elements' overridden positions, then publishes the matching X and Y values into two
 * observable lists.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextPlacement;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.util.ArrayList;
import java.util.List;

public final class ClassicTextLayoutState {
    /**
     * Seeded from the spec's buttonRowX; updateSnapCandidates uses it as an X guide whenever the
     * dragged id is not "ROW".
     */
    public final Animatable2 topMargin;
    /**
     * Seeded from buttonRowY and used as the matching Y guide, under the same "ROW" exclusion as
     * topMargin.
     */
    public final Animatable2 bottomMargin;
    public final Animatable2 startMargin;
    /**
     * Fixed X guide at 0.88, skipped by updateSnapCandidates when the dragged id is "PORTAL".
     */
    public final Animatable2 centerAnchor;
    /**
     * Fixed Y guide at 0.16, under the same "PORTAL" exclusion as centerAnchor.
     */
    public final Animatable2 edgeAnchor;
    public final Animatable2 fullScale;
    public final Animatable2 leftAnchor;
    public final Animatable2 rightAnchor;
    public final Animatable2 heightRatio;
    /**
     * Id to PackedOffset, with X in the high 32 bits and Y in the low 32. An entry here wins over
     * the profile placement and also makes that element a snap guide for the others.
     */
    public final StateMap positionOverrides;
    /**
     * Id to Float; a present entry replaces the profile's size scale for that id.
     */
    public final StateMap scaleOverrides;
    public final ParcelableMutableState textIdState;
    public final ParcelableMutableState textState;
    public final Animatable2 weightState;
    public final Animatable2 widthState;
    public final Animatable2 gradeState;
    public final Animatable2 opticalSizeState;
    public final Animatable2 roundnessState;
    public final Animatable2 letterSpacingState;
    public final ParcelableMutableState selectedState;
    /**
     * Starts as the shared empty list and is replaced as a whole on each updateSnapCandidates
     * call, as is snapYCandidates.
     */
    public final ParcelableMutableState snapXCandidates;
    public final ParcelableMutableState snapYCandidates;

    public ClassicTextLayoutState(ClassicHomeSpec classicHomeSpec) {
        // Text content and typography states come from spec.text, while textIdState comes from the
        // first visible text, so the two are chosen independently.
        ClassicTextSpec selectedText = classicHomeSpec.text;
        float nextValue = classicHomeSpec.buttonRowX;
        this.topMargin = new Animatable2(nextValue);
        this.bottomMargin = new Animatable2(classicHomeSpec.buttonRowY);
        this.startMargin = new Animatable2(classicHomeSpec.buttonRowSize);
        this.centerAnchor = new Animatable2(0.88f);
        this.edgeAnchor = new Animatable2(0.16f);
        this.fullScale = new Animatable2(1.0f);
        BackgroundSpec background = classicHomeSpec.background;
        this.leftAnchor = new Animatable2(background.left);
        this.rightAnchor = new Animatable2(background.right);
        this.heightRatio = new Animatable2(background.height);
        this.positionOverrides = new StateMap();
        this.scaleOverrides = new StateMap();
        ClassicTextSpec classicTextSpec = (ClassicTextSpec) ListUtils2.firstOrNull(classicHomeSpec.visibleTexts());
        String id = classicTextSpec != null ? classicTextSpec.getId() : null;
        // Falls back to "text_1" when there are no visible texts or the first one has a null id.
        this.textIdState = RememberedState.create(id == null ? "text_1" : id);
        this.textState = RememberedState.create(selectedText.getText());
        this.weightState = new Animatable2(selectedText.getWeight());
        this.widthState = new Animatable2(selectedText.getWidth());
        this.gradeState = new Animatable2(selectedText.getGrade());
        this.opticalSizeState = new Animatable2(selectedText.getOpticalSize());
        this.roundnessState = new Animatable2(selectedText.getRoundness());
        this.letterSpacingState = new Animatable2(selectedText.getLetterSpacing());
        this.selectedState = RememberedState.create(false);
        EmptyListHolder emptyListHolder = EmptyListHolder.INSTANCE;
        this.snapXCandidates = RememberedState.create(emptyListHolder);
        this.snapYCandidates = RememberedState.create(emptyListHolder);
    }

    /**
     * Returns X and Y as a single long built from their raw float bits, X in the high half. For
     * example, a placement X of 0.5f (bits 0x3F000000) gives a result whose high 32 bits are
     * 0x3F000000.
     */
    public final long packedPositionFor(ClassicTextSpec classicTextSpec, ClassicLayoutProfile classicLayoutProfile) {
        PackedOffset override = (PackedOffset) this.positionOverrides.get(classicTextSpec.getId());
        if (override != null) {
            return override.packedValue;
        }
        ClassicTextPlacement classicTextPlacementPlacementFor = classicLayoutProfile.placementFor(classicTextSpec);
        float posX = classicTextPlacementPlacementFor.getPosX();
        float posY = classicTextPlacementPlacementFor.getPosY();
        // Masking each half to 32 bits before combining them stops a negative Y's sign extension
        // from overwriting the X half.
        long j = (long) 4294967295L;
        return ((((long) Float.floatToRawIntBits(posX)) & j) << 32) | (j & ((long) Float.floatToRawIntBits(posY)));
    }

    public final float sizeScaleFor(ClassicTextSpec classicTextSpec, ClassicLayoutProfile classicLayoutProfile) {
        Float fValueOf = (Float) this.scaleOverrides.get(classicTextSpec.getId());
        return fValueOf != null ? fValueOf.floatValue() : classicLayoutProfile.placementFor(classicTextSpec).getSizeScale();
    }

    // Collects the guide positions lying within snapping distance of the given point.
    public final void updateSnapCandidates(String str, float positionX, float positionY, List visibleIds) {
        // arrayList gathers X guides and arrayList2 gathers Y guides, each tested separately with
        // a strict 0.012 window. For example, positionX 0.51 lies 0.01 from 0.5, so 0.5 becomes an
        // X candidate.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        if (Math.abs(positionX - 0.5f) < 0.012f) arrayList.add(Float.valueOf(0.5f));
        if (Math.abs(positionY - 0.5f) < 0.012f) arrayList2.add(Float.valueOf(0.5f));
        // The id "ROW" skips the button row guides and "PORTAL" skips the fixed anchors. Any other
        // id is tested against both sets.
        if (!str.equals("ROW")) {
            if (Math.abs(positionX - this.topMargin.floatValue()) < 0.012f) {
                arrayList.add(Float.valueOf(this.topMargin.floatValue()));
            }
            if (Math.abs(positionY - this.bottomMargin.floatValue()) < 0.012f) {
                arrayList2.add(Float.valueOf(this.bottomMargin.floatValue()));
            }
        }
        if (!str.equals("PORTAL")) {
            if (Math.abs(positionX - this.centerAnchor.floatValue()) < 0.012f) {
                arrayList.add(Float.valueOf(this.centerAnchor.floatValue()));
            }
            if (Math.abs(positionY - this.edgeAnchor.floatValue()) < 0.012f) {
                arrayList2.add(Float.valueOf(this.edgeAnchor.floatValue()));
            }
        }
        // Other elements serve as guides only when they have a position override. The dragged id
        // itself is skipped so the element cannot snap to its own position.
        for (String buttonId : (List<String>) visibleIds) {
            if (!ObjectsUtil.areEqual(buttonId, str)) {
                PackedOffset override = (PackedOffset) this.positionOverrides.get(buttonId);
                if (override != null) {
                    long packedValue = override.packedValue;
                    int high = (int) (packedValue >> 32);
                    if (Math.abs(positionX - Float.intBitsToFloat(high)) < 0.012f) {
                        arrayList.add(Float.valueOf(Float.intBitsToFloat(high)));
                    }
                    int low = (int) (packedValue & 4294967295L);
                    if (Math.abs(positionY - Float.intBitsToFloat(low)) < 0.012f) {
                        arrayList2.add(Float.valueOf(Float.intBitsToFloat(low)));
                    }
                }
            }
        }
        // unique drops repeated values. An element whose override sits exactly at 0.5 would
        // otherwise add 0.5 a second time.
        List snapX = ListUtils2.toList(ListUtils2.unique(arrayList));
        this.snapXCandidates.setValue(snapX);
        List snapY = ListUtils2.toList(ListUtils2.unique(arrayList2));
        this.snapYCandidates.setValue(snapY);
    }
}
