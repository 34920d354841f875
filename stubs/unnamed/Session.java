// Stand-in for the ad library's request message type: a message that can be edited into a new one.
package unnamed;

interface Session {
    ProtoMessage.Builder edit();
}
