/*
 * Supplies a menu action that shows a dialog asking the user to rate the app and, when the rate
 * button is pressed, opens the app's store listing found by its package name. The market URI is
 * tried first so an installed store app can handle it; if no activity accepts it, the same listing
 * is opened as a web page.
 */
package com.telvovia.leeztv;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.MessageDialog;

import xyz.matrix.iptv.R;

@Keep
public class RateAppActionProvider extends ActionProvider {
    private static final String TAG = RateAppActionProvider.class.getName();

    public RateAppActionProvider(Context context) {
        super(context);
    }

    /**
     * Returning null leaves the menu item with its default view, so a tap is routed to
     * onPerformDefaultAction.
     */
    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean onPerformDefaultAction() {
        new MessageDialog.Builder(getContext())
                .text(R.string.menu_rate_this_app_title)
                .text(R.string.rate_this_app_message)
                .onCancel((di, which) -> di.dismiss())
                .button(R.string.btn_rate, (di, which) -> {
                    di.dismiss();

                    Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    final int intentFlags;
                    // From Lollipop on, FLAG_ACTIVITY_NEW_DOCUMENT is used; older releases get
                    // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, which the newer flag replaced.
                    // NO_HISTORY keeps the store screen out of the back stack once the user leaves
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intentFlags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
                    } else {
                        intentFlags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
                    }
                    marketIntent.addFlags(intentFlags);

                    try {
                        getContext().startActivity(marketIntent);
                    } catch (ActivityNotFoundException e) {
                        // No market app installed: fall back to the store web page
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getContext().getPackageName())));
                    }
                }).build().show();

        // True marks the action as handled, even though the dialog is only shown here and the
        // user's choice arrives later through the button callback.
        return true;
    }
}
