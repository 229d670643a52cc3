/*
 * Fills each attribute's value from the audit. For every attribute with a code, it resolves that
 * code as a path into the audit through PathResolver and stores the result. It then emits Unit as
 * a completion signal for the Rx chain.
 */
package general;

import kotlin.Unit;
import io.reactivex.functions.Function;
import app.util3.PathResolver;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.Attribute;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttributeValueMapper<T, R> implements Function<List, R> {

    public final Audit audit;

    public AttributeValueMapper(Audit audit) {
        this.audit = audit;
    }

    @Override
    public R apply(List list) {
        // A null list throws NullPointerException here, before any attribute is touched.
        Intrinsics.checkNotNullParameter(list, "it");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return (R) Unit.INSTANCE;
            }
            Attribute attribute = (Attribute) it.next();
            // Failures are caught per attribute, so one bad path is printed and keeps its old
            // value while the loop goes on to the next attribute.
            try {
                String code = attribute.getCode();
                if (code != null) {
                    attribute.setValue(PathResolver.INSTANCE.getByPath(this.audit, code));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
