/*
 * Abstract fragment for an on-screen remote control. refresh relies on the subclass's initViews to
 * supply the toolbar and binding; it then sets up the toolbar menu, wires twenty buttons to
 * Android key codes through a ButtonMap, and subscribes to the media player helper's key events. A
 * click looks up the view id and passes the resulting key to the data source's key handler when
 * one is present. The touch-switch button instead changes the activity's input mode and sends
 * nothing. Each incoming key event is written into a view model's selectedIndex. onDestroyView
 * disposes the subscription and unbinds the binding.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.telvovia.stbemu.activities.MainActivity;

import xyz.matrix.iptv.R;

public abstract class BaseRemoteFragment extends Fragment implements
        View.OnClickListener, Refreshable {

    protected Toolbar toolbar;
    protected MainMenuHandler menuListener;

    /**
     * Keys are view ids and values are Android key codes; setupButtons fills it during refresh.
     */
    protected ButtonMap<Integer, Integer> buttonMap = new ButtonMap<>();
    protected Disposable subscription = null;

    protected Boolean isLargeScreen;

    protected abstract void initViews();

    protected abstract RemoteControlViewModel createRemoteViewModel();

    protected abstract ViewDataBinding getBinding();

    protected abstract StbDataSource getDataSource();

    protected abstract MediaPlayerHelper getMediaPlayerHelper();


    @Override
    public final void refresh() {
        // toolbar is used right after this call, so initViews must leave it non-null.
        initViews();

        toolbar.setLogo(R.drawable.app_logo);
        toolbar.setTitle(getString(R.string.app_name) + " (STB EMU : 10110700)");

        toolbar.inflateMenu(R.menu.main_menu);

        final Menu menu = toolbar.getMenu();
        // The cast requires the host activity to be MainActivity; any other host makes it throw
        // ClassCastException.
        menuListener = new MainMenuHandler((MainActivity) requireActivity(), menu);
        toolbar.setOnMenuItemClickListener(menuListener);

        // the about entry is shown only for these flavors
        switch ("brand_one") {
            case "brand_one":
            case "brand_two":
                MenuItem aboutItem = menu.findItem(R.id.btn_about_app);
                aboutItem.setVisible(true);
                break;
            default:
                break;
        }

        isLargeScreen = ProfileInitializer.isLargeScreen(requireActivity().getWindowManager());
        setupButtons(getBinding().getRoot());

        if (isLargeScreen) {
            ProfileInitializer.adjustForLargeScreen(getContext());
        }

        // Key events are handled on the main thread; the subscription is disposed in onDestroyView.
        subscription = getMediaPlayerHelper().keyEvents().observeOn(AndroidSchedulers.mainThread())
                .filter(KeyCodeFilter::accepts)
                .subscribe(this::dispatchKey);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (subscription != null) {
            // Disposing stops key events from reaching dispatchKey once the views are gone.
            subscription.dispose();
        }

        getBinding().unbind();
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public final void showMenu() {
        if (toolbar != null) {
            toolbar.showOverflowMenu();
            // MenuState is told only when the menu was actually shown; with no toolbar the call
            // just logs.
            MenuState.getInstance().onMenuShown();

        } else {
            Logger.log("Cannot show menu, toolbar doesn't exist!");
        }
    }

    private void dispatchKey(final Integer keyCode) throws Exception {
        // A view model comes from createRemoteViewModel on every event. The key code is stored as
        // its selectedIndex and property id 8 is announced to observers.
        final RemoteControlViewModel viewModel = createRemoteViewModel();
        viewModel.selectedIndex.set(keyCode);
        viewModel.notifyPropertyChanged(8);
    }

    // switches the activity's input mode; -1 means no key is sent
    private Integer switchToTouchInput() {
        final MainActivity activity = (MainActivity) requireActivity();
        activity.setInputMode(1);
        return -1;
    }

    private void setupButtons(final View view) {
        final int[] viewIds = {
                R.id.btn_ok, R.id.btn_left, R.id.btn_right, R.id.btn_up, R.id.btn_down,
                R.id.btn_channel_plus, R.id.btn_channel_minus, R.id.btn_PgUp, R.id.btn_PgDown,
                R.id.btn_play_pause, R.id.btn_backward, R.id.btn_forward,
                R.id.btn_back, R.id.btn_volume_up, R.id.btn_volume_down, R.id.btn_red,
                R.id.btn_green, R.id.btn_yellow, R.id.btn_blue, R.id.switch_to_touch
        };

        // All twenty ids, the touch switch included, route clicks to onClick.
        for (int viewId : viewIds)
            view.findViewById(viewId).setOnClickListener(this);

        // Any view id missing from the map yields key 0, which is still sent to the key handler.
        buttonMap.defaultValue = new ButtonValue<>(0);

        // put throws IllegalArgumentException if an id is already present, so each id may be
        // mapped only once per ButtonMap.
        buttonMap.put(R.id.btn_ok, KeyEvent.KEYCODE_DPAD_CENTER);
        buttonMap.put(R.id.btn_left, KeyEvent.KEYCODE_DPAD_LEFT);
        buttonMap.put(R.id.btn_right, KeyEvent.KEYCODE_DPAD_RIGHT);
        buttonMap.put(R.id.btn_up, KeyEvent.KEYCODE_DPAD_UP);
        buttonMap.put(R.id.btn_down, KeyEvent.KEYCODE_DPAD_DOWN);

        buttonMap.put(R.id.btn_channel_plus, KeyEvent.KEYCODE_CHANNEL_UP);
        buttonMap.put(R.id.btn_channel_minus, KeyEvent.KEYCODE_CHANNEL_DOWN);
        buttonMap.put(R.id.btn_PgUp, KeyEvent.KEYCODE_PAGE_UP);
        buttonMap.put(R.id.btn_PgDown, KeyEvent.KEYCODE_PAGE_DOWN);

        buttonMap.put(R.id.btn_red, KeyEvent.KEYCODE_PROG_RED);
        buttonMap.put(R.id.btn_green, KeyEvent.KEYCODE_PROG_GREEN);
        buttonMap.put(R.id.btn_yellow, KeyEvent.KEYCODE_PROG_YELLOW);
        buttonMap.put(R.id.btn_blue, KeyEvent.KEYCODE_PROG_BLUE);

        buttonMap.put(R.id.btn_play_pause, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        buttonMap.put(R.id.btn_backward, KeyEvent.KEYCODE_MEDIA_REWIND);
        buttonMap.put(R.id.btn_forward, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);

        buttonMap.put(R.id.btn_back, KeyEvent.KEYCODE_BACK);
        buttonMap.put(R.id.btn_volume_up, KeyEvent.KEYCODE_VOLUME_UP);
        buttonMap.put(R.id.btn_volume_down, KeyEvent.KEYCODE_VOLUME_DOWN);

        // the touch switch is resolved lazily; a duplicate is only logged
        final Integer touchId = R.id.switch_to_touch;
        final ValueSupplier<Integer> touchSupplier = this::switchToTouchInput;
        if (!buttonMap.map.containsKey(touchId)) {
            // Wrapping the supplier means switchToTouchInput runs on each click of this button,
            // not once while the map is built.
            buttonMap.map.put(touchId, new ButtonValue<Integer>(touchSupplier));
        } else {
            Logger.log(new IllegalArgumentException("Button " + touchId + " already exists"));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(final View view) {
        final Integer viewId = view.getId();
        final Object value;

        // unmapped views fall back to the default value
        if (!buttonMap.map.containsKey(viewId)) {
            if (buttonMap.defaultValue != null) {
                value = buttonMap.defaultValue.get();
            } else {
                Logger.warn("STB data item '%s' not found!", viewId);
                value = null;
            }
        } else {
            value = buttonMap.map.get(viewId).get();
        }

        // Every mapped value is an Integer key code; -1 marks a button that has already done its
        // own work.
        final int key = (Integer) value;

        if (key == -1) {
            return;
        }

        // When the data source has no key handler, the click is dropped without any message.
        getDataSource().getKeyHandler().ifPresent(handler -> sendKey(key, handler));
    }

    private static void sendKey(final int key, final KeyHandler handler) {
        handler.handleKey(key);
    }

    public final MainMenuHandler getMenuListener() {
        return menuListener;
    }
}
