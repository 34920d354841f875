package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.telvovia.stbemu.activities.MainActivity;

import xyz.matrix.iptv.R;

/**
 * The touch remote: swipes and taps on its area become remote keys; its switch goes back to
 * the remote buttons.
 */
public final class TouchControlFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view.
        TouchControlFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.touch_control_fragment, container, false);
        binding.touchArea.setOnTouchListener(new RemoteTouchListener());
        // The host must be MainActivity, or the cast throws ClassCastException; 0 is the input
        // mode it is given.
        binding.switchToButtons.setOnClickListener(v -> ((MainActivity) requireActivity()).setInputMode(0));
        return binding.getRoot();
    }
}
