package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for player_settings_layout, with the button that opens the mpv settings.
 */
public abstract class PlayerSettingsLayoutBinding extends ViewDataBinding {
  public final Button openButton;

  protected PlayerSettingsLayoutBinding(DataBindingComponent _bindingComponent, View _root, Button openButton) {
    // There are no observed fields; the owner wires up openButton.
    super(_bindingComponent, _root, 0);
    this.openButton = openButton;
  }
}
