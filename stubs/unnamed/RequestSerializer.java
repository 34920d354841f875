// Stand-in for the ad library's request serializer: it completes a request with its defaults before it is written.
package unnamed;

final class RequestSerializer {
    private final RequestDefaults defaults;

    RequestSerializer(RequestDefaults defaults) {
        this.defaults = defaults;
    }

    Message.Response.RequestBuilder apply(Message.Response.RequestBuilder request) {
        defaults.fill(request);
        return request;
    }
}
