/*
 * Decodes per-frame bitmaps for several layers ("orders") and sends them as indexed batches to an
 * output channel. For each output frame, each order's frame list is searched for the frame nearest
 * that frame's target time. That frame is decoded at the order's sample size, into a bitmap taken
 * from the order's channel when one is available. Both producers run this same loop and differ
 * only in lookup helper, batch type and log tag. Each closes the output channel when it ends,
 * whether normally or after an error, while applyTags separately dispatches tag operations by
 * position.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

class BitmapFrameProducer {

    suspend fun produceFrameRate(
        frameRateInfo: FrameRateInfo,
        frameCount: Int,
        totalOrders: Int,
        frameRateLists: Array<List<LivePhotoFrame>?>,
        sampleSizes: IntArray,
        orderChannels: Array<FrameChannel>,
        maybeProducerChannel: CacheSource
    ) {
        // One Options object is shared by every order and frame, so each field that matters is set
        // again before every decode; inBitmap in particular is reassigned each time, so a bitmap
        // from one order is never decoded into for another.
        val reuseOptions = BitmapFactory.Options()
        try {
            for (i in 0 until frameCount) {
                val bitmaps = arrayOfNulls<Bitmap>(totalOrders)
                // Target time is clamped to the duration, for example interval 40, duration 100
                // and frame 3 give 120, clamped to 100, so frames past the end map to the frame
                // nearest the end.
                var targetTime = i * frameRateInfo.frameInterval
                if (targetTime > frameRateInfo.duration) targetTime = frameRateInfo.duration

                for (order in 0 until totalOrders) {
                    val list = frameRateLists[order]
                    // An order with no frames leaves a null slot in the batch, so later orders
                    // keep their positions.
                    if (list.isNullOrEmpty()) continue

                    val index = LivePhotoFrames.findNearestIndex(list, targetTime)
                    reuseOptions.inSampleSize = sampleSizes[order]
                    reuseOptions.inJustDecodeBounds = false
                    reuseOptions.inMutable = true

                    // A null result leaves inBitmap null, so the decoder allocates a new bitmap
                    // instead of reusing one.
                    val reuseBitmap = ChannelUtils.unwrap(orderChannels[order].tryReceive()) as Bitmap?
                    reuseOptions.inBitmap = reuseBitmap

                    val buffer = list[index].data
                    bitmaps[order] = try {
                        BitmapFactory.decodeByteArray(buffer, 0, buffer.size, reuseOptions)
                    } catch (e: IllegalArgumentException) {
                        // Fallback if reuse fails
                        Log.w("LIVEPHOTO_V2", "♻️ Reuse fail order $order: ${e.message}")
                        // BitmapFactory throws IllegalArgumentException when inBitmap cannot hold
                        // the decoded image; clearing it and decoding again yields a new bitmap,
                        // and the unusable one is recycled after the retry.
                        reuseOptions.inBitmap = null
                        val result = BitmapFactory.decodeByteArray(buffer, 0, buffer.size, reuseOptions)
                        reuseBitmap?.recycle()
                        result
                    }
                }
                // The frame index travels with the batch so the consumer knows which output frame
                // the bitmaps belong to.
                maybeProducerChannel.send(FrameBatch(bitmaps, i))
            }
        } catch (e: Exception) {
            // Any failure stops production at the current frame; the error is only logged and not
            // rethrown to the caller.
            Log.e("LIVEPHOTO_V2", "Producer failed", e)
        } finally {
            // Closing in finally signals the end of the stream to the consumer on success and
            // failure alike.
            maybeProducerChannel.close(null)
        }
    }

    suspend fun produceVideoFrames(
        frameRateInfo: VideoFrameInfo,
        frameCount: Int,
        totalOrders: Int,
        frameRateLists: Array<List<LivePhotoFrame>?>,
        sampleSizes: IntArray,
        orderChannels: Array<FrameChannel>,
        maybeProducerChannel: CacheSource
    ) {
        val reuseOptions = BitmapFactory.Options()

        try {
            for (i in 0 until frameCount) {
                val bitmaps = arrayOfNulls<Bitmap>(totalOrders)

                var targetTime = i * frameRateInfo.frameInterval
                if (targetTime > frameRateInfo.duration) targetTime = frameRateInfo.duration

                for (order in 0 until totalOrders) {
                    val list = frameRateLists[order]
                    if (list.isNullOrEmpty()) continue

                    val index = VideoFrameUtils.findNearestIndex(list, targetTime)

                    // Acquire reusable bitmap from pool
                    reuseOptions.inSampleSize = sampleSizes[order]
                    reuseOptions.inJustDecodeBounds = false
                    reuseOptions.inMutable = true

                    val reuseBitmap = ChannelUtils.unwrap(orderChannels[order].tryReceive()) as Bitmap?

                    reuseOptions.inBitmap = reuseBitmap

                    val byteArray = list[index].data
                    var result: Bitmap? = null
                    try {
                        result = BitmapFactory.decodeByteArray(
                            byteArray,
                            0,
                            byteArray.size,
                            reuseOptions
                        )
                    } catch (_: IllegalArgumentException) {
                        reuseOptions.inBitmap = null
                        result = BitmapFactory.decodeByteArray(
                            byteArray,
                            0,
                            byteArray.size,
                            reuseOptions
                        )
                        reuseBitmap?.recycle()
                    }
                    // decodeByteArray returns null when the bytes cannot be decoded, in which case
                    // this order's slot stays null.
                    bitmaps[order] = result
                }

                maybeProducerChannel.send(VideoFrameBatch(bitmaps, i))
            }
        } catch (e: Exception) {
            Log.e("LIVEPHOTO_V3", "Producer failed", e)
        } finally {
            maybeProducerChannel.close(null)
        }
    }

    /**
     * Applies a batch of tag operations to the provided TagProvider and TagSet,
     * passing each operation's index.
     */
    suspend fun applyTags(
        tagOps: Array<TagOp>,
        tagProvider: TagProvider,
        tagSet: TagSet
    ) {
        tagOps.forEachIndexed { index, op ->
            when (op) {
                // NO_OP entries call nothing but still use up an index, so each operation's index
                // always equals its position in tagOps.
                TagOp.NO_OP -> {

                }
                TagOp.ADD -> {
                    tagProvider.add(tagSet, index)
                }
                TagOp.REMOVE -> {
                    tagProvider.remove(tagSet, index)
                }
            }
        }
    }
}
