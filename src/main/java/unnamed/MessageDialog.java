/*
 * Collects texts and two button listeners in a Builder, then turns them into a platform
 * AlertDialog in build(). The first text added becomes the title, and the rest are joined into the
 * message with blank lines between them. The cancel button uses the platform's cancel label. The
 * outer class has only a private constructor; callers use its Builder.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A message dialog: the first text is its title, the others its message; it has a cancel
 * button and one action button.
 */
public final class MessageDialog {
    private MessageDialog() {
    }

    public static final class Builder {
        private final Context context;
        private final List<CharSequence> texts = new ArrayList<>();
        private DialogInterface.OnClickListener onCancel;
        private int buttonText;
        private DialogInterface.OnClickListener onButton;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder text(int textId) {
            // Resolves the resource text right away, so the context must be usable when text() is
            // called; the order of calls decides which text is the title.
            texts.add(context.getText(textId));
            return this;
        }

        public Builder onCancel(DialogInterface.OnClickListener listener) {
            onCancel = listener;
            return this;
        }

        public Builder button(int textId, DialogInterface.OnClickListener listener) {
            buttonText = textId;
            onButton = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (!texts.isEmpty()) {
                builder.setTitle(texts.get(0));
                // With texts A, B, C the title is A and the message is "B\n\nC".
                builder.setMessage(android.text.TextUtils.join("\n\n", texts.subList(1, texts.size())));
            }
            return builder.setNegativeButton(android.R.string.cancel, onCancel)
                    .setPositiveButton(buttonText, onButton).create();
        }
    }
}
