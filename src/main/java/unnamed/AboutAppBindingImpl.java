package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class AboutAppBindingImpl extends AboutAppBinding {
  private static final ViewDataBinding.b sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is always the root, so ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.copyright, 1);
    sViewsWithIds.put(R.id.about_app_extra_description, 2);
    sViewsWithIds.put(R.id.special_thanks_grid, 3);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts at all bits set, so the binding counts as dirty until the first execute clears it.
   */
  private long mDirtyFlags = -1;

  public AboutAppBindingImpl(ih bindingComponent, View root) {
    // The array has 4 slots: the root plus three views with ids.
    this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AboutAppBindingImpl(ih bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.GridLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, which the mapper used only to choose this class.
    this.mboundView0.setTag(null);
    a(root);
    c();
  }

  @Override
  public final void c() {
    synchronized(this) {
        // Bit 0x1 is the single "rebind all" flag. No observable fields exist, so nothing else can
        // be dirty.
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
