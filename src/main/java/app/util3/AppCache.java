/*
 * Process-wide static holder for the selected audit and defect, for lookup lists of users,
 * inspectors, factories, brands, product types, categories and audit types, and for the latest
 * defect-type and checkpoint config. Every field is public, mutable, unsynchronized and null until
 * some caller assigns it, so readers must handle a missing value.
 */
package app.util3;

import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import java.util.List;

public final class AppCache {
    public static String selectedAuditId;
    public static String selectedDefectId;
    public static Long selectedDefectIdValue;
    public static String selectedDefectName;
    public static Defect selectedDefect;
    public static List<User> users;
    public static List<User> inspectors;
    public static List<Factory> factories;
    public static List<Brand> brands;
    public static List<ProductType> productTypes;
    public static List<Category> categories;
    public static List<AuditType> auditTypes;
    public static DefectTypeCategory defectTypeCategory;
    public static CheckpointCategory checkpointCategory;
    public static CheckpointResponse checkpointResponse;
}
