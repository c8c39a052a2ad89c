/*
 * Checks that each public field of R's nested classes, rendered as field type, class, name and
 * value, matches the lines of target/R.txt.
 */
package com.fenlenia.grenadeexplosion;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdOfRIsTheOneAaptGave() throws Exception {
        Set<String> expected = new TreeSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                Object value = field.get(null);
                // An int array becomes "{ 0x1, 0xa }". Plain ints print in hex, as 0x7f010000,
                // except in R.styleable, where they print in decimal.
                String id = value instanceof int[] ids
                        ? Arrays.stream(ids).mapToObj(Integer::toHexString).collect(Collectors.joining(", 0x", "{ 0x", " }"))
                        : String.format(type == R.styleable.class ? "%d" : "0x%x", value);
                expected.add(field.getType().getSimpleName() + " " + type.getSimpleName() + " " + field.getName() + " " + id);
            }
        }
        // Both sides are sorted sets, so line order and repeated lines don't affect the
        // comparison.
        assertEquals(expected, new TreeSet<>(Files.readAllLines(Paths.get("target/R.txt"))));
    }
}
