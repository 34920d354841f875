/*
 * Fills a spinner with keymap action choices and draws each one as an icon-and-text row. The
 * constructor builds the list once. A placeholder entry with an empty key comes first, followed by
 * one entry per matching static String field found by reflection on StbButtonNames and AppActions.
 * Both the open dropdown and the closed spinner go through render, which reuses a row's holder
 * from its tag; only the closed view gets the spinner background.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import xyz.matrix.iptv.R;

/**
 * ArrayAdapter that renders icon+text rows for the action spinner.
 */
public final class ActionSpinnerAdapter extends ArrayAdapter<ActionEntry> {
    private int id;
    private Context context;

    public ActionSpinnerAdapter(Context context1) {
        super(context1, R.layout.keymap_action_item);
        id = R.layout.keymap_action_item;
        context = context1;
        clear();
        loadActions();
        notifyDataSetChanged();
    }

    public final View getDropDownView(int i, View view, ViewGroup vg) {
        return render(i, view, vg);
    }

    public final View getView(int i, View view, ViewGroup vg) {
        view = render(i, view, vg);
        view.setBackgroundResource(R.drawable.keymap_spinner_item);
        return view;
    }

    private View render(int i, View view, ViewGroup vg) {
        ActionViewHolder viewholder;
        if (view == null) {
            // The context must be an Activity, because its layout inflater is reached through a
            // cast; any other Context throws ClassCastException here.
            view = ((Activity) context).getLayoutInflater().inflate(id, vg, false);
            viewholder = new ActionViewHolder();
            viewholder.icon = (ImageView) view.findViewById(R.id.keymap_action_icon);
            viewholder.text = (TextView) view.findViewById(R.id.keymap_action_text);
            view.setTag(viewholder);
        } else {
            viewholder = (ActionViewHolder) view.getTag();
        }

        ActionEntry actionentry = getItem(i);

        // Only a positive resource id is applied; if the resource is missing, the error is logged
        // and the row still shows its label.
        if (actionentry.iconResId > 0) {

            try {
                viewholder.icon.setImageResource(actionentry.iconResId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        viewholder.text.setText(actionentry.label);
        return view;
    }

    private void loadActions() {
        add(new ActionEntry("", "-- Action not selected --"));

        Field afield[] = StbButtonNames.class.getDeclaredFields();
        int len = afield.length;

        int i;
        Field field;
        for (i = 0; i < len; i++) {
            field = afield[i];

            // A field is kept only when it is a static String whose name starts with the prefix;
            // the entry's key and label are the field name itself, not the field's value.
            if (!field.getType().equals(String.class) ||
                    !Modifier.isStatic(field.getModifiers()) ||
                    !field.getName().startsWith("BTN_")) {
                continue;
            }

            add(new ActionEntry(field.getName()));
        }

        // App actions are added after all button names, so button entries always sit above them in
        // the list.
        afield = AppActions.class.getDeclaredFields();
        len = afield.length;

        for (i = 0; i < len; i++) {
            field = afield[i];

            if (!field.getType().equals(String.class) ||
                    !Modifier.isStatic(field.getModifiers()) ||
                    !field.getName().startsWith("APP_ACTION_")) {
                continue;
            }

            add(new ActionEntry(field.getName()));
        }
    }

    static final class ActionViewHolder {
        ImageView icon;
        TextView text;

        private ActionViewHolder() {
        }
    }
}
