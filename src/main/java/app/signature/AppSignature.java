/*
 * Computes a SHA-1 digest of each signing certificate the package manager reports for the running
 * app, Base64-encodes each one and joins them with ':'. A missing package or an unavailable digest
 * algorithm yields an empty string instead of an exception.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import uk.o_2;

/**
 * Reads the Base64 SHA-1 digests of the app's signatures, joined with ':'.
 */
public final class AppSignature {
    public static final AppSignature INSTANCE = new AppSignature();

    public static final String getSignatureSha1(Context ctx) {
        o_2.i(ctx, "ctx");

        try {
            PackageInfo packageInfo = ctx.getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);

            Signature[] signatures = packageInfo.signatures;
            StringBuilder sb = new StringBuilder();
            // One digest object serves every signature, because digest() resets it and each
            // certificate is therefore hashed on its own.
            MessageDigest md = MessageDigest.getInstance("SHA1");

            o_2.h(signatures, "signatures");
            for (Signature sig : signatures) {
                md.update(sig.toByteArray());
                // Base64.DEFAULT ends each encoded entry with a newline, so two signatures give
                // "A\n:B\n:" before trimming.
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
                sb.append(":");
            }

            // Drop the trailing separator
            if (sb.length() > 0) {
                // Removes only the final ':', so "A\n:B\n:" becomes "A\n:B\n", and an empty
                // builder is left as is.
                sb.setLength(sb.length() - 1);
            }
            String result = sb.toString();
            o_2.h(result, "sb.toString()");
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ex) {
            return "";
        }
    }
}
