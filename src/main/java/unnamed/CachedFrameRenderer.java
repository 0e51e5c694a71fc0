/*
 * Keeps one shared FrameBuffer plus FrameBuffers per stream and output, and drives them from
 * capture callbacks. The constructor gathers a PriceEntry for each stream key in layerMaps into
 * the layers set, and drawFrame hands that set to a new FrameSnapshot on every frame. drawFrame
 * updates the shared buffer, then the buffer for each listed layer's stream and frame index,
 * releases buffers whose stream the session no longer holds, and finally dispatches a
 * FrameRequest. onReadyState, onTimeline and onRelease record into or release the buffers, and
 * close shuts the sink and every buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CachedFrameRenderer implements AutoCloseable, CaptureListener {
    public final PriceTable sceneSource;
    public final RequestSink requestSink;

    /**
     * The shared buffer is built from FrameBufferDefaults.DEFAULT. drawFrame updates it first on
     * each frame, and onReadyState and onTimeline record into it.
     */
    public final FrameBuffer bufferCache;
    /**
     * Maps a StreamId to a map from OutputId to FrameBuffer, as the casts in drawFrame, onRelease
     * and close read it; iteration follows insertion order.
     */
    public final LinkedHashMap layerMaps;
    /**
     * Holds the PriceEntry for each key in layerMaps and is passed unchanged to every
     * FrameSnapshot.
     */
    public final Set layers;

    public CachedFrameRenderer(PriceTable sceneSource, RequestSink requestSink) {
        this.sceneSource = sceneSource;
        this.requestSink = requestSink;
        this.bufferCache = new FrameBuffer(FrameBufferDefaults.DEFAULT);

        MapBuilder entries = sceneSource.entries;
        LinkedHashMap outputMaps = new LinkedHashMap<>(MapCapacity.forSize(entries.size));
        for (Object item : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            StreamId streamId = (StreamId) entry.getKey();
            int streamIndex = streamId.streamIndex;

            PriceTables2 source = (PriceTables2) entry.getValue();
            PriceEntry priceEntry = sceneSource.entryFor(streamIndex);
            if (priceEntry == null) {
                Preconditions.failWith("Required value was null.");
                throw null;
            }

            sceneSource.valueFor(streamIndex).getClass();
            throw null;
        }
        this.layerMaps = outputMaps;

        // collect the entry of every stream that has caches
        Iterable layerKeys = (Iterable) this.layerMaps.keySet();
        // A LinkedHashMap returns its keys in insertion order. collectionSizeOrDefault uses the
        // key set's size as the list capacity and falls back to 10 only for a non-collection.
        ArrayList layerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(layerKeys, 10));

        Iterator layerIter = layerKeys.iterator();
        while (layerIter.hasNext()) {
            StreamId id = (StreamId) layerIter.next();
            int streamIndex = id.streamIndex;

            PriceEntry entry = this.sceneSource.entryFor(streamIndex);
            // A stream key that has no PriceEntry in sceneSource makes construction fail with
            // "Required value was null."
            if (entry == null) {
                Preconditions.failWith("Required value was null.");
                throw null;
            }
            layerList.add(entry);
        }

        this.layers = ListUtils.toSet(layerList);
    }

    @Override
    public final void drawFrame(TaskHandle session, long baseTime, long timeline) {
        Objects.requireNonNull(session);
        // The snapshot carries the session, both times and the layer set; its layerEntries and
        // baseTime drive the rest of the frame.
        FrameSnapshot pipeline = new FrameSnapshot(session, baseTime, timeline, this.layers);
        FrameBuffer cache = this.bufferCache;
        // The shared buffer is updated before any per-output buffer, with baseTime passed twice
        // and the snapshot's timeline last.
        cache.update(baseTime, timeline, baseTime, pipeline.timeline);
        AssetList outputEntries = pipeline.layerEntries;
        int count = outputEntries.size();

        for (int i = 0; i < count; i++) {
            LayerEntry output = (LayerEntry) outputEntries.get(i);
            int outputIndex = output.streamIndex;

            StreamId streamId = new StreamId(outputIndex);
            // Each layer is found in two steps, first by stream and then by frame index. A miss at
            // either step goes to failWith and returns, so nothing is submitted or dispatched for
            // this frame.
            Object target = this.layerMaps.get(streamId);
            if (target != null) {
                Map streamCaches = (Map) target;
                int frameIndex = output.frameIndex;

                Object rendererRef = streamCaches.get(new OutputId(frameIndex));
                if (rendererRef != null) {
                    FrameBuffer renderer = (FrameBuffer) rendererRef;
                    renderer.update(baseTime, timeline, timeline, output);
                    // A buffer whose stream has left the session's stream map is still updated for
                    // this frame, then released at the snapshot's base time.
                    if (!session.getStreams().keySet().contains(new StreamId(output.streamIndex))) {
                        // the session no longer holds this stream
                        renderer.release(pipeline.baseTime);
                    }
                    continue;
                }
                Preconditions.failWith("Required value was null.");
                return;
            }
            Preconditions.failWith("Required value was null.");
            return;
        }

        FrameRequest step = new FrameRequest(pipeline);
        // When the session is not ready, its own pending request goes to the sink before the step
        // is dispatched.
        if (!session.isReady()) {
            StreamRequest frameRequest = session.getRequest();
            this.requestSink.submit(frameRequest);
        }

        step.dispatch();
    }

    @Override
    public final void onReadyState(TaskHandle session, long time, LayoutState state) {
        FrameBufferRecord recorder = new FrameBufferRecord(10);
        // The shared buffer records into a new FrameBufferRecord on every call, whatever the
        // layout state; only the release below depends on that state.
        this.bufferCache.record(recorder, time);

        // In a layout that is not expanded, every cached buffer of every stream the session holds
        // is released at the given time, and streams without caches are skipped.
        if (!state.isExpanded()) {
            for (StreamId camera : (Set<StreamId>) session.getStreams().keySet()) {
                int streamIndex = camera.streamIndex;

                Map streamCaches = (Map) this.layerMaps.get(camera);
                if (streamCaches == null) {
                    continue;
                }

                Collection outputs = streamCaches.values();
                for (Object cacheRef : outputs) {
                    FrameBuffer renderer = (FrameBuffer) cacheRef;
                    renderer.release(time);
                }
            }
        }
    }

    @Override
    public final void onTimeline(TaskHandle session, long time, CaptureResultWrapper state) {
        // Timeline callbacks only record the wrapped result into the shared buffer; per-output
        // buffers are untouched.
        this.bufferCache.record(state, time);
    }

    @Override
    public final void submitRequest(StreamRequest request) {
        Objects.requireNonNull(request);
        this.requestSink.submit(request);
    }

    @Override
    public final void close() {
        // The sink closes first, then the shared buffer, then each per-output buffer of each
        // stream.
        this.requestSink.close();
        this.bufferCache.close();

        Collection streamBuffers = this.layerMaps.values();
        for (Object rendererMapRef : streamBuffers) {
            Map rendererMap = (Map) rendererMapRef;
            Collection renderers = rendererMap.values();
            for (Object rendererRef : renderers) {
                FrameBuffer renderer = (FrameBuffer) rendererRef;
                renderer.close();
            }
        }
    }

    @Override
    public final void onRelease(TaskHandle session, long time, int streamIndex, int outputIndex) {
        int cameraIndex = streamIndex;
        StreamId camera = new StreamId(cameraIndex);

        Map streamCaches = (Map) this.layerMaps.get(camera);
        // A stream that has no caches is ignored without error.
        if (streamCaches == null) {
            return;
        }

        if (this.sceneSource.valueFor(streamIndex) == null) {
            Preconditions.failWith("Required value was null.");
            return;
        }

        // The output index must be one of the stream's cache keys; otherwise "Check failed." is
        // raised.
        if (!streamCaches.containsKey(new OutputId(outputIndex))) {
            Preconditions.failWith("Check failed.");
            return;
        }

        // The release covers all buffers of the stream, not only the one named by outputIndex.
        Collection outputs = streamCaches.values();
        for (Object cacheRef : outputs) {
            FrameBuffer renderer = (FrameBuffer) cacheRef;
            renderer.release(time);
        }
    }
}
