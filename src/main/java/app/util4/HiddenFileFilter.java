/*
 * Accepts only file names that begin with ".ae", for directory listings, through one shared
 * instance.
 */
package app.util4;

import java.io.File;
import java.io.FilenameFilter;

public final class HiddenFileFilter implements FilenameFilter {
    public static final HiddenFileFilter INSTANCE = new HiddenFileFilter();

    @Override
    public boolean accept(File dir, String filename) {
        return filename.startsWith(".ae");
    }
}
