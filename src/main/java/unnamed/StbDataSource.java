package unnamed;

import com.annimon.stream.Optional;

/**
 * Where the remote's keys go; the key handler is absent while no portal page is shown.
 */
public interface StbDataSource {
    /**
     * Empty while no key handler is set; callers must check before passing keys.
     */
    Optional<KeyHandler> getKeyHandler();
}
