/*
 * Declares the app-wide settings as getters and setters. Every getter except isPipModeOnPause
 * returns an object, so callers may get null. Only the aspect ratio, profile id and update temp
 * dir are both readable and writable.
 */
package unnamed;

/**
 * The app-wide settings, as the rest of the app reads and changes them.
 */
public interface SettingsContract {
    String getAppLanguage();

    Integer getVideoAspectRatio();

    void setVideoAspectRatio(Integer value);

    Boolean getHideNavigationBar();

    Boolean getRcEnabled();

    String getRcDeviceName();

    String getRcPassword();

    Boolean getAutostartOnBoot();

    Integer getSoftKeyboardIm();

    Integer getKeyboardType();

    Integer getBrowserScalingMethod();

    Long getProfileId();

    void setProfileId(Long value);

    void setFirstStart(Boolean value);

    String getTempDirForUpdates();

    void setTempDirForUpdates(String value);

    boolean isPipModeOnPause();
}
