/*
 * Stand-in for the app maker's content and settings server, which cannot be reached here.
 * It answers the requests the app makes, from its files:
 *  - /mobile/app/interface/data.php?package_name=...: the app's remote settings, looked up by
 *    package name in apps.properties of its data folder and answered as the app expects
 *    ({"status":true,"message":...,"responseData":[{field:value,...}]}); an unknown package
 *    gets status false and a message.
 *  - /mobile/uploads/images/prilezo/<dd-MM-yyyy>.jfif: that day's image from its images folder.
 *  - /mobile/app/file/gita/audio/<source>/<file>: a verse's recitation from the audio folder of
 *    its data folder.
 * A missing file gets 404. It listens on 127.0.0.1 only.
 * Run: java stubs/com/prilezo/server/GitaServer.java <port> <data folder> <images folder>
 */
package com.prilezo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Executors;

public class GitaServer {

    public static HttpServer start(int port, File data, File images) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobile/app/interface/data.php", ex -> settings(ex, data));
        server.createContext("/mobile/uploads/images/prilezo/", files(images, "image/jpeg"));
        server.createContext("/mobile/app/file/gita/audio/", files(new File(data, "audio"), "audio/mpeg"));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
    }

    private static void settings(HttpExchange ex, File data) throws IOException {
        String pkg = "";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith("package_name=")) {
                pkg = URLDecoder.decode(pair.substring(13), "UTF-8");
            }
        }
        Properties apps = new Properties();
        try (InputStream in = new FileInputStream(new File(data, "apps.properties"))) {
            apps.load(in);
        }
        StringBuilder record = new StringBuilder();
        for (String key : apps.stringPropertyNames()) {
            if (key.startsWith(pkg) && key.lastIndexOf('.') == pkg.length()) {
                record.append(record.length() == 0 ? "{" : ",").append(quote(key.substring(pkg.length() + 1)))
                        .append(':').append(quote(apps.getProperty(key)));
            }
        }
        String body = record.length() == 0
                ? "{\"status\":false,\"message\":" + quote("no app with package name " + pkg) + ",\"responseData\":[]}"
                : "{\"status\":true,\"message\":\"success\",\"responseData\":[" + record + "}]}";
        send(ex, 200, "application/json", body.getBytes("UTF-8"));
    }

    private static HttpHandler files(File dir, String type) {
        return ex -> {
            File file = new File(dir, ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length()));
            if (file.isFile()) {
                send(ex, 200, type, Files.readAllBytes(file.toPath()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
            }
        };
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
