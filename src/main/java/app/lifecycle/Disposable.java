/*
 * Declares one method, dispose, taking no arguments and returning nothing.
 */
package app.lifecycle;

public interface Disposable {

    void dispose();

}
