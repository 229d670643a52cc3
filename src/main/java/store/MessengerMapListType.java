package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;

import java.util.List;

/**
 * Lets Gson recover the MessengerRequestResponseMap element type lost to erasure.
 */
public final class MessengerMapListType extends TypeToken<List<? extends MessengerRequestResponseMap>> {
}
