/*
 * A task handle that is already done and holds nothing. It gives one fixed empty request per
 * instance, a content length of zero, an empty attribute map, and null for every attribute or tag
 * lookup.
 */
package unnamed;

import java.util.Map;

public final class EmptyRequestHandler implements TaskHandle {
    public final StreamRequest emptyRequest = new StreamRequest(EmptyListHolder.INSTANCE, null, null, null, null, 62);

    @Override
    public final Map getAttributes() {
        return DefaultFrameAsset.INSTANCE;
    }

    @Override
    public final Object putAttribute(AttributeKey key, BufferHandle bufferHandle) {
        // Stores nothing; it only null-checks the key and hands back the value it was given.
        key.getClass();
        return bufferHandle;
    }

    @Override
    public final Object getAttribute(AttributeKey key) {
        // Lookups null-check the key and then return null, since no attribute is ever kept.
        key.getClass();
        return null;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final StreamRequest getRequest() {
        return this.emptyRequest;
    }

    @Override
    public final long getContentLength() {
        return 0L;
    }

    @Override
    public final Object getTag(KClassInfo kClassInfo) {
        kClassInfo.getClass();
        return null;
    }
}
