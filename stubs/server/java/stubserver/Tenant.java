// Stand-in back office for tests (stubs/server): the in-memory state of one tenant, built from its
// entry in seed.json and changed by the StubServer routes. Plain code; not part of the app.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Tenant {

    /** Audit fields that hold an object, and the seed list that holds it. */
    static final String[][] AUDIT_REFS = {
            {"auditor", "users"}, {"auditorIncharge", "users"}, {"vendor", "vendors"},
            {"factory", "factories"}, {"actualFactory", "factories"}, {"auditType", "auditTypes"},
            {"brand", "brands"}, {"category", "categories"}, {"customer", "customers"},
            {"productTypeObj", "productTypes"}};
    /** The same for a seed shipment (ShipmentDto field names). */
    static final String[][] SHIPMENT_REFS = {
            {"factory", "factories"}, {"vendor", "vendors"}, {"brand", "brands"},
            {"customer", "customers"}, {"productCategory", "categories"}, {"productType", "productTypes"}};
    /** ScheduleConfigField: the uid field, the object field it fills, the list. */
    static final String[][] SCHEDULE_DEFAULTS = {
            {"defaultFactoryUid", "defaultFactory", "factories"}, {"defaultVendorUid", "defaultVendor", "vendors"},
            {"defaultBrandUid", "defaultBrand", "brands"}, {"defaultCustomerUid", "defaultCustomer", "customers"},
            {"defaultAuditorUid", "defaultAuditor", "users"}, {"defaultCategoryUid", "defaultCategory", "categories"},
            {"defaultProductTYpeUid", "defaultProductType", "productTypes"}};
    /** Seed lists checked against a model class of the app: every key must be a field of it. */
    static final String[][] MODEL_LISTS = {
            {"users", "User"}, {"vendors", "User"}, {"factories", "Factory"}, {"categories", "Category"},
            {"productTypes", "ProductType"}, {"auditTypes", "AuditType"}, {"configurations", "latestconfig.Configuration"},
            {"scheduleFieldConfigs", "ScheduleConfigField"}, {"customers", "Customer"}, {"brands", "Brand"},
            {"stores", "Store"}};

    final String uid;
    final long id;
    /** users, vendors, factories, categories, productTypes, auditTypes, configurations, scheduleFieldConfigs,
     *  customers, brands, stores, styleCodes, shipments (each resolved). */
    final Map<String, JsonArray> lists = new HashMap<>();
    final Map<String, JsonObject> audits = new LinkedHashMap<>();
    final Map<String, JsonObject> reports = new HashMap<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> returns = new ArrayList<>();
    /** "auditUid/defectTypeUid" to its visual-inspection requests. */
    final Map<String, List<JsonObject>> visual = new HashMap<>();
    /** fileUid of a visual-inspection image to the stored file. */
    final Map<String, File> images = new HashMap<>();

    private final StubServer server;

    Tenant(StubServer server, JsonObject seed) {
        this.server = server;
        this.uid = seed.get("tenantUid").getAsString();
        this.id = seed.get("tenantId").getAsLong();
        for (String[] model : MODEL_LISTS) {
            checkFields(seed, model[0], model[1]);
        }
        for (String name : new String[] {"users", "vendors", "factories", "categories", "productTypes", "auditTypes",
                "configurations", "scheduleFieldConfigs", "customers", "brands", "stores", "styleCodes"}) {
            JsonArray list = seed.has(name) ? seed.getAsJsonArray(name).deepCopy() : new JsonArray();
            for (JsonElement e : list) {
                stamp(e.getAsJsonObject());
            }
            lists.put(name, list);
        }
        for (JsonElement e : list("scheduleFieldConfigs")) {
            JsonObject c = e.getAsJsonObject();
            for (String[] d : SCHEDULE_DEFAULTS) {
                JsonObject target = c.has(d[0]) ? find(d[2], str(c, d[0])) : null;
                if (target != null) {
                    c.add(d[1], publicCopy(target));
                }
            }
        }
        JsonArray shipments = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shipments")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            resolveRefs(s, SHIPMENT_REFS);
            for (String part : new String[] {"shipment", "purchaseOrder", "salesOrder"}) {
                if (s.has(part)) {
                    stamp(s.getAsJsonObject(part));
                }
            }
            shipments.add(s);
        }
        lists.put("shipments", shipments);
        for (JsonElement e : seed.getAsJsonArray("audits")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("auditDate", dayInMonth(a.remove("dayOffset").getAsInt()));
            resolveRefs(a, AUDIT_REFS);
            complete(a);
            audits.put(str(a, "auditId"), a);
        }
        for (JsonElement e : seed.getAsJsonArray("reports")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            reports.put(str(r, "auditId"), r);
        }
    }

    JsonArray list(String name) {
        return lists.get(name);
    }

    /** The entry of a list with this uuid, or null. */
    JsonObject find(String list, String uuid) {
        return findBy(list, "uuid", uuid);
    }

    JsonObject findBy(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The configuration for an audit type, or null. */
    JsonObject configurationOf(String auditTypeUid) {
        return findBy("configurations", "auditTypeUid", auditTypeUid);
    }

    /** Users whose role names AUDITOR (AUDITOR, AUDITORINCHARGE, "AUDITORINCHARGE,AUDITOR"), without password. */
    JsonArray auditors() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("users")) {
            if (role(e.getAsJsonObject()).contains("AUDITOR")) {
                out.add(publicCopy(e.getAsJsonObject()));
            }
        }
        return out;
    }

    /**
     * Whether the caller gets this audit from GET audit, the way the app filters its own copy
     * (store/AuditRepository): ADMIN every audit of the tenant, AUDITORINCHARGE the ones it is in
     * charge of or audits itself, anyone else the ones it audits.
     */
    static boolean visibleTo(JsonObject audit, JsonObject user) {
        String role = role(user);
        String me = str(user, "uuid");
        if (role.equals("ADMIN")) {
            return true;
        }
        if (role.equals("AUDITORINCHARGE") || role.equals("AUDITORINCHARGE,AUDITOR")) {
            return me.equals(str(audit, "auditorUid")) || me.equals(str(audit, "inchargeUid"));
        }
        return me.equals(str(audit, "auditorUid"));
    }

    /** Replaces string uuids in the fields named by refs with the entries they name. */
    void resolveRefs(JsonObject obj, String[][] refs) {
        for (String[] ref : refs) {
            JsonElement v = obj.get(ref[0]);
            if (v != null && v.isJsonPrimitive()) {
                JsonObject target = find(ref[1], v.getAsString());
                if (target == null) {
                    throw new IllegalStateException("seed: no " + ref[1] + " entry " + v + " in " + uid);
                }
                obj.add(ref[0], publicCopy(target));
            }
        }
    }

    /**
     * Fills what the server keeps in step on an audit: tenant, the incharge from the auditor's
     * inchargeUid when none is given, auditorUid/inchargeUid from those users, the configuration
     * of the audit type, the product type name and uid, status 0 when none is given.
     */
    void complete(JsonObject a) {
        a.addProperty("tenantUid", uid);
        a.addProperty("tenantId", id);
        JsonObject auditor = obj(a, "auditor");
        if (auditor != null) {
            JsonObject known = find("users", str(auditor, "uuid"));
            if (known != null) {
                auditor = publicCopy(known);
                a.add("auditor", auditor);
            }
            if (obj(a, "auditorIncharge") == null && str(auditor, "inchargeUid") != null) {
                JsonObject incharge = find("users", str(auditor, "inchargeUid"));
                if (incharge != null) {
                    a.add("auditorIncharge", publicCopy(incharge));
                }
            }
            a.addProperty("auditorUid", str(auditor, "uuid"));
        }
        JsonObject incharge = obj(a, "auditorIncharge");
        if (incharge != null) {
            a.addProperty("inchargeUid", str(incharge, "uuid"));
        }
        JsonObject auditType = obj(a, "auditType");
        if (auditType != null && str(a, "configurationUid") == null) {
            JsonObject config = configurationOf(str(auditType, "uuid"));
            if (config != null) {
                a.addProperty("configurationUid", str(config, "uuid"));
            }
        }
        JsonObject productType = obj(a, "productTypeObj");
        if (productType != null) {
            a.addProperty("productType", str(productType, "name"));
            a.addProperty("productTypeUid", str(productType, "uuid"));
        }
        if (!a.has("status")) {
            a.addProperty("status", 0);
        }
        a.addProperty("lastModified", server.tick());
    }

    /** A copy of a seed entry without its password. */
    static JsonObject publicCopy(JsonObject entry) {
        JsonObject copy = entry.deepCopy();
        copy.remove("password");
        return copy;
    }

    static String role(JsonObject user) {
        String role = str(user, "role");
        return role == null ? "" : role.toUpperCase(Locale.ENGLISH);
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static JsonObject obj(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    private void stamp(JsonObject entry) {
        if (!entry.has("tenantUid")) {
            entry.addProperty("tenantUid", uid);
        }
        // Nested entities (a configuration's categories, checkpoints, defect types) are the tenant's too:
        // the app stores them apart and looks them up by tenant.
        for (java.util.Map.Entry<String, JsonElement> field : entry.entrySet()) {
            JsonElement value = field.getValue();
            JsonArray items = value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
            if (value.isJsonObject()) {
                items.add(value);
            }
            for (JsonElement item : items) {
                if (item.isJsonObject() && item.getAsJsonObject().has("uuid")) {
                    stamp(item.getAsJsonObject());
                }
            }
        }
    }

    /** The audit date of a seed audit: today plus offset days, kept inside the current month. */
    static long dayInMonth(int offset) {
        LocalDate today = LocalDate.now();
        LocalDate day = today.plusDays(offset);
        LocalDate first = today.withDayOfMonth(1);
        LocalDate last = today.withDayOfMonth(today.lengthOfMonth());
        day = day.isBefore(first) ? first : day.isAfter(last) ? last : day;
        return day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Fails on a seed key that is no field of the app's model class (a typo would vanish in the answers). */
    private static void checkFields(JsonObject seed, String list, String model) {
        if (!seed.has(list)) {
            return;
        }
        Class<?> cls;
        try {
            cls = Class.forName("com.valbelix.qinspect.model." + model);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("model class missing from the class path: " + model, e);
        }
        for (JsonElement e : seed.getAsJsonArray(list)) {
            for (String key : e.getAsJsonObject().keySet()) {
                if (!hasField(cls, key)) {
                    throw new IllegalStateException("seed: " + list + " entry has " + key + ", no field of " + model);
                }
            }
        }
    }

    private static boolean hasField(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    return true;
                }
            }
        }
        return false;
    }
}
