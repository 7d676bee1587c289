/*
 * Checks the links from the menu to the galleries and each gallery's contents, reading three
 * arrays in parallel: button i opens gallery i, whose heading and name extra must equal title i.
 * Each activity is built through Robolectric's full lifecycle, and each click is checked through
 * the intent it started rather than a real change of screen.
 */
package informative.world.mehndi.design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatagoryTest {

    static final Class<?>[] GALLERIES = {CatagoryActivity1.class, CatagoryActivity2.class,
            CatagoryActivity3.class, CatagoryActivity4.class, CatagoryActivity5.class,
            CatagoryActivity6.class, CatagoryActivity7.class};
    static final String[] TITLES = {"Arbic Design", "Bride Design", "Hand Design", "Leg Design",
            "Morden Design", "Neck Design", "White Design"};
    static final int[] BUTTONS = {R.id.catagory_1, R.id.catagory_2, R.id.catagory_3,
            R.id.catagory_4, R.id.catagory_5, R.id.catagory_6, R.id.catagory_7};

    @Test
    public void eachMenuButtonOpensItsGallery() {
        Activity menu = Robolectric.buildActivity(CatagoryActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // one this click started.
            menu.findViewById(BUTTONS[i]).performClick();
            assertEquals(GALLERIES[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachGalleryShowsItsPicturesAndOpensTheTappedOne() {
        for (int i = 0; i < GALLERIES.length; i++) {
            Activity gallery = Robolectric.buildActivity((Class<Activity>) GALLERIES[i]).setup().get();
            assertEquals(TITLES[i], ((TextView) gallery.findViewById(R.id.catagory_name)).getText().toString());
            GridView grid = gallery.findViewById(R.id.gridview);
            int count = grid.getAdapter().getCount();
            // The Morden gallery holds 18 pictures; every other gallery holds 20.
            assertEquals(TITLES[i].startsWith("Morden") ? 18 : 20, count);

            // Tapping the last cell, for example 19 of 20, shows that the position extra is the
            // zero-based grid index.
            int k = count - 1;
            grid.performItemClick(grid.getAdapter().getView(k, null, grid), k, k);
            Intent next = shadowOf(gallery).getNextStartedActivity();
            assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(k, next.getIntExtra("position", -1));
            assertEquals(TITLES[i], next.getStringExtra("name"));
        }
    }
}
