package services;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.net.URLDecoder;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the bank and platform services that the library calls, which can't be reached
 * here: one HTTP server on this machine that routes by path (see XsBankStub and BankStub). Its
 * keys and secrets are in stubs/stub.properties, its seed data in stubs/seed.json; both are read
 * from the working folder. A request sent through it as an HTTP proxy is routed by its path too.
 */
public class StubServer {

    /** The secrets the services share with their callers. */
    public static final Properties SETTINGS = new Properties();
    /** Goods, templates, tags and customers. */
    public static final JSONObject SEED;

    static {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream("stubs/stub.properties"), StandardCharsets.UTF_8)) {
            SETTINGS.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("stubs/stub.properties is read from the project folder", e);
        }
        SEED = JSONUtil.parseObj(FileUtil.readUtf8String(new File("stubs/seed.json")));
    }

    /** A secret or key from stubs/stub.properties. */
    public static String setting(String name) {
        return SETTINGS.getProperty(name);
    }

    /** A request as the routes see it. */
    public static class Call {
        public String method;
        public String path;
        public Map<String, String> query;
        public String body;
        public HttpExchange exchange;

        /** The body read as a form, or as JSON. */
        public Map<String, String> form() {
            return params(body);
        }

        public JSONObject json() {
            return JSONUtil.parseObj(body);
        }
    }

    /** Works out one answer: a String is sent as it is, anything else as JSON. */
    public interface Route {
        Object answer(Call call) throws Exception;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(setting("port"));
        start(port);
        System.out.println("stub services listening on http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Map<String, Route> routes = new HashMap<>();
        XsBankStub.register(routes);
        BankStub.register(routes);
        routes.forEach((path, route) -> server.createContext(path, exchange -> serve(exchange, route)));
        // Any other path: the test service, which tells in a JSON object what it was sent.
        server.createContext("/", exchange -> serve(exchange, call -> JSONUtil.createObj().set("method", call.method)
                .set("path", call.path).set("length", call.body.length())));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, Route route) {
        int status = 200;
        String text;
        try {
            Call call = new Call();
            call.exchange = exchange;
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getPath();
            call.query = params(exchange.getRequestURI().getRawQuery());
            call.body = IoUtil.read(exchange.getRequestBody(), StandardCharsets.UTF_8);
            Object answer = route.answer(call);
            text = answer instanceof String ? (String) answer : JSONUtil.toJsonStr(answer);
        } catch (Exception e) {
            status = 500;
            text = "stub error: " + e;
        }
        try {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        } catch (Exception ignored) {
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> params(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    /** The seed customer whose field equals the value, or null. */
    static JSONObject customer(String field, Object value) {
        for (JSONObject customer : SEED.getJSONArray("customers").jsonIter()) {
            if (value != null && value.toString().equals(customer.getStr(field))) {
                return customer;
            }
        }
        return null;
    }
}
