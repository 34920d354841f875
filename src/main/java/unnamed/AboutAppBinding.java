/*
 * Holds direct references to three views of about_app_layout, two text views and a grid, so
 * callers can reach them without id lookups. The abstract class only stores the views;
 * AboutAppBindingImpl supplies the instance, and inflate obtains one through DataBindingUtil and
 * the app's binder mapper.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public abstract class AboutAppBinding extends ViewDataBinding {
  public final TextView aboutAppExtraDescription;

  public final TextView copyright;

  public final GridLayout specialThanksGrid;

  protected AboutAppBinding(DataBindingComponent _bindingComponent, View _root,
      TextView aboutAppExtraDescription, TextView copyright,
      GridLayout specialThanksGrid) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners are
    // set up.
    super(_bindingComponent, _root, 0);
    this.aboutAppExtraDescription = aboutAppExtraDescription;
    this.copyright = copyright;
    this.specialThanksGrid = specialThanksGrid;
  }

  /**
   * Inflates about_app_layout with the default component of DataBindingUtil. The cast holds
   * because the mapper builds AboutAppBindingImpl for this layout's tag.
   */
  public static AboutAppBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (AboutAppBinding)DataBindingUtil.inflate(inflater, R.layout.about_app_layout, root, false, DataBindingUtil.getDefaultComponent());
  }
}
