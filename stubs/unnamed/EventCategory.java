// Stand-in for the ad library's event categories.
package unnamed;

enum EventCategory {
    OFFERWALL_EVENT
}
