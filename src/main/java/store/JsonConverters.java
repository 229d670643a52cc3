/*
 * Converts JSON strings into model objects with Gson and turns a User back into JSON, with a new
 * Gson instance created on each call. Most parsers return null at once for a null string. The list
 * parsers take their element type from a TypeToken subclass, because a plain List class would lose
 * the element type and Gson would build generic maps instead of model objects.
 */
package store;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Customer;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.User;

import java.lang.reflect.Type;
import java.util.List;

public final class JsonConverters {
    public final AuditType parseAuditType(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().fromJson(value, AuditType.class);
    }

    public final Brand parseBrand(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().fromJson(value, Brand.class);
    }

    public final Category parseCategory(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().fromJson(value, Category.class);
    }

    public final Customer parseCustomer(String value) {
        // With no guard, a null string still yields null, because Gson.fromJson returns null for
        // null input.
        return new Gson().fromJson(value, Customer.class);
    }

    public final Factory parseFactory(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().fromJson(value, Factory.class);
    }

    public final List<MessengerRequestResponseMap> parseMessengerRequestResponseMaps(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        // MessengerMapListType supplies List of MessengerRequestResponseMap, so each array element
        // is built as that model; the raw cast then fits the declared return type.
        Type listType = new MessengerMapListType().getType();
        return (List) new Gson().fromJson(value, listType);
    }

    public final List<Designcode> parseDesigncodes(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        Type listType = new DesigncodeListType().getType();
        return (List) new Gson().fromJson(value, listType);
    }

    public final ProductType parseProductType(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        return new Gson().fromJson(value, ProductType.class);
    }

    public final Designcode parseDesigncode(String value) {
        if (value == null) return null;
        Intrinsics.checkNotNullParameter(value, "value");
        Object fromJson = new Gson().fromJson(value, Designcode.class);
        return (Designcode) fromJson;
    }

    public final User parseUser(String value) {
        // Like parseCustomer, a null string yields null through Gson itself.
        return new Gson().fromJson(value, User.class);
    }

    public final String serializeUser(User user) {
        // A null user serialises to the string "null".
        return new Gson().toJson(user);
    }
}
