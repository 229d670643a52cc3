package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stub back office (stubs/server), in-process on a free port, over plain HTTP. */
public class StubServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final String AUDITOR = basic("auditor.north", "auditor-n1");

    private final OkHttpClient client = new OkHttpClient();
    private StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginAcceptedReturnsTheUser() throws IOException {
        JsonObject user = JsonParser.parseString(call("GET", "user", AUDITOR, null, 200)).getAsJsonObject();
        assertEquals("auditor.north", user.get("userName").getAsString());
        assertEquals("AUDITOR", user.get("role").getAsString());
        assertEquals("tn-north", user.get("tenantUid").getAsString());
        assertFalse(user.has("password"));
    }

    @Test
    public void loginRefusedWithWrongPasswordOrNone() throws IOException {
        call("GET", "user", basic("auditor.north", "wrong"), null, 401);
        call("GET", "user", null, null, 401);
        call("GET", "factory", basic("nobody", "auditor-n1"), null, 401);
    }

    @Test
    public void auditCreatedThroughPostComesBackFromGetAudit() throws IOException {
        long newest = 0;
        for (JsonElement a : audits(AUDITOR, 0)) {
            newest = Math.max(newest, a.getAsJsonObject().get("lastModified").getAsLong());
        }
        String audit = "{\"auditId\":\"T-NEW-1\",\"status\":0,\"auditDate\":1,\"auditor\":{\"uuid\":\"u-n-aud1\"},"
                + "\"auditType\":{\"uuid\":\"at-n-final\",\"name\":\"Final Inspection\"}}";
        assertEquals("200", status(call("POST", "audit", AUDITOR, audit, 200)));

        JsonArray changed = audits(AUDITOR, newest);
        assertEquals(1, changed.size());
        JsonObject a = changed.get(0).getAsJsonObject();
        assertEquals("T-NEW-1", a.get("auditId").getAsString());
        assertEquals("u-n-aud1", a.get("auditorUid").getAsString());
        assertEquals("u-n-inc", a.get("inchargeUid").getAsString());
        assertEquals("cfg-n-final", a.get("configurationUid").getAsString());
    }

    @Test
    public void getAuditReturnsByRole() throws IOException {
        assertEquals(ids("A-N-0003", "A-N-0001", "A-N-0004"), ids(audits(AUDITOR, 0)));
        assertEquals(ids("A-N-0003", "A-N-0001", "A-N-0005", "A-N-0002", "A-N-0004"),
                ids(audits(basic("incharge.north", "incharge-n1"), 0)));
        assertEquals(5, audits(basic("admin.north", "admin-n1"), 0).size());
        assertEquals(ids("A-S-0001", "A-S-0002"), ids(audits(basic("admin.south", "admin-s1"), 0)));
        assertEquals(0, audits(basic("user.north", "user-n1"), 0).size());
    }

    @Test
    public void seedAuditsFallInTheCurrentMonth() throws IOException {
        LocalDate today = LocalDate.now();
        for (JsonElement a : audits(basic("admin.north", "admin-n1"), 0)) {
            LocalDate d = Instant.ofEpochMilli(a.getAsJsonObject().get("auditDate").getAsLong())
                    .atZone(ZoneId.systemDefault()).toLocalDate();
            assertEquals(today.withDayOfMonth(1), d.withDayOfMonth(1));
        }
    }

    @Test
    public void uploadedReportMovesTheAuditToSubmitted() throws IOException {
        String report = "{\"auditId\":\"A-N-0001\",\"finalResult\":\"PASS\",\"submittedBy\":\"NAU1 Nila Fernando\"}";
        assertEquals("SUCCESS", status(call("POST", "audit/report", AUDITOR, report, 200)));

        assertEquals(1, find(audits(AUDITOR, 0), "A-N-0001").get("status").getAsInt());
        assertEquals("PASS", find(audits(AUDITOR, 0), "A-N-0001").get("finalResult").getAsString());
        JsonObject back = JsonParser.parseString(call("GET", "audit/A-N-0001/response", AUDITOR, null, 200)).getAsJsonObject();
        assertEquals("PASS", back.get("finalResult").getAsString());
    }

    @Test
    public void uploadedDraftMovesTheAuditToDraftSubmitted() throws IOException {
        String report = "{\"auditId\":\"A-N-0001\",\"emails\":\"qa@north.example\"}";
        assertEquals("SUCCESS", status(call("POST", "audit/report/draft", AUDITOR, report, 200)));
        assertEquals(6, find(audits(AUDITOR, 0), "A-N-0001").get("status").getAsInt());
    }

    @Test
    public void uploadedImagesZipIsStoredUnderTheFolder() throws IOException {
        byte[] zip = "PK-zip-bytes".getBytes(StandardCharsets.UTF_8);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "A-N-0001.zip", RequestBody.create(zip, MediaType.get("multipart/form-data")))
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "audit/imagesupload")
                .header("Authorization", AUDITOR).post(body).build();
        try (Response r = client.newCall(request).execute()) {
            assertEquals(200, r.code());
            assertEquals("SUCCESS", status(r.body().string()));
        }
        File[] stored = new File(server.folder(), "tn-north/audit-images").listFiles();
        assertEquals(1, stored.length);
        assertTrue(stored[0].getName().endsWith("A-N-0001.zip"));
        assertArrayEquals(zip, Files.readAllBytes(stored[0].toPath()));
    }

    @Test
    public void botRepliesComeBackWithTheRequest() throws IOException {
        String message = "{\"uuid\":\"m-1\",\"recipient\":\"910000000000\",\"request\":\"Defect Type name: Stain\"}";
        assertEquals("200", status(call("POST", "bot/request", AUDITOR, message, 200)));
        assertEquals(1, JsonParser.parseString(call("GET", "bot/request/m-1/responses", AUDITOR, null, 200)).getAsJsonArray().size());

        call("POST", "stub/bot/request/m-1/reply", null, "Noted, will fix", 200);
        JsonArray thread = JsonParser.parseString(call("GET", "bot/request/m-1/responses", AUDITOR, null, 200)).getAsJsonArray();
        assertEquals(2, thread.size());
        assertEquals("Noted, will fix", thread.get(1).getAsJsonObject().get("response").getAsString());
    }

    @Test
    public void mailSentThroughJavaxMailArrivesOnTheSmtpPort() throws Exception {
        java.util.Properties props = new java.util.Properties();
        props.put("mail.smtp.host", "127.0.0.1");
        props.put("mail.smtp.port", String.valueOf(server.smtpPort()));
        props.put("mail.smtp.auth", "true");
        javax.mail.Session session = javax.mail.Session.getInstance(props, new javax.mail.Authenticator() {
            @Override
            protected javax.mail.PasswordAuthentication getPasswordAuthentication() {
                return new javax.mail.PasswordAuthentication("sender@mail.example", "secret");
            }
        });
        javax.mail.internet.MimeMessage message = new javax.mail.internet.MimeMessage(session);
        message.setFrom(new javax.mail.internet.InternetAddress("sender@mail.example"));
        message.setRecipients(javax.mail.Message.RecipientType.TO, "first.recipient@mail.example");
        message.setSubject("[tn-north] QInspect Report data A-N-0001");
        javax.mail.internet.MimeMultipart multipart = new javax.mail.internet.MimeMultipart();
        javax.mail.internet.MimeBodyPart text = new javax.mail.internet.MimeBodyPart();
        text.setText("summary");
        multipart.addBodyPart(text);
        javax.mail.internet.MimeBodyPart file = new javax.mail.internet.MimeBodyPart();
        file.setContent("{}", "application/json");
        file.setFileName("report.json");
        multipart.addBodyPart(file);
        message.setContent(multipart);
        javax.mail.Transport.send(message);

        JsonArray mails = JsonParser.parseString(call("GET", "stub/mail", null, null, 200)).getAsJsonArray();
        assertEquals(1, mails.size());
        assertEquals("[tn-north] QInspect Report data A-N-0001", mails.get(0).getAsJsonObject().get("subject").getAsString());
    }

    // ---- helpers ----

    private static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    private String call(String method, String path, String auth, String body, int expectedCode) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .method(method, body == null ? null : RequestBody.create(body, JSON));
        if (auth != null) {
            b.header("Authorization", auth);
        }
        try (Response r = client.newCall(b.build()).execute()) {
            String text = r.body().string();
            assertEquals(method + " " + path + ": " + text, expectedCode, r.code());
            return text;
        }
    }

    private JsonArray audits(String auth, long lastModified) throws IOException {
        return JsonParser.parseString(call("GET", "audit?last-modified=" + lastModified, auth, null, 200)).getAsJsonArray();
    }

    private static String status(String json) {
        return JsonParser.parseString(json).getAsJsonObject().get("code").getAsString();
    }

    private static JsonObject find(JsonArray audits, String id) {
        for (JsonElement a : audits) {
            if (id.equals(a.getAsJsonObject().get("auditId").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no audit " + id);
    }

    private static List<String> ids(JsonArray audits) {
        List<String> out = new ArrayList<>();
        for (JsonElement a : audits) {
            out.add(a.getAsJsonObject().get("auditId").getAsString());
        }
        out.sort(null);
        return out;
    }

    private static List<String> ids(String... ids) {
        List<String> out = new ArrayList<>(java.util.Arrays.asList(ids));
        out.sort(null);
        return out;
    }
}
