package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

import unnamed.AboutAppBinding;

import xyz.matrix.iptv.R;

public class AboutFragment extends PreferenceFragment {
	private AboutAppBinding binding;

	@Override
	@SuppressLint("SetTextI18n")
	public View onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedInstanceState) {
		// The layout is inflated anew on each view creation, so the text and visibility changes
		// below are applied again every time the view is rebuilt.
		binding = AboutAppBinding.inflate(inflater, rootView);

		// make copyright
		binding.copyright.setText(getString(R.string.copyright, Calendar.getInstance().get(Calendar.YEAR)));
		String aboutDescriptionStr = binding.aboutAppExtraDescription.getText().toString();
		binding.aboutAppExtraDescription.setText(aboutDescriptionStr);

		binding.specialThanksGrid.setVisibility(View.GONE);

		if("sampletv".equals("demo_stream")) {
			binding.aboutAppExtraDescription.setVisibility(View.GONE);
		}

		return binding.getRoot();
	}
}
