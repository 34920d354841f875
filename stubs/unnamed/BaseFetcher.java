// Stand-in for the ad library's fetcher base: posts a request to its ad-server address and returns the answer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseFetcher {
    private static final RequestSerializer SERIALIZER = new RequestSerializer(new RequestDefaults());
    private final BaseUrls url;

    BaseFetcher(BaseUrls url) {
        this.url = url;
    }

    public abstract Message.Response.RequestBuilder buildRequest(Session session, String tag);

    /** The answer to the request tagged tag; null when no bytes come back; FetchException when the server refuses. */
    final byte[] fetchBytes(Session session, String tag) throws FetchException {
        byte[] body = SERIALIZER.apply(buildRequest(session, tag)).build().toByteArray();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new FetchException("Ad server answered " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] answer = in.readAllBytes();
                return answer.length == 0 ? null : answer;
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
