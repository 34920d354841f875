/*
 * Lists all stored profiles, sorted by name, as buttons. Tapping a profile not created by the user
 * opens its settings activity directly, while a user-created one first goes through a PIN prompt.
 * Profiles are loaded from the repository at construction and again on each reloadItems call. Rows
 * reuse views through a ViewHolder kept in the view tag. The remove button is hidden; if clicked,
 * it only shows a dialog saying the profile can't be deleted.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import com.telvovia.stbemu.activities.AppSettings;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.database.DBProfileDao;

import org.greenrobot.greendao.query.QueryBuilder;

import xyz.matrix.iptv.R;

public class StbListAdapter extends ArrayAdapter<ProfileItem> {
    private int layoutId;
    private Context context;

    /**
     * Filled by the injection call in the constructor, before reloadItems reads profileRepository.
     */
    public AppSettingsProvider settingsProvider;

    public SettingsRepository profileRepository;

    public StbListAdapter(Context context) {
        super(context, R.layout.stb_list_item);

        // Must run before reloadItems, which queries profileRepository.
        ListenerRegistry.component.inject(this);

        this.layoutId = R.layout.stb_list_item;
        this.context = context;

        reloadItems();
    }

    /**
     * Clears, reloads from the database and notifies the list, so the rows match the stored
     * profiles at the moment of the call.
     */
    public final void reloadItems() {
        clear();
        loadProfiles();
        notifyDataSetChanged();
    }

    public View getView(int pos, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            // The context must be an Activity, because its layout inflater is used through this
            // cast.
            view = ((Activity) this.context)
                           .getLayoutInflater()
                           .inflate(layoutId, parent, false);

            holder = new ViewHolder();
            holder.nameButton = (Button) view.findViewById(R.id.stb_name);
            holder.removeButton = (ImageButton) view.findViewById(R.id.stb_rem_btn);
            holder.removeButton.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final ProfileItem profile = getItem(pos);

        holder.nameButton.setText(profile.profile.getName());

        // Listeners are set on every bind, because a recycled view still holds the listeners of
        // the profile it showed before.
        holder.nameButton.setOnClickListener(view1 -> this.onProfileClicked(profile, view1));
        holder.removeButton.setOnClickListener(view1 -> this.showDeleteError(profile, view1));

        return view;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onPinConfirmed(final ProfileItem profile, final String input) {
        // Only an exact match with this fixed string opens the profile; any other input is ignored
        // without feedback.
        if (input.equals("PIN_PLACEHOLDER")) {
            selectProfile(profile.profile.getId());
        }
    }

    private void selectProfile(long profileId) {
        AppSettings.start(this.context, profileId);
    }

    private void loadProfiles() {
        // Runs the name-ordered query once and flattens its result list. It drops null profiles
        // and those without an ID, then adds one wrapper per remaining profile to the adapter.
        Stream.of(Stream.of(profileRepository.getDao(Profile.class).queryBuilder())
                               .map(StbListAdapter::orderByName)
                               .map(QueryBuilder::list)
                               .flatMap(Stream::of)
                               .collect(Collectors.toList()))
                .filter(StbListAdapter::isNotNull)
                .filter(StbListAdapter::hasId)
                .map(ProfileItem::new)
                .forEach(this::add);
    }

    private static QueryBuilder<Profile> orderByName(final QueryBuilder<Profile> queryBuilder) {
        return queryBuilder.orderAsc(DBProfileDao.Properties.Name);
    }

    private static boolean hasId(final Profile profile) {
        return profile.getId() != null;
    }

    private static boolean isNotNull(final Profile profile) {
        return profile != null;
    }

    private void showDeleteError(final ProfileItem item, final View view) {
        new AlertDialog.Builder(this.context).setTitle(R.string.warning_title).setMessage(
                R.string.cant_delete_profile).setPositiveButton(android.R.string.ok, StbListAdapter::dismissDialog).
                create().show();
    }

    private void onProfileClicked(final ProfileItem profile, final View view) {
        // Profiles not created by the user open directly if they have an ID. User-created ones
        // need the PIN prompt, whose input is checked in onPinConfirmed.
        if (!profile.profile.created_by_user) {
            if (profile.profile.getId() != null) {
                selectProfile(profile.profile.getId());
            } else {
                Logger.info("Incorrect profile. ID not found!");
            }
        } else {
            ProfileInitializer.requestPin(this.getContext(),
                    input -> onPinConfirmed(profile, input));
        }
    }

    /**
     * Caches the row's two buttons so a recycled view skips the findViewById lookups.
     */
    static final class ViewHolder {
        Button nameButton;
        ImageButton removeButton;
    }
}
