/*
 * Holds the views of the on-screen remote layout: the grid of remote buttons and the included
 * toolbar's own binding. The generated subclass fills these in.
 */
package unnamed;

import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_screen_buttons, the on-screen remote: the toolbar and the remote buttons.
 */
public abstract class FragmentScreenButtonsBinding extends ViewDataBinding {
  public final GridLayout remoteButtons;

  public final ToolbarBinding toolbar;

  protected FragmentScreenButtonsBinding(DataBindingComponent _bindingComponent, View _root, GridLayout remoteButtons, ToolbarBinding toolbar) {
    // The 1 is the number of local fields observed, which here is the included toolbar.
    super(_bindingComponent, _root, 1);
    this.remoteButtons = remoteButtons;
    this.toolbar = toolbar;
    // Ties the toolbar binding to this one, so its rebinds run together with this binding's.
    setContainedBinding(this.toolbar);
  }
}
