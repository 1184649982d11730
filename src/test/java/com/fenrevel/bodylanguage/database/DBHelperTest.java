/*
 * Checks the database that DBHelper builds in bodylanguage.db: the four tables on a fresh install,
 * the consistency of the English questions with the English cards, the step from version 1 to 2,
 * and a file that cannot be opened. Each test opens its own handle through DBHelper and closes it.
 * Two of the tests first put something at the database path so that DBHelper finds it there.
 */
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static long count(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    @Test
    public void firstRunCreatesAllFourTables() {
        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        // There are 217 card rows in both languages and at least 15 questions in each, since one
        // test run asks 15.
        assertEquals(217, count(db, "cards_en"));
        assertEquals(217, count(db, "cards"));
        assertTrue(count(db, "questions") >= 15);
        assertTrue(count(db, "questions_en") >= 15);
        db.close();
    }

    @Test
    public void eachEnglishQuestionAsksForItsCategoryAndKeysOneRightAnswer() {
        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        // The question names its category's title up to the first dot, e.g. "Doubt" for "Doubt.".
        assertEquals(0, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM questions_en q"
                + " JOIN cards_en k ON k.category_id=0 AND k.sub_category_id=q.category_id"
                + " WHERE instr(q.question, substr(k.text, 1, instr(k.text || '.', '.') - 1)) = 0", null));

        // A right answer in a category is never offered as a wrong one there.
        Map<Integer, Set<String>> right = new HashMap<>();
        Map<Integer, Set<String>> wrong = new HashMap<>();
        // Every answer text is sorted per category into right or wrong by comparing its box, 1 to
        // 3, with right_answer in column 4.
        Cursor c = db.query("questions_en", new String[]{"category_id", "answer_1", "answer_2", "answer_3", "right_answer"},
                null, null, null, null, null);
        while (c.moveToNext())
            for (int i = 1; i <= 3; i++)
                (i == c.getInt(4) ? right : wrong).computeIfAbsent(c.getInt(0), k -> new HashSet<>()).add(c.getString(i));
        c.close();
        db.close();
        // getOrDefault treats a category without any wrong answer as an empty set.
        for (int category : right.keySet())
            assertTrue(Collections.disjoint(right.get(category), wrong.getOrDefault(category, new HashSet<>())));
    }

    @Test
    public void versionOneGainsTheEnglishTablesAndKeepsItsOwn() {
        File file = context.getDatabasePath("bodylanguage.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Builds a version 1 file directly with SQLiteDatabase, holding only cards and questions
        // and one card.
        old.execSQL("create table cards (id INTEGER PRIMARY KEY, category_id INTEGER, learned INTEGER)");
        old.execSQL("create table questions (id INTEGER PRIMARY KEY, question TEXT)");
        old.execSQL("insert into cards values (1, 0, 1)");
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new DBHelper(context).getReadableDatabase();
        assertEquals(2, db.getVersion());
        assertEquals(217, count(db, "cards_en"));
        assertTrue(count(db, "questions_en") >= 15);
        // The upgrade adds the filled _en tables but leaves the old tables' rows as they were: one
        // card and no questions.
        assertEquals(1, count(db, "cards"));
        assertEquals(0, count(db, "questions"));
        db.close();
    }

    @Test
    public void aDatabaseThatCannotBeOpenedGivesNullAndNoCards() throws Exception {
        File file = context.getDatabasePath("bodylanguage.db");
        // A folder where the database file should be can't be opened as a database.
        assertTrue(file.mkdirs());

        // When opening fails, getReadableDatabase on DBHelper gives null rather than a database.
        assertNull(new DBHelper(context).getReadableDatabase());
        ArrayList<Card> cards = new ArrayList<>();
        // CardsGetter, run to its end with get(), adds no cards when the database can't be opened.
        new CardsGetter(context, null, cards, 0).execute().get();
        assertEquals(0, cards.size());
    }
}
