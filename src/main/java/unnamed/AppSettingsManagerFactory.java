/*
 * Dagger factory that builds a new AppSettingsManager on every get call, passing the context and
 * repository that its two providers supply at that moment.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsManagerFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<SettingsRepository> repositoryProvider;

    public AppSettingsManagerFactory(Provider<Context> contextProvider, Provider<SettingsRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new AppSettingsManager(this.contextProvider.get(), this.repositoryProvider.get());
    }
}
