/*
 * Binds fragment_import_export. mapBindings fills three slots, the root LinearLayout at 0 and the
 * two buttons at 1 and 2, which the private constructor hands to ImportExportBinding. No variables
 * exist, so the dirty flag alone records whether a rebind is pending, and executeBindings only
 * clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class ImportExportBindingImpl extends ImportExportBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.open_save_backup_fragment, 1);
    sViewsWithIds.put(R.id.open_restore_backup_fragment, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ImportExportBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImportExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // openRestoreBackupFragment gets slot 2 and openSaveBackupFragment slot 1, as the id table
    // above assigns them, not in argument order.
    super(bindingComponent, root
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so the first execution happens through the
    // normal scheduled path.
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
