/*
 * Base for the video area binding; it exposes no views or variables and passes zero observed local
 * fields to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for partial_video_fragment, the video area.
 */
public abstract class PartialVideoFragmentBinding extends ViewDataBinding {
  protected PartialVideoFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
