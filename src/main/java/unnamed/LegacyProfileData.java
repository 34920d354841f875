package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBRcKeyDao;

/**
 * A key of a remote control: the Android key code, the action it runs and whether it needs a
 * long press. Default keys come with the app; the others were added by the user.
 */
public class LegacyProfileData extends AbstractDaoEntity {

    /** DAO of this entity */
    public transient DBRcKeyDao myDao;

    public Long id;
    @Expose public Integer key;
    @Expose public String action;
    @Expose public Boolean is_long_press;
    @Expose public Boolean is_default;
    /**
     * Id of the LegacyProfileExtra that owns this key; its getKeys queries on this.
     */
    @Expose public Long remoteControlId;

    @Override
    public Long getId() {
        return id;
    }
}
