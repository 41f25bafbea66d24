package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class to compute the SHA-256 hash of the APK's signing certificate.
 */
public final class SignatureHasher {

    /**
     * Computes and returns the SHA-256 hash of the APK's signing certificate as a
     * concatenated, lower-case hex string.
     *
     * @param context The application context.
     * @return The SHA-256 signature hash as a hex string, or null if not found or error occurred.
     */
    public static String getSignatureSha256(Context context) {
        try {
            // Get PackageManager
            final PackageManager packageManager = context.getPackageManager();
            // Get the package name
            final String packageName = context.getPackageName();
            // Retrieve PackageInfo including signatures for the specific package
            final PackageInfo packageInfo = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
            );

            // Get the first signature (usually only one is used)
            final Signature signature = packageInfo.signatures[0];
            // Get the raw signature bytes
            final byte[] signatureBytes = signature.toByteArray();
            // Get a MessageDigest instance for SHA-256
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Update the digest with the signature bytes
            messageDigest.update(signatureBytes);

            // Perform the hashing
            final byte[] hashBytes = messageDigest.digest();
            // Initialize a StringBuilder for the hex string
            final StringBuilder hexStringBuilder = new StringBuilder();

            // Convert raw hash bytes to hex string format
            for (byte hashByte : hashBytes) {
                hexStringBuilder.append(String.format("%02x", hashByte));
            }

            // Return the concatenated, lower-case hex string
            return hexStringBuilder.toString();
        } catch (final PackageManager.NameNotFoundException e) {
            // Handle case where package name is not found
            timber.log.Timber.tag("TAG").e(e, "Error retrieving APK signature SHA-256 hash");
            return null;
        } catch (final NoSuchAlgorithmException e) {
            // Handle case where SHA-256 algorithm is not available
            timber.log.Timber.tag("TAG").e(e, "Error retrieving APK signature SHA-256 hash");
            return null;
        }
    }
}
