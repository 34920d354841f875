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
    private int id;
    protected SettingsRepository repository;

    public KeymapRecordAdapter(Context icontext) {
        super(icontext, R.layout.keymap_record_item);
        id = R.layout.keymap_record_item;
        context = icontext;
        ListenerRegistry.component.inject(this);
        reload(false);
    }

    public final void reload(boolean full) {
        clear();
        loadItems(full);
        notifyDataSetChanged();
    }

    public final View getDropDownView(int i, View view, ViewGroup vg) {
        return render(i, view, vg);
    }

    public final View getView(int i, View view, ViewGroup vg) {
        return render(i, view, vg);
    }

    /**
     * A new view is inflated on every call and recycled views are ignored. A KeymapItem of any
     * other type makes the assert fail or leaves rowHolder null.
     */
    private View render(int i, View view, ViewGroup viewgroup) {
        KeymapItem keymapitem;
        LayoutInflater inflater;
        inflater = ((Activity) context).getLayoutInflater();
        keymapitem = getItem(i);
        RowHolder rowHolder = null;
        // Key rows never set a view tag; only remote rows do.
        if (keymapitem instanceof KeyRow) {
            view = inflater.inflate(R.layout.keymap_record_item, viewgroup, false);
            KeyHolder keyHolder = new KeyHolder();
            keyHolder.keyId = (TextView) view.findViewById(R.id.key_id);
            keyHolder.keyAction = (TextView) view.findViewById(R.id.key_action);
            keyHolder.longPressIcon = (ImageView) view.findViewById(R.id.key_is_long_press);
            rowHolder = keyHolder;
        } else if (keymapitem instanceof RemoteControlRow) {
            view = inflater.inflate(R.layout.keymap_rc_item, viewgroup, false);
            RemoteHolder remoteHolder = new RemoteHolder();
            remoteHolder.nameText = (TextView) view.findViewById(R.id.rc_name);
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
            keyHolder.longPressIcon.setVisibility(!keyRow.longPress ? View.INVISIBLE : View.VISIBLE);
        }
        return view;
    }

    /**
     * With full false, keys marked default are left out. A remote with no matching keys gets no
     * header, so a header row is always followed by at least one key row.
     */
    private void loadItems(boolean full) {
        Iterator iterator1 = repository
                .findAll(LegacyProfileExtra.class).iterator();
        do {
            if (!iterator1.hasNext()) {
                return;
            }

            LegacyProfileExtra remotecontrol = (LegacyProfileExtra) iterator1.next();
            List iterator;

            if (full) {
                iterator = repository
                        .query(LegacyProfileData.class,
                                DBRcKeyDao.Properties.RemoteControlId
                                        .eq(remotecontrol
                                                .getId()));
            } else {
                iterator = repository
                        .query(LegacyProfileData.class,
                                DBRcKeyDao.Properties.RemoteControlId
                                        .eq(remotecontrol
                                                .getId()),
                                DBRcKeyDao.Properties.Is_default.eq(Boolean.valueOf(false)));
            }

            // Remotes whose query returns no keys are skipped entirely.
            if (iterator.size() == 0) {
                continue;
            }

            KeymapItem keymapItemRemote;
            keymapItemRemote = new RemoteControlRow(remotecontrol.getId(),
                    remotecontrol.name, remotecontrol.descriptor);

            add(keymapItemRemote);
            Iterator iterator2 = iterator.iterator();

            while (iterator2.hasNext()) {
                LegacyProfileData rckeys = (LegacyProfileData) iterator2
                        .next();
                KeyRow keyrow = new KeyRow(rckeys
                        .getId(), KeyEvent
                        .keyCodeToString(rckeys.key),
                        rckeys.action,
                        rckeys.is_long_press);
                add(keyrow);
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

    static class RowHolder {
    }

    /**
     * Header row naming a remote; the key rows after it belong to that remote.
     */
    final class RemoteControlRow extends KeymapItem
    {
        String descriptor;
        String name;

        RemoteControlRow(Long long1, String s, String s1)
        {
            super(long1);
            name = s;
            descriptor = s1;
        }
    }

    /**
     * One key binding; longPress sets whether the long-press icon is visible.
     */
    public final class KeyRow extends KeymapItem
    {
        String action;
        String keyName;
        boolean longPress;

        KeyRow(long l, String keyName, String action, boolean longPress)
        {
            super(Long.valueOf(l));
            this.keyName = keyName;
            this.action = action;
            this.longPress = longPress;
        }
    }
}
