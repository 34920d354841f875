/*
 * An immutable bundle of the application, its context, its name, the settings repository, the
 * settings provider and the settings row. It is made through the nested Builder: set the values
 * with chained calls, then call build.
 */
package unnamed;

import android.content.Context;

import com.telvovia.stbemu.App;

/**
 * What the app hands to its libraries: the application, its name, and the repository, settings
 * provider and settings row of the app component.
 */
public final class LibraryComponent {
    public final App application;
    public final Context context;
    public final String appName;
    public final SettingsRepository repository;
    public final AppSettingsProvider settings;
    public final SettingsContract configuration;

    /**
     * Copies each builder value once into final fields, so later builder calls don't change a
     * component that already exists.
     */
    private LibraryComponent(Builder builder) {
        application = builder.application;
        context = builder.context;
        appName = builder.appName;
        repository = builder.repository;
        settings = builder.settings;
        configuration = builder.configuration;
    }

    /**
     * Each setter stores its value and returns the same builder, so the calls chain. The last
     * value set for a field wins.
     */
    public static final class Builder {
        private App application;
        private Context context;
        private String appName;
        private SettingsRepository repository;
        private AppSettingsProvider settings;
        private SettingsContract configuration;

        public Builder() {
        }

        public Builder application(App application) {
            this.application = application;
            return this;
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder repository(SettingsRepository repository) {
            this.repository = repository;
            return this;
        }

        public Builder settings(AppSettingsProvider settings) {
            this.settings = settings;
            return this;
        }

        public Builder configuration(SettingsContract configuration) {
            this.configuration = configuration;
            return this;
        }

        /**
         * Makes a new component from the builder's current values on each call. Nothing is
         * validated, so a value that was never set stays null.
         */
        public LibraryComponent build() {
            return new LibraryComponent(this);
        }
    }
}
