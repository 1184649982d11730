package com.fenrevel.bodylanguage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.database.getters.CardsGetter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static long count(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Test
    public void firstRunCreatesAllFourTables() {
        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        assertEquals(217, count(db, "cards_en"));
        assertEquals(217, count(db, "cards"));
        assertTrue(count(db, "questions") >= 15);
        assertTrue(count(db, "questions_en") >= 15);
        db.close();
    }

    @Test
    public void versionOneGainsTheEnglishTablesAndKeepsItsOwn() {
        File file = context.getDatabasePath("bodylanguage.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("create table cards (id INTEGER PRIMARY KEY, category_id INTEGER, learned INTEGER)");
        old.execSQL("create table questions (id INTEGER PRIMARY KEY, question TEXT)");
        old.execSQL("insert into cards values (1, 0, 1)");
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        assertEquals(2, db.getVersion());
        assertEquals(217, count(db, "cards_en"));
        assertTrue(count(db, "questions_en") >= 15);
        assertEquals(1, count(db, "cards"));
        assertEquals(0, count(db, "questions"));
        db.close();
    }

    @Test
    public void aDatabaseThatCannotBeOpenedGivesNullAndNoCards() throws Exception {
        File file = context.getDatabasePath("bodylanguage.db");
        // A folder where the database file should be can't be opened as a database.
        assertTrue(file.mkdirs());

        assertNull(new DBHelper(context).getReadableDatabase());
        ArrayList<Card> cards = new ArrayList<>();
        new CardsGetter(context, null, cards, 0).execute().get();
        assertEquals(0, cards.size());
    }
}
