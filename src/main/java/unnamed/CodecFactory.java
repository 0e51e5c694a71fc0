/*
 * Gathers several unrelated callbacks in one class; the kind value from the constructor changes
 * only what toString returns. The codec path runs through createAdapter, which calls createCodec
 * to make a MediaCodec by name. It then configures and starts the codec inside trace sections and
 * wraps it in a SyncCodecAdapter, releasing the codec if any step throws. Static helpers drop
 * HTTP/1.0 from a protocol list, encode the remaining names as length-prefixed bytes, and build a
 * two-point line Path. The scroll callbacks do nothing, and the converter only casts.
 */
package unnamed;

import android.graphics.Path;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CodecFactory implements Converter, ScrollListener, CodecAdapterFactory, ComponentFactory, Transformer2, FailureListener, ExtrasKey {
    public final int kind;

    public CodecFactory(int i) {
        this.kind = i;
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public Object convert(Object obj) {
        // Throws ClassCastException for anything that is not a byte array; null passes through as
        // null.
        return (byte[]) obj;
    }

    // Names of all protocols except HTTP/1.0
    public static ArrayList filterProtocolNames(List protocols) {
        ArrayList<HttpProtocol> kept = new ArrayList<>();
        for (Object protocol : protocols) {
            // Compares by identity against HTTP_1_0, so only that one constant is dropped, and
            // duplicates of any other protocol are kept.
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                kept.add((HttpProtocol) protocol);
            }
        }
        ArrayList<String> names = new ArrayList<>(CollectionSizes.sizeOrDefault(kept, 10));
        for (HttpProtocol protocol : kept) {
            names.add(protocol.toString());
        }
        return names;
    }

    // Each name is written with a one-byte length prefix
    public static byte[] encodeProtocols(List protocols) {
        DataBuffer buffer = new DataBuffer();
        for (String str : (ArrayList<String>) filterProtocolNames(protocols)) {
            // The prefix is str.length(), the char count: for "http/1.1" it writes 8, then the
            // eight UTF-8 bytes of the name.
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        // Reads out the whole buffer, so the result holds every prefix and name in list order; an
        // empty or all-HTTP/1.0 list gives an empty array.
        return buffer.readByteArray(buffer.size);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    public static MediaCodec createCodec(HttpRequest2 httpRequest) throws IOException {
        String str = ((CodecInfo) httpRequest.codecInfo).name;
        // The trace label carries the codec name, as "createCodec:" followed by the name.
        Trace.beginSection("createCodec:" + str);
        MediaCodec codec = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return codec;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Kind 9 renders as "CreationExtras.Key@" plus the hex hash plus the String class
                // name in angle brackets; a hash of 255 gives "ff".
                int hash = hashCode();
                CharUtils.checkRadix(16);
                String string = Integer.toString(hash, 16);
                return CommonUtil.concat("CreationExtras.Key@", string, "<", FactoryHolder.INSTANCE.ofClass(String.class).className(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public Object transform(TransformSource source) {
        // Ignores the source and returns a new component on every call.
        return new DefaultComponent();
    }

    public static Path linePath(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public CodecWrapper createAdapter(HttpRequest2 httpRequest) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(httpRequest);
            Trace.beginSection("configureCodec");
            // Without a surface, flag 8 is used on API 35+ when the codec supports it
            mediaCodec.configure((MediaFormat) httpRequest.format, (Surface) httpRequest.surface, (MediaCrypto) httpRequest.crypto, (((Surface) httpRequest.surface) == null && ((CodecInfo) httpRequest.codecInfo).detachedSurface && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The started codec is passed on together with the request's linked adapter.
            return new SyncCodecAdapter(mediaCodec, (SyncCodecAdapter) httpRequest.linkedAdapter);
        } catch (IOException | RuntimeException e) {
            // The codec is null if createCodec itself threw, so release runs only for a codec that
            // was made; the same exception is then rethrown to the caller.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }
}
