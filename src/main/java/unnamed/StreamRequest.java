/*
 * Describes a request over a list of streams with headers, query parameters, tags, an optional
 * template and an optional body; a second constructor fills in defaults from a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamRequest {

    public final List streams;

    public final ParamExtras template;

    public final Map headers;

    public final Map queries;

    public final RequestPayload body;

    public final List tags;

    public StreamRequest(
            final List streams,
            final Map headers,
            final Map queries,
            final List tags,
            final ParamExtras template,
            final RequestPayload body) {
        super();
        this.headers = headers;
        this.queries = queries;
        this.tags = tags;
        this.streams = streams;
        this.template = template;
        this.body = body;
    }

    /**
     * Bits 2, 4 and 8 of _default replace headers, queries and tags with shared empty collections,
     * bit 16 drops the template, and body is always null; _default 6 empties headers and queries
     * but keeps tags and template.
     */
    public StreamRequest(
            final List streams,
            final LinkedHashMap headers,
            final LinkedHashMap queries,
            final ArrayList tags,
            final ParamExtras template,
            final int _default) {
        this(
                streams,
                (_default & 2) != 0 ? EmptyMapHolder.EMPTY : headers,
                (_default & 4) != 0 ? EmptyMapHolder.EMPTY : queries,
                (_default & 8) != 0 ? EmptyListHolder.EMPTY : tags,
                (_default & 16) != 0 ? null : template,
                null);
    }

    @Override
    public final String toString() {
        final ParamExtras template = this.template;
        // A null template adds no text, and headers, queries, tags and body are never printed; the
        // suffix is the hex of Object's identity-based hashCode, as the class does not override
        // it, so equal contents can print different suffixes.
        final String templateText = template == null ? "" : ", template=" + ParamExtras.describe(template.value);
        return "Request(streams=" + this.streams + templateText + ")@" + Integer.toHexString(this.hashCode());
    }
}
