/*
 * Holds one stored row of the mpv player's options, keyed by id. When Gson is set to require
 * @Expose, only the option fields are serialized; id and the transient myDao are left out.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBMpvPlayerSettingsDao;

/**
 * Settings of the embedded (mpv) player.
 */
public class PlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBMpvPlayerSettingsDao myDao;

    public Long id;
    @Expose public Boolean gpu_debug;
    @Expose public Boolean hardware_decoding;
    @Expose public String video_sync;
    @Expose public Boolean video_fast_decode;
    @Expose public Boolean video_interpolation;
    @Expose public String video_debanding;
    @Expose public String video_scale;
    @Expose public String video_downscale;
    @Expose public String video_tscale;

    @Override
    public Long getId() {
        return id;
    }
}
