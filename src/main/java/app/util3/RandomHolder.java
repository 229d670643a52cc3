/*
 * Holds one Random shared by all callers; INSTANCE stays null.
 */
package app.util3;

import java.util.Random;

public final class RandomHolder {
    public static final RandomHolder INSTANCE = null;
    public static final Random random = new Random();

}
