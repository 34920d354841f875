/*
 * Sets the Listener that SignatureVerifier uses to compare digests in verifyHash.
 */
package unnamed;

public final class ListenerSetter {
    public static void setListener(SignatureVerifier verifier, Listener listener) {
        verifier.listener = listener;
    }
}
