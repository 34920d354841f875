// Stand-in for the app's update server: serves over HTTP, on this machine's loopback address, the updates it holds that are newer than the version a client asks with.
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class UpdateServer implements Closeable {
    private final ServerSocket socket;
    private final JsonArray updates;

    /** Serves the updates (a JSON array of updates, each with its version_id and dbNews) on a free port. */
    public UpdateServer(String updatesJson) throws IOException {
        updates = JsonParser.parseString(updatesJson).getAsJsonArray();
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "update-server");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address that the app's update_server_url setting points at. */
    public String getUrl() {
        return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/updates";
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String request = in.readLine();
                for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                    // the headers are not needed
                }
                int at = request.indexOf("version=");
                long version = at < 0 ? 0 : Long.parseLong(request.substring(at + 8).split("[ &]")[0]);
                JsonArray newer = new JsonArray();
                for (JsonElement update : updates) {
                    if (update.getAsJsonObject().get("version_id").getAsLong() > version) {
                        newer.add(update);
                    }
                }
                byte[] body = newer.toString().getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // closed, or a client went away
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
