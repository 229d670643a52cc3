/*
 * Gson TypeToken whose getType yields List of Aql for deserialising.
 */
package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.Aql;

import java.util.List;

public final class AqlListType extends TypeToken<List<? extends Aql>> {
}
