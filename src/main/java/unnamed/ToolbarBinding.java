/*
 * Base binding for the app toolbar layout. Its one view is the Toolbar itself, exposed as a final
 * field, with no variables and no observed local fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for toolbar, the app's toolbar.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ToolbarBinding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
