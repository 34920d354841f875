package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import io.reactivex.Observable;

import xyz.matrix.iptv.R;

/**
 * Asks the update server for the updates newer than the installed version and stores them.
 * The server's address is the setting update_server_url of the update settings, by default the
 * string resource of that name.
 */
public final class UpdateChecker {
    private final Context context;
    private final SettingsRepository repository;
    private final AppSettingsProvider settings;

    public UpdateChecker(Context context, SettingsRepository repository, AppSettingsProvider settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }

    /**
     * Stores the check time, then the updates found (with their news) in place of the stored
     * ones.
     */
    public Observable<UpdateCheckResult> check() {
        // The work runs on the subscribing thread, and the network call blocks it.
        return Observable.fromCallable(() -> {
            UpdateSettings updateSettings = settings.getUpdateSettings();
            // The check time is stored before the request, so a failed request still counts as a
            // check.
            updateSettings.last_check_timestamp = System.currentTimeMillis();
            repository.update(updateSettings);

            // A server address stored in the update_settings preferences overrides the resource
            // default.
            String url = context.getSharedPreferences("update_settings", Context.MODE_PRIVATE)
                    .getString("update_server_url", context.getString(R.string.update_server_url));
            // The installed version code is appended as the query parameter version, so url must
            // carry no query of its own.
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "?version="
                    + settings.getAppSettings().app_version_code).openConnection();
            AppUpdate[] updates;
            // A failed connection or bad JSON throws here, before the stored updates are deleted,
            // so they stay.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                updates = new Gson().fromJson(reader, AppUpdate[].class);
            } finally {
                connection.disconnect();
            }

            // News rows are deleted first, so no news is left pointing at a deleted update.
            repository.deleteAll(UpdateNews.class);
            repository.deleteAll(AppUpdate.class);
            for (AppUpdate update : updates) {
                repository.insert(update);
                for (UpdateNews news : update.getDbNews()) {
                    // insert has set the update's key, and each news row takes it as updateId.
                    news.updateId = update.getId();
                    repository.insert(news);
                }
            }

            UpdateCheckResult result = new UpdateCheckResult();
            result.updates = Arrays.asList(updates);
            return result;
        });
    }
}
