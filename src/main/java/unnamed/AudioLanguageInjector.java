/*
 * One static method that sets an AudioLanguageActionProvider's mediaPlayerHelper field, replacing
 * whatever it held before.
 */
package unnamed;

import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;

public final class AudioLanguageInjector {
    public AudioLanguageInjector() {
    }

    public static void injectMediaPlayerHelper(AudioLanguageActionProvider provider, MediaPlayerHelper mediaPlayerHelper) {
        provider.mediaPlayerHelper = mediaPlayerHelper;
    }
}
