/*
 * Shows the app-update settings page, backed by its own "update_settings" preference file, and
 * lets the user run an update check by hand. onCreate loads the XML, writes the summaries, removes
 * the auto-update and root entries and wires the click handlers. The check runs on an RxJava io
 * thread and reports on the main thread, and its Disposable is released in onDestroy. While the
 * page is resumed, changes to that file refresh the matching summaries.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.telvovia.stbemu.activities.UpdatesInfoActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppSettingsProvider;
import unnamed.Dialogs;
import unnamed.ListenerRegistry;
import unnamed.Logger;
import unnamed.RootUtils;
import unnamed.UpdateChecker;
import unnamed.UpdateCheckResult;

import xyz.matrix.iptv.R;

public class UpdateSettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
	public UpdateChecker updateChecker;

	public AppSettingsProvider settings;

	private Disposable updateCheck;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate so that updateChecker and settings are set before
		// anything below reads them.
		ListenerRegistry.component.inject(this);

		super.onCreate(savedInstanceState);

		// This must come before addPreferencesFromResource, so that the entries, and the listener
		// registered in onResume, use this file instead of the default one.
		getPreferenceManager().setSharedPreferencesName("update_settings");
		addPreferencesFromResource(R.xml.update_settings_fragment);

		findPreference("last_check_timestamp").setOnPreferenceClickListener(this::onUpdatesInfoClick);

		// The summaries are written while days_to_install and time_to_install are still on the
		// screen, because findPreference cannot locate them once they are removed below.
		updateLastCheckSummary();
		updateDaysSummary();
		updateTimeSummary();

		{
			Preference pref = findPreference("use_root");
			getPreferenceScreen().removePreference(pref);
		}

		{
			Preference pref = findPreference("auto_update_enabled");
			getPreferenceScreen().removePreference(pref);
		}
		{
			Preference pref = findPreference("days_to_install");
			getPreferenceScreen().removePreference(pref);
		}
		{
			Preference pref = findPreference("time_to_install");
			getPreferenceScreen().removePreference(pref);
		}

		{
			Preference pref = findPreference("btn_check_updates");
			pref.setOnPreferenceClickListener(this::onCheckUpdatesClick);
		}
	}

	private boolean onUpdatesInfoClick(Preference preference) {
		startActivity(new Intent(getActivity(), UpdatesInfoActivity.class));
		return true;
	}

	private boolean onCheckUpdatesClick(Preference checkUpdatesPref) {
		// "..." marks the check as running until one of the two callbacks replaces it.
		checkUpdatesPref.setSummary("...");

		updateCheck = updateChecker.check()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						result -> onUpdateCheckSuccess(checkUpdatesPref, result),
						error -> onUpdateCheckError(checkUpdatesPref, error));

		return true;
	}

	private void onUpdateCheckSuccess(Preference checkUpdatesPref, UpdateCheckResult result) throws Exception {
		// getString() throws if the fragment is no longer attached
		try {
			// A null update list counts as 0. For example, three updates fill the format's
			// placeholder with 3.
			checkUpdatesPref.setSummary(String.format(getString(R.string.app_update_new_updates_available_summary), result.updates != null ? result.updates.size() : 0));
			updateLastCheckSummary();
		} catch(IllegalStateException e) {
			Logger.log(e);
		}
	}

	private void onUpdateCheckError(Preference checkUpdatesPref, Throwable error) throws Exception {
		// getString() throws if the fragment is no longer attached
		try {
			checkUpdatesPref.setSummary(getString(R.string.msg_error));
			updateLastCheckSummary();
		} catch(IllegalStateException e) {
			Logger.log(e);
		}
	}

	private void updateLastCheckSummary() {
		// next_check_timestamp is shown only when auto update is on; otherwise the summary says
		// the check will happen on the next start.
		Calendar nextCheckDate = Calendar.getInstance();
		nextCheckDate.setTimeInMillis(settings.getUpdateSettings().next_check_timestamp);

		{
			Preference pref = findPreference("last_check_timestamp");
			Calendar calendar = Calendar.getInstance(getResources().getConfiguration().locale);
			calendar.setTimeInMillis(settings.getUpdateSettings().last_check_timestamp);
			// hh is the 12-hour field, and the pattern has no am/pm marker. The stored timestamp
			// is in milliseconds.
			String lastCheck = DateFormat.format("dd-MM-yyyy hh:mm:ss z", calendar).toString();

			String nextCheck;
			if(settings.getUpdateSettings().auto_update_enabled) {
				nextCheck = DateFormat.format("dd-MM-yyyy hh:mm:ss z", nextCheckDate).toString();
			} else {
				nextCheck = getString(R.string.app_update_on_next_start_text);
			}

			pref.setSummary(String.format(getString(R.string.last_update_check_time_summary), lastCheck, nextCheck));
		}

		{
			Preference pref = findPreference("use_root");
			// The null check lets this method run when the root entry has been removed from the
			// screen.
			if(pref != null) {
				pref.setOnPreferenceChangeListener(this::onRootToggled);
			}
		}
	}

	/**
	 * Turning root off is always accepted. Turning it on is kept only if RootUtils reports a
	 * rooted device; returning false rejects the change, so the stored value stays off.
	 */
	private boolean onRootToggled(Preference pref, Object newValue) {
		boolean requested = (boolean)newValue;
		if(!requested)
			return true;

		if(RootUtils.isRooted()) {
			Dialogs.showMessage(getActivity(), getString(R.string.root_available_message));
			return true;
		} else {
			Dialogs.showMessage(getActivity(), getString(R.string.root_no_available_message));
			return false;
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// A days or time change refreshes that entry's own summary and then the check line. All
		// other keys leave the page unchanged.
		switch(key) {
			case "auto_update_enabled":
				updateLastCheckSummary();
				break;
			case "days_to_install":
				updateDaysSummary();
				updateLastCheckSummary();
				break;
			case "time_to_install":
				updateTimeSummary();
				updateLastCheckSummary();
				break;
			default:
				break;
		}
	}

	private void updateDaysSummary() {
		Preference days_preference = findPreference("days_to_install");
		List<String> activeDays = new ArrayList<>();
		String days = settings.getUpdateSettings().days_to_install;
		// days_to_install holds colon-separated short codes. The loop walks the two parallel
		// resource arrays in their order, so with short values [a, b, c] a stored "c:a" yields the
		// entries for a and then c. A repeated code still adds its entry only once.
		String[] values = days.split(":");

		String[] allDaysShorts = getResources().getStringArray(R.array.days_of_week_values);
		String[] allDayEntries = getResources().getStringArray(R.array.days_of_week_entries);
		for(int i = 0; i < allDayEntries.length; i++) {
			for(String v : values) {
				if(v.equals(allDaysShorts[i])) {
					activeDays.add(allDayEntries[i]);
					break;
				}
			}
		}

		days_preference.setSummary(TextUtils.join(", ", activeDays));
	}

	private void updateTimeSummary() {
		Preference time_preference = findPreference("time_to_install");
		time_preference.setSummary(settings.getUpdateSettings().time_to_install);
	}

	@Override
	public void onResume() {
		super.onResume();
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy() {
		// A check still running reports nothing to a page that is gone.
		if(updateCheck != null) {
			updateCheck.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pairs with the registration in onResume, so changes are handled only while the page is
		// in front.
		getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}


}
