/*
 * String helpers: URL extraction using the platform web-URL pattern, and hex digests with SHA-256
 * and MD5 over UTF-8 bytes. Both digest methods return lowercase hex of fixed length, 64 and 32
 * characters.
 */
package app.core;

import android.util.Patterns;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class TextProcessor {
    public final List<String> extractUrls(String str) {
        String pattern = Patterns.WEB_URL.pattern();
        // Scans from index 0 and returns the matches in text order, as an empty list when nothing
        // matches. The pattern also accepts bare domains without a scheme.
        return SequencesKt.toList(SequencesKt.map(new Regex(pattern).findAll(str, 0), (MatchResult match) -> match.getValue()));
    }

    public final String sha256(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b2 : digest) {
                // b2 & 255 turns the signed byte into a value from 0 to 255. A single hex digit
                // gets a leading zero, so 0x0a gives "0a" and the output is always 64 characters.
                String hexString = Integer.toHexString(b2 & 255);
                if (hexString.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexString);
            }
            String sb2 = sb.toString();
            return sb2;
        } catch (Throwable th) {
            // MessageDigest.getInstance throws a checked NoSuchAlgorithmException, which is
            // rethrown unchecked rather than wrapped.
            throw rethrow(th);
        }
    }

    public final String md5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            // Signum 1 keeps the number positive, but toString(16) drops leading zeros; a digest
            // starting with byte 0x00 would give at most 30 digits. padStart restores the full 32.
            String bigInteger = new BigInteger(1, instance.digest(bytes)).toString(16);
            return StringsKt.padStart(bigInteger, 32, '0');
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
