// Stand-in for the ad server: a local HTTP server that answers each post with the request message the post carries.
package unnamed;

import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class AdServer {
    private final HttpServer server;

    /** Starts serving on this machine; port 0 takes a free one. */
    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The reply is the message inside the posted envelope; a post that holds none gets 400. */
    private void answer(HttpExchange exchange) throws IOException {
        Object data;
        try {
            data = ProtoMessage.read(exchange.getRequestBody().readAllBytes()).get(Message.Response.DATA);
        } catch (IOException e) {
            data = null;
        }
        if (data instanceof ByteString) {
            byte[] reply = ((ByteString) data).toByteArray();
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
        } else {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_REQUEST, -1);
        }
        exchange.close();
    }
}
