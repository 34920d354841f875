package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for touch_control_fragment, the touch remote: the area that takes gestures and the switch back to the buttons.
 */
public abstract class TouchControlFragmentBinding extends ViewDataBinding {
  public final Button switchToButtons;

  /**
   * Any View type will do; the fragment sets the touch listener on it.
   */
  public final View touchArea;

  protected TouchControlFragmentBinding(DataBindingComponent _bindingComponent, View _root, Button switchToButtons, View touchArea) {
    // No observed fields; the views are only exposed.
    super(_bindingComponent, _root, 0);
    this.switchToButtons = switchToButtons;
    this.touchArea = touchArea;
  }
}
