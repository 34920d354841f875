/*
 * Collects a Context and the App through chained setters, then builds an AppComponent from them.
 * Start with builder(), call context() and application(), and finish with build().
 */
package unnamed;

import android.content.Context;

import com.telvovia.stbemu.App;

/**
 * Builds the app component.
 */
public final class AppComponentCreator {
    private Context context;
    private App application;

    private AppComponentCreator() {
    }

    public static AppComponentCreator builder() {
        return new AppComponentCreator();
    }

    public AppComponentCreator context(Context context) {
        this.context = context;
        return this;
    }

    public AppComponentCreator application(App application) {
        this.application = application;
        return this;
    }

    public AppComponent build() {
        // Each call makes a new AppComponent from the values set so far. A setter that was never
        // called leaves its field null, and nothing here checks for that.
        return new AppComponent(context, application);
    }
}
