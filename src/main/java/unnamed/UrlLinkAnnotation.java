/*
 * Immutable link annotation holding a URL and optional styles, with equality and hashing based on
 * both.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotation {
    public final String url;
    public final vwa styles;

    public UrlLinkAnnotation(String str, vwa textLinkStyles) {
        this.url = str;
        this.styles = textLinkStyles;
    }

    @Override // unnamed.LinkAnnotation
    public final vwa a() {
        return this.styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj;
        String str = urlLinkAnnotation.url;
        // Equal only when both url and styles match.
        if (ObjectsUtil.equal(this.url, str)) {
            return ObjectsUtil.equal(this.styles, urlLinkAnnotation.styles);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // url must be non-null here. Example: a url hash of 10 with null styles gives (10*31 +
        // 0)*31 = 9610.
        int iHashCode = this.url.hashCode() * 31;
        vwa textLinkStyles = this.styles;
        return (iHashCode + (textLinkStyles != null ? textLinkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return StringFormatter2.format("LinkAnnotation.Url(url=", this.url, ")");
    }
}
