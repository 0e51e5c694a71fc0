/*
 * Chooses and caches a factory for each content type of media item, then wraps the source that
 * factory builds in merging or clipping sources as the item requires. The constructor wires a
 * SourceFactory and a RoleAdapter holder into a RequestBuilder. The RequestBuilder's mediaSources
 * map caches factories by content type, and its loaderLock guards shared settings. onStart and
 * onResult forward to every cached factory, and onResult also passes the new holder to this
 * object, the repository and the lock. createKonfetti resolves the item, fetches or builds its
 * factory and returns the built source.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PlayerMediaSourceFactory implements CameraCallbacks {
    public static final int CLASS_VERSION = 0;
    /**
     * Replaced by onResult; createKonfetti asks it whether a subtitle format is supported and
     * which cue behavior to use.
     */
    public RoleAdapter dataSourceFactoryHolder;
    public final RequestBuilder mediaSourceRepository;

    public PlayerMediaSourceFactory(Context context, ExtractorSettings lock) {
        SourceFactory sourceFactory = new SourceFactory(context);
        RoleAdapter holder = new RoleAdapter(22);
        this.dataSourceFactoryHolder = holder;
        this.mediaSourceRepository = new RequestBuilder(lock, holder);
        // A repository that already held a different source factory would have factories cached
        // from it, so both the suppliers and the factory map are cleared after the swap.
        if (sourceFactory != (SourceFactory) this.mediaSourceRepository.sourceFactory) {
            this.mediaSourceRepository.sourceFactory = sourceFactory;
            ((HashMap) this.mediaSourceRepository.suppliers).clear();
            ((HashMap) this.mediaSourceRepository.mediaSources).clear();
        }
    }

    /**
     * Instantiates a factory class through its public constructor that takes one
     * ControllerProvider. Any reflection failure, including an exception thrown by that
     * constructor, is rethrown as IllegalStateException.
     */
    public static CameraCallbacks create(Class cls, ControllerProvider componentDelegate) {
        try {
            return (CameraCallbacks) cls.getConstructor(ControllerProvider.class).newInstance(componentDelegate);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onStart() {
        RequestBuilder mediaSourceRepository = this.mediaSourceRepository;
        synchronized ((ExtractorSettings) mediaSourceRepository.loaderLock) {
        }
        // Only factories already in the cache are started here; factories created later in
        // createKonfetti are started there.
        for (CameraCallbacks factory : (Collection<CameraCallbacks>) ((HashMap) mediaSourceRepository.mediaSources).values()) {
            factory.onStart();
        }
    }

    @Override
    public final void onStop() {
        synchronized ((ExtractorSettings) this.mediaSourceRepository.loaderLock) {
        }
    }

    @Override
    public final void onResult(RoleAdapter customHolder) {
        // The holder goes to three places: this field, the repository's formatHolder used to
        // configure new factories, and the lock's parserFactory, which is written while holding
        // the lock.
        this.dataSourceFactoryHolder = customHolder;
        RequestBuilder mediaSourceRepository = this.mediaSourceRepository;
        mediaSourceRepository.formatHolder = customHolder;
        ExtractorSettings loaderLock = (ExtractorSettings) mediaSourceRepository.loaderLock;
        synchronized (loaderLock) {
            loaderLock.parserFactory = customHolder;
        }
        // Cached factories receive the holder too, so new and existing factories share the same
        // holder.
        for (CameraCallbacks factory : (Collection<CameraCallbacks>) ((HashMap) mediaSourceRepository.mediaSources).values()) {
            factory.onResult(customHolder);
        }
    }

    @Override
    public final CarouselStateManager createKonfetti(Timestamp timestamp) {
        Timestamp resolved = timestamp;
        timestamp.localConfig.getClass();
        String scheme = timestamp.localConfig.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        boolean isImage = Objects.equals(timestamp.localConfig.mimeType, "application/x-image-uri");
        LocalConfig localConfig = timestamp.localConfig;
        if (isImage) {
            long imageDuration = localConfig.imageDuration;
            String deviceLabel = HandlerUtils.DEVICE_LABEL;
            throw null;
        }
        // The content type derived from the URI and MIME type is the key into the factory cache.
        int i = HandlerUtils.contentTypeFor(localConfig.uri, localConfig.mimeType);
        // When the image duration differs from the sentinel -9223372036854775807L, both image flag
        // fields on the lock are set to 1, each under the lock.
        if (timestamp.localConfig.imageDuration != -9223372036854775807L) {
            ExtractorSettings loaderLock = (ExtractorSettings) this.mediaSourceRepository.loaderLock;
            synchronized (loaderLock) {
                loaderLock.primaryImageFlags = 1;
            }
            ExtractorSettings loaderLock2 = (ExtractorSettings) this.mediaSourceRepository.loaderLock;
            synchronized (loaderLock2) {
                loaderLock2.secondaryImageFlags = 1;
            }
        }
        CameraCallbacks mediaSourceFactory;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            RequestBuilder loader = this.mediaSourceRepository;
            HashMap cachedFactories = (HashMap) loader.mediaSources;
            // On a cache miss the supplier builds a factory, which gets the current formatHolder
            // and is started and stopped once before it is stored. Later calls and later onResult
            // calls therefore reach it.
            mediaSourceFactory = (CameraCallbacks) cachedFactories.get(i);
            if (mediaSourceFactory == null) {
                mediaSourceFactory = (CameraCallbacks) loader.supplierFor(i).get();
                mediaSourceFactory.onResult((RoleAdapter) loader.formatHolder);
                mediaSourceFactory.onStart();
                mediaSourceFactory.onStop();
                cachedFactories.put(i, mediaSourceFactory);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The live settings are copied into a builder, and each field that holds its sentinel
        // keeps that sentinel. resolvedLive is compared with the original below, and the item is
        // rebuilt only when they differ.
        LiveConfigBuilder resolvingParamsBuilder = timestamp.liveConfig.buildUpon();
        LiveConfig liveConfig = timestamp.liveConfig;
        if (liveConfig.targetOffsetMs == -9223372036854775807L) {
            resolvingParamsBuilder.targetOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.minPlaybackSpeed == -3.4028235E38F) {
            resolvingParamsBuilder.minPlaybackSpeed = -3.4028235E38F;
        }
        if (liveConfig.maxPlaybackSpeed == -3.4028235E38F) {
            resolvingParamsBuilder.maxPlaybackSpeed = -3.4028235E38F;
        }
        if (liveConfig.minOffsetMs == -9223372036854775807L) {
            resolvingParamsBuilder.minOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.maxOffsetMs == -9223372036854775807L) {
            resolvingParamsBuilder.maxOffsetMs = -9223372036854775807L;
        }
        LiveConfig resolvedLive = new LiveConfig(resolvingParamsBuilder);
        // When the live settings differ, a new Timestamp is built from the old fields plus the
        // resolved live config; a null mediaId becomes "" and null metadata becomes
        // Metadata.EMPTY.
        if (!resolvedLive.equals(timestamp.liveConfig)) {
            new DrmConfigBuilder();
            List streamKeys = Collections.EMPTY_LIST;
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            ImmutableSeq subtitles = ArraySeq.EMPTY;
            RequestMetadata emptyRequest = RequestMetadata.EMPTY;
            ClippingBuilder clippingBuilder = timestamp.clipping.buildUpon();
            String mediaId = timestamp.mediaId;
            Metadata metadata = timestamp.metadata;
            timestamp.liveConfig.buildUpon();
            RequestMetadata requestMetadata = timestamp.requestMetadata;
            LocalConfig config = timestamp.localConfig;
            Uri uri;
            String mimeType;
            long imageDuration;
            if (config != null) {
                mimeType = config.mimeType;
                uri = config.uri;
                streamKeys = config.streamKeys;
                subtitles = config.subtitleConfigs;
                new DrmConfigBuilder();
                imageDuration = config.imageDuration;
            } else {
                uri = null;
                mimeType = null;
                imageDuration = -9223372036854775807L;
            }
            LiveConfigBuilder rebuiltLive = resolvedLive.buildUpon();
            // Without a URI there is no local config, so the rebuilt item carries null for it.
            LocalConfig rebuiltConfig = uri != null ? new LocalConfig(uri, mimeType, null, streamKeys, subtitles, imageDuration) : null;
            resolved = new Timestamp(mediaId == null ? "" : mediaId, new ClippingProperties(clippingBuilder), rebuiltConfig,
                    new LiveConfig(rebuiltLive), metadata == null ? Metadata.EMPTY : metadata, requestMetadata);
        }
        CarouselStateManager createHandler = mediaSourceFactory.createKonfetti(resolved);
        List subtitleConfigurations = resolved.localConfig.subtitleConfigs;
        if (!subtitleConfigurations.isEmpty()) {
            // There is one slot for the main source plus one per subtitle, with the main source at
            // index 0; for example, two subtitles give three slots.
            CarouselStateManager[] concatenatedMediaSources = new CarouselStateManager[subtitleConfigurations.size() + 1];
            concatenatedMediaSources[0] = createHandler;
            if (subtitleConfigurations.size() > 0) {
                TrackFormatBuilder builder = new TrackFormatBuilder();
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                ArrayList customTypes = MimeUtils.CUSTOM_TYPES;
                builder.mimeType = null;
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                builder.language = null;
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                builder.selectionFlags = 0;
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                builder.roleFlags = 0;
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                builder.label = null;
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                builder.id = null;
                TrackFormat format = new TrackFormat(builder);
                new LoadErrorPolicy(0);
                // When the holder supports the subtitle format, a copy of the format is prepared
                // with the normalized cues MIME type, the original codecs and the holder's cue
                // behavior.
                if (this.dataSourceFactoryHolder.supports(format)) {
                    TrackFormatBuilder cueBuilder = format.buildUpon();
                    cueBuilder.mimeType = MimeUtils.normalize("application/x-media3-cues");
                    cueBuilder.codecs = format.codecs;
                    cueBuilder.cueBehavior = this.dataSourceFactoryHolder.behaviorFor(format);
                    new TrackFormat(cueBuilder);
                }
                ((SubtitleConfig) subtitleConfigurations.get(0)).getClass();
                throw null;
            }
            createHandler = new MergingSource(concatenatedMediaSources);
        }
        // An end position of Long.MIN_VALUE means no clipping; any other value wraps the source in
        // a ClippingSource.
        if (resolved.clipping.endPosition != Long.MIN_VALUE) {
            ClippingSourceBuilder clippingConfig = new ClippingSourceBuilder(createHandler);
            ClippingConfig clippingProps = resolved.clipping;
            // Both checks require the builder to be unbuilt, so the settings are set once before
            // built flips to true.
            StateChecks.check(!clippingConfig.built);
            clippingConfig.settings = clippingProps.buildUpon();
            StateChecks.check(!clippingConfig.built);
            clippingConfig.built = true;
            createHandler = new ClippingSource(clippingConfig);
        }
        resolved.localConfig.getClass();
        resolved.localConfig.getClass();
        return createHandler;
    }
}
