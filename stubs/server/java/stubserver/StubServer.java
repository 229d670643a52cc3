// Stand-in back office for tests (stubs/server; see stubs/server/README.md). It replaces the server
// that the app reaches through com.valbelix.qinspect.data.remote.ApiService, which cannot be had
// here: a JDK HTTP server on 127.0.0.1 serving /api/, its state in memory and seeded from
// seed.json, plus a GreenMail SMTP server for the app's mail. Every answer is computed from that
// state. Not part of the app; it lives on the test class path only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.valbelix.qinspect.model.AppDetails;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Customer;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.Returns;
import com.valbelix.qinspect.model.ScheduleConfigField;
import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.model.Store;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.Configuration;

import jakarta.mail.Address;
import jakarta.mail.internet.MimeMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Tenant.obj;
import static stubserver.Tenant.publicCopy;
import static stubserver.Tenant.str;

public final class StubServer {

    private static final Gson GSON = new Gson();

    private final Map<String, Tenant> tenants = new LinkedHashMap<>();
    private final String version;
    private final JsonArray mailAccounts;
    private final File folder;
    private HttpServer http;
    private ExecutorService workers;
    private GreenMail mail;
    private long lastTick;
    private int fileCount;

    private StubServer(File folder) {
        this.folder = folder;
        JsonObject seed;
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        version = seed.get("version").getAsString();
        mailAccounts = seed.getAsJsonArray("mailAccounts");
        for (JsonElement t : seed.getAsJsonArray("tenants")) {
            Tenant tenant = new Tenant(this, t.getAsJsonObject());
            tenants.put(tenant.uid, tenant);
        }
    }

    /** Starts on 127.0.0.1:port (0 = any free port), SMTP on a free port, files under a new temp dir. */
    public static StubServer start(int port) throws IOException {
        return start(port, 0, Files.createTempDirectory("stub-files").toFile());
    }

