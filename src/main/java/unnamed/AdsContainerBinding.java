/*
 * Base type for the ads_container binding, which exposes no views; MainActivityBinding keeps it as
 * a typed field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdsContainerBinding extends ViewDataBinding {

  protected AdsContainerBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
