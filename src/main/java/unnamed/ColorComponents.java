/*
 * Immutable holder of four long components with value equality. copy builds a new instance,
 * keeping the current component wherever the argument is 16. equals compares the four fields
 * pairwise through n9b.a. hashCode folds the first three in order through StringFormatter.combine
 * with factor 31 and then adds the hash of the fourth.
 */
package unnamed;

public final class ColorComponents {
    public final long firstComponent;
    public final long secondComponent;
    public final long thirdComponent;
    public final long fourthComponent;

    public ColorComponents(long first, long second, long third, long fourth) {
        this.firstComponent = first;
        this.secondComponent = second;
        this.thirdComponent = third;
        this.fourthComponent = fourth;
    }

    /** Copies this instance; a value of 16 keeps the current component. */
    public final ColorComponents copy(long first, long second, long third, long fourth) {
        // Example: on (1, 2, 3, 4), copy(16, 7, 16, 16) gives (1, 7, 3, 4); because 16 always
        // means keep, a component can end up as 16 only if it already was.
        if (first == 16) {
            first = this.firstComponent;
        }
        long newFirst = first;
        if (second == 16) {
            second = this.secondComponent;
        }
        long newSecond = second;
        if (third == 16) {
            third = this.thirdComponent;
        }
        long newThird = third;
        if (fourth == 16) {
            fourth = this.fourthComponent;
        }
        // The fourth argument has already been resolved in place, so it is passed directly without
        // a separate local.
        return new ColorComponents(newFirst, newSecond, newThird, fourth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorComponents)) {
            return false;
        }
        ColorComponents colorComponents = (ColorComponents) obj;
        int ignored = sz1.i;
        // Comparison short-circuits in field order, so later components are not checked once an
        // earlier pair fails n9b.a.
        return n9b.a(this.firstComponent, colorComponents.firstComponent) && n9b.a(this.secondComponent, colorComponents.secondComponent) && n9b.a(this.thirdComponent, colorComponents.thirdComponent) && n9b.a(this.fourthComponent, colorComponents.fourthComponent);
    }

    @Override
    public final int hashCode() {
        int ignored = sz1.i;
        // Example of the fold: the hash of first times 31 is combined with second, that result is
        // combined with third, and the hash of fourth is added last.
        return Long.hashCode(this.fourthComponent) + StringFormatter.combine(StringFormatter.combine(Long.hashCode(this.firstComponent) * 31, 31, this.secondComponent), 31, this.thirdComponent);
    }
}
