/*
 * Chooses a ShapeModel according to view state from a list of state specs, each paired with a
 * shape. The static method e walks the "item" elements of an XML resource and appends each item's
 * spec and shape to a BillingOverrideCall builder. In that builder, count, data, buffer and holder
 * serve as entry count, default shape, spec array and shape array. The constructor takes those
 * arrays over, so e must finish before construction. getForState returns the shape of the first
 * spec that matches the state, otherwise that of the first spec matching the wildcard, otherwise
 * the default shape.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.ContextThemeWrapper;

import com.ourbooth.app.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateShapeAppearance implements StatefulShape {
    public final ShapeModel defaultShape;
    /**
     * Number of filled entries. stateSpecs and shapes may be longer, and their unused tail is
     * ignored.
     */
    public final int stateCount;
    /**
     * Each spec lists attribute ids: positive for states that must be on, negative for states that
     * must be off.
     */
    public final int[][] stateSpecs;
    public final ShapeModel[] shapes;

    /**
     * Keeps the builder's arrays by reference instead of copying them.
     */
    public StateShapeAppearance(BillingOverrideCall billingOverrideCall) {
        this.stateCount = billingOverrideCall.count;
        this.defaultShape = (ShapeModel) billingOverrideCall.data;
        this.stateSpecs = (int[][]) billingOverrideCall.buffer;
        this.shapes = (ShapeModel[]) billingOverrideCall.holder;
    }

    /**
     * Stops at the end of the document (event 1) or at an end tag (event 3) shallower than item
     * depth, which is the close of the enclosing element. Only start tags (event 2) named "item"
     * no deeper than the direct children are read, so nested tags are skipped.
     */
    public static void e(BillingOverrideCall billingOverrideCall, Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Direct children of the current element sit one level deeper than the parser's depth on
        // entry.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            if (next == 1) {
                return;
            }
            int depth2 = xmlResourceParser.getDepth();
            if (depth2 < depth && next == 3) {
                return;
            }
            if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
                Resources resources = context.getResources();
                int[] attrs = Styleables.SHAPE_STATE_ITEM;
                TypedArray typedArray = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                // The style id at index 0 becomes the wrapper's base theme. A nonzero style id at
                // index 1 is applied over it with force set to true, so its values override the
                // base.
                int resourceId = typedArray.getResourceId(0, 0);
                int resourceId2 = typedArray.getResourceId(1, 0);
                CornerSizeValue defaultCornerSize = new CornerSizeValue(0.0f);
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
                if (resourceId2 != 0) {
                    contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
                }
                ShapeModel shape = ShapeModel.fromAttributes(contextThemeWrapper.obtainStyledAttributes(Styleables.SHAPE_APPEARANCE), defaultCornerSize).build();
                // Recycled only after both ids have been read, since a recycled TypedArray must
                // not be used again.
                typedArray.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specLength = 0;
                // Every attribute except the two shape-appearance attributes becomes one spec
                // entry. For example, an item with a checked state set true and an enabled state
                // set false yields {checked id, -enabled id}.
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    if (attributeNameResource != R.attr.shapeAppearance && attributeNameResource != R.attr.shapeAppearanceOverlay) {
                        int nextLength = specLength + 1;
                        // Negative ids mark states that must be off
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specLength] = attributeNameResource;
                        specLength = nextLength;
                    }
                }
                // Cuts the array, which was sized for all attributes, down to the entries actually
                // kept.
                int[] trimmedSpec = StateSet.trimStateSet(stateSpec, specLength);
                int count = billingOverrideCall.count;
                // The first item always becomes the default shape, and any later item with an
                // empty spec replaces it. In both cases the item is still appended as an entry.
                if (count == 0 || trimmedSpec.length == 0) {
                    billingOverrideCall.data = shape;
                }
                int[][] specs = (int[][]) billingOverrideCall.buffer;
                // Grows both arrays together to count plus ten slots, keeping specs and shapes
                // aligned by index. For example, count 10 with length 10 grows to 20.
                if (count >= specs.length) {
                    int[][] newSpecs = new int[count + 10][];
                    System.arraycopy(specs, 0, newSpecs, 0, count);
                    billingOverrideCall.buffer = newSpecs;
                    ShapeModel[] newShapes = new ShapeModel[count + 10];
                    System.arraycopy((ShapeModel[]) billingOverrideCall.holder, 0, newShapes, 0, count);
                    billingOverrideCall.holder = newShapes;
                }
                ((int[][]) billingOverrideCall.buffer)[count] = trimmedSpec;
                ((ShapeModel[]) billingOverrideCall.holder)[count] = shape;
                billingOverrideCall.count = count + 1;
            }
        }
    }

    @Override
    public final ShapeModel getDefaultShape() {
        return this.defaultShape;
    }

    /**
     * Both passes scan in insertion order, so when several specs match, the earliest item wins.
     */
    @Override
    public final ShapeModel getForState(int[] state) {
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 < this.stateCount) {
                if (StateSet.stateSetMatches(this.stateSpecs[i2], state)) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        if (i < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            int i3 = 0;
            while (true) {
                if (i3 < this.stateCount) {
                    if (StateSet.stateSetMatches(this.stateSpecs[i3], wildCard)) {
                        i = i3;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
        }
        return i < 0 ? this.defaultShape : this.shapes[i];
    }

    /**
     * A single entry cannot change with state, so the shape counts as stateful only when it has
     * more than one entry.
     */
    @Override
    public final boolean isStateful() {
        return this.stateCount > 1;
    }

    /**
     * Applies the corner size to the default shape only; the per-state shapes are not adjusted
     * here.
     */
    @Override
    public final ShapeModel withCornerSize(float f) {
        return this.defaultShape.withCornerSize(f);
    }
}
