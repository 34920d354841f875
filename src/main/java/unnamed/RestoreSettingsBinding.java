/*
 * Holds the RecyclerView with id backup_file_list and the title TextView of
 * fragment_restore_settings, set once through the constructor with no observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RestoreSettingsBinding extends ViewDataBinding {
  public final RecyclerView backupFileList;

  public final TextView selectFilesTitle;

  protected RestoreSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView backupFileList, TextView selectFilesTitle) {
    super(_bindingComponent, _root, 0);
    this.backupFileList = backupFileList;
    this.selectFilesTitle = selectFilesTitle;
  }
}
