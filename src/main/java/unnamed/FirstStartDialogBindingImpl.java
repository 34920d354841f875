package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class FirstStartDialogBindingImpl extends FirstStartDialogBinding {
  private static final ViewDataBinding.b sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_configure_app, 1);
    sViewsWithIds.put(R.id.btn_restore_settings, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FirstStartDialogBindingImpl(ih bindingComponent, View root) {
    // The array has 4 slots: the root at 0 and the buttons at 1 to 3.
    this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FirstStartDialogBindingImpl(ih bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Only one flag exists, so setting 0x1 marks everything for rebinding.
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
