/*
 * Immutable width and height pair with value equality, a matching hash, and a readable string
 * form.
 */
package unnamed;

public final class SlotBounds
{
    public final float width;
    public final float height;

    public SlotBounds(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SlotBounds))
        {
            return false;
        }
        obj = (SlotBounds)obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(width, ((SlotBounds) (obj)).width) != 0)
        {
            return false;
        }
        return Float.compare(height, ((SlotBounds) (obj)).height) == 0;
    }

    public final int hashCode()
    {
        // Width is weighted by 31 and height is added, so swapping the two values usually changes
        // the hash.
        return Float.hashCode(height) + (Float.hashCode(width) * 31);
    }

    public final String toString()
    {
        return StringFormatter.concat("SlotRotatedBounds(width=", width, ", height=", height, ")");
    }
}
