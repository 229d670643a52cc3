/*
 * Single-method callback that receives a message, an attached object, an integer type and a
 * boolean flag.
 */
package callback;

public interface ReportCallback {
    void onReport(String message, Object data, int type, boolean isCrashlytics);
}
