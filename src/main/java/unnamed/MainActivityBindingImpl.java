/*
 * Binds activity_main, a DrawerLayout root whose CoordinatorLayout includes five other layouts,
 * and keeps their bindings in step with its own. mapBindings fills eight slots from the include
 * table and the single id, and the constructor passes them to MainActivityBinding. Every lifecycle
 * method fans out to the five children in the order of the flag bits. A change in a child sets
 * that child's bit, and executeBindings clears all bits before running each child.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class MainActivityBindingImpl extends MainActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes belong to slot 1, the coordinator layout. Their bindings land in slots 2 to
        // 6 in the order of the names, and each name pairs with the layout id at the same
        // position.
        sIncludes.setIncludes(1, new String[] { "webvideolayout", "ads_container", "screen_buttons_fragment_base", "touch_control_fragment_base", "partial_fragment_splash_screen" }, new int[] { 2, 3, 4, 5, 6 }, new int[] { R.layout.webvideolayout, R.layout.ads_container, R.layout.screen_buttons_fragment_base, R.layout.touch_control_fragment_base, R.layout.partial_fragment_splash_screen });
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the drawer list; slot 0 is the root DrawerLayout.
        sViewsWithIds.put(R.id.drawer, 7);
      }

  private long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): webVideoLayout
      flag 1 (0x2L): adsContainer
      flag 2 (0x4L): screenButtonsFragmentBase
      flag 3 (0x8L): touchControlFragmentBase
      flag 4 (0x10L): partialFragmentSplashScreen
    flag mapping end*/

  public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows MainActivityBinding, so slot numbers jump: adsContainer is slot 3,
    // while webVideoLayout, passed last, is slot 2.
    super(bindingComponent, root
        , (AdsContainerBinding) bindings[3]
        , (android.widget.ListView) bindings[7]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (ScreenButtonsFragmentBaseBinding) bindings[4]
        , (PartialFragmentSplashScreenBinding) bindings[6]
        , (TouchControlFragmentBaseBinding) bindings[5]
        , (WebVideoLayoutBinding) bindings[2]
        );
    this.drawerLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is bit 5, one past the five child bits, and marks this binding's own full
        // invalidation.
        mDirtyFlags = 0x20L;
    }
    // Children are invalidated before this binding requests its rebind, so every child is dirty
    // when the rebind runs.
    webVideoLayout.invalidateAll();
    adsContainer.invalidateAll();
    screenButtonsFragmentBase.invalidateAll();
    touchControlFragmentBase.invalidateAll();
    partialFragmentSplashScreen.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are checked first; any single child with pending work is enough to
    // return true.
    if (webVideoLayout.hasPendingBindings()) {
            return true;
        }
    if (adsContainer.hasPendingBindings()) {
            return true;
        }
    if (screenButtonsFragmentBase.hasPendingBindings()) {
            return true;
        }
    if (touchControlFragmentBase.hasPendingBindings()) {
            return true;
        }
    if (partialFragmentSplashScreen.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child by its bit position; an id outside 0 to 4 is ignored and
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeWebVideoLayout(fieldId);
        case 1 :
            return onChangeAdsContainer(fieldId);
        case 2 :
            return onChangeScreenButtonsFragmentBase(fieldId);
        case 3 :
            return onChangeTouchControlFragmentBase(fieldId);
        case 4 :
            return onChangePartialFragmentSplashScreen(fieldId);
    }
    return false;
  }
  private boolean onChangeWebVideoLayout(int fieldId) {
    // Only field id 0 marks the child dirty: a change with fieldId 0 here ORs in 0x1, while any
    // other id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeAdsContainer(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeScreenButtonsFragmentBase(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTouchControlFragmentBase(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePartialFragmentSplashScreen(int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, and each child then executes its own pending
        // bindings.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(webVideoLayout);
    executeBindingsOn(adsContainer);
    executeBindingsOn(screenButtonsFragmentBase);
    executeBindingsOn(touchControlFragmentBase);
    executeBindingsOn(partialFragmentSplashScreen);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing, as the layout declares no variables.
    return true;
  }
}
