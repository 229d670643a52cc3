/*
 * Gson TypeToken carrying the generic List of CheckpointOptionTypeOption type, for typed
 * deserialisation.
 */
package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

import java.util.List;

public final class CheckpointOptionListType extends TypeToken<List<? extends CheckpointOptionTypeOption>> {
}
