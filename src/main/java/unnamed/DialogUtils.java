/*
 * Shows message dialogs and the first-start dialog. The first-start dialog reads the shared
 * settings row from the app component and writes it back through the repository when the user
 * leaves the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import xyz.matrix.iptv.R;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showError(Context context, String message) {
        // The error dialog always gets the error title and can be cancelled.
        ProfileInitializer.showMessageDialog(context, context.getString(R.string.msg_error), message, true);
    }

    /**
     * Both ids are resolved to strings here, before they are passed on.
     */
    public static void showDialog(Context context, int titleId, int messageId, boolean cancelable) {
        ProfileInitializer.showMessageDialog(context, context.getString(titleId), context.getString(messageId), cancelable);
    }

    /**
     * Shows the first-start dialog while the settings row's firstStart is set: "configure" runs
     * openSettings, "restore" opens SaveRestoreSettingsActivity; each button clears firstStart.
     */
    public static void showFirstStartDialog(Activity activity, Runnable openSettings) {
        AppSettingsEntity settings = ListenerRegistry.component.settings().getAppSettings();
        // A null firstStart counts as not first start, so the dialog is shown only when the flag
        // is exactly true.
        if (!Boolean.TRUE.equals(settings.firstStart)) {
            return;
        }
        FirstStartDialogBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.activity_first_start_dialog, null, false);
        // Because the dialog can't be cancelled, it closes only through one of the three buttons,
        // and each of them clears firstStart.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.btnConfigureApp.setOnClickListener(v -> {
            // The flag is saved before the next screen opens, so a later return won't show the
            // dialog again.
            closeFirstStartDialog(dialog, settings);
            openSettings.run();
        });
        binding.btnRestoreSettings.setOnClickListener(v -> {
            closeFirstStartDialog(dialog, settings);
            activity.startActivity(new Intent(activity, SaveRestoreSettingsActivity.class));
        });
        binding.btnClose.setOnClickListener(v -> closeFirstStartDialog(dialog, settings));
        dialog.show();
    }

    /**
     * Clears firstStart on the same settings object that was read, persists it with update, then
     * dismisses the dialog.
     */
    private static void closeFirstStartDialog(AlertDialog dialog, AppSettingsEntity settings) {
        settings.setFirstStart(false);
        ListenerRegistry.component.repository().update(settings);
        dialog.dismiss();
    }
}
