package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.widget.EditText;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.App;

import xyz.matrix.iptv.R;

/**
 * Dialogs of the settings screens, and the hand-over of their edited preferences.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Asks for a code; what is entered goes to the callback when OK is pressed. */
    public static void showPasswordDialog(Context context, Consumer<String> onEntered) {
        final EditText input = new EditText(context);
        // The combined flags make a text field that masks what is typed.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(R.string.password_dialog_title)
                .setView(input)
                .setPositiveButton(R.string.btn_ok, (dialog, which) -> onEntered.accept(input.getText().toString()))
                .setNegativeButton(R.string.btn_cancel, null)
                .show();
    }

    /** Shows a message with an OK button. */
    public static void showMessage(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.btn_ok, null).show();
    }

    /** Switches the app to the language of the settings row. */
    public static void applyLanguage() {
        App.getInstance().applyLocale();
    }

    /**
     * Writes the edited preferences back: a profile's screen (opened with its id) into the
     * profile, any other screen into the app's settings row.
     */
    public static void notifySettingsChanged(Activity activity) {
        SettingsRepository repository = ListenerRegistry.component.repository();
        Bundle args = activity.getIntent().getBundleExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT_ARGUMENTS);
        // Only a profile screen carries extra_profile_id.
        if (args != null && args.containsKey("extra_profile_id")) {
            long id = args.getLong("extra_profile_id");
            // Each profile's preferences live in a file named after its id. For example, id 7
            // reads the file "7".
            repository.store(activity.getSharedPreferences(String.valueOf(id), Context.MODE_PRIVATE),
                    repository.find(Profile.class, id));
        } else {
            // Without a profile id, the default preferences file is written into the app's
            // settings row.
            repository.store(PreferenceManager.getDefaultSharedPreferences(activity),
                    ListenerRegistry.component.settings().getAppSettings());
        }
    }
}
