package unnamed;

public final class ButtonValue<V> {
    private ValueSupplier<V> supplier = null;
    private V value = null;

    public ButtonValue(V value) {
        this.value = value;
    }

    public ButtonValue(ValueSupplier<V> supplier) {
        this.supplier = supplier;
    }

    // a supplier, when present, is asked on every read
    public final V get() {
        return supplier == null ? value : supplier.get();
    }
}
