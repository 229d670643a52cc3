/*
 * Gson TypeToken carrying the generic List of CheckpointCategory type, for typed deserialisation.
 */
package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;

import java.util.List;

public final class CheckpointCategoryListType extends TypeToken<List<? extends CheckpointCategory>> {
}
