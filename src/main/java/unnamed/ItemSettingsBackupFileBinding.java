/*
 * Base binding for a backup-file row: two text views, for the file's name and date. A
 * BackupFileItem variable is rendered into them by the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_settings_backup_file: a backup file's name and date, from its item
 * variable.
 */
public abstract class ItemSettingsBackupFileBinding extends ViewDataBinding {
  public final TextView backupFileDate;

  public final TextView backupFileName;

  /**
   * Written by the subclass's setItem. It stays null until an item is set.
   */
  protected BackupFileItem mItem;

  protected ItemSettingsBackupFileBinding(DataBindingComponent _bindingComponent, View _root,
      TextView backupFileDate, TextView backupFileName) {
    // 0 observed fields: the item is a plain variable, not an observable.
    super(_bindingComponent, _root, 0);
    this.backupFileDate = backupFileDate;
    this.backupFileName = backupFileName;
  }

  public abstract void setItem(BackupFileItem item);

  /**
   * Returns the last item set, or null before any.
   */
  public BackupFileItem getItem() {
    return mItem;
  }
}
