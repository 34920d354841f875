// Stand-in for the ad library's device environment: the user's language.
package unnamed;

import java.util.Locale;

final class Env {
    private static final Env INSTANCE = new Env();

    final String language = Locale.getDefault().getLanguage();

    static Env getInstance() {
        return INSTANCE;
    }
}
