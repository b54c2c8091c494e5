/*
 * Asks a list of image header parsers, one by one, for the orientation or the image type of a
 * single image source, and returns the first answer that is not unknown. Each public entry point
 * wraps one kind of source (a rewindable file descriptor, an InputStream or a ByteBuffer) in a
 * callback: g_2 for orientation, h_2 for type. The loops in d and h call that callback once per
 * parser, in list order. All parsers share the one source, so each callback puts it back to the
 * start after its parser runs. The next parser therefore reads from the same position.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import q7.b_2;

import w7.a0_2;

public abstract class a_2 {
    /**
     * Reads an orientation through one parser; d calls it once per list entry until one returns
     * something other than UNKNOWN_ORIENTATION.
     */
    public interface g_2 {
        int a(@NonNull ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Type counterpart of g_2; h calls it once per parser until one returns something other than
     * ImageType.UNKNOWN.
     */
    public interface h_2 {
        ImageHeaderParser.ImageType a(@NonNull ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public static int a(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final b_2 byteArrayPool) throws IOException {
        return d(parsers, new g_2() {
            @Override
            public int a(@NonNull ImageHeaderParser parser) throws IOException {
                a0_2 is = null;
                int orientation;
                // Each parser gets a fresh FileInputStream over the descriptor returned by
                // rewindAndGet(), wrapped in a0_2 with the pool, so one parser's reads never move
                // another's start point.
                try {
                    is = new a0_2(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(is, byteArrayPool);
                } catch (Throwable th) {
                    // is is still null if rewindAndGet or a constructor threw, hence the check
                    // before calling g() and rewinding again ahead of the rethrow.
                    if (is != null) {
                        is.g();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                is.g();
                // Rewinding after a successful read leaves the descriptor at its start for the
                // next parser and for whoever uses it after this method returns.
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    public static int b(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final b_2 byteArrayPool) throws IOException {
        // A null stream returns UNKNOWN_ORIENTATION without calling any parser.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream toUse;
        // Streams without mark support are wrapped in a0_2 so that mark and reset below have
        // something to act on.
        if (!is.markSupported()) {
            toUse = new a0_2(is, byteArrayPool);
        } else {
            toUse = is;
        }
        // Mark so each parser can reset the stream back to the start.
        toUse.mark(5242880);
        // The mark limit 5242880 is 5 × 1024 × 1024 bytes; by the InputStream contract, a parser
        // that reads past it before reset may leave the stream unable to return to the mark.
        final InputStream inputStream = toUse;
        return d(parsers, new g_2() {
            @Override
            public int a(@NonNull ImageHeaderParser parser) throws IOException {
                try {
                    int parse = parser.getOrientation(inputStream, byteArrayPool);
                    return parse;
                } finally {
                    // Resetting in finally returns the stream to the mark even when the parser
                    // throws, so the next parser in d starts from the same byte.
                    inputStream.reset();
                }
            }
        });
    }

    public static int c(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer, @NonNull final b_2 byteArrayPool) throws IOException {
        // A null buffer returns UNKNOWN_ORIENTATION without calling any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        return d(parsers, new g_2() {
            @Override
            public int a(@NonNull ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    // The buffer goes to j8.a_2.d after every parser, in finally, before the next
                    // parser or the caller sees it.
                    j8.a_2.d(byteBuffer);
                }
            }
        });
    }

    /**
     * Returns the first result that differs from UNKNOWN_ORIENTATION. For parsers [A, B, C], where
     * A gives unknown and B gives 6, the result is 6 and C is never called. An empty list, or one
     * where every parser answers unknown, yields UNKNOWN_ORIENTATION. An IOException from any
     * parser stops the loop and propagates.
     */
    public static int d(@NonNull List<ImageHeaderParser> parsers, @NonNull g_2 callback) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            int result = callback.a((ImageHeaderParser) parsers.get(i));
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Same file-descriptor handling as a, but asks each parser for its image type instead of an
     * orientation.
     */
    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final b_2 byteArrayPool) throws IOException {
        return h(parsers, new h_2() {
            @NonNull
            @Override
            public ImageHeaderParser.ImageType a(@NonNull ImageHeaderParser parser) throws IOException {
                a0_2 is = null;
                ImageHeaderParser.ImageType imageType;
                // As in a, a fresh wrapped FileInputStream is made per parser, and the descriptor
                // is rewound on both the success and the failure path.
                try {
                    is = new a0_2(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    imageType = parser.getType(is);
                } catch (Throwable th) {
                    if (is != null) {
                        is.g();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                is.g();
                parcelFileDescriptorRewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final b_2 byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream toUse;
        if (!is.markSupported()) {
            toUse = new a0_2(is, byteArrayPool);
        } else {
            toUse = is;
        }
        // Mark so each parser can reset the stream back to the start.
        toUse.mark(5242880);
        final InputStream inputStream = toUse;
        return h(parsers, new h_2() {
            @NonNull
            @Override
            public ImageHeaderParser.ImageType a(@NonNull ImageHeaderParser parser) throws IOException {
                try {
                    ImageHeaderParser.ImageType type = parser.getType(inputStream);
                    return type;
                } finally {
                    inputStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(parsers, new h_2() {
            @NonNull
            @Override
            public ImageHeaderParser.ImageType a(@NonNull ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    j8.a_2.d(byteBuffer);
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers, @NonNull h_2 callback) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser.ImageType result = callback.a((ImageHeaderParser) parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
