/*
 * Binds the splash-screen container layout, which has no variables or observed fields. Its one
 * dirty flag is set on invalidation and cleared when bindings run, without touching any view. The
 * public constructor maps the root view into a one-slot bindings array and hands it to the private
 * constructor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PartialFragmentSplashScreenBindingImpl extends PartialFragmentSplashScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public PartialFragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings looks for one bound view, the root FrameLayout in slot 0; there are no included
    // layouts or id-mapped views, so both tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PartialFragmentSplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag the layout gave the root, then setRootTag marks the root as owned by this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; the requested rebind runs executeBindings, which just clears it.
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
    // Returns true for any id and ignores the value, since the layout declares no variables.
    return true;
  }
}
