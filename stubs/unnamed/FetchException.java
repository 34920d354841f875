// Stand-in for the ad library's fetch error: the ad server refused a request or answered garbage.
package unnamed;

final class FetchException extends Exception {
    FetchException(String message) {
        super(message);
    }
}
