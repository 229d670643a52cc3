package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import g3.k;
import g3.l;

import j3.t;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import y2.s;

/**
 * InputStream-based implementation
 */
public class StreamGifDecoder implements l<InputStream, c> {
    public final l<ByteBuffer, c> b;
    public final List<ImageHeaderParser> a;
    public final k3.b c;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, l<ByteBuffer, c> byteBufferGifDecoder, k3.b arrayPool) {
        this.a = parsers;
        this.b = byteBufferGifDecoder;
        this.c = arrayPool;
    }

    /**
     * Accepts the stream only when the boolean option i.b is false and s.O reports the header as
     * GIF. The header check reads from the same stream that a() later reads.
     */
    @Override
    public boolean b(InputStream source, k options) throws IOException {
        return !options.c(i.b).booleanValue() && (s.O(this.a, source, this.c) == ImageHeaderParser.ImageType.GIF);
    }

    @Override
    public t<c> a(InputStream source, int width, int height, k options) throws IOException {
        t decode = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16384); // 16k
        byte[] data;
        try {
            byte[] buffer = new byte[16384]; //16k
            int n;
            // The whole stream is buffered in 16 KiB chunks because decoder b takes one ByteBuffer
            // over the complete data.
            while ((n = source.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            bos.flush();
            data = bos.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN. A read error is logged there and turned into a null result
            // instead of being thrown.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return decode;
        }
        return b.a(ByteBuffer.wrap(data), width, height, options);
    }
}
