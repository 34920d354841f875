package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for partial_fragment_splash_screen, the container of the splash screen.
 */
public abstract class PartialFragmentSplashScreenBinding extends ViewDataBinding {
  protected PartialFragmentSplashScreenBinding(DataBindingComponent _bindingComponent, View _root) {
    // There are no observed fields, so the count passed is 0.
    super(_bindingComponent, _root, 0);
  }
}
