// Stand-in for the ad library's request defaults: the app identity and the time every request carries.
package unnamed;

final class RequestDefaults {
    void fill(Message.Response.RequestBuilder request) {
        request.setApp(ApplicationContext.get().getPackageName());
        request.setTime(System.currentTimeMillis());
    }
}
