package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

/**
 * Binding for activity_stalker_login: two text fields, an error label, a checkbox and two buttons.
 * It declares no observable fields.
 */
public final class StalkerLoginBindingImpl extends StalkerLoginBinding {
  private static final ViewDataBinding.b sIncludes = null;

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

  public StalkerLoginBindingImpl(ih bindingComponent, View root) {
    // The array has 7 slots: the root plus six views with ids, from 1 to 6.
    this(bindingComponent, root, a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StalkerLoginBindingImpl(ih bindingComponent, View root, Object[] bindings) {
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
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Only one flag exists, so setting 0x1 forces a full rebind.
        mDirtyFlags = 0x1L;
    }
    f();
  }

  @Override
  public final boolean d() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void b() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean a(int localFieldId, int fieldId) {
    return false;
  }
}
