package store;

import com.google.gson.reflect.TypeToken;
import com.valbelix.qinspect.model.Signature;

import java.util.List;

/**
 * Gives Gson the Signature element type so lists parse into typed objects.
 */
public final class SignatureListType extends TypeToken<List<? extends Signature>> {
}
