/*
 * Holds a list of w1b groups built from the varargs through yc5.u, with a as the group count and c
 * as a lazily filled hash cache. equals compares the count and the list, and toString prints the
 * list.
 */
package unnamed;

public final class x1b {

    /**
     * Shared instance built with no groups.
     */
    public static final x1b d = new x1b();

    static {
        phb.C(0);
    }

    public int c;
    public final zx8 b;
    public final int a;

    public x1b(w1b... groupList) {
        this.b = yc5.u(groupList);
        this.a = groupList.length;
        int next = 0;

        // Duplicate groups are only logged, not rejected
        for (int first = 0; first < this.b.d; first = next) {
            next = first + 1;

            for (int second = next; second < this.b.d; ++second) {
                if (((w1b) this.b.get(first)).equals(this.b.get(second))) {
                    lcd.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }

    }

    public final w1b a(int groupIndex) {
        return (w1b) this.b.get(groupIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class otherClass = other.getClass();
            if (x1b.class != otherClass) {
                return false;
            } else {
                x1b trackGroupArray = (x1b) other;
                return this.a == trackGroupArray.a && this.b.equals(trackGroupArray.b);
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        // A cached value of 0 means not yet computed, so a list whose hash is 0 is hashed again on
        // every call.
        if ((hash = this.c) != 0) {
            return hash;
        } else {
            hash = this.b.hashCode();
            this.c = hash;
            return hash;
        }
    }

    @Override
    public final String toString() {
        return this.b.toString();
    }
}
