/*
 * Robolectric tests for the two preference wrappers, dataclass and DataStorage, and their
 * raw-resource readers. Each wrapper writes five value types and reads them back by a type
 * constant. Missing keys must give zero, empty or false defaults, and the tests also pin which
 * preference file each wrapper uses. rawResource and failingAfter feed the readers a crafted
 * stream, so line joining and read failure can be checked without real resources.
 */
package com.cyvalia.kumar.lalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: dataclass and DataStorage write and read each type, and read a raw resource. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A context whose every raw resource is the given stream. */
    private Context rawResource(final InputStream content) {
        final Resources real = app.getResources();
        // Because openRawResource is overridden, any id, such as the 1 passed below, returns the
        // same stream. Everything else comes from the real assets, metrics and configuration.
        final Resources raw = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return content;
            }
        };
        // The wrapper swaps only getResources; all other calls go to the application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                return raw;
            }
        };
    }

    private static InputStream failingAfter(String text) {
        // The stream yields the text's bytes and then throws on the next read, so a reader sees
        // every line before the failure.
        return new SequenceInputStream(new ByteArrayInputStream(text.getBytes()), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("disk gone");
            }
        });
    }

    @Test
    public void dataclassReadsBackEachTypeAndDefaults() {
        dataclass store = new dataclass(app);
        store.write("i", 7);
        store.write("f", 1.5f);
        store.write("s", "node");
        store.write("l", 9L);
        store.write("b", true);
        assertEquals(7, store.read("i", dataclass.INTEGER));
        assertEquals(1.5f, store.read("f", dataclass.FLOAT));
        assertEquals("node", store.read("s", dataclass.STRING));
        assertEquals(9L, store.read("l", dataclass.LONG));
        assertEquals(true, store.read("b", dataclass.BOOLEAN));
        // dataclass writes to the preference file "kr", the same file the home tiles' "id" key is
        // read from.
        assertEquals("node", app.getSharedPreferences("kr", 0).getString("s", null));

        // A missing key gives the default for each type: 0, 0.0f, an empty string, 0L and false.
        assertEquals(0, store.read("none", dataclass.INTEGER));
        assertEquals(0.0f, store.read("none", dataclass.FLOAT));
        assertEquals("", store.read("none", dataclass.STRING));
        assertEquals(0L, store.read("none", dataclass.LONG));
        assertEquals(false, store.read("none", dataclass.BOOLEAN));
        // An unknown type code, 9, makes dataclass return a plain Object instance, while
        // DataStorage returns null for the same code.
        assertSame(Object.class, store.read("s", 9).getClass());
    }

    @Test
    public void dataStorageReadsBackEachTypeAndDefaults() {
        DataStorage store = new DataStorage(app);
        store.write("i", 7);
        store.write("f", 1.5f);
        store.write("s", "node");
        store.write("l", 9L);
        store.write("b", true);
        assertEquals(7, store.read("i", DataStorage.INTEGER));
        assertEquals(1.5f, store.read("f", DataStorage.FLOAT));
        assertEquals("node", store.read("s", DataStorage.STRING));
        assertEquals(9L, store.read("l", DataStorage.LONG));
        assertEquals(true, store.read("b", DataStorage.BOOLEAN));
        // DataStorage uses its own file, "easylearn", so the two wrappers do not share keys.
        assertEquals("node", app.getSharedPreferences("easylearn", 0).getString("s", null));

        assertEquals(0, store.read("none", DataStorage.INTEGER));
        assertEquals(0.0f, store.read("none", DataStorage.FLOAT));
        assertEquals("", store.read("none", DataStorage.STRING));
        assertEquals(0L, store.read("none", DataStorage.LONG));
        assertEquals(false, store.read("none", DataStorage.BOOLEAN));
        assertNull(store.read("s", 9));
    }

    @Test
    public void rawResourceLinesComeBackJoinedWithNewline() {
        // The CRLF input shows that lines come back each ended by a single newline, including the
        // last line, which had no break.
        String text = "पहली\r\nदूसरी";
        assertEquals("पहली\nदूसरी\n",
                new dataclass(rawResource(new ByteArrayInputStream(text.getBytes()))).Readfile(1));
        assertEquals("पहली\nदूसरी\n",
                new DataStorage(rawResource(new ByteArrayInputStream(text.getBytes()))).ReadFileFromApp(1));
    }

    @Test
    public void readFailureGivesErrorTextOrWhatWasRead() {
        // On failure dataclass returns only a message carrying the exception text and drops the
        // lines already read. DataStorage returns what it read before the failure, with no error
        // marker.
        assertEquals("Error in reading file disk gone",
                new dataclass(rawResource(failingAfter("a\nb\n"))).Readfile(1));
        assertEquals("a\nb\n", new DataStorage(rawResource(failingAfter("a\nb\n"))).ReadFileFromApp(1));
    }
}
