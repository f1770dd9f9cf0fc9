/*
 * Checks under Robolectric that each public constant in R.raw and R.drawable maps back to a
 * resource with the same name and type, and that the resource loads. Both tests use assertNamed
 * for the name and type checks.
 */
package com.jaldato.animatedpuzzlescarscity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * The fields are static, so getInt(null) reads them without an instance.
     */
    private int assertNamed(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        assertEquals(type, resources.getResourceTypeName(id));
        return id;
    }

    @Test
    public void rawIdsOpenTheirFiles() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = resources.openRawResource(assertNamed(field, "raw"))) {
                // read() returns -1 on an empty stream, so a zero-byte raw file fails here.
                assertTrue(in.read() >= 0);
            }
        }
    }

    @Test
    public void drawableIdsLoadTheirDrawables() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            int id = assertNamed(field, "drawable");
            // getIdentifier returns 0 when nothing matches, which fails this equality.
            assertEquals(id, resources.getIdentifier(field.getName(), "drawable", context.getPackageName()));
            assertNotNull(resources.getDrawable(id, null));
        }
        // Ties the application's icon and banner attributes to these two drawables.
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }
}
