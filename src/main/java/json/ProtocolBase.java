/*
 * Abstract subclass of k0 that adds no members of its own.
 */
package json;

import app.util5.k0;

public abstract class ProtocolBase extends k0 {
}
