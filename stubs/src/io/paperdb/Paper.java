/*
 * Stand-in for the PaperDB library (io.paperdb), which no registry here serves: the members the app calls,
 * storing each value as a file in the app's files dir (class name and Gson JSON).
 */
package io.paperdb;

import android.content.Context;
import java.io.File;

public final class Paper {
    private static File root;

    private Paper() {
    }

    public static void init(Context context) {
        root = new File(context.getFilesDir(), "io.paperdb");
    }

    public static Book book() {
        if (root == null) {
            throw new IllegalStateException("Paper.init is not called");
        }
        return new Book(root);
    }
}
