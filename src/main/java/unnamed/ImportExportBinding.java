/*
 * Exposes the two buttons of fragment_import_export as final fields. inflate goes through
 * DataBindingUtil and the app's binder mapper to produce ImportExportBindingImpl.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public abstract class ImportExportBinding extends ViewDataBinding {
  public final Button openRestoreBackupFragment;

  public final Button openSaveBackupFragment;

  protected ImportExportBinding(DataBindingComponent _bindingComponent, View _root,
      Button openRestoreBackupFragment, Button openSaveBackupFragment) {
    // Passes 0 observed fields because the layout declares nothing to observe.
    super(_bindingComponent, _root, 0);
    this.openRestoreBackupFragment = openRestoreBackupFragment;
    this.openSaveBackupFragment = openSaveBackupFragment;
  }

  /**
   * The false argument keeps the inflated view detached from root, so callers must add it
   * themselves; root only supplies layout parameters.
   */
  public static ImportExportBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflates with the default component of DataBindingUtil. The mapper returns ImportExportBindingImpl
    // for this layout, which makes the cast valid.
    return (ImportExportBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_import_export, root, false, DataBindingUtil.getDefaultComponent());
  }
}
