/*
 * Contract for a controllable media player that reports timing and state and streams progress and
 * items as RxJava observables. Remote sending and key input are optional and come back as Optional
 * values that callers must check.
 */
package unnamed;

import com.annimon.stream.Optional;

import io.reactivex.Observable;

public interface Player {
    void setStatus(int status);

    int getCount();

    long getStartTime();

    long getEndTime();

    void stop();

    int getState();

    Observable<Integer> getProgressObservable();

    Observable<PlayerItem> getItemsObservable();

    Optional<RemoteSender> getRemoteSender();

    Optional<KeyTarget> getKeyTarget();

    void showKeyboard();
}
