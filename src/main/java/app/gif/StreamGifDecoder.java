/*
 * Decodes animated GIFs from an InputStream by reading the whole stream into memory. The bytes are
 * wrapped in a ByteBuffer and handed to a ByteBuffer-based GIF decoder. handles() checks the
 * animation option and then runs a header type check using the given parsers and array pool.
 * decode() then does the read and the delegation. A read failure is logged and becomes a null
 * result rather than an exception.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParserUtils;

/**
 * InputStream-based implementation
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, com.bumptech.glide.load.resource.gif.GifDrawable> {
    /**
     * Does the actual decoding once the stream has been buffered; width, height and options are
     * passed to it unchanged.
     */
    public final ResourceDecoder<ByteBuffer, com.bumptech.glide.load.resource.gif.GifDrawable> b;
    /**
     * Header parsers consulted by handles() to detect the image type.
     */
    public final List<ImageHeaderParser> a;
    /**
     * Pool passed to the header type check in handles().
     */
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool c;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, ResourceDecoder<ByteBuffer, com.bumptech.glide.load.resource.gif.GifDrawable> byteBufferGifDecoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
        this.a = parsers;
        this.b = byteBufferGifDecoder;
        this.c = arrayPool;
    }

    /**
     * Accepts the stream only when the boolean option GifOptions.DISABLE_ANIMATION is false and ImageHeaderParserUtils.getType reports the header as
     * GIF. The header check reads from the same stream that decode() later reads.
     */
    @Override
    public boolean handles(InputStream source, Options options) throws IOException {
        return !options.get(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION).booleanValue() && (ImageHeaderParserUtils.getType(this.a, source, this.c) == ImageHeaderParser.ImageType.GIF);
    }

    @Override
    public Resource<com.bumptech.glide.load.resource.gif.GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        Resource decode = null;
        // Copies the stream in 16 KiB chunks. The output buffer starts at that size and grows as
        // needed, so memory use follows the full encoded size of the GIF.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(16384); // 16k
        byte[] data;
        try {
            byte[] buffer = new byte[16384]; //16k
            int n;
            while ((n = source.read(buffer)) != -1) {
                bos.write(buffer, 0, n);
            }
            bos.flush();
            data = bos.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        if (data == null) {
            return decode;
        }
        // A zero-length stream still reaches the delegate, as an empty buffer.
        return b.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
