/*
 * Edits the settings of one stored profile, chosen by the extra_profile_id argument, on a
 * preference screen whose values live in a shared preferences file named after the profile ID.
 * onCreate fills the STB model list from the repository. Each model choice cascades through
 * updateFirmwares into the firmware, user agent and display resolution lists, and a stored choice
 * that a new list lacks is replaced. While the fragment is resumed, it listens to preference
 * changes to regenerate device IDs, toggle dependent options, push player settings to the current
 * profile and update summaries. A separate button installs an internal portal by unpacking an
 * archive on a background thread, or removes it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import com.telvovia.stbemu.ExPreferenceEdit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import xyz.matrix.iptv.R;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Filled by the injection call at the start of onCreate, so neither this field nor the three
     * below may be used before that call.
     */
    public SettingsRepository profileRepository;

    public StbRepository stbRepository;

    public AppSettingsProvider settings;

    public PlayerManager playerManager;

    /**
     * Text form of the last changed value, written by onSharedPreferenceChanged and shown as the
     * summary for keys without special handling.
     */
    String preferenceValue;
    /**
     * Loaded in onCreate; the list-update methods write corrected model, firmware, user agent and
     * resolution choices into this object's fields.
     */
    private Profile profile;

    /**
     * Portal keys are slash-separated paths (screen/key) whose preferences get removed; mac keys
     * are plain keys whose preferences get disabled. Both lists are set once by the static block
     * below.
     */
    static List<String> portalPreferenceKeys;
    static List<String> macPreferenceKeys;

    // The build flavour decides which preferences are removed or locked
    static {
        // With these literals the comparison is false, so the portal list is empty and no portal
        // preference is removed.
        if ("first_brand".equals("second_brand")) {
            portalPreferenceKeys = Collections.singletonList("portal_settings/portal_url");
        } else {
            portalPreferenceKeys = Collections.emptyList();
        }

        // The switch matches its first case, so the mac_address preference is locked.
        switch ("first_brand") {
            case "first_brand":
                macPreferenceKeys = Collections.singletonList("mac_address");
                break;
            default:
                macPreferenceKeys = Collections.emptyList();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any failure during setup, including a missing argument, is caught and logged, which
        // leaves the screen partly built instead of crashing the activity.
        try {
            super.onCreate(savedInstanceState);

            // Injection must come first because the repositories are used right below.
            ListenerRegistry.component.inject(this);

            final Bundle args = getArguments();

            // getArguments must be non-null and carry the ID; otherwise the exception thrown here
            // is caught and logged below.
            if (!args.containsKey("extra_profile_id")) {
                throw new IllegalStateException("Profile ID is not set!");
            }

            profile = profileRepository.find(Profile.class, args.getLong("extra_profile_id"));

            // Naming the file before inflating binds every preference to the per-profile file; for
            // example, profile 7 uses a file named 7.
            getPreferenceManager().setSharedPreferencesName(String.valueOf(profile.getId()));

            addPreferencesFromResource(R.xml.profile_settings_fragment);

            getActivity().setTitle(R.string.common_stb_settings);

            final int stbModelsSize = stbRepository.getModels().size();

            final List<CharSequence> modelIds = new ArrayList<>(stbModelsSize);
            final List<CharSequence> modelNames = new ArrayList<>(stbModelsSize);

            // Each map key is an StbModel. Its ID and name are added at the same index of two
            // parallel lists, because ListPreference pairs entries with entry values by position.
            Stream.of(stbRepository.getModels()).map(Map.Entry::getKey).forEach(stb -> collectStbModel(modelIds, modelNames, stb));

            final ListPreference stbModelPref = (ListPreference) findPreference("stb_model");

            stbModelPref.setOnPreferenceChangeListener(this::onStbModelChanged);
            stbModelPref.setEntryValues(modelIds.toArray(new CharSequence[modelIds.size()]));
            stbModelPref.setEntries(modelNames.toArray(new CharSequence[modelNames.size()]));

            // An unknown or null model falls back to the first listed model. This needs at least
            // one model; with none, get(0) throws and the catch aborts the setup.
            if (!modelIds.contains(profile.stb_model)) {
                profile.stb_model = (String) modelIds.get(0);
            }

            stbModelPref.setValue(profile.stb_model);

            // Fill the firmware list for the shown model; that call in turn fills the user agent
            // and resolution lists.
            updateFirmwares(stbModelPref.getValue());

            // The initial state comes from the profile field; later firmware changes toggle the
            // same group through onSharedPreferenceChanged.
            setFirmwareSettingsEnabled(profile.firmware.equals("custom"));

            {
                // Each block below wires a preference only if the inflated screen contains it.
                final Preference pref = findPreference("install_portal_button");

                if (pref != null) {
                    updateInstallButton(pref);
                }
            }

            {
                final Preference pref = findPreference("portal_url");

                if (pref != null) {
                    pref.setOnPreferenceChangeListener(this::onPortalUrlChanged);
                }
            }

            {
                final Preference pref = findPreference("reset_device_id_btn");

                if (pref != null) {
                    pref.setOnPreferenceClickListener(this::resetDeviceId);
                }
            }

            {
                final Preference pref = findPreference("mac_address");

                if (pref != null) {
                    pref.setOnPreferenceChangeListener(this::onMacAddressChanged);
                }
            }

            // Apply the enabled state of the device ID fields from the stored checkboxes before
            // the user changes anything.
            updateDeviceIdFields(getPreferenceManager().getSharedPreferences());

            Stream.of(macPreferenceKeys).forEach(this::lockPreference);

            Stream.of(portalPreferenceKeys).map(SettingsFragment::splitPath).forEach(this::removePreferenceByPath);

            // hide the portal URL for profiles that were not created by the user
            if (!profile.created_by_user) {
                // portal_url is found anywhere in the hierarchy but removed only from the
                // portal_settings screen, so the removal takes effect only when it is a direct
                // child of that screen.
                final Preference portalUrl = findPreference("portal_url");

                final PreferenceScreen mPreferenceScreenConfig = (PreferenceScreen) getPreferenceScreen().findPreference("portal_settings");

                mPreferenceScreenConfig.removePreference(portalUrl);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Asks for confirmation: OK resets the seed, Cancel only closes the dialog. Returning true
     * marks the click as handled.
     */
    private boolean resetDeviceId(Preference preference) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(getString(R.string.warning_title));
        dialog.setMessage(getString(R.string.reset_device_id_confirmation));

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.btn_ok), this::resetDeviceIdConfirmed);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.btn_cancel), SettingsFragment::dismissDialog);
        dialog.show();

        return true;
    }

    private void resetDeviceIdConfirmed(DialogInterface dialog, int which) {
        // An empty seed makes updateDeviceIds derive the IDs from the profile instead of from a
        // seed; the profile is saved before the IDs are regenerated.
        profile.device_id_seed = "";
        profile.save();
        updateDeviceIds("");
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * A disabled preference is still shown but cannot be edited; a missing key is only logged.
     */
    private void lockPreference(final String key) {
        final Preference pref = findPreference(key);

        if (pref != null) {
            pref.setEnabled(false);
        } else {
            Logger.warn("Config option:" + key + " not found to lock!");
        }
    }

    /**
     * For example, portal_settings/portal_url becomes [portal_settings, portal_url].
     */
    private static String[] splitPath(final String key) {
        return key.split("/");
    }

    /**
     * The last path part is the preference key. A single part removes the preference from the root
     * screen, two parts remove it from the named child screen, and deeper paths remove nothing. A
     * missing key is logged, and any exception is caught.
     */
    private void removePreferenceByPath(final String[] key) {
        try {
            final Preference pref = findPreference(key[(key.length - 1)]);
            if (pref != null) {
                boolean prefRemoved;

                if (key.length == 1) {
                    prefRemoved = getPreferenceScreen().removePreference(pref);
                } else if (key.length == 2) {
                    Preference screen = getPreferenceScreen()
                                                    .findPreference(key[0]);
                    if (screen != null) {
                        prefRemoved = ((PreferenceScreen) screen).removePreference(pref);
                    } else {
                        prefRemoved = false;
                    }
                } else {
                    prefRemoved = false;
                }
            } else {
                Logger.warn("Config option:" + TextUtils.join("/", key) + " not found to remove!");
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private static void collectStbModel(final List<CharSequence> modelIds,
                                        final List<CharSequence> modelNames,
                                        final StbModel stb) {
        modelIds.add(stb.getId());
        modelNames.add(stb.getName());
    }

    /**
     * Runs while the change is still being validated, so the dependent lists are rebuilt from
     * newValue; returning true lets the new model be stored.
     */
    private boolean onStbModelChanged(final Preference preference, final Object newValue) {
        return updateFirmwares((String) newValue);
    }

    /**
     * Rebuilds the firmware list for a model ID, then the user agent and resolution lists for the
     * firmware it ends up selecting.
     */
    private boolean updateFirmwares(final String newValue) {
        final ListPreference firmwaresPref = (ListPreference) findPreference("firmware");
        final Optional<Firmware> firmwaresOpt = stbRepository.findFirmwares(newValue);

        // A model without firmwares gets an empty firmware list, and updateUserAgents with a
        // null firmware an empty user agent list.
        if (!firmwaresOpt.isPresent()) {
            firmwaresPref.setEntryValues(new String[0]);
            firmwaresPref.setEntries(new String[0]);

            updateUserAgents(null, profile.firmware);
            return true;
        }

        final int firmwaresSize = firmwaresOpt.get().getFirmwares().size();

        final List<CharSequence> firmwareIds = new ArrayList<>(firmwaresSize);
        final List<CharSequence> firmwareNames = new ArrayList<>(firmwaresSize);

        Stream.of(firmwaresOpt.get().getFirmwares())
                      .forEach(entry -> collectFirmware(firmwareIds, firmwareNames, entry));

        // The listener captures this model's firmware set, so a later firmware choice is resolved
        // against the list now shown. Each model change registers a new listener, which replaces
        // the previous one.
        firmwaresPref.setOnPreferenceChangeListener((preference, newValue1) -> onFirmwareChanged(
                firmwaresOpt, preference, newValue1));
        firmwaresPref.setEntryValues(firmwareIds.toArray(new CharSequence[firmwareIds.size()]));
        firmwaresPref.setEntries(firmwareNames.toArray(new CharSequence[firmwareNames.size()]));

        // For example, if the stored firmware is not offered by the new model, the first entry is
        // chosen; an empty firmware map would make get(0) throw.
        if (profile.firmware == null || !firmwareIds.contains(profile.firmware)) {
            profile.firmware = (String) firmwareIds.get(0);
        }

        firmwaresPref.setValue(profile.firmware);

        // Read back from the preference, which now equals profile.firmware after setValue.
        updateUserAgents(firmwaresOpt.get(), firmwaresPref.getValue());
        updateResolutions(firmwaresOpt.get(), firmwaresPref.getValue());

        return true;
    }

    private static void collectFirmware(final List<CharSequence> firmwareIds,
                                        final List<CharSequence> firmwareNames,
                                        final Map.Entry<String, FirmwareInfo> entry) {
        firmwareIds.add(entry.getKey());
        firmwareNames.add(entry.getValue().getName());
    }

    /**
     * Called before the new firmware is stored, so newValue is passed explicitly instead of
     * reading the preference.
     */
    private boolean onFirmwareChanged(Optional<Firmware> firmwaresOpt,
                                      final Preference preference,
                                      final Object newValue) {
        updateUserAgents(firmwaresOpt.get(), (String) newValue);
        updateResolutions(firmwaresOpt.get(), (String) newValue);

        return true;
    }

    /**
     * Finds the firmware entry by its map key, then asks the firmware for the user agents of the
     * key held inside that entry's FirmwareInfo. An unknown selection clears the list and leaves
     * profile.user_agent unchanged.
     */
    private boolean updateUserAgents(final Firmware firmware, final String selectedEntryId) {
        final ListPreference uaPref = (ListPreference) findPreference("user_agent");
        final List<CharSequence> userAgentsEntryValues = new ArrayList<>();
        final List<CharSequence> userAgentsEntries = new ArrayList<>();

        if (firmware != null) {
            final Optional<Map.Entry<String, FirmwareInfo>> entry = findFirmwareEntry(firmware,
                    selectedEntryId);

            if (!entry.isPresent()) {
                clearEntries(uaPref);
                return true;
            }

            Stream.of(firmware.getUserAgents(entry.get().getValue().getKey()))
                    .forEach(userAgent -> collectUserAgent(
                            userAgentsEntryValues,
                            userAgentsEntries,
                            userAgent));
        }

        uaPref.setEntryValues(userAgentsEntryValues.toArray(
                new CharSequence[userAgentsEntryValues.size()]));
        uaPref.setEntries(userAgentsEntries.toArray(
                new CharSequence[userAgentsEntries.size()]));

        // Falls back to the first user agent; with an empty list, for example when firmware is
        // null, profile.user_agent stays as it was.
        if ((profile.getUserAgent() == null || !userAgentsEntryValues.contains(profile.getUserAgent()))
                && !userAgentsEntryValues.isEmpty()) {
            profile.user_agent = (String) userAgentsEntryValues.get(0);
        }

        // The value may lie outside the list when the list is empty, because the fallback above
        // does not apply then.
        uaPref.setValue(profile.getUserAgent());

        return true;
    }

    private static void collectUserAgent(final List<CharSequence> userAgentsEntryValues,
                                         final List<CharSequence> userAgentsEntries,
                                         final UserAgent userAgent) {
        userAgentsEntryValues.add(userAgent.getValue());
        userAgentsEntries.add(userAgent.getName());
    }

    /**
     * Linear search for the first entry whose map key equals the given ID; a null or unknown ID
     * yields an empty Optional, because equals(null) is false.
     */
    private static Optional<Map.Entry<String, FirmwareInfo>> findFirmwareEntry(Firmware firmware,
                                                                               final String entry) {
        return Stream.of(firmware.getFirmwares())
                       .filter(firmwareEntry -> matchesKey(entry, firmwareEntry))
                       .findFirst();
    }

    private static boolean matchesKey(final String key,
                                      final Map.Entry<String, FirmwareInfo> firmwareEntry) {
        return firmwareEntry.getKey().equals(key);
    }

    private static void clearEntries(final ListPreference uaPref) {
        uaPref.setEntryValues(new String[0]);
        uaPref.setEntries(new String[0]);
    }

    /**
     * Uses the same lookup as updateUserAgents, and also takes the firmware's default resolution
     * as the preferred fallback.
     */
    private boolean updateResolutions(final Firmware firmware, final String selectedEntryId) {
        final ListPreference resolutions = (ListPreference) findPreference("display_resolution");
        final List<CharSequence> resolutionNames = new ArrayList<>();
        final List<CharSequence> resolutionValues = new ArrayList<>();

        String defaultValue = null;

        if (firmware != null) {
            final Optional<Map.Entry<String, FirmwareInfo>> entry = findFirmwareEntry(firmware,
                    selectedEntryId);

            if (!entry.isPresent()) {
                clearEntries(resolutions);
                return true;
            }

            final Map<String, String> firmwareResolutions = firmware.getResolutions(entry.get().getValue().getKey());
            defaultValue = firmware.getDefaultResolution();

            Stream.of(firmwareResolutions)
                    .forEach(resolution -> collectResolution(
                            resolutionValues,
                            resolutionNames,
                            resolution));
        }

        resolutions.setEntryValues(resolutionValues.toArray(
                new CharSequence[resolutionValues.size()]));
        resolutions.setEntries(resolutionNames.toArray(
                new CharSequence[resolutionNames.size()]));

        // For example, if the stored resolution is not in the new list, the firmware default is
        // used when it has one, and otherwise the first listed value. The default is used as
        // given, without checking it against the list.
        if (profile.getDisplayResolution() == null || !resolutionValues.contains(profile.getDisplayResolution())) {
            profile.setDisplayResolution(defaultValue == null ? (String) resolutionValues.get(0) : defaultValue);
        }

        resolutions.setValue(profile.getDisplayResolution());

        return true;
    }

    private static void collectResolution(List<CharSequence> resolutionValues,
                                          List<CharSequence> resolutionNames,
                                          Map.Entry<String, String> resolution) {
        // Keys are stored lower-cased, so a profile resolution matches in the contains check above
        // only in lower case; for example, key 1080P is offered as 1080p.
        resolutionValues.add(resolution.getKey().toLowerCase());
        resolutionNames.add(resolution.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister call in onPause, so changes are handled only while the screen
        // is in the foreground.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(
                this);

        super.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences,
                                          final String key) {
        // pref is null for keys not on this screen; the default branch below then throws, and that
        // exception is caught and logged.
        final Preference pref = findPreference(key);

        try {
            // getString throws ClassCastException when the stored type differs. A boolean is then
            // shown as TRUE or FALSE, and any other type as empty text.
            preferenceValue = sharedPreferences.getString(key, "");
        } catch (ClassCastException e) {
            try {
                preferenceValue = sharedPreferences.getBoolean(key, false) ? "TRUE" : "FALSE";
            } catch (ClassCastException f) {
                preferenceValue = "";
            }
        }

        switch (key) {
            case "device_id_seed":
                // A seed of only whitespace becomes empty, which selects generation without a
                // seed.
                updateDeviceIds(sharedPreferences.getString(key, "").trim());
                break;

            case "firmware":
                setFirmwareSettingsEnabled(
                        sharedPreferences.getString(key, "").equals("custom"));
                break;

            case "send_device_id":
            case "device_custom_dev_id2":
            case "use_mac_based_device_id":
                updateDeviceIdFields(sharedPreferences);
                break;

            case "media_player_per_channel":
                // Player options are copied to the current profile only when this screen edits
                // that same profile, so editing another profile leaves playback untouched.
                if (isActiveProfileSelected()) {
                    settings.getCurrentProfile().setMediaPlayerPerChannel(sharedPreferences.getBoolean(key, false));
                }
                break;

            case "media_player":
                if (isActiveProfileSelected()) {
                    // exo is used when nothing is stored. The player is activated before its ID is
                    // written to the current profile.
                    final String playerId = sharedPreferences.getString(key, "exo");
                    playerManager.forId(playerId).activate();
                    settings.getCurrentProfile().setMediaPlayer(playerId);
                }
                break;

            default:
                try {
                    pref.setSummary(preferenceValue);
                } catch (Exception e) {
                    Logger.error(e);
                }
        }

        // Runs for every key, the handled ones included.
        Dialogs.notifySettingsChanged(getActivity());
    }

    private boolean isActiveProfileSelected() {
        // False when there is no current profile; otherwise the profile IDs are compared.
        return Optional.ofNullable(settings.getCurrentProfile()).map(this::isSameProfile).orElse(false);
    }

    private Boolean isSameProfile(Database other) {
        // equals compares the ID values, so two distinct objects holding the same ID match.
        return other.getId().equals(profile.getId());
    }

    private void setFirmwareSettingsEnabled(final boolean enabled) {
        final Preference pref = findPreference("firmware_settings");

        pref.setEnabled(enabled);
    }

    /**
     * Without a seed, the IDs come from the profile, passing 1 when use_mac_based_device_id is set
     * and 0 otherwise. With a seed, they are generated from it with 2. The results are written
     * into the three text fields.
     */
    private void updateDeviceIds(String seed) {
        final ProfileInitializer.Result result;

        if (seed.isEmpty()) {
            if (profile.use_mac_based_device_id) {
                result = ProfileInitializer.generateDeviceIds(getActivity(), profile, 1);
            } else {
                result = ProfileInitializer.generateDeviceIds(getActivity(), profile, 0);
            }
        } else {
            result = ProfileInitializer.generateDeviceIdsFromSeed(getActivity(), profile, 2, seed);
        }

        final ExPreferenceEdit deviceId = (ExPreferenceEdit) findPreference("device_id");
        deviceId.setText(result.deviceId);

        final ExPreferenceEdit deviceId2 = (ExPreferenceEdit) findPreference("device_id2");
        deviceId2.setText(result.deviceId2);

        // Only the second ID and the signature get a hint when empty; the first ID never does.
        if (result.deviceId2.isEmpty()) {
            deviceId2.setSummary("Not available yet. Reload this portal first");
        }

        final ExPreferenceEdit signature = (ExPreferenceEdit) findPreference("device_signature");
        signature.setText(result.deviceSignature);

        if (result.deviceSignature.isEmpty()) {
            signature.setSummary("Not available yet. Reload this portal first");
        }
    }

    /**
     * With send_device_id off, all four fields are disabled. With it on, the custom checkbox is
     * enabled, the first ID is editable only when not MAC-based, and the second ID and signature
     * only when device_custom_dev_id2 is checked.
     */
    private void updateDeviceIdFields(SharedPreferences sp) {
        final boolean send_device_id = sp.getBoolean("send_device_id", false);
        final boolean device_custom_dev_id2 = sp.getBoolean("device_custom_dev_id2", false);
        final boolean use_mac_based_device_id = sp.getBoolean("use_mac_based_device_id", false);

        final CheckBoxPreference customDevId2 = (CheckBoxPreference) findPreference("device_custom_dev_id2");
        final ExPreferenceEdit deviceId = (ExPreferenceEdit) findPreference("device_id");
        final ExPreferenceEdit deviceId2 = (ExPreferenceEdit) findPreference("device_id2");
        final ExPreferenceEdit deviceSignature = (ExPreferenceEdit) findPreference("device_signature");

        if (send_device_id) {
            deviceId.setEnabled(!use_mac_based_device_id);
            customDevId2.setEnabled(true);
            deviceId2.setEnabled(device_custom_dev_id2);
            deviceSignature.setEnabled(device_custom_dev_id2);
        } else {
            customDevId2.setEnabled(false);
            deviceId.setEnabled(false);
            deviceId2.setEnabled(false);
            deviceSignature.setEnabled(false);
        }
    }

    /**
     * Closes the picker's progress dialog if there is one and shows an indeterminate,
     * non-cancelable dialog. It then unpacks on the io scheduler and handles each entry name,
     * error or completion on the main thread.
     */
    private void unpackPortal(final PortalUnpacker unpacker, final File internalPortalDir,
                              final File file) {
        if (unpacker.progressDialog != null) {
            unpacker.progressDialog.dismiss();
        }

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());

        progressDialog.setTitle(R.string.msg_unpacking);
        progressDialog.setMessage(getActivity().getString(R.string.msg_unpacking));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        ArchiveUnpacker.unpack(file, internalPortalDir)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> updateUnpackProgress(progressDialog, s),
                        e -> onInstallError(progressDialog, e),
                        () -> onInstallSuccess(progressDialog));
    }

    /**
     * Called once per unpacked entry, with the entry name shown as the message.
     */
    private static void updateUnpackProgress(final ProgressDialog progressDialog,
                                             final String entryName) throws Exception {
        progressDialog.setMessage("Unpacking " + entryName);
        progressDialog.incrementProgressBy(1);
    }

    /**
     * Ends a failed unpack: logs the error, closes the progress dialog and shows an error dialog
     * whose OK button only closes it.
     */
    private void onInstallError(final ProgressDialog progressDialog, final Throwable e)
            throws Exception {
        Logger.error(e);

        progressDialog.dismiss();

        new AlertDialog.Builder(getActivity()).
                setTitle(R.string.msg_error).
                setMessage(R.string.cannot_install_internal_portal).
                setPositiveButton(R.string.btn_ok, null).
                create().show();
    }

    /**
     * Ends a successful unpack the same way, with a success message.
     */
    private void onInstallSuccess(final ProgressDialog progressDialog) throws Exception {
        progressDialog.dismiss();

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.msg_success)
                .setMessage(R.string.msg_internal_portal_installed)
                .setPositiveButton(R.string.btn_ok, null)
                .create().show();
    }

    /**
     * Sets the title, summary and click action from whether the portal path exists, so the same
     * preference switches between install and remove. It is called again after each click to
     * refresh that state.
     */
    private boolean updateInstallButton(final Preference pref) {
        final File internalPortalFile = new File(PortalPaths.getInternalPortalPath(getActivity(), profile.getInternalPortalId()));

        if (internalPortalFile.exists()) {
            pref.setTitle(R.string.btn_remove_internal_portal);
            pref.setSummary(R.string.btn_remove_internal_portal_summary);
            pref.setOnPreferenceClickListener(
                    preference -> removeInternalPortal(internalPortalFile, pref, preference));
        } else {
            pref.setTitle(R.string.btn_install_internal_portal);
            pref.setSummary(R.string.btn_install_internal_portal_summary);
            pref.setOnPreferenceClickListener(
                    preference -> installInternalPortal(internalPortalFile, pref, preference));
        }

        return true;
    }

    /**
     * A failed delete is only logged; the button is then refreshed from the path's actual state.
     */
    private boolean removeInternalPortal(final File internalPortalFile,
                                         final Preference pref,
                                         final Preference preference) {
        try {
            FileTools.delete(internalPortalFile);
        } catch (IOException e) {
            Logger.error(e);
        }

        return updateInstallButton(pref);
    }

    /**
     * Opens a picker for .tar.gz, .tar or .tgz archives under the external storage path and
     * unpacks each archive it emits into the internal portal path. The button is refreshed right
     * away, from the path's state at that moment.
     */
    private boolean installInternalPortal(final File internalPortalDir,
                                          final Preference pref,
                                          final Preference preference) {
        final File file = new File(Environment.getExternalStorageDirectory() + "//DIR//");
        final PortalUnpacker unpacker = new PortalUnpacker(getActivity(), file,
                new String[]{".tar.gz", ".tar", ".tgz"});

        unpacker.task.subscribe(archive -> unpackPortal(unpacker, internalPortalDir, archive));

        unpacker.start();

        return updateInstallButton(pref);
    }

    /**
     * Accepts every value as entered; returning true lets the preference store it.
     */
    private boolean onPortalUrlChanged(final Preference preference, final Object o) {
        return true;
    }

    /**
     * Accepts every value as entered; returning true lets the preference store it.
     */
    private boolean onMacAddressChanged(final Preference preference, final Object o) {
        return true;
    }
}
