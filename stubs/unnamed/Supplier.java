// Stand-in for the ad library's value supplier.
package unnamed;

interface Supplier {
    Object get();
}
