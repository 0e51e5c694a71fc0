/*
 * Holds the inputs of one text layout (text, annotations, style, line and wrap flags, density,
 * font scale, direction, font resolver, packed constraints) together with the layout result
 * computed from them. copyFrom overwrites every field with the other record's values, newInstance
 * supplies a blank record of the same type, and toString prints all fields.
 */
package unnamed;

import java.util.List;

public final class TextCacheRecord extends CacheRecordBase {
    public CharSequence visualText = null;

    public List annotations = null;

    public CameraStatus2 composition = null;
    public TextStyle2 textStyle = null;
    public boolean singleLine = false;
    public boolean softWrap = false;
    /**
     * Density and font scale start as NaN, which compares unequal to every float including itself,
     * so a fresh record never equals a real value under ==.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public Easing layoutDirection = null;
    public DensityValue fontFamilyResolver = null;
    /**
     * The constraints are packed into one long, which is why toString prints them through
     * Constraints.format instead of as a raw number.
     */
    public long constraints = InsetsFactory.create(0, 0, 0, 0, 15);
    public TextLayoutResult layoutResult = null;
    public TextCacheRecord() {
        // The base class receives the density that CacheDefaults reports at the moment the record
        // is constructed.
        super(CacheDefaults.getDefaults().getDensity());
    }
    @Override
    public final void copyFrom(CacheRecordBase source) {
        // The cast throws ClassCastException when source is some other CacheRecordBase subtype;
        // object fields are assigned by reference, so both records then share the same instances.
        TextCacheRecord other = (TextCacheRecord) source;
        this.visualText = other.visualText;
        this.annotations = other.annotations;
        this.composition = other.composition;
        this.textStyle = other.textStyle;
        this.singleLine = other.singleLine;
        this.softWrap = other.softWrap;
        this.densityValue = other.densityValue;
        this.fontScale = other.fontScale;
        this.layoutDirection = other.layoutDirection;
        this.fontFamilyResolver = other.fontFamilyResolver;
        this.constraints = other.constraints;
        this.layoutResult = other.layoutResult;
    }
    @Override
    public final CacheRecordBase newInstance() {
        return new TextCacheRecord();
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        sb.append(this.visualText);
        sb.append(", annotations=");
        sb.append(this.annotations);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(", textStyle=");
        sb.append(this.textStyle);
        sb.append(", singleLine=");
        StringFormatter2.appendBooleanPair(sb, this.singleLine, ", softWrap=", this.softWrap, ", densityValue=");
        StringBuilderHelper.appendFloatPair(sb, this.densityValue, ", fontScale=", this.fontScale, ", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append((Object) Constraints.format(this.constraints));
        sb.append(", layoutResult=");
        sb.append(this.layoutResult);
        sb.append(")");
        return sb.toString();
    }
}
