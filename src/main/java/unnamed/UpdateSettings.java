/*
 * Stores one update settings row: the auto_check_updates, use_root and auto_update_enabled flags,
 * the last and next check timestamps as Long, and days_to_install and time_to_install as strings.
 * Both constructors only assign fields, so any parsing or validation of the timestamps and the day
 * and time strings is left to the code that reads them.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBUpdateSettingsDao;

public class UpdateSettings extends AbstractDaoEntity {

    /** DAO of this entity */
    public transient DBUpdateSettingsDao myDao;

    public Long id;
    @Expose public Boolean auto_check_updates;

    @Expose
    public Long last_check_timestamp;

    @Expose
    public Long next_check_timestamp;

    @Expose
    public Boolean use_root;

    @Expose
    public Boolean auto_update_enabled;

    @Expose
    public String days_to_install;

    @Expose
    public String time_to_install;
    /** Used to resolve relations */
    public transient DaoSession daoSession;

    /**
     * Copies each argument into the field of the same name with no defaults, so a null argument
     * leaves that setting null.
     */
    public UpdateSettings(Long id, Boolean auto_check_updates, Long last_check_timestamp,
                          Long next_check_timestamp, Boolean use_root, Boolean auto_update_enabled,
                          String days_to_install, String time_to_install) {
        this.id = id;
        this.auto_check_updates = auto_check_updates;
        this.last_check_timestamp = last_check_timestamp;
        this.next_check_timestamp = next_check_timestamp;
        this.use_root = use_root;
        this.auto_update_enabled = auto_update_enabled;
        this.days_to_install = days_to_install;
        this.time_to_install = time_to_install;
    }

    public UpdateSettings() {
    }

    @Override
    public Long getId() {
        return id;
    }
}
