/*
 * Checks under Robolectric that resource ids fixed outside the build's generation match the app's
 * compiled resource table. One test resolves every id in src/main/stable-ids.txt back to its name.
 * Another walks the static int fields of the library R classes, comparing package, type and entry,
 * and also compares literal ids with R.id. The last two inflate a CardView and set a lifecycle
 * owner, so the libraries are seen to use those ids.
 */
package com.garsato;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-kept R classes and the literal ids in the code name the resources the built table
 * gives those ids.
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void everyStableIdIsAssigned() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (String line : Files.readAllLines(Paths.get("src/main/stable-ids.txt"), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty()) continue;
            // Each line reads "name = 0xhex"; the split also removes the spaces around "=",
            // leaving the name in parts[0] and the hex id in parts[1].
            String[] parts = line.split("\\s*=\\s*");
            // substring(2) drops the "0x" prefix, so "0x1f" parses to 31; parseUnsignedInt also
            // accepts eight hex digits with the top bit set, which parseInt would reject as
            // overflow.
            int id = Integer.parseUnsignedInt(parts[1].trim().substring(2), 16);
            String actual;
            try {
                // getResourceName returns "package:type/entry", so the file's names must be
                // written in that form.
                actual = res.getResourceName(id);
            } catch (Resources.NotFoundException e) {
                // A missing id then fails the assertion below, whose message is the offending
                // line, instead of throwing.
                actual = "(no resource)";
            }
            assertEquals(line, parts[0].trim(), actual);
            checked++;
        }
        // Blank lines are not counted, so adding or removing an entry in the file means changing
        // this number.
        assertEquals(31, checked);
    }

    @Test
    public void handKeptRClassesMatchTheResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] classes = {
            androidx.cardview.R.attr.class, androidx.cardview.R.color.class,
            androidx.cardview.R.dimen.class, androidx.cardview.R.style.class,
            androidx.lifecycle.runtime.R.id.class, androidx.lifecycle.ktx.R.id.class,
        };
        int checked = 0;
        for (Class<?> c : classes) {
            for (Field f : c.getFields()) {
                // Skips the int[] styleable arrays, which are compared separately below, and any
                // non-static field.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int id = f.getInt(null);
                String where = c.getName() + "." + f.getName() + "=" + id;
                assertEquals(where, "com.garsato", res.getResourcePackageName(id));
                assertEquals(where, c.getSimpleName(), res.getResourceTypeName(id));
                // Resource names containing dots become underscores in R field names, so the entry
                // is mapped the same way before comparing.
                assertEquals(where, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                checked++;
            }
        }
        // The expected total of fields over the six classes; a field added to or removed from any
        // of them changes it.
        assertEquals(4 + 4 + 3 + 12 + 1 + 1, checked);
        assertArrayEquals(R.styleable.CardView, androidx.cardview.R.styleable.CardView);
        assertEquals(R.styleable.CardView_cardCornerRadius, androidx.cardview.R.styleable.CardView_cardCornerRadius);
        // the literal ids of MyAccountFragment's @OnClick
        int[] literals = {2131297045, 2131297055, 2131296982, 2131297031, 2131297044, 2131296999, 2131296413};
        int[] named = {R.id.txt_my_order, R.id.txt_privacy_policy, R.id.txt_about_us, R.id.txt_help_center,
                R.id.txt_logout, R.id.txt_contact_us, R.id.cs_profile};
        assertArrayEquals(literals, named);
    }

    @Test
    public void cardViewInflatesWithPinnedAttrsStyleAndDimens() {
        Application app = RuntimeEnvironment.getApplication();
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        // Pixels in one dp at the current density, so the expected sizes below hold at any
        // density.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, app.getResources().getDisplayMetrics());

        CardView card = (CardView) LayoutInflater.from(context).inflate(R.layout.item_on_boarding, null);
        assertEquals(12 * dp, card.getRadius(), 0.01f);
        assertEquals(2 * dp, card.getCardElevation(), 0.01f);
        assertEquals(0xFFFFFFFF, card.getCardBackgroundColor().getDefaultColor());
        // Content padding is a whole pixel count, hence the rounded expectation.
        assertEquals(Math.round(24 * dp), card.getContentPaddingLeft());
        assertEquals(2 * dp, app.getResources().getDimension(androidx.cardview.R.dimen.cardview_default_radius), 0.01f);
    }

    @Test
    public void lifecycleLibraryUsesTheHandKeptTagId() {
        Application app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        LifecycleOwner owner = () -> new androidx.lifecycle.LifecycleRegistry(() -> null);
        ViewTreeLifecycleOwner.set(view, owner);
        // Reading the tag with the hand-kept id finds what the library stored, proving both use
        // one id.
        assertSame(owner, view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner));
        assertSame(owner, ViewTreeLifecycleOwner.get(view));
    }
}
