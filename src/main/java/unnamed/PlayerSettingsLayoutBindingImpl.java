/*
 * Binds player_settings_layout: a root LinearLayout plus the open button, which is found by id and
 * handed to the base class. There are no variables or observed fields, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class PlayerSettingsLayoutBindingImpl extends PlayerSettingsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps the open button's id to slot 1, so mapBindings stores that view there; slot 0 holds the
    // root.
    sViewsWithIds.put(R.id.open_button, 1);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public PlayerSettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the array for the root and the open button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlayerSettingsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the base class's openButton field.
    super(bindingComponent, root
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Returns true for any id while storing nothing.
    return true;
  }
}
