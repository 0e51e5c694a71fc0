/*
 * Resamples opaque ARGB_8888 bitmaps with a separable filter and separately classifies an MP4
 * stream from its leading boxes. resampleBitmap validates its inputs, creates the output bitmap
 * and passes row-reading and batch-writing adapters to resampleInto. resampleInto gets horizontal
 * and vertical tap tables from computeFilterWeights, filters each source row horizontally into a
 * ring buffer, then blends ring rows vertically and hands output rows to the sink in batches.
 * probeContainer reads box headers, skips or enters boxes, and classifies the stream by brand
 * codes and by whether fragment boxes appear.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;
import java.util.Iterator;

public abstract class MediaUtils {

    /**
     * Whole 4-byte codes that count as a match when probeContainer checks the brand box's leading
     * code and its list entries.
     */
    public static final int[] fourccTypes = {
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
            862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
            1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
            1885955686
    };

    public static final long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    public static boolean resampleInto(int srcWidth, int srcHeight, double offsetX, double offsetY,
                                double windowX, double windowY,
                                int dstWidth, int dstHeight,
                                MultiCaseLambda source,
                                LambdaFunction3 sink) {
        // Returns false before source or sink is ever called; the windows must also be positive,
        // since computeFilterWeights returns null otherwise and the field reads below would throw.
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) {
            LogHelper.warn("Invalid resample size");
            return false;
        }

        // Each table gives, per output index, the first source index in data, the tap count in
        // buffer and the fixed-point weights in holder at a stride of count.
        BillingOverrideCall filterX = computeFilterWeights(srcWidth, dstWidth, offsetX, windowX);
        
        int[] startX = (int[]) filterX.data;
        int[] sizeX = (int[]) filterX.buffer;

        BillingOverrideCall filterY = computeFilterWeights(srcHeight, dstHeight, offsetY, windowY);
        int[] sizeY = (int[]) filterY.buffer;
        int weightStride = filterY.count;

        int srcMinX = filterX.minValue();

        // srcMinX and the largest start plus tap count over all columns bound the part of a source
        // row any column reads, so rows are fetched only over that span.
        Integer maxSrc = null;
        for (Iterator it = l20.G(startX).iterator(); ((ci5) it).c; ) {
            int i = ((vh5) it).nextInt();
            Integer v = startX[i] + sizeX[i];
            if (maxSrc == null || ((Comparable) maxSrc).compareTo(v) < 0) maxSrc = v;
        }

        int srcW = (maxSrc != null ? maxSrc : 0) - srcMinX;
        // The ring holds as many filtered rows as the vertical stride, which is at least any
        // output row's tap count, so an output row's taps stay in the ring while its window is
        // within the last ringCount rows read.
        int ringCount = weightStride;
        
        // Ring buffer of horizontally resampled source rows
        int[] rowRing = new int[ringCount * dstWidth];

        int[] inA = new int[srcW];
        int[] inR = new int[srcW];
        int[] inG = new int[srcW];
        int[] inB = new int[srcW];

        int[] accR = new int[dstWidth];
        int[] accG = new int[dstWidth];
        int[] accB = new int[dstWidth];

        // Output rows are gathered up to 32 at a time, fewer for shorter images, before each sink
        // call.
        int batch = Math.min(32, dstHeight);
        int[] outBatch = new int[batch * dstWidth];
        int outFilled = 0;
        int outStartY = 0;

        // Source rows are read in order, each once, and only up to the end of the current output
        // row's window.
        int lastSrcY = filterY.minValue();

        for (int dy = 0; dy < dstHeight; dy++) {
            int start = ((int[]) filterY.data)[dy];
            int end = start + sizeY[dy];

            while (lastSrcY < end) {
                // inA receives srcW ARGB pixels of source row lastSrcY, starting at column
                // srcMinX.
                source.invoke(lastSrcY, srcMinX, srcW, inA);

                for (int i = 0; i < srcW; i++) {
                    int c = inA[i];
                    // Only fully opaque input is handled: the first pixel with alpha below 255
                    // aborts with false, possibly after earlier batches already reached the sink.
                    if ((c >>> 24) != 255) {
                        return false;
                    }
                    inR[i] = (c >> 16) & 0xFF;
                    inG[i] = (c >> 8) & 0xFF;
                    inB[i] = c & 0xFF;
                }
                
                // Row y goes to ring slot y mod ringCount; with ringCount 7, row 9 lands in slot 2
                // and overwrites row 2.
                int slot = (lastSrcY % ringCount) * dstWidth;
                
                for (int dx = 0; dx < dstWidth; dx++) {
                    int woff = dx * filterX.count;
                    // Tap indices are made relative to srcMinX because the channel arrays start at
                    // that column.
                    int sStart = startX[dx] - srcMinX;
                    int cnt = sizeX[dx];
                    
                    // 8192 is the rounding bias for the 14-bit fixed-point weights
                    int s_r = 8192;
                    int s_g = 8192;
                    int s_b = 8192;
                    
                    for (int k = 0; k < cnt; k++) {
                        int w = ((int[]) filterX.holder)[woff + k];
                        int src_idx = sStart + k;
                        s_r += inR[src_idx] * w;
                        s_g += inG[src_idx] * w;
                        s_b += inB[src_idx] * w;
                    }
                    
                    int idx = slot + dx;
                    int out;
                    
                    // Negative lobe weights can push a sum below 0 or above 255 near sharp edges,
                    // hence the clamp; a channel of 200 under weights summing to 16384 gives (200
                    // * 16384 + 8192) >> 14 = 200.
                    int r = s_r >> 14;
                    // Alpha is always written as 255, matching the opaque-only input check.
                    out = 0xFF000000;
                    out |= (r < 0 ? 0 : r > 255 ? 255 : r) << 16;
                    
                    int g = s_g >> 14;
                    out |= (g < 0 ? 0 : g > 255 ? 255 : g) << 8;
                    
                    int b = s_b >> 14;
                    out |= (b < 0 ? 0 : b > 255 ? 255 : b);
                    
                    rowRing[idx] = out;
                }

                lastSrcY++;
            }

            // Each output row restarts its accumulators with the rounding bias.
            Arrays.fill(accR, 8192);
            Arrays.fill(accG, 8192);
            Arrays.fill(accB, 8192);

            int woffY = dy * weightStride;
            int count = sizeY[dy];
            
            for (int k = 0; k < count; k++) {
                int w = ((int[]) filterY.holder)[woffY + k];
                // Source row start + k is found by the same modulo used when it was stored.
                int ry = (start + k) % ringCount;
                int slot = ry * dstWidth;
                
                for (int x = 0; x < dstWidth; x++) {
                    int px = rowRing[slot + x];
                    accR[x] += ((px >> 16) & 0xFF) * w;
                    accG[x] += ((px >> 8) & 0xFF) * w;
                    accB[x] += (px & 0xFF) * w;
                }
            }
            
            int baseOut = outFilled * dstWidth;
            for (int x = 0; x < dstWidth; x++) {
                int idx = baseOut + x;
                int res = 0xFF000000;
                
                int r = accR[x] >> 14;
                res |= (r < 0 ? 0 : r > 255 ? 255 : r) << 16;
                
                int g = accG[x] >> 14;
                res |= (g < 0 ? 0 : g > 255 ? 255 : g) << 8;
                
                int b = accB[x] >> 14;
                res |= (b < 0 ? 0 : b > 255 ? 255 : b);
                
                outBatch[idx] = res;
            }

            outFilled++;

            // Flushes when the buffer is full or at the last row; outBatch is then refilled, so
            // the sink must take what it needs before returning, and a short final batch leaves
            // older rows past outFilled in the array.
            if (outFilled * dstWidth == outBatch.length || dy == dstHeight - 1) {
                sink.invoke(outStartY, outFilled, outBatch);
                outStartY += outFilled;
                outFilled = 0;
            }
        }
        return true;
    }

    /**
     * Returns a new dstWidth by dstHeight bitmap, or null after a logged warning when the size,
     * window or source bitmap is unusable or resampleInto reports failure.
     */
    public static Bitmap resampleBitmap(Bitmap bitmap,
                                        double offsetX,
                                        double offsetY,
                                        double windowX,
                                        double windowY,
                                        int dstWidth,
                                        int dstHeight) {
        if (dstWidth <= 0 || dstHeight <= 0) {
            LogHelper.warnText(TextJoiner.join("Invalid resample size ", dstWidth, dstHeight, "x"));
            return null;
        }
        // The negated positive test also rejects a NaN window.
        if (!(windowX > 0.0 && windowY > 0.0)) {
            LogHelper.warn("Empty resample window");
            return null;
        }
        if (bitmap.isRecycled() || bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            LogHelper.warn("Resampler needs a readable ARGB_8888 bitmap");
            return null;
        }
        ColorSpace colorSpace = bitmap.getColorSpace();
        Bitmap output;
        // Both branches create an output without alpha; the first also keeps the source's color
        // space.
        if (colorSpace != null) {
            output = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888, false, colorSpace);
        } else {
            output = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
            output.setHasAlpha(false);
        }
        
        // The output is recycled on a false result or any exception, so a partly written bitmap
        // never reaches the caller; exceptions are rethrown unchanged.
        try {
            int srcW = bitmap.getWidth();
            int srcH = bitmap.getHeight();
            
            MultiCaseLambda source = new MultiCaseLambda(bitmap, 3);
            LambdaFunction3 sink = new LambdaFunction3(output, dstWidth, 2);
            
            if (!resampleInto(srcW, srcH, offsetX, offsetY, windowX, windowY, dstWidth, dstHeight, source, sink)) {
                output.recycle();
                return null;
            }
        } catch (Throwable e) {
            output.recycle();
            throw e;
        }
        return output;
    }


    // Walks the leading boxes of an MP4 stream, checking the file type brands and whether it is fragmented
    public static c5a probeContainer(yw3 input, boolean requireAlpha) {
        long len = input.getLength();
        // At first at most 4096 bytes are scanned, fewer for a shorter input; an unknown length,
        // reported as -1, uses the full 4096.
        int remaining = (int) (len != -1 && len <= 4096 ? len : 4096);
        gi7 reader = new gi7(64);
        int searched = 0;
        boolean moovChecked = false;
        boolean fragmented = false;
        
        // searched counts header and body bytes consumed; each box header is a 32-bit size
        // followed by a 4-byte type code.
        while (searched < remaining) {
            reader.J(8);
            if (!input.d(reader.a, 0, 8, true)) {
                break;
            }
            long size = reader.B();
            int type = reader.m();
            int headerLen = 8;
            
            // Size 1 means a 64-bit size follows, making a 16-byte header; size 0 means the box
            // runs to the end of the input, computed only when the length is known.
            if (size == 1) {
                input.n(reader.a, 8, 8);
                reader.L(16);
                size = reader.t();
                headerLen = 16;
            } else if (size == 0) {
                long dataLen = input.getLength();
                if (dataLen != -1) {
                    size = (dataLen - input.e()) + 8;
                }
            }
            
            // A size smaller than its own header is returned as a result built from type, size and
            // header length, except for one type with an 8-byte header, which is treated as header
            // only.
            if (size < headerLen) {
                if (type != 1718773093 || headerLen != 8) {
                    return new r50(type, size, headerLen);
                }
                size = headerLen;
            }
            
            searched += headerLen;
            
            // These two types grow the budget by their full size, capped at the input length; the
            // first continues without skipping its body, so its child boxes are read next.
            if (type == 1836019574 || type == 1970628964) {
                remaining += (int) size;
                if (len != -1 && remaining > len) remaining = (int) len;
                if (type == 1836019574) continue;
            }
            
            // These types are entered rather than skipped, so their children are read next.
            if (type == 1953653099 || type == 1835297121 || type == 1835626086) continue;
            
            // Either type marks the stream as fragmented and ends the scan at once.
            if (type == 1836019558 || type == 1836475768) {
                fragmented = true;
                break;
            }
            
            // This box type counts like a brand match for the final result.
            if (type == 1835295092) moovChecked = true;
            
            if (type == 1937007212 && size > 1000000) break;
            
            // Stops when this box's body would reach or pass the budget, leaving the body unread.
            if (searched + size - headerLen >= remaining) break;
            
            int bodyLen = (int) (size - headerLen);
            searched += bodyLen;
            
            // For this type the body is read: the leading code matches when its top 24 bits equal
            // 3368816 or it equals a fourccTypes entry; otherwise the following 4-byte codes are
            // tested the same way until one matches.
            if (type == 1718909296) {
                // A body under 8 bytes cannot hold the leading code and the 4 bytes skipped after
                // it, so it is reported with type, body length and 8.
                if (bodyLen < 8) return new r50(type, bodyLen, 8);
                
                reader.J(bodyLen);
                input.n(reader.a, 0, bodyLen);
                int code = reader.m();
                
                boolean foundAlpha = false;
                int codeMajor = code >>> 8;
                if (codeMajor == 3368816) {
                    moovChecked = true;
                    foundAlpha = true;
                }
                
                if (!foundAlpha) {
                    for (int t : fourccTypes) {
                        if (t == code) {
                            moovChecked = true;
                            foundAlpha = true;
                            break;
                        }
                    }
                }
                
                reader.N(4);
                int count = reader.a() / 4;
                
                int[] arrayOfInt = null;
                boolean stopSearch = false;
                
                if (!moovChecked && count > 0) {
                    arrayOfInt = new int[count];
                    
                    for (int k = 0; k < count && !stopSearch; k++) {
                        int part = reader.m();
                        arrayOfInt[k] = part;
                        
                        int partMajor = part >>> 8;
                        if (partMajor == 3368816) {
                            moovChecked = true;
                            stopSearch = true;
                            continue;
                        }
                        
                        for (int t : fourccTypes) {
                            if (t == part) {
                                moovChecked = true;
                                stopSearch = true;
                                break;
                            }
                        }
                    }
                }
                
                // Without a match the result carries the codes read, null when there were none,
                // and the leading code.
                if (!moovChecked) {
                    return new xec(arrayOfInt, code);
                }
            } else if (bodyLen != 0) {
                // Bodies of all other boxes are skipped unread.
                input.f(bodyLen);
            }
        }

        // When moovChecked was never set the result is avd.B; otherwise null when fragmented
        // equals requireAlpha, for example requireAlpha false with no fragment boxes, and wd5.c or
        // wd5.d when they differ.
        if (!moovChecked) return avd.B;
        if (requireAlpha == fragmented) return null;
        return fragmented ? wd5.c : wd5.d;
    }

    // Lanczos-3 weights per output sample, normalised to 14-bit fixed point
    public static BillingOverrideCall computeFilterWeights(int srcSize, int dstSize, double offset, double windowSize) {
        // Returns null after a warning for empty sizes or a window that is not positive, NaN
        // included.
        if (srcSize <= 0 || dstSize <= 0 || !(windowSize > 0.0)) {
            LogHelper.warn("Failed requirement.");
            return null;
        }

        // scale is source units per output sample; when downscaling it exceeds 1 and stretches the
        // kernel so each output covers more source pixels, while upscaling keeps the base width.
        double scale = windowSize / dstSize;

        double filterScale = Math.max(scale, 1.0);

        double kernelSizeDouble = 3.0 * filterScale;
        // A 1000-unit window over 250 outputs gives scale 4, half-width 12 and filterSize 25;
        // upscaling 100 to 400 gives scale 0.25, half-width 3 and filterSize 7.
        int filterSize = (int) Math.ceil(kernelSizeDouble) * 2 + 1;

        int[] startTemp = new int[dstSize];
        int[] sizeTemp = new int[dstSize];
        int[] weightsTemp = new int[dstSize * filterSize];
        double[] buff = new double[filterSize];

        for (int i = 0; i < dstSize; i++) {

            // With offset 0 and scale 4, sample 0 centers at 2.0 in source coordinates.
            double center = offset + (i + 0.5) * scale;

            // Taps are limited to the source bounds, so edge windows are cut short and then
            // renormalised by their own sum.
            int s0 = Math.max(0, (int) Math.floor(center - kernelSizeDouble));
            int s1 = Math.min(srcSize, (int) Math.ceil(center + kernelSizeDouble));

            int n = 0;
            double sum = 0.0;

            for (int s = s0; s < s1; s++) {
                // Distances run to source pixel centers and are divided by filterScale, so the
                // kernel's zeros fall at whole multiples of filterScale.
                double delta = (s + 0.5) - center;
                double x = delta / filterScale;

                double w = 0.0;
                double ax = Math.abs(x);

                // Near zero the formula would divide by zero, so its limit 1 is used; at 3 or
                // beyond the weight stays 0 but the tap is still counted.
                if (ax < 1e-9) w = 1.0;
                else if (ax < 3.0) {
                    double u = Math.PI * x;
                    w = Math.sin(u / 3.0) * (Math.sin(u) * 3.0) / (u * u);
                }

                // Guard that keeps writes within buff's filterSize slots.
                if (n >= filterSize) break;

                buff[n++] = w;
                sum += w;
            }

            // With no taps or a non-positive sum normalising is impossible, so the sample falls
            // back to a single tap of full weight 16384 derived from floor(center).
            if (n == 0 || sum <= 0.0) {
                int nearest = t7c.g((int) Math.floor(center), 0, srcSize - 1);
                startTemp[i] = nearest;
                sizeTemp[i] = 1;
                weightsTemp[i * filterSize] = 1 << 14;
            } else {
                startTemp[i] = s0;
                sizeTemp[i] = n;

                int q = 1 << 14;
                int writeAccum = 0;
                int maxIdx = 0;

                // Each weight is divided by the sum and scaled to 14-bit fixed point; the
                // strictly-greater test keeps the first of equal-magnitude weights as the one that
                // absorbs rounding.
                for (int j = 0; j < n; j++) {
                    double normalized = buff[j] / sum;
                    int fixed = li6.f(normalized * q);

                    weightsTemp[i * filterSize + j] = fixed;
                    writeAccum += fixed;

                    if (Math.abs(buff[j]) > Math.abs(buff[maxIdx])) {
                        maxIdx = j;
                    }
                }

                // Rounding error goes to the largest weight so the weights sum to exactly 1.0
                int delta = q - writeAccum;
                int idxFix = i * filterSize + maxIdx;
                weightsTemp[idxFix] += delta;
            }
        }

        // Packed as starts in data, tap counts in buffer and weights in holder at stride count,
        // the layout resampleInto reads.
        BillingOverrideCall result = new BillingOverrideCall();
        result.data = startTemp;
        result.buffer = sizeTemp;
        result.holder = weightsTemp;
        result.count = filterSize;
        return result;
    }
}
