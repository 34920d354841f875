/*
 * Binds activity_stalker_login to StalkerLoginBinding. mapBindings fills seven slots: the root
 * LinearLayout at 0 and six views with ids at 1 to 6, namely two edit fields, an error text, a
 * checkbox and two buttons. The private constructor casts them and passes them in the base class's
 * order. With no variables or observed fields, the dirty flag alone tracks whether a rebind is
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class StalkerLoginBindingImpl extends StalkerLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.edit_name, 1);
    sViewsWithIds.put(R.id.edit_password, 2);
    sViewsWithIds.put(R.id.error_text, 3);
    sViewsWithIds.put(R.id.show_password_checkbox, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public StalkerLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StalkerLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows StalkerLoginBinding's constructor: slot 5, btn_cancel, comes first and slot 6,
    // btn_ok, second, then slots 1 to 4 in order.
    super(bindingComponent, root
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    // Clears the flag only; no view values are written, since nothing is bound.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
