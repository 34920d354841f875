/*
 * Singleton provider whose get builds a new PlayerSettingsFactory on every call, returned as
 * Object through the raw Provider interface.
 */
package unnamed;

import javax.inject.Provider;

/** Supplies new {@link PlayerSettingsFactory} instances */
public final class FactorySupplier
        implements Provider {

    private static final FactorySupplier INSTANCE =
            new FactorySupplier();

    public static FactorySupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new PlayerSettingsFactory();
    }
}
