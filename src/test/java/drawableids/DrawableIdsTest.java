/*
 * Uses reflection on three drawable-id classes and checks three rules: a name found in more than
 * one class carries the same number everywhere, the names with a given prefix take consecutive
 * numbers in name order, and no two names in one class share a number. Every test goes through
 * ids, which collects the public static final int fields into a sorted map. assertRun builds the
 * prefix checks on that name ordering. The tests share no state beyond the constant class list.
 */
package drawableids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/**
 * Checks the rules that the comments of the three drawable-id classes state, over every field of
 * each class as a caller sees it.
 */
public class DrawableIdsTest
{
    /**
     * The order matters only for failure messages: when a shared name's number differs, the later
     * class in this list is the one reported.
     */
    private static final Class<?>[] CLASSES = {
        android.support.design.R$drawable.class,
        android.support.v7.appcompat.R$drawable.class,
        com.afollestad.materialdialogs.R$drawable.class,
    };

    /**
     * Returns the public static final int fields of a class, by name in name order.
     */
    private static TreeMap<String, Integer> ids(Class<?> table) throws IllegalAccessException
    {
        TreeMap<String, Integer> ids = new TreeMap<String, Integer>();
        // getDeclaredFields skips inherited fields, and the modifier and type filter drops every
        // other field. getInt(null) needs no instance only because the field is static.
        for (Field field : table.getDeclaredFields())
        {
            int modifiers = field.getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class)
            {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    /**
     * Asserts that the names with the prefix, in name order, run from first to last without a gap.
     */
    private static void assertRun(Class<?> table, String prefix, int first, int last)
            throws IllegalAccessException
    {
        List<Integer> run = new ArrayList<Integer>();
        // ids returns a TreeMap, so the entries come in name order and run holds the numbers in
        // the order their names sort.
        for (Map.Entry<String, Integer> id : ids(table).entrySet())
        {
            if (id.getKey().startsWith(prefix))
            {
                run.add(id.getValue());
            }
        }
        // The count is checked first. With first 2130837510 and last 2130837578, exactly 69 names
        // must match the prefix, and entry i must equal first + i, so entry 68 is 2130837578.
        assertEquals(table.getName() + " " + prefix + " count", last - first + 1, run.size());
        for (int i = 0; i < run.size(); i++)
        {
            assertEquals(table.getName() + " " + prefix + " entry " + i, first + i, (int) run.get(i));
        }
    }

    @Test
    public void sharedNamesHaveOneNumberInEveryClass() throws IllegalAccessException
    {
        Map<String, Integer> seen = new HashMap<String, Integer>();
        for (Class<?> table : CLASSES)
        {
            for (Map.Entry<String, Integer> id : ids(table).entrySet())
            {
                // put returns the number seen for this name in an earlier class, or null the first
                // time, so the comparison runs only for names shared across classes.
                Integer earlier = seen.put(id.getKey(), id.getValue());
                if (earlier != null)
                {
                    assertEquals(table.getName() + "." + id.getKey(), earlier, id.getValue());
                }
            }
        }
    }

    @Test
    public void abcNamesRunWithoutGapInEveryClass() throws IllegalAccessException
    {
        for (Class<?> table : CLASSES)
        {
            assertRun(table, "abc_", 2130837510, 2130837578);
        }
    }

    @Test
    public void mdNamesRunWithoutGap() throws IllegalAccessException
    {
        assertRun(com.afollestad.materialdialogs.R$drawable.class, "md_", 2130839994, 2130840005);
    }

    @Test
    public void noTwoNamesInOneClassShareANumber() throws IllegalAccessException
    {
        for (Class<?> table : CLASSES)
        {
            // A fresh map is used per class, so a number reused across classes passes here.
            // assertNull fails when put returns an earlier name for the same number.
            Map<Integer, String> names = new HashMap<Integer, String>();
            for (Map.Entry<String, Integer> id : ids(table).entrySet())
            {
                assertNull(table.getName() + "." + id.getKey(), names.put(id.getValue(), id.getKey()));
            }
        }
    }
}
