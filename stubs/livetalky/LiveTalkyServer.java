/*
 * Stand-in for the LiveTalky server, which can't be had here. It serves the one call the app makes,
 * POST /LiveTalky/UpdateRoomDataToDbNew with the form field androidid, and answers a room id as text.
 * Run it on its own with: java stubs/livetalky/LiveTalkyServer.java 8080
 */
package livetalky;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Scanner;

public class LiveTalkyServer {

    private String waitingId;
    private int lastRoom;

    // A caller other than the one waiting joins its room, which is then full; the one waiting gets its room
    // again; anyone else opens the next room and waits in it.
    synchronized int roomFor(String androidid) {
        if (waitingId != null && !waitingId.equals(androidid)) {
            waitingId = null;
        } else if (waitingId == null) {
            waitingId = androidid;
            lastRoom++;
        }
        return lastRoom;
    }

    public static HttpServer start(int port) throws IOException {
        LiveTalkyServer rooms = new LiveTalkyServer();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/LiveTalky/UpdateRoomDataToDbNew", exchange -> {
            String androidid = null;
            Scanner form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("&");
            while (form.hasNext()) {
                String field = form.next().trim();
                if (field.startsWith("androidid=")) {
                    androidid = URLDecoder.decode(field.substring("androidid=".length()), "UTF-8");
                }
            }
            byte[] body = "POST".equals(exchange.getRequestMethod()) && androidid != null
                    ? String.valueOf(rooms.roomFor(androidid)).getBytes("UTF-8") : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 400, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("LiveTalky stand-in on 127.0.0.1:" + args[0]);
    }
}
