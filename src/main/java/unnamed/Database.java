package unnamed;

import java.util.Collection;

/**
 * A profile: one portal and the set-top-box identity shown to it.
 */
public interface Database extends Entity {
    /** The profile's uuid. */
    String getProfileId();

    /** The portal rows of the profile. */
    Collection<PortalData> getPortalData();

    /**
     * Only setters are declared for these two values; there are no matching getters.
     */
    void setMediaPlayer(String mediaPlayer);

    void setMediaPlayerPerChannel(boolean perChannel);
}
