/*
 * Value object for support content: a locale, an optional update timestamp, and lists of
 * categories and articles. Equality, hashing and the printed form all cover the four fields.
 */
package unnamed;

import java.util.List;

public final class SupportContent {
    public final String locale;
    public final String contentUpdatedAt;
    public final List categories;
    public final List articles;

    public SupportContent(String locale, String contentUpdatedAt, List categories, List articles) {
        this.locale = locale;
        this.contentUpdatedAt = contentUpdatedAt;
        this.categories = categories;
        this.articles = articles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SupportContent) {
                SupportContent other = (SupportContent) o;
                // The locale and both lists are compared with equals directly, so they must be
                // non-null. Only contentUpdatedAt, the one field hashCode treats as nullable, goes
                // through ObjectsUtil.areEqual.
                if (this.locale.equals(other.locale)
                        && ObjectsUtil.areEqual(this.contentUpdatedAt, other.contentUpdatedAt)
                        && this.categories.equals(other.categories)
                        && this.articles.equals(other.articles)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.locale.hashCode() * 31;
        String contentUpdatedAt = this.contentUpdatedAt;
        // A null contentUpdatedAt contributes 0 to the hash. The 31-multiplier chain runs through
        // locale, then the timestamp, then categories via combine, with the articles hash added
        // last.
        int hash1 = (hash + (contentUpdatedAt == null ? 0 : contentUpdatedAt.hashCode())) * 31;
        int combined = StringBuilderFactory.combine(this.categories, hash1, 31);
        return this.articles.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.start("SupportContent(locale=", this.locale, ", contentUpdatedAt=", this.contentUpdatedAt, ", categories=")
                .append(this.categories).append(", articles=").append(this.articles).append(")").toString();
    }
}
