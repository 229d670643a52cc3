/*
 * Empty subclass of CoreContext that adds no fields or methods.
 */
package app.base;

import core.CoreContext;

public class ContextBase extends CoreContext {

}
