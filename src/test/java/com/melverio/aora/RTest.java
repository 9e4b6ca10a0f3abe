/*
 * Reads each nested class of the resource table by reflection and checks that every public field's
 * id sits in the 0x7f package, is unique across all types, and shares one type byte with its
 * siblings.
 */
package com.melverio.aora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void everyResourceHasItsOwnIdInTheAppPackage() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // Bits 16 to 23 hold the type byte, so 0x7f020001 yields 0x02.
        typeBytes.add((id >> 16) & 0xff);
        // A repeated id makes add return false, failing with the field's name.
        assertTrue(field.getName(), ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytes.size());
    }
    assertEquals(18, ids.size());
  }
}
