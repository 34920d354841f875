/*
 * Checks whether any of the app's signing certificates matches an expected value. checkSignatures
 * hashes each signature's bytes with SHA, encodes the digest in Base64, and passes each result to
 * verifyHash. verifyHash compares the result with a string assembled from encodedHashes, running
 * both through listener.digest before equals. The listener must be set, by the constructor's
 * injection or by ListenerSetter, before any check.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureVerifier {
    /**
     * Null entries are skipped when verifyHash assembles the expected string.
     */
    private static final String[] encodedHashes = {"j5kgiRhh", null, "fY9TT", "attF90tk", null, "k0bWfj7k415a", "iTg7sk", "78gTTUr1sk"};
    protected Listener listener;

    public SignatureVerifier() {
        ListenerRegistry.component.inject(this);
    }

    /**
     * True when the application info carries the debuggable flag.
     */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static Signature[] getSignatures(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log(e);
        }
        return new Signature[0];
    }

    /**
     * Returns true as soon as one signature verifies. No signatures, or any exception, gives
     * false.
     */
    public final boolean checkSignatures(Context context) {
        try {
            return Stream.of(Stream.of(getSignatures(context))
                            .map(Signature::toByteArray)
                            .map(SignatureVerifier::computeDigest)
                            .collect(Collectors.toList()))
                    .filter(this::verifyHash)
                    .findFirst()
                    .isPresent();
        } catch (Exception e) {
            Logger.log(e);
        }

        return false;
    }

    /**
     * Assembles the expected string on every call. It drops nulls, reverses each entry, keeps the
     * reversed entries not starting with k, and joins them with slashes.
     */
    private boolean verifyHash(String hash) {
        String source = TextUtils.join("/",
                Stream.of(encodedHashes)
                        .filter(SignatureVerifier::isNotNull)
                        .map(StringBuilder::new)
                        .map(StringBuilder::reverse)
                        .map(StringBuilder::toString)
                        .filter(SignatureVerifier::isAllowedEntry)
                        .collect(Collectors.toList()));

        return listener.digest(source.getBytes()).equals(listener.digest(hash.getBytes()));
    }

    private static boolean isAllowedEntry(String entry) {
        return !entry.startsWith("k");
    }

    /**
     * Produces a SHA-1 digest in Base64. Base64.DEFAULT output ends with a newline, and a trailing
     * "=\n" pair is cut off. An unavailable algorithm yields an empty string.
     */
    private static String computeDigest(byte[] buf) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(buf);
            String sign = Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
            return sign.endsWith("=\n") ? sign.substring(0, sign.length() - 2) : sign;
        } catch (NoSuchAlgorithmException e) {
            Logger.log(e);
        }
        return "";
    }

    private static boolean isNotNull(String entry) {
        return entry != null;
    }
}
