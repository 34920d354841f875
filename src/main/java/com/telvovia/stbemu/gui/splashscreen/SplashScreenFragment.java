package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseTimerFragment;
import unnamed.ConnectionViewModel;
import unnamed.SplashScreenBinding;

public class SplashScreenFragment extends BaseTimerFragment {

    private SplashScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SplashScreenBinding.inflate(inflater, container);
        binding.setViewModel(new ConnectionViewModel());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass has torn down the view, so the binding outlives the super
        // call.
        binding.unbind();
    }

    // clears the busy state and selects screen index 3
    @Override
    public final void refresh() {
        // Reads the view model back from the binding, so onCreateView must have run before refresh.
        ConnectionViewModel viewModel = binding.getViewModel();

        viewModel.isBusy.set(false);
        // Selects index 3 of the view model's screens; changing it moves which screen the splash
        // shows.
        viewModel.setSelectedIndex(3);
    }

}
