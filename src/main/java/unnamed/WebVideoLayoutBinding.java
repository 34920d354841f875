/*
 * Abstract binding for the portal page layout that exposes its single WebView; the generated
 * subclass supplies it from the mapped views.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for webvideolayout, the portal page.
 */
public abstract class WebVideoLayoutBinding extends ViewDataBinding {
  public final WebView webView;

  protected WebVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
