/*
 * Resolves which binding class to construct for an inflated layout, and which layout a tag names.
 * getDataBinder translates the resource layout id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the root view. It constructs the matching Impl
 * only when the tag equals that layout's _0 tag. getLayoutId runs the other way, from a tag back
 * to a resource id. Layouts the table does not list give null or 0, and collectDependencies
 * supplies one further mapper.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.telvovia.stbemu.App;

import xyz.matrix.iptv.BR;
import xyz.matrix.iptv.R;

/**
 * Maps a layout resource id to its binding class. Each layout gets a small local number from 1 to
 * 19, and getDataBinder switches on that number to pick which Impl class to construct.
 */
public final class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers must stay positive and distinct: SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ABOUTAPPLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYFIRSTSTARTDIALOG = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSTALKERLOGIN = 4;

  private static final int LAYOUT_ADSCONTAINER = 5;

  private static final int LAYOUT_FRAGMENTIMPORTEXPORT = 6;

  private static final int LAYOUT_FRAGMENTKEYMAPADDKEY = 7;

  private static final int LAYOUT_FRAGMENTRESTORESETTINGS = 8;

  private static final int LAYOUT_FRAGMENTSCREENBUTTONS = 9;

  private static final int LAYOUT_FRAGMENTSPLASHSCREENDEFAULT = 10;

  private static final int LAYOUT_ITEMSETTINGSBACKUPFILE = 11;

  private static final int LAYOUT_PARTIALFRAGMENTSPLASHSCREEN = 12;

  private static final int LAYOUT_PARTIALVIDEOFRAGMENT = 13;

  private static final int LAYOUT_PLAYERSETTINGSLAYOUT = 14;

  private static final int LAYOUT_SCREENBUTTONSFRAGMENTBASE = 15;

  private static final int LAYOUT_TOOLBAR = 16;

  private static final int LAYOUT_TOUCHCONTROLFRAGMENT = 17;

  private static final int LAYOUT_TOUCHCONTROLFRAGMENTBASE = 18;

  /**
   * The highest number, 19, equals the number of entries and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below. Adding a layout needs a constant, a put call and a switch
   * case.
   */
  private static final int LAYOUT_WEBVIDEOLAYOUT = 19;

  /**
   * Keyed by resource layout id, valued by local number. getLayoutId also iterates its keys, so a
   * layout absent here can neither be bound nor found from its tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_app_layout, LAYOUT_ABOUTAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_start_dialog, LAYOUT_ACTIVITYFIRSTSTARTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stalker_login, LAYOUT_ACTIVITYSTALKERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_container, LAYOUT_ADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_export, LAYOUT_FRAGMENTIMPORTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keymap_add_key, LAYOUT_FRAGMENTKEYMAPADDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_settings, LAYOUT_FRAGMENTRESTORESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_buttons, LAYOUT_FRAGMENTSCREENBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen_default, LAYOUT_FRAGMENTSPLASHSCREENDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_backup_file, LAYOUT_ITEMSETTINGSBACKUPFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_fragment_splash_screen, LAYOUT_PARTIALFRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_video_fragment, LAYOUT_PARTIALVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_settings_layout, LAYOUT_PLAYERSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_buttons_fragment_base, LAYOUT_SCREENBUTTONSFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.touch_control_fragment, LAYOUT_TOUCHCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.touch_control_fragment_base, LAYOUT_TOUCHCONTROLFRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webvideolayout, LAYOUT_WEBVIDEOLAYOUT);
  }

  /**
   * Called with the root of an inflated layout; the constructor of the returned binding does the
   * view mapping.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the lookup reads as 0, which skips the switch and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and used both to choose and to validate the binding class.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException before the layout is matched, unlike the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the _0 suffix. Any other tag for a known layout throws
      // rather than returning null, so a view never gets a mismatched binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTAPPLAYOUT: {
          // equals is called on the literal, so the comparison works for a tag of any type; a tag
          // that is not a String simply never matches.
          if ("layout/about_app_layout_0".equals(tag)) {
            return new AboutAppBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between layout and view can be
          // traced.
          throw new IllegalArgumentException("The tag for about_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTSTARTDIALOG: {
          if ("layout/activity_first_start_dialog_0".equals(tag)) {
            return new FirstStartDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_start_dialog is invalid. Received: " + tag);
        }
        // Class names need not match layout names: activity_main builds MainActivityBindingImpl,
        // which in turn maps its five included layouts.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTALKERLOGIN: {
          if ("layout/activity_stalker_login_0".equals(tag)) {
            return new StalkerLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stalker_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCONTAINER: {
          if ("layout/ads_container_0".equals(tag)) {
            return new AdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTEXPORT: {
          if ("layout/fragment_import_export_0".equals(tag)) {
            return new ImportExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYMAPADDKEY: {
          if ("layout/fragment_keymap_add_key_0".equals(tag)) {
            return new KeymapAddKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keymap_add_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTORESETTINGS: {
          if ("layout/fragment_restore_settings_0".equals(tag)) {
            return new RestoreSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENBUTTONS: {
          if ("layout/fragment_screen_buttons_0".equals(tag)) {
            return new FragmentScreenButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHSCREENDEFAULT: {
          if ("layout/fragment_splash_screen_default_0".equals(tag)) {
            return new SplashScreenDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSBACKUPFILE: {
          if ("layout/item_settings_backup_file_0".equals(tag)) {
            return new ItemSettingsBackupFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_backup_file is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALFRAGMENTSPLASHSCREEN: {
          if ("layout/partial_fragment_splash_screen_0".equals(tag)) {
            return new PartialFragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_fragment_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALVIDEOFRAGMENT: {
          if ("layout/partial_video_fragment_0".equals(tag)) {
            return new PartialVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYERSETTINGSLAYOUT: {
          if ("layout/player_settings_layout_0".equals(tag)) {
            return new PlayerSettingsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENBUTTONSFRAGMENTBASE: {
          if ("layout/screen_buttons_fragment_base_0".equals(tag)) {
            return new ScreenButtonsFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_buttons_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOUCHCONTROLFRAGMENT: {
          if ("layout/touch_control_fragment_0".equals(tag)) {
            return new TouchControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for touch_control_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOUCHCONTROLFRAGMENTBASE: {
          if ("layout/touch_control_fragment_base_0".equals(tag)) {
            return new TouchControlFragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for touch_control_fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIDEOLAYOUT: {
          if ("layout/webvideolayout_0".equals(tag)) {
            return new WebVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webvideolayout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not listed; every known layout either returns a binding
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a listed layout only the tag is checked, and no switch follows. The method therefore
    // returns null for every input that does not throw.
    if(localizedLayoutId > 0) {
      // views[0] is the first root; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns one dependency mapper, the library's base adapters mapper, in a list sized for that
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tags read "layout/<name>_0"; the layout id is the one whose entry name matches.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The search is linear over the 19 keys and resolves each entry name through
    // App.getAppResources() on every call. A null or unmatched tag falls through to 0.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      // getResourceEntryName gives the bare name, for example about_app_layout, without the
      // layout/ type prefix, which is why the prefix is added here.
      if (("layout/" + App.getAppResources().getResourceEntryName(layoutId) + "_0").equals(tag)) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Both ends are checked: a negative id, or one at or past BR.NAMES.length, gives null instead
    // of an index exception.
    return localId >= 0 && localId < BR.NAMES.length ? BR.NAMES[localId] : null;
  }
}
