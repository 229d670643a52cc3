/*
 * Abstract subclass of BaseRoot whose no-argument constructor always passes null upward.
 */
package app.base;

public abstract class AbstractRoot extends BaseRoot {

    protected AbstractRoot() {
        super(null);
    }

}
