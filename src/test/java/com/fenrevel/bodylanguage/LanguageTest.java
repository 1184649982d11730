/*
 * Checks what changes with the ru locale qualifier. Russian reads the cards and questions tables
 * instead of the _en ones, and shows a book banner at the bottom whose rows open a book page,
 * while English shows no banner. The banner is found through its container's layout weight and the
 * BannerFragment in bottom_banner, and its rows through App.row.
 */
package com.fenrevel.bodylanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrevel.bodylanguage.database.DBHelper;
import com.fenrevel.bodylanguage.fragments.BannerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    private static float bannerWeight(App app) {
        return ((LinearLayout.LayoutParams) app.view(R.id.bottom_banner_container).getLayoutParams()).weight;
    }

    private static RecyclerView banner(App app) {
        return app.view(R.id.bottom_banner).findViewById(R.id.recycler_view);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianReadsCardsAndQuestions() {
        SQLiteDatabase db = new DBHelper(org.robolectric.RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Card 1 is renamed before the app starts, so the first row shows the Russian table's text
        // and not the English one.
        db.execSQL("UPDATE cards SET text='Мечтательность.' WHERE id=1");
        db.close();

        App app = App.start();
        assertEquals("Правила", app.title());
        assertEquals("Мечтательность.", app.rows(app.list()).get(0));

        app.startTest();
        String question = ((TextView) app.view(R.id.question)).getText().toString();
        db = new DBHelper(app.activity).getReadableDatabase();
        // The shown question must exist in the questions table, which proves the test reads that
        // table.
        assertTrue(DatabaseUtils.queryNumEntries(db, "questions", "question=?", new String[]{question}) > 0);
        db.close();
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianShowsTheBookBannerAndATapOpensThatBook() throws Exception {
        App app = App.start();
        // A weight of 15 gives the banner its share of the screen, while English sets it to 0.
        assertEquals(15f, bannerWeight(app), 0f);
        assertTrue(app.activity.getSupportFragmentManager().findFragmentById(R.id.bottom_banner) instanceof BannerFragment);
        RecyclerView banner = banner(app);
        assertEquals(3, banner.getAdapter().getItemCount());
        ImageView image = app.row(banner, 2).findViewById(R.id.image);
        assertEquals(R.drawable.im100_3, shadowOf(image.getDrawable()).getCreatedFromResId());

        // A tap on row 1 starts a VIEW intent for that book's page, carrying the same lfrom query
        // as the backdrop link.
        app.tapRow(banner, 1);

        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.litres.ru/irina-morozova/kak-motivirovat-odnim-slovom-50-priemov-nlp/?lfrom=000000000",
                intent.getDataString());
        // The title stays the category list's.
        assertEquals("Правила", app.title());

        // Timer threads are counted by the Timer- name prefix that java.util.Timer gives its
        // threads by default.
        long timers = timerThreads();
        app.recreate();
        assertEquals(15f, bannerWeight(app), 0f);
        assertEquals(3, banner(app).getAdapter().getItemCount());
        // The old banner's rotation timer stops with its view; the new one has its own.
        for (int i = 0; i < 100 && timerThreads() != timers; i++)
            Thread.sleep(20);
        assertEquals(timers, timerThreads());
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void englishShowsNoBanner() {
        App app = App.start();
        assertEquals(0f, bannerWeight(app), 0f);
        assertNull(app.activity.getSupportFragmentManager().findFragmentById(R.id.bottom_banner));
    }
}
