/*
 * Opens a streaming GET that asks for text/event-stream and reads the response on a daemon thread.
 * Each data line goes into a blocking queue as a pair: the last event name seen and the data text.
 * await takes pairs off the queue until one matches both the name and a condition, or fails the
 * test after 30 seconds. Pairs that await passes over are thrown away, so each call sees only
 * events that came after the ones used before. close shuts the body, which stops the reader.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import io.restassured.path.json.JsonPath;
import io.restassured.path.json.config.JsonPathConfig;
import io.restassured.path.json.config.JsonPathConfig.NumberReturnType;

/**
 * A Server-Sent Events client of {@code api/events} for the tests: collects the events as they come.
 */
class EventStream implements AutoCloseable {

    private final BlockingQueue<String[]> events = new LinkedBlockingQueue<>();
    private final InputStream body;

    EventStream(URI uri) throws IOException, InterruptedException {
        // send returns once the response headers arrive, and the body stays open as the live
        // stream.
        body = HttpClient.newHttpClient()
                .send(HttpRequest.newBuilder(uri).header("Accept", "text/event-stream").build(),
                        HttpResponse.BodyHandlers.ofInputStream())
                .body();
        Thread reader = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(body, StandardCharsets.UTF_8))) {
                String name = null;
                for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                    if (line.startsWith("event:")) {
                        name = line.substring("event:".length()).trim();
                    } else if (line.startsWith("data:")) {
                        // A data line is paired with the last event name, which is null before any
                        // event line; a data block spread over several lines becomes several
                        // entries.
                        events.add(new String[] { name, line.substring("data:".length()).trim() });
                    }
                }
            } catch (IOException e) {
                // closed
            }
        });
        // A daemon thread, so a reader blocked in readLine cannot keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Waits for the next event of that name that meets the condition, passing over the others.
     */
    JsonPath await(String name, Predicate<JsonPath> condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (System.nanoTime() < deadline) {
            // Polls with only the time that is left, so a quiet stream ends at the deadline
            // instead of hanging; null means the wait ran out.
            String[] event = events.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
            if (event != null && name.equals(event[0])) {
                // Numbers are read as doubles, so coordinates and ids compare the same way in
                // every test.
                JsonPath data = JsonPath.from(event[1]).using(new JsonPathConfig(NumberReturnType.DOUBLE));
                if (condition.test(data)) {
                    return data;
                }
            }
        }
        // fail always throws, and the return only gives the method its type.
        return fail("No " + name + " event met the condition");
    }

    @Override
    public void close() {
        try {
            body.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
