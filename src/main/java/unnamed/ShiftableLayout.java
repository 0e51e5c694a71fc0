/*
 * Layout result that forwards size, placement and callbacks to a wrapped source layout and keeps
 * the measured lines it was built from. moveBy checks that a shift keeps the start offset inside
 * the starting line and keeps the first and last lines within leftBound and rightBound. If it
 * fits, it adds the shift in place to each unlocked line's offset and main-axis positions, then
 * returns a new instance over the same source and line list. Because the lines change in place,
 * the old and new results share them.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ShiftableLayout
    implements LayoutResult
{
    public final MeasuredLine line;
    public final int offset;
    public final boolean wrapped;
    public final float scale;
    public final LayoutResult source;
    public final float spacing;
    public final boolean hasSpecialCharacter;
    public final tc2 style;
    public final pw2 paint;
    public final long duration;
    public final int lineCount;
    public final List lines;
    public final int leftBound;
    public final int rightBound;
    public final int gravity;
    public final gb7 alignment;
    public final int startIndex;
    public final int endIndex;

    public ShiftableLayout(MeasuredLine startingLine, int startingOffset, boolean wrapped, float scale, LayoutResult sourceLayout, float canvasWidth, boolean preserveWhitespace,
            tc2 style, pw2 paint, long lineHeight, int lineCount,
            List lines, int leftBound, int rightBound, int gravity,
            gb7 alignment, int startIndex, int endIndex)
    {
        line = startingLine;
        offset = startingOffset;
        this.wrapped = wrapped;
        this.scale = scale;
        source = sourceLayout;
        spacing = canvasWidth;
        hasSpecialCharacter = preserveWhitespace;
        this.style = style;
        this.paint = paint;
        duration = lineHeight;
        this.lineCount = lineCount;
        this.lines = lines;
        this.leftBound = leftBound;
        this.rightBound = rightBound;
        this.gravity = gravity;
        this.alignment = alignment;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Placement and the accessors below pass straight through to source, so shifting never changes
     * the reported size.
     */
    public final void place()
    {
        source.place();
    }

    public final Map getValueMap()
    {
        return source.getValueMap();
    }

    public final UnaryLambda getPrimaryCallback()
    {
        return source.getPrimaryCallback();
    }

    public final BinaryLambda getBinaryCallback()
    {
        return source.getBinaryCallback();
    }

    public final UnaryLambda getSecondaryCallback()
    {
        return source.getSecondaryCallback();
    }

    // Returns a copy shifted by sx without a new measure pass, or null when the shift does not fit.
    public final ShiftableLayout moveBy(int sx, boolean redrawText)
    {
        List linesList = lines;
        // A null result means no shifted copy can be made, here because hasSpecialCharacter is set
        // or there are no lines.
        if (hasSpecialCharacter || linesList.isEmpty())
        {
            return null;
        }
        MeasuredLine startLine = line;
        if (startLine == null)
        {
            return null;
        }
        int lineSize = startLine.mainAxisSize();
        // Example: offset 10 in a line of size 40 with sx 4 gives 6, which is accepted; sx 12
        // gives -2, which is refused.
        int newOffset = offset - sx;
        if (newOffset < 0 || newOffset >= lineSize)
        {
            return null;
        }
        MeasuredLine firstLine = (MeasuredLine)ListUtils2.first(linesList);
        MeasuredLine lastLine = (MeasuredLine)ListUtils2.last(linesList);
        // A locked first or last line cannot move, so the whole shift is refused rather than
        // applied to only some lines.
        if (firstLine.locked || lastLine.locked)
        {
            return null;
        }
        int firstOffset = firstLine.offset;
        int end = this.rightBound;
        int start = this.leftBound;
        // For sx >= 0, the gaps start - first offset and end - last offset must both exceed sx, so
        // even a zero shift fails unless both gaps are positive.
        if (sx < 0)
        {
            // For a negative shift, each end line's size plus offset past its bound must exceed
            // -sx. Example: first size 100, offset 5, start 0 gives 105, and last gives 50, so sx
            // -20 fits but sx -50 fails.
            if (Math.min((firstLine.mainAxisSize() + firstOffset - start), (lastLine.mainAxisSize() + lastLine.offset - end)) <= -sx)
            {
                return null;
            }
        } else
        if (Math.min(start - firstOffset, end - lastLine.offset) <= sx)
        {
            return null;
        }
        int size = linesList.size();
        for (int index = 0; index < size; index++)
        {
            MeasuredLine current = (MeasuredLine)linesList.get(index);
            boolean vertical = current.isVertical;
            int positions[] = current.positions;
            // Locked lines keep their offset and positions; only the end lines were checked above,
            // so locked middle lines simply stay where they are.
            if (current.locked)
            {
                continue;
            }
            current.offset += sx;
            int length = positions.length;
            // Positions are packed coordinate pairs; only the main-axis entry of each pair moves.
            for (int position = 0; position < length; position++)
            {
                // Example: a horizontal line moves entries 0, 2 and 4, and a vertical line moves
                // entries 1, 3 and 5.
                int odd = position & 1;
                if (vertical && odd != 0 || !vertical && odd == 0)
                {
                    positions[position] = positions[position] + sx;
                }
            }
            if (redrawText)
            {
                // With redrawText, tracker.update is called once for each item index, using the
                // line's key.
                int itemCount = current.items.size();
                for (int item = 0; item < itemCount; item++)
                {
                    current.tracker.update(item, current.key);
                }

            }
        }

        // wrapped stays true once it is set, and it also becomes true on any positive shift.
        boolean canScroll = wrapped || sx > 0;
        return new ShiftableLayout(line, newOffset, canScroll, sx, source, spacing, hasSpecialCharacter, style, paint, duration, lineCount, linesList, leftBound, rightBound, gravity, alignment, startIndex, endIndex);
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public final long getPackedSize()
    {
        LayoutResult layout = source;
        // Masking the height with 0xffffffffL stops a negative int from sign-extending over the
        // width bits. Example: width 3 and height 5 give 0x0000000300000005.
        return ((long)layout.getWidth() << 32) | (layout.getHeight() & 0xffffffffL);
    }

    public final int getHeight()
    {
        return source.getHeight();
    }

    public final int getWidth()
    {
        return source.getWidth();
    }
}
