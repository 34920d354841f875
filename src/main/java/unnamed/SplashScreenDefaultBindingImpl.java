/*
 * Binds the splash layout to a ConnectionViewModel so the progress bar shows only while the
 * model's isBusy field holds true. Three dirty bits record a changed isBusy value, a new view
 * model and a full invalidation. setViewModel and onFieldChange set these bits and request a
 * rebind. executeBindings then reads and clears them, re-registers the observed isBusy field and
 * sets the bar's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.BR;
import xyz.matrix.iptv.R;

public final class SplashScreenDefaultBindingImpl extends SplashScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 of the bindings array receives the splash_progress view.
    sViewsWithIds.put(R.id.splash_progress, 1);
  }

  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): viewModel.isBusy
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

  public SplashScreenDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SplashScreenDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, slot 0, which holds isBusy.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; the 0x7 mask in executeBindings includes it, so a fresh
        // binding sets the bar even with no view model.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((ConnectionViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ConnectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Marks the view model as changed; notifyPropertyChanged tells this binding's listeners,
        // and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is viewModel.isBusy; any change of its value marks it dirty.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // a new bit and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<Boolean> isBusy = mViewModel != null ? mViewModel.isBusy : null;
      // Points slot 0 at the current model's isBusy, which drops the listener on a previous
      // model's field; with no model it registers null.
      updateRegistration(0, isBusy);
      // A null model, a null field or a null value all count as not busy; GONE hides the bar and
      // frees its space.
      boolean busy = isBusy != null && Boolean.TRUE.equals(isBusy.get());
      splashProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
    }
  }
}
