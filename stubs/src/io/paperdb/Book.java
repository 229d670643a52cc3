/*
 * Stand-in for PaperDB's Book (see Paper): one file a key.
 */
package io.paperdb;

import com.google.gson.Gson;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class Book {
    private static final Gson GSON = new Gson();
    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public synchronized <T> Book write(String key, T value) {
        try {
            dir.mkdirs();
            String text = value.getClass().getName() + "\n" + GSON.toJson(value);
            Files.write(new File(dir, key).toPath(), text.getBytes(StandardCharsets.UTF_8));
            return this;
        } catch (IOException e) {
            throw new IllegalStateException("Can't write " + key, e);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T read(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int cut = text.indexOf('\n');
            // Only the top-level class name is stored, so a generic collection's elements come
            // back as Gson's default maps, which PaperDB's Kryo storage does not do.
            return (T) GSON.fromJson(text.substring(cut + 1), Class.forName(text.substring(0, cut)));
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Can't read " + key, e);
        }
    }

    public synchronized void delete(String key) {
        new File(dir, key).delete();
    }
}
