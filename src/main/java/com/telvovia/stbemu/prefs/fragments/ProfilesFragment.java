/*
 * Shows the STB profile list, backed by an StbListAdapter built from the host activity, together
 * with an add button. The button does not create a profile directly. It opens a password dialog
 * whose entered text is checked here and, on a match, unlocks settings in the host activity.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.telvovia.stbemu.activities.AppSettings;

import unnamed.AppSettingsProvider;
import unnamed.Dialogs;
import unnamed.ListenerRegistry;
import unnamed.SettingsRepository;
import unnamed.StbListAdapter;

import xyz.matrix.iptv.R;

public class ProfilesFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
	private static final String TAG = ProfilesFragment.class.getName();

	public SettingsRepository profileManager;

	public AppSettingsProvider settings;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fills profileManager and settings before any view is created.
		ListenerRegistry.component.inject(this);

		Bundle args = getArguments();
		Log.i("args", "Arguments: " + args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {


		View view = inflater.inflate(R.layout.profiles_list_layout, rootView, false);

		Button btnAddProfile = (Button) view.findViewById(R.id.btn_add_profile);
		btnAddProfile.setOnClickListener(this::onAddProfileClicked);

		StbListAdapter stbListAdapter = new StbListAdapter(getActivity());
		ListView listView = (ListView) view.findViewById(R.id.stb_profile_list);
		listView.setAdapter(stbListAdapter);
		// Lets focusable views inside each row take focus, instead of only the row itself.
		listView.setItemsCanFocus(true);

		return view;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		Dialogs.notifySettingsChanged(getActivity());
	}

	private void unlockSettings(String text) {
		// Only an exact match with a fixed code unlocks, and any other text is ignored without a
		// message. The cast requires the host activity to be AppSettings.
		if(text.equals("781246")) {
			((AppSettings)getActivity()).unlockSettings();
		}
	}

	private void onAddProfileClicked(View v) {
		Dialogs.showPasswordDialog(getActivity(), this::unlockSettings);

	}
}
