// Stand-in for the ad library's event types.
package unnamed;

enum EventType {
    TIME
}
