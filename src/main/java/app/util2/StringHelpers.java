package app.util2;

import android.util.Log;

import app.defect.usecase.CheckpointResponseUseCase;
import app.shipment.schedule.ShipmentScheduleView;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;

import io.reactivex.Single;
import kotlin.Unit;
import schedule.ScheduleView;
import util.ViewUtils;

/**
 * The string and log helpers the Java callers name as app.util2.StringHelpers. They do what the
 * same-named top-level functions of StringHelpers.kt do (that file's facade is StringHelpersKt, and
 * it does not compile here: several of its other functions take library-internal types). The
 * names newBuilder, startMessage, messageBuilder, newBuilderWith, logError and logThrowable are the
 * callers' names for builderOf, appendAndPrintStack, appendAndSend and logException.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder builderOf(String s1) {
        return new StringBuilder().append(s1);
    }

    public static StringBuilder newBuilder(String s1) {
        return builderOf(s1);
    }

    public static StringBuilder startMessage(String s1) {
        return builderOf(s1);
    }

    public static StringBuilder messageBuilder(String s1) {
        return builderOf(s1);
    }

    /** Only s1 goes into the builder; the stack trace goes to standard error. */
    public static StringBuilder appendAndPrintStack(String s1, Throwable e1) {
        StringBuilder builder = new StringBuilder().append(s1);
        e1.printStackTrace();
        return builder;
    }

    public static StringBuilder newBuilderWith(String s1, Throwable e1) {
        return appendAndPrintStack(s1, e1);
    }

    /** Shows the text in the view's dialog titled s1. */
    public static void appendAndSend(StringBuilder builder, Unit holder, ShipmentScheduleView view, String s1) {
        view.showDialog(s1, builder.toString());
    }

    public static void logError(StringBuilder builder, Unit holder, ShipmentScheduleView view, String s1) {
        appendAndSend(builder, holder, view, s1);
    }

    /** Appends the message (null gives "null") and logs the text as an error under tag s1. */
    public static void appendExceptionToLog(Throwable e1, StringBuilder builder, ScheduleView f1, String s1) {
        builder.append(e1.getMessage());
        f1.logError(s1, builder.toString());
    }

    /** The saved response of the checkpoint (or a new one), on the io/main schedulers. */
    public static Single<CheckpointResponse> getCheckpointRecord(String s1, Checkpoint checkpoint, CheckpointResponseUseCase e1, String s2, String s3) {
        String s4 = checkpoint.getCheckpointCategoryUid();
        return ViewUtils.applySchedulers(e1.getCheckpointResponse(s2, s3, s4));
    }

    /** Appends the message and writes it to the Android error log under tag s4. */
    public static void logException(Throwable e1, StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(e1.getMessage());
        Log.e(s4, builder.toString());
    }

    public static void logThrowable(Throwable e1, StringBuilder builder, String s1, String s2, String s3, String s4) {
        logException(e1, builder, s1, s2, s3, s4);
    }

    public static float interpolate(float f1, float f2, float f3, float f4) {
        return (f1 - f2) * f3 + f4;
    }

    public static String appendIntAndString(StringBuilder builder, int i, String s1) {
        builder.append(i).append(s1);
        return builder.toString();
    }

    public static String appendPairAndGet(StringBuilder builder, String s1, String s2) {
        builder.append(s1).append(s2);
        return builder.toString();
    }
}
