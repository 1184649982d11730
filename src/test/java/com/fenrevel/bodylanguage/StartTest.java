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
        App app = App.start();

        List<String> rows = app.rows(app.list());
        assertEquals(49, rows.size());
        assertEquals("Dreaminess.", rows.get(0));
        assertEquals("Clothes color.", rows.get(48));
        assertEquals("Rules", app.title());
    }
}
