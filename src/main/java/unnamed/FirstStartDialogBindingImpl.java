/*
 * Binds activity_first_start_dialog. mapBindings fills four slots, the root LinearLayout at 0 and
 * the three buttons at 1 to 3, and the private constructor passes the buttons to
 * FirstStartDialogBinding. With no variables, the dirty flag is the whole binding state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class FirstStartDialogBindingImpl extends FirstStartDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_configure_app, 1);
    sViewsWithIds.put(R.id.btn_restore_settings, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so a fresh binding reports pending work; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FirstStartDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FirstStartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order reverses the slot numbers: btnClose takes slot 3 (btn_close),
    // btnRestoreSettings slot 2 and btnConfigureApp slot 1.
    super(bindingComponent, root
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that named the layout, since mapping no longer needs it.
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
