/*
 * Single-method callback that hands back one untyped result object.
 */
package app.callback;

public interface ResultCallback {
    void onResult(Object result);
}
