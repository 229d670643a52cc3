/*
 * Gson TypeToken carrying the generic List of DefectTypeCategory type, for typed deserialisation.
 */
package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import java.util.List;

public final class DefectTypeCategoryListType extends TypeToken<List<? extends DefectTypeCategory>> {
}
