/*
 * Unpacks fields b, c and d of a tnb into typed fields, casting each one.
 */
package unnamed;

public final class ParsedBundle {

    public final wsc info;
    public final Integer status;
    public final zyd details;

    public ParsedBundle(tnb bundle) {
        this.info = (wsc) bundle.b;
        this.status = (Integer) bundle.c;
        this.details = (zyd) bundle.d;
    }
}
