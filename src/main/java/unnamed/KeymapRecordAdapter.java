/*
 * Builds a flat list of keymap rows from settings storage: for each stored remote control, a
 * header row naming it, followed by one row per key mapping of that remote. The repository must be
 * injected before reload runs, because loadItems queries it straight away. reload clears the list,
 * loads it again and notifies the view, and its flag decides whether default mappings are
 * included. render picks one of two layouts by row type and fills it from the row's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvovia.stbemu.database.DBRcKeyDao;

import java.util.Iterator;
import java.util.List;

import xyz.matrix.iptv.R;

/**
 * ArrayAdapter deriving keymap remote/key rows from settings storage.
 */
public final class KeymapRecordAdapter extends ArrayAdapter<KeymapItem> {
    private Context context;
    private int layoutId;
    protected SettingsRepository repository;

    public KeymapRecordAdapter(Context context) {
        super(context, R.layout.keymap_record_item);
        layoutId = R.layout.keymap_record_item;
        this.context = context;
        ListenerRegistry.component.inject(this);
        reload(false);
    }

    /**
     * Passing true lists every key of each remote; passing false lists only the keys whose
     * Is_default flag is false.
     */
    public final void reload(boolean full) {
        clear();
        loadItems(full);
        notifyDataSetChanged();
    }

    public final View getDropDownView(int position, View view, ViewGroup parent) {
        return render(position, view, parent);
    }

    public final View getView(int position, View view, ViewGroup parent) {
        return render(position, view, parent);
    }

    private View render(int position, View view, ViewGroup parent) {
        KeymapItem keymapitem;
        LayoutInflater inflater;
        // The context must be an Activity, because its layout inflater is reached through a cast.
        inflater = ((Activity) context).getLayoutInflater();
        keymapitem = getItem(position);
        RowHolder rowHolder = null;
        // A fresh view is inflated on every call and the recycled one is ignored, so a row never
        // reuses a view built with the other layout.
        if (keymapitem instanceof KeyRow) {
            view = inflater.inflate(R.layout.keymap_record_item, parent, false);
            KeyHolder keyHolder = new KeyHolder();
            keyHolder.keyId = view.findViewById(R.id.key_id);
            keyHolder.keyAction = view.findViewById(R.id.key_action);
            keyHolder.longPressIcon = view.findViewById(R.id.key_is_long_press);
            rowHolder = keyHolder;
        } else if (keymapitem instanceof RemoteControlRow) {
            view = inflater.inflate(R.layout.keymap_rc_item, parent, false);
            RemoteHolder remoteHolder = new RemoteHolder();
            remoteHolder.nameText = view.findViewById(R.id.rc_name);
            view.setTag(remoteHolder);
            rowHolder = remoteHolder;
        }
        assert view != null;
        
        if (keymapitem instanceof RemoteControlRow) {
            RemoteControlRow remoteRow = (RemoteControlRow) keymapitem;
            RemoteHolder remoteHolder = (RemoteHolder) rowHolder;
            remoteHolder.nameText.setText(remoteRow.name);
            return view;
        }

        if (keymapitem instanceof KeyRow) {
            KeyRow keyRow = (KeyRow) keymapitem;
            KeyHolder keyHolder = (KeyHolder) rowHolder;
            keyHolder.keyId.setText(keyRow.keyName);
            keyHolder.keyAction.setText(keyRow.action);
            // INVISIBLE rather than GONE keeps the icon's space, so key rows stay aligned whether
            // or not they are long-press mappings.
            keyHolder.longPressIcon.setVisibility(!keyRow.longPress ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    private void loadItems(boolean full) {
        Iterator<LegacyProfileExtra> remotes = repository
                .findAll(LegacyProfileExtra.class).iterator();
        // Loops until the remotes iterator is exhausted; the continue below moves on to the next
        // remote through the always-true loop condition.
        do {
            if (!remotes.hasNext()) {
                return;
            }

            LegacyProfileExtra remote = remotes.next();
            List<LegacyProfileData> keys;

            if (full) {
                keys = repository
                        .query(LegacyProfileData.class,
                                DBRcKeyDao.Properties.RemoteControlId
                                        .eq(remote
                                                .getId()));
            } else {
                keys = repository
                        .query(LegacyProfileData.class,
                                DBRcKeyDao.Properties.RemoteControlId
                                        .eq(remote
                                                .getId()),
                                DBRcKeyDao.Properties.Is_default.eq(false));
            }

            // A remote with no matching keys gets no header, so when full is false a remote that
            // holds only default keys disappears from the list.
            if (keys.size() == 0) {
                continue;
            }

            add(new RemoteControlRow(remote.getId(),
                    remote.name, remote.descriptor));
            Iterator<LegacyProfileData> keyIterator = keys.iterator();

            while (keyIterator.hasNext()) {
                LegacyProfileData key = keyIterator
                        .next();
                // keyCodeToString turns the stored key code into its constant name; for example, 4
                // becomes KEYCODE_BACK.
                add(new KeyRow(key
                        .getId(), KeyEvent
                        .keyCodeToString(key.key),
                        key.action,
                        key.is_long_press));
            }
        } while (true);
    }

    static final class KeyHolder extends RowHolder {
        TextView keyAction;
        TextView keyId;
        ImageView longPressIcon;

        private KeyHolder() {
        }
    }

    static final class RemoteHolder extends RowHolder {
        TextView nameText;

        private RemoteHolder() {
        }
    }

    /**
     * Common base, so render can hold either holder type in one variable until the row type is
     * known.
     */
    static class RowHolder {
    }

    /**
     * Header row for one remote; the descriptor is stored, but render shows only the name.
     */
    final class RemoteControlRow extends KeymapItem
    {
        String descriptor;
        String name;

        RemoteControlRow(Long id, String name, String descriptor)
        {
            super(id);
            this.name = name;
            this.descriptor = descriptor;
        }
    }

    /**
     * One key mapping row: the key name, its mapped action, and whether it fires on a long press.
     */
    public final class KeyRow extends KeymapItem
    {
        String action;
        String keyName;
        boolean longPress;

        KeyRow(long id, String keyName, String action, boolean longPress)
        {
            super(id);
            this.keyName = keyName;
            this.action = action;
            this.longPress = longPress;
        }
    }
}