    /** Starts with the given HTTP and SMTP ports (0 = any free one); received files go under folder. */
    public static StubServer start(int port, int smtpPort, File folder) throws IOException {
        StubServer s = new StubServer(folder);
        ServerSetup smtp = new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP);
        s.mail = new GreenMail(smtpPort == 0 ? smtp.dynamicPort() : smtp)
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        s.mail.start();
        // GreenMail makes an unknown login's account on its first AUTH, and two mails sent at once under one new login
        // both try (the second connection is dropped); the seed's sending accounts exist from the start instead.
        for (JsonElement account : s.mailAccounts) {
            s.mail.setUser(account.getAsString(), account.getAsString(), "");
        }
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.workers);
        s.http.createContext("/api/", s::handle);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        mail.stop();
    }

    /** "http://127.0.0.1:PORT/api/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public int smtpPort() {
        return mail.getSmtp().getPort();
    }

    public File folder() {
        return folder;
    }

    /** The mails received so far on the SMTP port. */
    public MimeMessage[] receivedMails() {
        return mail.getReceivedMessages();
    }

    /** Arguments: [port [smtpPort [folder]]]; prints the base URL and SMTP port, runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int smtpPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        File folder = args.length > 2 ? new File(args[2]) : Files.createTempDirectory("stub-files").toFile();
        StubServer s = start(port, smtpPort, folder);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("base URL: " + s.baseUrl());
        System.out.println("SMTP: 127.0.0.1:" + s.smtpPort());
        System.out.println("files: " + folder.getAbsolutePath());
    }

    /** A change stamp: the current time, but always later than the one before. */
    synchronized long tick() {
        lastTick = Math.max(System.currentTimeMillis(), lastTick + 1);
        return lastTick;
    }

    // ---- HTTP plumbing ------------------------------------------------------------------------

    /** One request: method, path segments after /api/, the values that matched "*" in is(). */
    private static final class Call {
        final HttpExchange ex;
        final String method;
        final String[] path;
        final byte[] body;
        final List<String> args = new ArrayList<>();
        JsonObject user;
        Tenant tenant;

        Call(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getPath().substring("/api/".length());
            List<String> segs = new ArrayList<>();
            for (String s : p.split("/")) {
                if (!s.isEmpty()) {
                    segs.add(s);
                }
            }
            this.path = segs.toArray(new String[0]);
            this.body = body;
        }

        boolean is(String m, String... pattern) {
            if (!method.equals(m) || pattern.length != path.length) {
                return false;
            }
            args.clear();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("*")) {
                    args.add(path[i]);
                } else if (!pattern[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }

        String arg(int i) {
            return args.get(i);
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        String query(String name) {
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0 && kv.substring(0, eq).equals(name)) {
                        return kv.substring(eq + 1);
                    }
                }
            }
            return null;
        }
    }

    /** An answer: HTTP code and a JSON body, or raw bytes. */
    private static final class Reply {
        final int code;
        final JsonElement json;
        final byte[] bytes;

        Reply(int code, JsonElement json) {
            this.code = code;
            this.json = json;
            this.bytes = null;
        }

        Reply(byte[] bytes) {
            this.code = 200;
            this.json = null;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call c = new Call(ex, readAll(ex.getRequestBody()));
            synchronized (this) {
                reply = route(c);
            }
        } catch (JsonSyntaxException | IllegalStateException e) {
            reply = status(400, "400", "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = status(500, "500", e.toString());
        }
        byte[] out;
        if (reply.bytes != null) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            out = reply.bytes;
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            out = GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A Status of the app (model/Status: code, message) with the HTTP code to send it with. */
    private static Reply status(int http, String code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("code", code);
        s.addProperty("message", message);
        return new Reply(http, s);
    }

    private static Reply ok(String message) {
        return status(200, "200", message);
    }

    private static Reply notFound(String what) {
        return status(404, "404", "Not found: " + what);
    }

    /** el (an object or an array of them) passed through the app's model class, so only its fields remain. */
    private static JsonElement shaped(JsonElement el, Class<?> model) {
        if (el.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : el.getAsJsonArray()) {
                out.add(shaped(e, model));
            }
            return out;
        }
        return GSON.toJsonTree(GSON.fromJson(el, model));
    }

    private static Reply json(JsonElement el, Class<?> model) {
        return new Reply(200, shaped(el, model));
    }

    /** The user named by "Authorization: Basic base64(user:password)", or null. */
    private JsonObject authenticate(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return null;
        }
        String name = decoded.substring(0, colon);
        String password = decoded.substring(colon + 1);
        for (Tenant t : tenants.values()) {
            JsonObject u = t.findBy("users", "userName", name);
            if (u != null && password.equals(str(u, "password"))) {
                return u;
            }
        }
        return null;
    }

    // ---- routes -------------------------------------------------------------------------------

    private Reply route(Call c) throws IOException {
        // Routes for the tester and the stand-ins of other services: no Authorization.
        if (c.is("POST", "stub", "bot", "request", "*", "reply")) {
            return addBotReply(c.arg(0), new String(c.body, StandardCharsets.UTF_8));
        }
        if (c.is("GET", "stub", "mail")) {
            return mails();
        }
        if (c.is("POST", "mtc", "ocr", "*")) {
            return ocr(c);
        }

        JsonObject user = authenticate(c.ex.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            return status(401, "401", "Unauthorized");
        }
        c.user = user;
        c.tenant = tenants.get(str(user, "tenantUid"));
        Tenant t = c.tenant;

        if (c.is("GET", "user")) {
            return json(publicCopy(user), User.class);
        }
        if (c.is("POST", "user", "updateDeviceDetails")) {
            JsonObject d = c.json();
            t.devices.put(str(user, "uuid"), d);
            user.addProperty("deviceImeiNumber", str(d, "deviceImei"));
            user.addProperty("mobileRegId", str(d, "notificationToken"));
            return ok("Device details saved");
        }
        if (c.is("GET", "category")) {
            return json(t.list("categories"), Category.class);
        }
        if (c.is("GET", "config", "productType")) {
            return json(t.list("productTypes"), ProductType.class);
        }
        if (c.is("GET", "factory")) {
            return json(t.list("factories"), Factory.class);
        }
        if (c.is("GET", "config", "auditType", "*", "sap")) {
            int sap = Integer.parseInt(c.arg(0));
            JsonArray out = new JsonArray();
            for (JsonElement e : t.list("auditTypes")) {
                String s = str(e.getAsJsonObject(), "sap");
                if ((s == null ? 0 : Integer.parseInt(s)) == sap) {
                    out.add(e);
                }
            }
            return json(out, AuditType.class);
        }
        if (c.is("GET", "config", "byAuditType")) {
            JsonObject out = new JsonObject();
            for (JsonElement e : t.list("configurations")) {
                out.add(str(e.getAsJsonObject(), "auditTypeUid"), shaped(e, Configuration.class));
            }
            return new Reply(200, out);
        }
        if (c.is("GET", "store", "code", "*")) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.list("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (c.arg(0).equalsIgnoreCase(str(s, "code")) || c.arg(0).equalsIgnoreCase(str(s, "sapCode"))) {
                    out.add(s);
                }
            }
            return json(out, Store.class);
        }
        if (c.is("GET", "customer")) {
            return json(t.list("customers"), Customer.class);
        }
        if (c.is("GET", "auditor")) {
            return json(t.auditors(), User.class);
        }
        if (c.is("GET", "vendor")) {
            return json(t.list("vendors"), User.class);
        }
        if (c.is("GET", "brands")) {
            return json(t.list("brands"), Brand.class);
        }
        if (c.is("GET", "stylecode", "*")) {
            // Designcode does not compile yet: its field names as they are in the seed.
            JsonArray out = new JsonArray();
            String prefix = c.arg(0).toUpperCase(Locale.ROOT);
            for (JsonElement e : t.list("styleCodes")) {
                String code = str(e.getAsJsonObject(), "designcode");
                if (code != null && code.toUpperCase(Locale.ROOT).startsWith(prefix)) {
                    out.add(e);
                }
            }
            return new Reply(200, out);
        }
        if (c.is("GET", "scheduleFieldConfig", "*") || c.is("GET", "scheduleFieldConfig", "*", "*")) {
            for (JsonElement e : t.list("scheduleFieldConfigs")) {
                JsonObject s = e.getAsJsonObject();
                if (c.arg(0).equals(str(s, "auditTypeUid")) && (c.args.size() == 1 || c.arg(1).equals(str(s, "status")))) {
                    return json(s, ScheduleConfigField.class);
                }
            }
            return notFound("schedule field config " + String.join("/", c.args));
        }
        if (c.is("GET", "audit", "version")) {
            JsonObject d = new JsonObject();
            d.addProperty("version", version);
            d.addProperty("versionFromServer", version);
            return json(d, AppDetails.class);
        }
        if (c.is("GET", "audit")) {
            return audits(c);
        }
        // Before PUT audit/{id}, which would take "shipment" for an id.
        if (c.is("POST", "audit", "shipment")) {
            return scheduleByShipment(t, c.json());
        }
        if (c.is("PUT", "audit", "shipment")) {
            return rescheduleByShipment(t, c.json());
        }
        if (c.is("POST", "audit")) {
            JsonObject a = c.json();
            String id = str(a, "auditId");
            if (id == null || id.isEmpty()) {
                id = "A-" + UUID.randomUUID();
                a.addProperty("auditId", id);
            }
            t.complete(a);
            t.audits.put(id, a);
            return ok("Audit " + id + " created");
        }
        if (c.is("PUT", "audit", "*")) {
            JsonObject a = t.audits.get(c.arg(0));
            if (a == null) {
                return notFound("audit " + c.arg(0));
            }
            for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
                if (!e.getKey().equals("auditId")) {
                    a.add(e.getKey(), e.getValue());
                }
            }
            t.complete(a);
            return ok("Audit " + c.arg(0) + " updated");
        }
        if (c.is("GET", "audit", "*", "response")) {
            return auditResponse(t, c.arg(0));
        }
        if (c.is("POST", "audit", "report")) {
            return report(t, c.json(), false);
        }
        if (c.is("POST", "audit", "report", "draft")) {
            return report(t, c.json(), true);
        }
        if (c.is("POST", "audit", "imagesupload")) {
            // UploadImagesState/ImagesUploadState read code "SUCCESS" from this one.
            List<File> files = store(c, "audit-images", true);
            return files.isEmpty() ? status(400, "400", "No file received")
                    : status(200, "SUCCESS", files.size() + " file(s) received");
        }
        if (c.is("POST", "support", "uploadFile") || c.is("POST", "support", "imagesupload")) {
            List<File> files = store(c, c.path[1].equals("uploadFile") ? "support-files" : "support-images", true);
            return files.isEmpty() ? status(400, "400", "No file received") : ok(files.size() + " file(s) received");
        }
        if (c.is("POST", "returns")) {
            return returns(c);
        }
        if (c.is("GET", "shipment", "*", "po")) {
            return shipment(t, "purchaseOrder", "purchaseOrderNo", c.arg(0));
        }
        if (c.is("GET", "shipment", "*")) {
            return shipment(t, "shipment", "shipmentNo", c.arg(0));
        }
        if (c.is("POST", "bot", "request")) {
            JsonObject m = c.json();
            if (str(m, "uuid") == null) {
                m.addProperty("uuid", UUID.randomUUID().toString());
            }
            long now = System.currentTimeMillis();
            m.addProperty("tenantUid", t.uid);
            m.addProperty("userUid", str(user, "uuid"));
            m.addProperty("createdTime", now);
            m.addProperty("modifiedTime", now);
            if (str(m, "type") == null) {
                m.addProperty("type", "REQUEST");
            }
            t.messages.removeIf(o -> str(o, "uuid").equals(str(m, "uuid")));
            t.messages.add(m);
            return ok("Message " + str(m, "uuid") + " queued");
        }
        if (c.is("GET", "bot", "request", "*", "responses")) {
            JsonArray out = new JsonArray();
            for (JsonObject m : t.messages) {
                if (c.arg(0).equals(str(m, "uuid")) || c.arg(0).equals(str(m, "parentMessageUid"))) {
                    out.add(m);
                }
            }
            return out.size() == 0 ? notFound("request " + c.arg(0)) : json(out, MessengerRequestResponseMap.class);
        }
        if (c.is("GET", "visualInspection", "image", "*")) {
            File f = t.images.get(c.arg(0));
            return f == null ? notFound("image " + c.arg(0)) : new Reply(Files.readAllBytes(f.toPath()));
        }
        if (c.is("GET", "visualInspection", "*", "*")) {
            // VisualInspectionRequest holds android Bitmap fields: answered as JSON with its field names.
            List<JsonObject> list = t.visual.get(c.arg(0) + "/" + c.arg(1));
            JsonArray out = new JsonArray();
            if (list != null) {
                list.forEach(out::add);
            }
            return new Reply(200, out);
        }
        if (c.is("POST", "visualInspection", "*", "image", "*")) {
            return visualUpload(c);
        }
        if (c.is("PUT", "visualInspection", "*", "process", "*")) {
            return visualProcess(c);
        }
        return notFound(c.method + " /api/" + String.join("/", c.path));
    }

    private Reply audits(Call c) {
        String since = c.query("last-modified");
        long from = since == null || since.isEmpty() ? 0L : Long.parseLong(since);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.tenant.audits.values()) {
            if (a.get("lastModified").getAsLong() > from && Tenant.visibleTo(a, c.user)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingLong(a -> a.get("auditDate").getAsLong()));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        return new Reply(200, arr);
    }

    /** What was reported for the audit; for a follow-up with none of its own, its parent's. */
    private Reply auditResponse(Tenant t, String auditId) {
        JsonObject audit = t.audits.get(auditId);
        if (audit == null) {
            return notFound("audit " + auditId);
        }
        JsonObject report = t.reports.get(auditId);
        if (report == null && str(audit, "parentScheduleUid") != null) {
            report = t.reports.get(str(audit, "parentScheduleUid"));
        }
        if (report == null) {
            report = new JsonObject();
            report.addProperty("auditId", auditId);
        }
        return new Reply(200, report);
    }

    /** Stores the report and moves the audit to SUBMITTED (1) or DRAFT_SUBMITTED (6). */
    private Reply report(Tenant t, JsonObject report, boolean draft) {
        String id = str(report, "auditId");
        JsonObject audit = id == null ? null : t.audits.get(id);
        if (audit == null) {
            return notFound("audit " + id);
        }
        t.reports.put(id, report);
        audit.addProperty("status", draft ? 6 : 1);
        for (String f : new String[] {"finalResult", "auditStartTime", "auditEndTime", "latitude", "longitude",
                "auditSubmittedAddress", "reportId", "size", "comments"}) {
            if (report.has(f)) {
                audit.add(f, report.get(f));
            }
        }
        if (report.has("configurationUid")) {
            audit.add("submittedConfigurationUid", report.get("configurationUid"));
        }
        if (draft && report.has("emails")) {
            audit.add("draftEmails", report.get("emails"));
        }
        audit.addProperty("submittedDate", System.currentTimeMillis());
        t.complete(audit);
        // UploadReportState reads code "SUCCESS" from both report routes.
        return status(200, "SUCCESS", (draft ? "Draft" : "Report") + " received for audit " + id);
    }

    private Reply shipment(Tenant t, String part, String field, String number) {
        for (JsonElement e : t.list("shipments")) {
            JsonObject s = e.getAsJsonObject();
            if (number.equals(str(obj(s, part), field))) {
                JsonObject dto = s.deepCopy();
                dto.addProperty("code", 200);
                dto.addProperty("message", "Shipment " + str(obj(s, "shipment"), "shipmentNo"));
                dto.add("actualFactory", s.get("factory"));
                dto.add("auditTypes", t.list("auditTypes"));
                dto.add("auditors", t.auditors());
                return json(dto, ShipmentDto.class);
            }
        }
        // AuditLoadedConsumer reads the code and message of the body.
        JsonObject dto = new JsonObject();
        dto.addProperty("code", 404);
        dto.addProperty("message", "No shipment " + number);
        return json(dto, ShipmentDto.class);
    }

    /** POST audit/shipment/: a new audit from the shipment's data and the request (AuditShipmentReq). */
    private Reply scheduleByShipment(Tenant t, JsonObject req) {
        JsonObject s = null;
        for (JsonElement e : t.list("shipments")) {
            if (Objects.equals(str(obj(e.getAsJsonObject(), "shipment"), "shipmentNo"), str(req, "shipmentNo"))) {
                s = e.getAsJsonObject();
            }
        }
        if (s == null) {
            return notFound("shipment " + str(req, "shipmentNo"));
        }
        String id = str(req, "auditId");
        if (id == null || id.isEmpty()) {
            id = "A-" + UUID.randomUUID();
        }
        if (t.audits.containsKey(id)) {
            return status(409, "409", "Audit " + id + " exists");
        }
        JsonObject ship = obj(s, "shipment");
        JsonObject po = obj(s, "purchaseOrder");
        JsonObject a = new JsonObject();
        a.addProperty("auditId", id);
        a.addProperty("auditDate", req.has("auditDate") ? req.get("auditDate").getAsLong() : Tenant.dayInMonth(0));
        a.add("fromSAP", req.get("fromSap"));
        for (String f : new String[] {"shipmentNo", "purchaseOrderNo", "purchaseOrderItem", "salesOrderNo", "salesOrderItem"}) {
            a.add(f, ship.get(f));
        }
        if (ship.has("shipmentBookingQty")) {
            a.addProperty("shippedBookingQty", Math.round(ship.get("shipmentBookingQty").getAsFloat()));
        }
        if (po != null && po.has("qty")) {
            a.add("orderedQty", po.get("qty"));
        }
        a.add("buyerPo", s.get("buyerPo"));
        a.add("factory", s.get("factory"));
        a.add("vendor", s.get("vendor"));
        a.add("brand", s.get("brand"));
        a.add("customer", s.get("customer"));
        a.add("category", s.get("productCategory"));
        a.add("productTypeObj", s.get("productType"));
        a.add("actualFactory", req.has("actualFactory") ? req.get("actualFactory") : s.get("factory"));
        a.add("auditor", req.get("auditor"));
        a.add("auditType", known(t, "auditTypes", obj(req, "auditType")));
        a.addProperty("status", 0);
        t.complete(a);
        t.audits.put(id, a);
        return ok("Audit " + id + " scheduled for shipment " + str(ship, "shipmentNo"));
    }

    /** PUT audit/shipment/: new date, auditor, audit type or actual factory for an audit. */
    private Reply rescheduleByShipment(Tenant t, JsonObject req) {
        JsonObject a = t.audits.get(str(req, "auditId"));
        if (a == null) {
            return notFound("audit " + str(req, "auditId"));
        }
        if (req.has("auditDate")) {
            a.add("auditDate", req.get("auditDate"));
        }
        if (obj(req, "auditor") != null) {
            a.add("auditor", req.get("auditor"));
            a.remove("auditorIncharge");
        }
        if (obj(req, "auditType") != null) {
            a.add("auditType", known(t, "auditTypes", obj(req, "auditType")));
            a.remove("configurationUid");
        }
        if (obj(req, "actualFactory") != null) {
            a.add("actualFactory", req.get("actualFactory"));
        }
        t.complete(a);
        return ok("Audit " + str(a, "auditId") + " rescheduled");
    }

    /** The tenant's own entry for the uuid of given, else given as sent. */
    private static JsonElement known(Tenant t, String list, JsonObject given) {
        JsonObject k = given == null ? null : t.find(list, str(given, "uuid"));
        return k != null ? k : given;
    }

    private Reply returns(Call c) throws IOException {
        List<Multipart.Part> parts = Multipart.parse(c.body, c.ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject r = new JsonObject();
        for (Multipart.Part p : parts) {
            if ("returnObj".equals(p.name)) {
                r = JsonParser.parseString(p.text()).getAsJsonObject();
            }
        }
        List<File> files = store(c, "returns", true);
        if (files.isEmpty()) {
            return status(400, "400", "No file received");
        }
        if (str(r, "uuid") == null) {
            r.addProperty("uuid", UUID.randomUUID().toString());
        }
        r.addProperty("tenantUid", c.tenant.uid);
        r.addProperty("tenantId", c.tenant.id);
        r.addProperty("createdBy", str(c.user, "userName"));
        r.addProperty("createdTime", System.currentTimeMillis());
        r.addProperty("zipFileName", files.get(0).getName());
        c.tenant.returns.add((JsonObject) shaped(r, Returns.class));
        return ok("Returns " + str(r, "uuid") + " received");
    }

    /** Stores every uploaded image and adds a VisualInspectionRequest (status 0) for each. */
    private Reply visualUpload(Call c) throws IOException {
        String key = c.arg(0) + "/" + c.arg(1);
        List<JsonObject> list = c.tenant.visual.computeIfAbsent(key, k -> new ArrayList<>());
        List<File> files = store(c, "visual-inspection", false);
        for (File f : files) {
            String fileUid = "img-" + UUID.randomUUID();
            c.tenant.images.put(fileUid, f);
            JsonObject v = new JsonObject();
            v.addProperty("uuid", UUID.randomUUID().toString());
            v.addProperty("tenantUid", c.tenant.uid);
            v.addProperty("auditUid", c.arg(0));
            v.addProperty("fileUid", fileUid);
            v.addProperty("name", f.getName().substring(f.getName().indexOf('-') + 1));
            v.addProperty("status", 0);
            v.addProperty("ordinal", list.size() + 1);
            v.addProperty("createdBy", str(c.user, "userName"));
            v.addProperty("createdTime", System.currentTimeMillis());
            list.add(v);
        }
        return files.isEmpty() ? status(400, "400", "No file received") : ok(files.size() + " image(s) received");
    }

    /**
     * Stand-in for the image analysis: marks the audit's requests for the defect type as processed
     * with the given tolerances and strip count; the result image is the uploaded one, no defects.
     */
    private Reply visualProcess(Call c) {
        List<JsonObject> list = c.tenant.visual.get(c.arg(0) + "/" + c.arg(1));
        if (list == null || list.isEmpty()) {
            return notFound("visual inspection images of " + c.arg(0) + "/" + c.arg(1));
        }
        JsonObject config = c.json();
        for (JsonObject v : list) {
            if (config.has("minTolerance")) {
                v.add("minTolerance", config.get("minTolerance"));
            }
            if (config.has("maxTolerance")) {
                v.addProperty("maxTolerance", Math.round(config.get("maxTolerance").getAsFloat()));
            }
            if (config.has("numStrips")) {
                v.add("stripCount", config.get("numStrips"));
            }
            v.add("fileResponseUid", v.get("fileUid"));
            v.addProperty("defectCount", 0);
            v.addProperty("status", 1);
            v.addProperty("modifiedBy", str(c.user, "userName"));
            v.addProperty("modifiedTime", System.currentTimeMillis());
        }
        return ok(list.size() + " image(s) processed");
    }

    /**
     * Stand-in for the OCR service (SavePictureAction posts .../mtc/ocr/gauge or /lcd): the
     * reading is the first number in an uploaded text file, else the upload's size in kB.
     */
    private Reply ocr(Call c) throws IOException {
        List<File> files = store(c, "ocr", false);
        if (files.isEmpty()) {
            return status(400, "400", "No file received");
        }
        byte[] data = Files.readAllBytes(files.get(0).toPath());
        String text = new String(data, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        boolean isText = text.chars().allMatch(ch -> ch == '\n' || ch == '\r' || ch == '\t' || (ch >= 32 && ch < 127));
        String reading = isText && m.find() ? m.group() : String.format(Locale.ROOT, "%.1f", data.length / 1024.0);
        return new Reply(200, new JsonPrimitive(reading));
    }

    /** Tester route: adds a reply to a bot request; GET bot/request/{uid}/responses then lists it. */
    private Reply addBotReply(String requestUid, String text) {
        for (Tenant t : tenants.values()) {
            for (JsonObject m : t.messages) {
                if (requestUid.equals(str(m, "uuid"))) {
                    long now = System.currentTimeMillis();
                    JsonObject r = new JsonObject();
                    r.addProperty("uuid", UUID.randomUUID().toString());
                    r.addProperty("parentMessageUid", requestUid);
                    r.addProperty("tenantUid", t.uid);
                    r.add("recipient", m.get("recipient"));
                    r.add("name", m.get("name"));
                    r.addProperty("type", "RESPONSE");
                    r.addProperty("response", text);
                    r.addProperty("status", 1);
                    r.addProperty("createdTime", now);
                    r.addProperty("modifiedTime", now);
                    t.messages.add(r);
                    return json(r, MessengerRequestResponseMap.class);
                }
            }
        }
        return notFound("request " + requestUid);
    }

    /** Tester route: the mails received on the SMTP port (from, to, subject). */
    private Reply mails() {
        JsonArray out = new JsonArray();
        try {
            for (MimeMessage m : mail.getReceivedMessages()) {
                JsonObject o = new JsonObject();
                o.addProperty("from", join(m.getFrom()));
                o.addProperty("to", join(m.getAllRecipients()));
                o.addProperty("subject", m.getSubject());
                out.add(o);
            }
        } catch (jakarta.mail.MessagingException e) {
            return status(500, "500", e.toString());
        }
        return new Reply(200, out);
    }

    private static String join(Address[] addresses) {
        List<String> out = new ArrayList<>();
        if (addresses != null) {
            for (Address a : addresses) {
                out.add(a.toString());
            }
        }
        return String.join(",", out);
    }

    /**
     * Writes the file parts of a multipart request under folder/TENANT/kind/ (folder/kind/ without
     * a caller; withNames: only parts that carry a file name) and returns the files written.
     */
    private List<File> store(Call c, String kind, boolean withNames) throws IOException {
        File dir = c.tenant == null ? new File(folder, kind) : new File(new File(folder, c.tenant.uid), kind);
        List<File> files = new ArrayList<>();
        for (Multipart.Part p : Multipart.parse(c.body, c.ex.getRequestHeaders().getFirst("Content-Type"))) {
            if (p.fileName == null && (withNames || "returnObj".equals(p.name))) {
                continue;
            }
            String name = (p.fileName != null ? p.fileName : p.name == null ? "part" : p.name)
                    .replaceAll("[^A-Za-z0-9._-]", "_");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File f = new File(dir, (++fileCount) + "-" + name);
            Files.write(f.toPath(), p.data);
            files.add(f);
        }
        return files;
    }
}
