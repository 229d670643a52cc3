/*
 * Gson TypeToken whose getType yields List of Designcode for deserialising.
 */
package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.Designcode;

import java.util.List;

public final class DesigncodeListType extends TypeToken<List<? extends Designcode>> {
}
