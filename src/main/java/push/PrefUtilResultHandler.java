package push;

import android.content.Context;

import app.util.o_2;

import com.onesignal.OneSignal;

import javax.inject.Inject;

import pushresult.NotificationResult;

public final class PrefUtilResultHandler implements OneSignal.j {
    public Context context;

    /**
     * Built by constructor injection; the context is its only dependency.
     */
    @Inject
    public PrefUtilResultHandler(Context context) {
        o_2.e(context, "context");
        this.context = context;
    }

    @Override
    public void a(NotificationResult result) {
        o_2.e(result, "result");
        o_2.n("prefUtil");
        throw null;
    }
}
