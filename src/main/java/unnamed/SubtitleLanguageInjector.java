/*
 * One static method that sets a SubtitleLanguageActionProvider's mediaPlayerHelper field,
 * replacing whatever it held before.
 */
package unnamed;

import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;

public final class SubtitleLanguageInjector {
    public SubtitleLanguageInjector() {
    }

    public static void injectMediaPlayerHelper(SubtitleLanguageActionProvider provider, MediaPlayerHelper mediaPlayerHelper) {
        provider.mediaPlayerHelper = mediaPlayerHelper;
    }
}
