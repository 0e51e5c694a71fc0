/*
 * RendererFactory whose create returns null whatever cache or context it gets.
 */
package unnamed;

import android.content.Context;

public final class NullRendererFactory implements RendererFactory {
    @Override
    public final Renderer create(DefaultEncryptedBlobMetadataCache defaultEncryptedBlobMetadataCache, Context context) {
        return null;
    }
}
