package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The media side of the player: the remote keys pressed on the device, and the audio and
 * subtitle tracks of what plays, with the selected one of each.
 */
public final class MediaPlayerHelper {
    /**
     * Subscribers get only the keys pressed after they subscribe.
     */
    private final PublishSubject<Integer> keys = PublishSubject.create();

    public final List<String> audioTracks = new ArrayList<>();
    public final List<String> subtitleTracks = new ArrayList<>();
    /**
     * -1 is not a valid list index; it means no track is selected.
     */
    public int selectedAudioTrack = -1;
    public int selectedSubtitleTrack = -1;

    public Observable<Integer> keyEvents() {
        return keys;
    }

    /** Hands a pressed key code to the key event stream. */
    public void onKey(int keyCode) {
        keys.onNext(keyCode);
    }
}
