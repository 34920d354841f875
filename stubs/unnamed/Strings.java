// Stand-in for the ad library's strings, which it hides: each is given as its id.
package unnamed;

final class Strings {
    private Strings() {
    }

    static String get(int id, String language) {
        return String.valueOf(id);
    }
}
