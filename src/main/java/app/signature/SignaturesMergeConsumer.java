/*
 * Attaches loaded signature responses to the configuration's signatures and then shows that
 * signature list. Each signature is matched to the first response whose signature uid equals its
 * uuid, compared case-sensitively. A signature with no match has its response set to null.
 */
package app.signature;

import com.valbelix.qinspect.model.Signature;
import com.valbelix.qinspect.model.SignatureResponse;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SignaturesMergeConsumer<T> implements io.reactivex.functions.Consumer<List<? extends SignatureResponse>> {
    public final Configuration configuration;
    public final SignaturePresenter presenter;

    public SignaturesMergeConsumer(SignaturePresenter signaturePresenter, Configuration configuration) {
        this.presenter = signaturePresenter;
        this.configuration = configuration;
    }

    public final void accept(List<? extends SignatureResponse> list) {
        List<Signature> signatures;
        SignatureResponse signatureResponse;
        // A null or empty list leaves the signatures untouched, but they are still shown below.
        if (!(list == null || list.isEmpty()) && (signatures = this.configuration.getSignatures()) != null) {
            for (Signature signature : signatures) {
                Iterator<? extends SignatureResponse> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        signatureResponse = null;
                        break;
                    }
                    SignatureResponse next = it.next();
                    // The comparison tolerates null, so two null ids count as equal. For example,
                    // uuid abc matches response uid abc but not ABC.
                    if (kotlin.text.StringsKt.equals(signature.getUuid(), next.getSignatureUid(), false)) {
                        signatureResponse = next;
                        break;
                    }
                }
                signature.setSignatureResponse(signatureResponse);
            }
        }
        SignatureView view = this.presenter.getView();
        if (view != null) {
            List<Signature> signatures2 = this.configuration.getSignatures();
            // Throws if the configuration has no signature list, even when there was nothing to
            // merge.
            Intrinsics.checkNotNull(signatures2);
            view.showSignatures(signatures2);
        }
    }
}
