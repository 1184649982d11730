package com.fenrevel.bodylanguage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheCategoryHeadersOfCardsEn() {
        App app = App.launch();
        // The rows read in the background join the list only on the UI thread, with the notice.
        app.executor.runAll();
        assertEquals(0, app.list().getAdapter().getItemCount());
        app.settle();

        List<String> rows = app.rows(app.list());
        assertEquals(49, rows.size());
        assertEquals("Dreaminess.", rows.get(0));
        assertEquals("Clothes color.", rows.get(48));
        assertEquals("Rules", app.title());
    }
}
