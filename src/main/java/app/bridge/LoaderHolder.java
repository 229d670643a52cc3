/*
 * Builds one Loader from an indicator config and a callback listener and keeps it in a public
 * field for callers to reach.
 */
package app.bridge;

import indicator.IndicatorConfig;
import loader.Loader;
import loader.LoaderCallback;

public class LoaderHolder {
    public Loader loader;

    public LoaderHolder(IndicatorConfig indicatorConfig, LoaderCallback.Listener listener) {
        this.loader = new Loader(indicatorConfig, listener);
    }
}
