package com.prilezo.offline.free.malayalam;

import com.prilezo.server.GitaServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Starts the server stand-in on the port of R.string.server_url, with yesterday's image in its images folder. */
class TestServer {

    static HttpServer start(File data) throws IOException {
        File images = Files.createTempDirectory("images").toFile();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        Files.copy(new File("stubs/server/blank.jfif").toPath(), new File(images,
                new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(day.getTime()) + ".jfif").toPath());
        return GitaServer.start(18732, data, images);
    }

    static HttpServer start() throws IOException {
        return start(new File("stubs/server"));
    }
}
