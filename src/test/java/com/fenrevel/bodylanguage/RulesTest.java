/*
 * Opens category rows of the rules list in MainActivity and checks the cards shown, the title,
 * back navigation, survival through recreation and the share menu item. Row 2 is the category
 * titled Respect., which holds two cards, and the full list holds 49 categories.
 */
package com.fenrevel.bodylanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void aCategoryOpensItsCardsWithImagesAndBackReturns() {
        App app = App.start();

        app.tapRow(app.list(), 2);

        assertEquals("Respect.", app.title());
        List<String> cards = app.rows(app.list());
        assertEquals(2, cards.size());
        assertTrue(cards.get(0).startsWith("Gives a hand first or simultaneously with you."));
        ImageView image = app.row(app.list(), 1).findViewById(R.id.image);
        // The image is checked by the drawable resource that the ImageView's drawable was created
        // from.
        assertEquals(R.drawable.im3_2, shadowOf(image.getDrawable()).getCreatedFromResId());

        app.activity.onBackPressed();
        app.settle();
        assertEquals("Rules", app.title());
        assertEquals(49, app.list().getAdapter().getItemCount());
    }

    @Test
    public void anOpenCategoryKeepsItsTitleAndCardsThroughRecreation() {
        App app = App.start();
        app.tapRow(app.list(), 2);

        // Recreation must keep the open category, its title and its two cards, and back must still
        // lead to the 49 categories.
        app.recreate();

        assertEquals("Respect.", app.title());
        assertEquals(2, app.list().getAdapter().getItemCount());
        app.activity.onBackPressed();
        app.settle();
        assertEquals(49, app.list().getAdapter().getItemCount());
    }

    @Test
    public void shareOpensAChooserWithTheAppAddress() {
        App app = App.start();

        shadowOf(app.activity).clickMenuItem(R.id.share);

        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the intent it offers in EXTRA_INTENT, whose text must be the app's own
        // URL string.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.activity.getString(R.string.app_url), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Body Language", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
