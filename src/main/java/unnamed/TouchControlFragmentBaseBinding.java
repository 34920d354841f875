package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for touch_control_fragment_base, the container of the touch remote.
 */
public abstract class TouchControlFragmentBaseBinding extends ViewDataBinding {
  protected TouchControlFragmentBaseBinding(DataBindingComponent _bindingComponent, View _root) {
    // No named views or observed fields; only the root frame is bound.
    super(_bindingComponent, _root, 0);
  }
}
