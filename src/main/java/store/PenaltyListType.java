package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.latestconfig.Penalty;

import java.util.List;

/**
 * Keeps List<Penalty> visible to Gson, since erasure hides it otherwise.
 */
public final class PenaltyListType extends TypeToken<List<? extends Penalty>> {
}
