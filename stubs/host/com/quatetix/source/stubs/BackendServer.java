// Stand-in for the app's backend (not the real server): the HTTP side of the small replacement that
// ../shared/backend.md describes. On 127.0.0.1 at a free port it serves the API under /traceabilityFront/,
// uploaded files under /files/ (with Range) and product trace pages under /trace/; BackendState holds the data.
package com.quatetix.source.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatetix.source.constant.AuroraConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class BackendServer {
    /** The Java system property RetrofitUtil reads for the app's base URL. */
    public static final String BASE_URL_PROPERTY = "source.baseUrl";
    private static final String API = "/traceabilityFront/";
    private static final String JSON = "application/json; charset=utf-8";
    /** The multipart file fields the app sends; NanoHTTPD appends a running file index to their names. */
    private static final String[] FILE_FIELDS = {"resourceFiles", "resourceFile", "videoImgResourceFile", "idCardImg1", "idCardImg2"};
    private static BackendServer running;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final File uploads;
    private final NanoHTTPD http;
    private final String origin;
    private BackendState state;
    private int fileSeq;

    private BackendServer() throws IOException {
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        http = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return BackendServer.this.serve(session);
            }
        };
        http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        origin = "http://127.0.0.1:" + http.getListeningPort() + "/";
        state = new BackendState(this);
    }

    /** Starts the server once per JVM (class loader) and points the app's base URL at it. */
    public static synchronized BackendServer start() {
        try {
            if (running == null) running = new BackendServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl());
        return running;
    }

    /** The running server with its data back at the seed (same address, so a built Retrofit keeps working). */
    public static BackendServer reset() {
        BackendServer s = start();
        synchronized (s) {
            s.state = new BackendState(s);
        }
        return s;
    }

    public String baseUrl() {
        return origin + API.substring(1);
    }

    /** The last SMS code made for that phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return state.sms.get(phone);
    }

    /** The API calls made since the last reset, each as "METHOD path?query". */
    public synchronized List<String> requests() {
        return new ArrayList<>(state.requests);
    }

    /** Sets the one app-version row; with apk bytes they are served as its download URL, without them the URL is empty. */
    public synchronized void setAppVersion(String appVersion, String isForcedUpdate, byte[] apk) {
        state.version.put("appVersion", appVersion);
        state.version.put("isForcedUpdate", isForcedUpdate);
        state.version.put("appDownloadUrl", apk == null ? "" : store(apk, "source.apk"));
    }

    /** Keeps the bytes in the upload folder and returns their absolute URL on this server. */
    synchronized String store(byte[] bytes, String name) {
        String ext = name == null ? "" : name.substring(Math.max(0, name.lastIndexOf('.')));
        String file = (++fileSeq) + (ext.matches("\\.[A-Za-z0-9]{1,5}") ? ext : "");
        try {
            Files.write(new File(uploads, file).toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return origin + "files/" + file;
    }

    String traceUrl(String productId) {
        return origin + "trace/" + productId;
    }

    private Response serve(IHTTPSession s) {
        try {
            String uri = s.getUri();
            if (uri.startsWith("/files/")) return file(uri.substring(7), s.getHeaders().get("range"));
            if (uri.startsWith("/trace/")) {
                String page;
                synchronized (this) {
                    page = state.tracePage(uri.substring(7));
                }
                return page == null ? notFound() : NanoHTTPD.newFixedLengthResponse(Status.OK, "text/html; charset=utf-8", page);
            }
            if (!uri.startsWith(API)) return notFound();
            // NanoHTTPD keeps a kept-alive connection's last query string for a request without one: only a GET's is taken.
            String query = s.getMethod() == NanoHTTPD.Method.GET && s.getQueryParameterString() != null ? "?" + s.getQueryParameterString() : "";
            synchronized (this) {
                state.requests.add(s.getMethod() + " " + uri + query);
            }
            Map<String, String> tmpFiles = new HashMap<>();
            if (s.getMethod() == NanoHTTPD.Method.POST) {
                // NanoHTTPD reads multipart text in the request's charset (ASCII when none); OkHttp sends UTF-8.
                String ct = s.getHeaders().get("content-type");
                if (ct != null && ct.startsWith("multipart/") && !ct.contains("charset")) s.getHeaders().put("content-type", ct + "; charset=UTF-8");
                s.parseBody(tmpFiles);
            }
            BackendState.Req req = new BackendState.Req();
            for (Map.Entry<String, List<String>> e : s.getParameters().entrySet()) {
                if (!tmpFiles.containsKey(e.getKey())) req.p.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
            }
            if (!sign(req.p).equals(req.p.get("sign"))) return json(Status.OK, BackendState.fail(BackendState.SIGN_ERROR, "签名错误"));
            // Part names come back as field + file index ("resourceFiles", "resourceFiles1", "idCardImg12"): sort by index.
            Map<String, TreeMap<Integer, String>> byField = new HashMap<>();
            for (Map.Entry<String, String> e : tmpFiles.entrySet()) {
                for (String f : FILE_FIELDS) {
                    String rest = e.getKey().startsWith(f) ? e.getKey().substring(f.length()) : "x";
                    if (rest.matches("\\d*")) {
                        byField.computeIfAbsent(f, k -> new TreeMap<>()).put(rest.isEmpty() ? 0 : Integer.parseInt(rest), e.getValue());
                        break;
                    }
                }
            }
            for (Map.Entry<String, TreeMap<Integer, String>> e : byField.entrySet()) {
                List<String> urls = new ArrayList<>();
                for (Map.Entry<Integer, String> f : e.getValue().entrySet()) {
                    String name = s.getParameters().get(e.getKey() + (f.getKey() == 0 ? "" : f.getKey())).get(0);
                    urls.add(store(Files.readAllBytes(Paths.get(f.getValue())), name));
                }
                req.files.put(e.getKey(), urls);
            }
            String body;
            synchronized (this) {
                BackendState.Reply reply = state.handle(uri.substring(API.length()), req);
                body = reply == null ? null : gson.toJson(reply);
            }
            return body == null ? notFound() : NanoHTTPD.newFixedLengthResponse(Status.OK, JSON, body);
        } catch (Exception e) {
            return json(Status.INTERNAL_ERROR, BackendState.fail("999999", "服务器错误：" + e));
        }
    }

    /** sortValueByKey (values in ascending key order, then the key) through encrypt16 (chars 8..24 of the MD5 hex). */
    static String sign(Map<String, String> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) sb.append(e.getValue());
        }
        sb.append(AuroraConstants.SIGN_KEY_VALUE);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.substring(8, 24);
    }

    private Response file(String name, String range) throws IOException {
        File f = new File(uploads, name);
        if (name.contains("/") || !f.isFile()) return notFound();
        String mime = name.endsWith(".apk") ? "application/vnd.android.package-archive" : NanoHTTPD.getMimeTypeForFile(name);
        long len = f.length();
        Response r;
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split(",")[0].trim().split("-", -1);
            long start = se[0].isEmpty() ? Math.max(0, len - Long.parseLong(se[1])) : Long.parseLong(se[0]);
            long end = se[0].isEmpty() || se[1].isEmpty() ? len - 1 : Math.min(Long.parseLong(se[1]), len - 1);
            if (start > end) {
                r = NanoHTTPD.newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, NanoHTTPD.MIME_PLAINTEXT, "");
                r.addHeader("Content-Range", "bytes */" + len);
                return r;
            }
            InputStream in = new FileInputStream(f);
            in.skip(start);
            r = NanoHTTPD.newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, in, end - start + 1);
            r.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + len);
        } else {
            r = NanoHTTPD.newFixedLengthResponse(Status.OK, mime, new FileInputStream(f), len);
        }
        r.addHeader("Accept-Ranges", "bytes");
        return r;
    }

    private Response json(Status status, BackendState.Reply reply) {
        return NanoHTTPD.newFixedLengthResponse(status, JSON, gson.toJson(reply));
    }

    private static Response notFound() {
        return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }
}
