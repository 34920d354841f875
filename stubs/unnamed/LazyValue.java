// Stand-in for the ad library's lazy value: its supplier runs once, on the first get.
package unnamed;

final class LazyValue {
    private final Supplier supplier;
    private Object value;
    volatile boolean loaded;

    LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    synchronized Object get() {
        if (!loaded) {
            value = supplier.get();
            loaded = true;
        }
        return value;
    }
}
