/*
 * Holds the three buttons of activity_first_start_dialog as final references, set once through the
 * constructor by FirstStartDialogBindingImpl.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FirstStartDialogBinding extends ViewDataBinding {
  public final Button btnClose;

  public final Button btnRestoreSettings;

  public final Button btnConfigureApp;

  protected FirstStartDialogBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnClose, Button btnRestoreSettings, Button btnConfigureApp) {
    // Passes 0 observed fields, as the layout declares nothing to observe.
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.btnRestoreSettings = btnRestoreSettings;
    this.btnConfigureApp = btnConfigureApp;
  }
}
