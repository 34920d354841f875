/*
 * Shows a page with a single button. A click opens the settings activity again and tells it to
 * display only the mpv player settings page, under its own title.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.telvovia.stbemu.activities.AppSettings;

import unnamed.MpvSettingsFragment;
import unnamed.PlayerSettingsLayoutBinding;

import xyz.matrix.iptv.R;

public class PlayerSettingsFragment extends PreferenceFragment {

	private PlayerSettingsLayoutBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		binding = (PlayerSettingsLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.player_settings_layout, rootView, false);

		binding.openButton.setOnClickListener(this::openPlayerSettings);

		return binding.getRoot();
	}

	private void openPlayerSettings(View view) {
		Intent intent = new Intent(getActivity(), AppSettings.class);
		intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, MpvSettingsFragment.class.getName());
		// The titles are passed as string resource ids, which PreferenceActivity resolves.
		// EXTRA_NO_HEADERS below makes the new activity show just this page, without the header
		// list.
		intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_TITLE, R.string.mpv_player_settings);
		intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_SHORT_TITLE, R.string.mpv_player_settings);
		intent.putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
		startActivity(intent);
	}
}
