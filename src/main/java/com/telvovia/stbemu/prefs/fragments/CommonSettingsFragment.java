/*
 * Shows the general settings page from an XML resource, removes the password entries and keeps the
 * page in step with stored values. onCreate builds the page. While the fragment is resumed, it
 * hears each shared-preference change, pushes it to the app's settings, restarts the
 * remote-control service for its keys and re-evaluates the keyboard entries when the keyboard type
 * changes.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import unnamed.AppSettingsProvider;
import unnamed.Dialogs;
import unnamed.ListenerRegistry;
import unnamed.RemoteControlManager;
import unnamed.SettingsRepository;

import xyz.matrix.iptv.R;

public class CommonSettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
	public SettingsRepository preferenceInitializer;

	public RemoteControlManager remoteControlManager;

	public AppSettingsProvider settings;

	/**
	 * The three public fields are filled by this injection, and the lifecycle methods below rely
	 * on them being set.
	 */
	public CommonSettingsFragment() {
		ListenerRegistry.component.inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.common_settings_fragment);

		preferenceInitializer.init();

		{
			Preference pref = findPreference("settings_password_protection");
			getPreferenceScreen().removePreference(pref);
		}
		{
			Preference pref = findPreference("settings_password");
			getPreferenceScreen().removePreference(pref);
		}


		// setup browse pip mode dependencies
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			Preference pref = findPreference("pip_mode_on_pause");
			pref.setEnabled(false);
			findPreference("pause_media_in_background").setDependency(null);
		}

		updateKeyboardPreferences();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Every key, known or not, is first written back to the settings row that the cases read.
		Dialogs.notifySettingsChanged(getActivity());
		switch(key) {
			case "app_language":
				Dialogs.applyLanguage();
				break;
			case "rc_enabled":
				// Defaults to true when the key is absent. Either way, the service is reloaded
				// after the message is shown.
				boolean enabled = sharedPreferences.getBoolean("rc_enabled", true);
				if(enabled) {
					Dialogs.showMessage(getActivity(), getString(R.string.starting_remote_control_service));
				} else {
					Dialogs.showMessage(getActivity(), getString(R.string.stopping_remote_control_service));
				}
				remoteControlManager.reload(getActivity());
				break;
			case "rc_password":
			case "rc_device_name":
				Dialogs.showMessage(getActivity(), getString(R.string.restarting_remote_control_service));
				remoteControlManager.reload(getActivity());
				break;
			case "keyboard_type":
				updateKeyboardPreferences();
				break;
		}
	}

	/**
	 * A keyboard_type of 0 disables both the language entry and the focus entry; any other value,
	 * such as 1, enables them. This runs at creation and again on each keyboard_type change.
	 */
	private void updateKeyboardPreferences() {
		int keyboard_type = settings.getAppSettings().keyboard_type;
		Preference pref_keyboard_languages = findPreference("keyboard_languages");
		Preference pref_show_keyboard_focus = findPreference("keyboard_show_focus");
		if(keyboard_type == 0) {
			pref_keyboard_languages.setEnabled(false);
			pref_show_keyboard_focus.setEnabled(false);
		} else {
			pref_keyboard_languages.setEnabled(true);
			pref_show_keyboard_focus.setEnabled(true);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered only between onResume and onPause, so changes made while the
		// page is hidden are not handled here.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}
}
