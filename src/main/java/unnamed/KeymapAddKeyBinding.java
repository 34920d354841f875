/*
 * Base binding for the form that adds a key. It exposes the action spinner, the pressed key's code
 * and name texts, the remote-control id text, the long-press checkbox and the save, reset, delete
 * and cancel buttons. The generated subclass looks up each view and passes them all to the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_keymap_add_key, the form that adds a key to a remote control.
 */
public abstract class KeymapAddKeyBinding extends ViewDataBinding {
  public final Spinner actionList;

  public final Button cancelBtn;

  public final Button deleteBtn;

  public final CheckBox longKeyPressCheckbox;

  public final TextView pressedKeyCode;

  public final TextView pressedKeyName;

  public final TextView remoteControlIdText;

  public final Button resetBtn;

  public final Button saveKeyBtn;

  /**
   * Each view is assigned once here. The fields are final, so the same view objects serve for the
   * binding's whole life.
   */
  protected KeymapAddKeyBinding(DataBindingComponent _bindingComponent, View _root, Spinner actionList, Button cancelBtn, Button deleteBtn, CheckBox longKeyPressCheckbox, TextView pressedKeyCode, TextView pressedKeyName, TextView remoteControlIdText, Button resetBtn, Button saveKeyBtn) {
    // 0 observed fields: the form has no observable variables, and the code reads and writes its
    // views directly.
    super(_bindingComponent, _root, 0);
    this.actionList = actionList;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.longKeyPressCheckbox = longKeyPressCheckbox;
    this.pressedKeyCode = pressedKeyCode;
    this.pressedKeyName = pressedKeyName;
    this.remoteControlIdText = remoteControlIdText;
    this.resetBtn = resetBtn;
    this.saveKeyBtn = saveKeyBtn;
  }
}
