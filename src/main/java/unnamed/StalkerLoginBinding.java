/*
 * Base binding for the portal login form that exposes its six views as final fields, which the
 * generated subclass passes to the constructor. It declares no variables and zero observed local
 * fields, so nothing in it updates these views; callers work with them directly.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_stalker_login, the portal login form.
 */
public abstract class StalkerLoginBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final Button btnOk;

  public final EditText editName;

  public final EditText editPassword;

  public final TextView errorText;

  public final CheckBox showPasswordCheckbox;

  protected StalkerLoginBinding(DataBindingComponent _bindingComponent, View _root, Button btnCancel, Button btnOk, EditText editName, EditText editPassword, TextView errorText, CheckBox showPasswordCheckbox) {
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editName = editName;
    this.editPassword = editPassword;
    this.errorText = errorText;
    this.showPasswordCheckbox = showPasswordCheckbox;
  }
}
