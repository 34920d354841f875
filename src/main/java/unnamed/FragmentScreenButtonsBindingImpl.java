/*
 * Generated binding for the remote screen. It finds the root layout, the included toolbar and the
 * button grid, and keeps a dirty-flag mask. Invalidation, pending checks and execution all pass
 * through to the toolbar binding. The layout has no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class FragmentScreenButtonsBindingImpl extends FragmentScreenButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout holds 3 views: the root at 0, the toolbar include at 1 and the button grid at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the root view (index 0) includes the toolbar layout, bound into slot 1.
    sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 1 }, new int[] { R.layout.toolbar });
    sViewsWithIds = new SparseIntArray();
    // Maps the grid's id to slot 2, so mapBindings places it there.
    sViewsWithIds.put(R.id.remote_buttons, 2);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so a rebind is pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public FragmentScreenButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentScreenButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.GridLayout) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all flag; it replaces any single-field bits.
        mDirtyFlags = 0x2L;
    }
    // The toolbar has its own flags, so it must be invalidated separately or it would skip its
    // rebind.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings count as pending if either this object's flags are set or the toolbar still has
    // work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // This layout binds nothing itself; execution only forwards to the toolbar.
    executeBindingsOn(toolbar);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change of an included binding (field 0 of it) marks its flag dirty.
    if (localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
        // Only field 0, the toolbar, qualifies, so a toolbar change sets 1L << 0 = 0x1.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // There are no variables: every id is reported as handled, and nothing is stored.
    return true;
  }
}
