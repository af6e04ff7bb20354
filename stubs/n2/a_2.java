// Stand-in for kotlin.io.FilesKt (UTF-8 readText / writeText).
package n2;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {
    }

    public static String C(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void E(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
