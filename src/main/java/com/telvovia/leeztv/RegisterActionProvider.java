/*
 * Supplies a menu action that opens a registration web page, built by formatting a URL string
 * resource with the device id and a fixed token. The profile factory is injected from the app-wide
 * component in the constructor, so that component must already exist when this provider is
 * created.
 */
package com.telvovia.leeztv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.ListenerRegistry;
import unnamed.Profile;
import unnamed.ProfileFactory;

import xyz.matrix.iptv.R;

@Keep
public class RegisterActionProvider extends ActionProvider {

    public RegisterActionProvider(Context context) {
        super(context);
        ListenerRegistry.component.inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    public ProfileFactory profileFactory;

    @Override
    public boolean onPerformDefaultAction() {
        Context context = getContext();
        String url = context.getString(R.string.menu_item_register_url);
        String deviceId = ((Profile) profileFactory.get()).getDeviceId();
        String token = "android-emu";
        // The URL resource must hold two format placeholders, filled with the device id first and
        // the token second.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(url, deviceId, token)));
        context.startActivity(intent);
        return true;
    }
}
