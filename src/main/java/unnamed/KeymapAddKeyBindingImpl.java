/*
 * Binds fragment_keymap_add_key to KeymapAddKeyBinding. Nine views with ids (text views, a
 * spinner, a checkbox and buttons) go to slots 1 to 9, and the root LinearLayout goes to slot 0,
 * for a ten-slot array. The private constructor casts each slot to its widget type and passes them
 * in the order of KeymapAddKeyBinding's constructor. As the layout has no variables, the binding
 * keeps only a dirty flag, set on invalidation and cleared on execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.matrix.iptv.R;

public final class KeymapAddKeyBindingImpl extends KeymapAddKeyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pressed_key_name, 1);
    sViewsWithIds.put(R.id.pressed_key_code, 2);
    sViewsWithIds.put(R.id.remote_control_id_text, 3);
    sViewsWithIds.put(R.id.action_list, 4);
    sViewsWithIds.put(R.id.long_key_press_checkbox, 5);
    sViewsWithIds.put(R.id.save_key_btn, 6);
    sViewsWithIds.put(R.id.reset_btn, 7);
    sViewsWithIds.put(R.id.cancel_btn, 8);
    sViewsWithIds.put(R.id.delete_btn, 9);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public KeymapAddKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 covers the root slot plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private KeymapAddKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, not slot order: the first is slot 4, action_list,
    // cast to Spinner, and the last is slot 6, save_key_btn. A view of another widget type at any
    // of these ids fails its cast with ClassCastException.
    super(bindingComponent, root
        , (android.widget.Spinner) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    return true;
  }
}
