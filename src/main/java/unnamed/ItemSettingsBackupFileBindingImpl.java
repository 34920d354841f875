/*
 * Generated row binding that shows a BackupFileItem's fileName and fileDate. setItem stores the
 * item and sets a dirty flag. executeBindings later clears the flags and copies both strings into
 * their TextViews. Everything runs through the requestRebind cycle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.BR;
import xyz.matrix.iptv.R;

public final class ItemSettingsBackupFileBindingImpl extends ItemSettingsBackupFileBinding {
  /**
   * There are no included layouts, so only the view-id map is used.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The name view goes to slot 1 and the date view to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.backup_file_name, 1);
    sViewsWithIds.put(R.id.backup_file_date, 2);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/

  public ItemSettingsBackupFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 views are mapped: root, name and date.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSettingsBackupFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, which executeBindings treats as "rebind everything".
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Only the item variable is known here; other ids return false.
    if (BR.item == variableId) {
      setItem((BackupFileItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setItem(BackupFileItem item) {
    this.mItem = item;
    synchronized(this) {
        // The 0x1 bit marks the item as changed, so the next executeBindings rewrites both texts.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the item property are told about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The row observes no fields, so no outside change ever marks it dirty.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Takes the flags and clears them under the lock, so a setItem that arrives during binding
        // marks them again and schedules one more pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The mask 0x3 covers both the item flag and the invalidate-all flag. For example, after
    // setItem the flags are 0x1, and 0x1 & 0x3 is not 0, so the texts are updated.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item sets both texts to null, which clears them.
      backupFileName.setText(mItem != null ? mItem.fileName : null);
      backupFileDate.setText(mItem != null ? mItem.fileDate : null);
    }
  }
}
