/*
 * Immutable value type for a gate card: an icon, a title, a body and two packed color longs, with
 * structural equality, hashing and a readable string form.
 */
package unnamed;

public final class GateCard {
    public final IconVector icon;
    public final String title;
    public final String body;
    public final long container;
    public final long content;

    /**
     * title and body are null-checked with getClass(), so null throws NullPointerException; icon
     * is stored unchecked, but equals and hashCode dereference it.
     */
    public GateCard(IconVector icon, String title, String body, long container, long content) {
        title.getClass();
        body.getClass();
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.container = container;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All five fields must match, with colors compared through ColorLongs.equal; any
            // object that is not a GateCard gives false.
            if ((obj instanceof GateCard) && this.icon.equals(((GateCard) obj).icon) && ObjectsUtil.areEqual(this.title, ((GateCard) obj).title) && ObjectsUtil.areEqual(this.body, ((GateCard) obj).body) && ColorLongs.equal(this.container, ((GateCard) obj).container) && ColorLongs.equal(this.content, ((GateCard) obj).content)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.stable;
        // Folds icon, title, body and container in that order with multiplier 31, then adds the
        // content hash; every field used here is also compared in equals.
        return Long.hashCode(this.content) + LongHashing.mix(StringHashing.mix(StringHashing.mix(this.icon.hashCode() * 31, 31, this.title), 31, this.body), 31, this.container);
    }

    @Override
    public final String toString() {
        // Both colors are rendered through ColorValues.describe rather than printed as raw longs.
        String h = ColorValues.describe(this.container);
        String h2 = ColorValues.describe(this.content);
        StringBuilder sb = new StringBuilder("GateCard(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        AppendHelper.append4(sb, this.body, ", container=", h, ", content=");
        return StringBuilderHelper.appendAndBuild(sb, h2, ")");
    }
}
