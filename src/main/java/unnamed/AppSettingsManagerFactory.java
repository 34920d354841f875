package unnamed;

import android.content.Context;

/**
 * Builds a new AppSettingsManager on each get() call. Construction blocks while defaults and
 * migrations run, so each call may touch the database.
 */
public final class AppSettingsManagerFactory implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<SettingsRepository> repositoryProvider;

    public AppSettingsManagerFactory(InstanceProvider<Context> contextProvider, InstanceProvider<SettingsRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new AppSettingsManager((Context) this.contextProvider.get(), (SettingsRepository) this.repositoryProvider.get());
    }
}
