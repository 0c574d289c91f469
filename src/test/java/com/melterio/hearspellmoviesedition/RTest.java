/*
 * Checks that every ID in R appears in the aapt dump of the packaged app under the same type and
 * name.
 */
package com.melterio.hearspellmoviesedition;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsPackedResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \A delimiter makes next() return the whole output as one token.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // E.g. drawable field icon holding 0x7f020001 must appear as 0x7f020001
                // com.melterio.hearspellmoviesedition:drawable/icon:.
                String entry = String.format("0x%08x com.melterio.hearspellmoviesedition:%s/%s:",
                        id.getInt(null), type.getSimpleName(), id.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
