// Stand-in for the ad library's base of its ad screens: it holds the host and runs the screen in a full-screen dialog.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class AdFragmentBase {
    protected final Context context;
    protected final FragmentArgs host;
    private Dialog dialog;
    private volatile boolean closed;

    protected AdFragmentBase(FragmentArgs host) {
        this.host = host;
        this.context = host.activity;
    }

    protected abstract boolean isFlaggedSource();

    protected abstract String getTypeName();

    protected abstract void resume();

    protected abstract void pause();

    protected abstract void release();

    protected abstract boolean onBackPressed();

    protected abstract View createView(Bundle arguments, Bundle savedInstanceState);

    /** Shows the screen over its activity: resumed when shown, paused and released when gone; back goes to it first. */
    final void show() {
        View view = createView(host.arguments, null);
        if (view == null) {
            return;
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            protected void onStart() {
                super.onStart();
                resume();
            }

            @Override
            protected void onStop() {
                pause();
                release();
                super.onStop();
            }

            @Override
            public void onBackPressed() {
                if (!AdFragmentBase.this.onBackPressed()) {
                    close();
                }
            }
        };
        dialog.setContentView(view);
        dialog.show();
    }

    protected final boolean isFullScreen() {
        return host.fullScreen;
    }

    protected final Activity getHostActivity() {
        return host.activity;
    }

    protected final boolean isClosed() {
        return closed;
    }

    protected final void close() {
        closed = true;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    static AdSource getSourceOf(FragmentArgs host) {
        return AdSource.fromValue(host.arguments.getInt("src", AdSource.UNKNOWN_SOURCE.value));
    }
}
