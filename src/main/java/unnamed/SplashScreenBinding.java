/*
 * Base binding for the splash layout that holds the progress bar and the ConnectionViewModel
 * variable. The generated subclass implements setViewModel, which stores the model and schedules a
 * rebind. inflate creates the binding from fragment_splash_screen_default without attaching it to
 * the parent, so the caller adds the root view itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

/**
 * Base binding for the splash screens (fragment_splash_screen_default). Its viewModel variable
 * holds the connection state; the progress shows while it is busy.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
  public final ProgressBar splashProgress;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until set.
   */
  protected ConnectionViewModel mViewModel;

  protected SplashScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar splashProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashProgress = splashProgress;
  }

  public abstract void setViewModel(ConnectionViewModel viewModel);

  public ConnectionViewModel getViewModel() {
    return mViewModel;
  }

  public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false for attachToParent means root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen_default, root, false, DataBindingUtil.getDefaultComponent());
  }
}
