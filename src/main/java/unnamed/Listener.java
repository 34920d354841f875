package unnamed;

/**
 * The digest that SignatureVerifier compares hashes through.
 */
public interface Listener {
    /**
     * Returns the digest of data as a string, ready to compare.
     */
    String digest(byte[] data);
}
