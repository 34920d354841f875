package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;

import unnamed.DialogUtils;
import unnamed.ListenerRegistry;
import unnamed.MainActivityBinding;
import unnamed.PortalPlayer;
import unnamed.ProfileInitializer;
import unnamed.ScreenButtonsFragment;
import unnamed.TouchControlFragment;

import xyz.matrix.iptv.R;

/**
 * The main screen: the portal page, the on-screen or the touch remote with the toolbar menu,
 * and the splash screen while the portal loads. On a first start it offers to configure the app
 * or to restore its settings.
 */
public class MainActivity extends AppCompatActivity {
    /** The running main screen, which exitApp ends. */
    public static MainActivity current;

    public ActionBarDrawerToggle drawerToggle;

    private MainActivityBinding binding;
    private PortalPlayer player;
    private SplashScreenFragment splashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // The toggle learns of the drawer opening and closing through this listener.
        binding.drawerLayout.addDrawerListener(drawerToggle);

        splashScreen = new SplashScreenFragment();
        // commitNow attaches the fragments at once, so splashScreen exists before the player can
        // report the portal as loaded.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.screen_buttons_container, new ScreenButtonsFragment())
                .replace(R.id.touch_control_container, new TouchControlFragment())
                .replace(R.id.splash_screen_container, splashScreen)
                .commitNow();

        player = ListenerRegistry.component.player();
        // The player is attached before reload, so the finished load reaches onPortalLoaded.
        player.attach(binding.webVideoLayout.webView, this::onPortalLoaded);
        player.reload();
        // Choosing to configure in the dialog opens the preferences through ProfileInitializer.
        DialogUtils.showFirstStartDialog(this, () -> ProfileInitializer.openPreferences(this));
    }

    /** Input mode 1 shows the touch area instead of the remote buttons; 0 shows the buttons. */
    public void setInputMode(int mode) {
        // Any mode other than 1, such as 2, shows the buttons.
        binding.touchControlFragmentBase.getRoot().setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.remote_buttons).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
    }

    private void onPortalLoaded() {
        splashScreen.refresh();
        binding.partialFragmentSplashScreen.getRoot().setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key goes to the media player helper first, and default handling still runs
        // afterwards.
        ListenerRegistry.component.mediaPlayerHelper().onKey(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        player.detach(binding.webVideoLayout.webView);
        // Cleared only if no newer main screen has taken current in the meantime.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }
}
