package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class AdsContainerBindingImpl extends AdsContainerBinding {
  private static final ViewDataBinding.b sIncludes = null;

  /**
   * No views have ids, so the only slot filled is the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public AdsContainerBindingImpl(ih bindingComponent, View root) {
    // The array has 1 slot, holding the root at index 0.
    this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AdsContainerBindingImpl(ih bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag now that the mapper has matched it.
    this.mboundView0.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Only one flag exists, so setting 0x1 marks the whole binding for rebinding.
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
