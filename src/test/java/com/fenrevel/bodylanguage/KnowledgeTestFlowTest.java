/*
 * Runs the knowledge test end to end on MainActivity. The tests open the test dialog, answer
 * questions by checking the answer boxes, press Next, and compare the screen with rows read
 * directly from the database through DBHelper. shownQuestion finds the displayed question by
 * matching its four texts, which gives the right-answer box and the category used to check scoring
 * and the list of rules to repeat. The field app is set at the start of each test, and text,
 * answer and next all read it.
 */
package com.fenrevel.bodylanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenrevel.bodylanguage.database.DBHelper;
import com.fenrevel.bodylanguage.fragments.TestDialogFragment;
import com.fenrevel.bodylanguage.fragments.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTestFlowTest {
    /**
     * Index k-1 holds the box for answer k, since right_answer in the table counts from 1.
     */
    private static final int[] ANSWERS = {R.id.answer_1, R.id.answer_2, R.id.answer_3};

    private App app;

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** The shown question's row of the questions table: {right_answer, category_id}. */
    private int[] shownQuestion(String table) {
        SQLiteDatabase db = new DBHelper(app.activity).getReadableDatabase();
        Cursor c = db.query(table, new String[]{"right_answer", "category_id"},
                "question=? AND answer_1=? AND answer_2=? AND answer_3=?",
                new String[]{text(R.id.question), text(R.id.answer_1), text(R.id.answer_2), text(R.id.answer_3)},
                null, null, null);
        // Fails the test if no row holds exactly the texts on screen.
        assertTrue(c.moveToFirst());
        int[] row = {c.getInt(0), c.getInt(1)};
        c.close();
        db.close();
        return row;
    }

    private void answer(int box) {
        ((CheckBox) app.view(ANSWERS[box - 1])).setChecked(true);
    }

    private void next() {
        app.view(R.id.next).performClick();
        app.settle();
    }

    @Test
    public void aWholeRunScoresTheFirstAnswerAndListsTheUnlearnedRules() {
        app = App.start();
        app.startTest();
        assertNull(app.testDialog());
        assertTrue(app.activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestFragment);
        assertEquals("Test", app.title());

        Set<String> asked = new HashSet<>();
        Set<Integer> unlearned = new TreeSet<>();
        for (int n = 1; n <= TestFragment.QUESTIONS_NUMBER; n++) {
            assertEquals("Question : " + n + " of 15", text(R.id.cur_question_number));
            assertTrue(asked.add(text(R.id.question) + text(R.id.answer_1) + text(R.id.answer_2)));
            int[] row = shownQuestion("questions_en");
            int right = row[0];
            // The questions cycle through three cases: n = 1, 4, 7, 10, 13 are answered right, n =
            // 2, 5, 8, 11, 14 wrong, and n = 3, 6, 9, 12, 15 skipped.
            if (n % 3 == 1) {
                answer(right);
                // Only the first choice counts: all three boxes are disabled after it.
                for (int id : ANSWERS)
                    assertFalse(app.view(id).isEnabled());
                assertEquals("Right answer", text(R.id.right_answer));
                assertEquals(Color.GREEN, ((TextView) app.view(R.id.right_answer)).getCurrentTextColor());
            } else if (n % 3 == 2) {
                // Picks the next box round, so right 1 gives 2, 2 gives 3 and 3 gives 1, and the
                // pick is never the right one.
                int wrong = right % 3 + 1;
                answer(wrong);
                assertEquals("Right answer : " + text(ANSWERS[right - 1]), text(R.id.right_answer));
                assertEquals(Color.RED, ((TextView) app.view(R.id.right_answer)).getCurrentTextColor());
                // A missed or skipped category goes into a TreeSet, so each appears once and in
                // ascending id order, which is the order the expected list is built in.
                unlearned.add(row[1]);
            } else {
                // Skipped without an answer.
                unlearned.add(row[1]);
            }
            // (n + 2) / 3 counts the right answers so far: after question 1 it is 1, after
            // question 3 still 1, and after question 4 it is 2.
            assertEquals("Right answers : " + ((n + 2) / 3), text(R.id.right_answers_number));
            next();
        }

        // Five right out of 15 questions gives 33 %.
        assertEquals("Right answers : 33 %", text(R.id.right_answer_percent));
        assertEquals("Rules to repeat :", text(R.id.unlearned_rules_tv));
        RecyclerView list = app.view(R.id.unlearned_rules);
        List<String> expected = new ArrayList<>();
        SQLiteDatabase db = new DBHelper(app.activity).getReadableDatabase();
        for (int category : unlearned) {
            // Each rule's title is the card with category_id 0 whose sub_category_id is the
            // question's category.
            Cursor c = db.query("cards_en", new String[]{"text"}, "category_id=0 AND sub_category_id=?",
                    new String[]{String.valueOf(category)}, null, null, null);
            c.moveToFirst();
            expected.add(c.getString(0));
            c.close();
        }
        db.close();
        assertEquals(expected, app.rows(list));

        // A tap opens that rule's cards.
        app.tapRow(list, 0);
        assertEquals(expected.get(0), app.title());
        assertTrue(app.list().getAdapter().getItemCount() > 0);

        // Repeat opens the dialog again.
        app.activity.onBackPressed();
        app.settle();
        app.view(R.id.repeat_test).performClick();
        app.settle();
        assertTrue(app.testDialog() instanceof TestDialogFragment);
    }

    @Test
    public void theDialogCanOnlyBeClosedByItsButtonsAndCancelStartsNoTest() {
        app = App.start();
        app.view(R.id.test_btn).performClick();
        app.settle();

        DialogFragment dialog = app.testDialog();
        // Because the dialog is not cancelable, back or a tap outside can't dismiss it, and only
        // its buttons close it.
        assertFalse(dialog.isCancelable());
        TextView title = dialog.getDialog().findViewById(android.R.id.title);
        assertEquals("Knowledge test", title.getText().toString());
        // Cancel closes the dialog and leaves the Rules list in the container.
        dialog.getView().findViewById(R.id.сancel_btn).performClick();
        app.settle();

        assertNull(app.testDialog());
        Fragment shown = app.activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(shown instanceof TestFragment);
        assertEquals("Rules", app.title());
    }

    @Test
    public void recreationKeepsTheQuestionNumberScoreAndQuestion() {
        app = App.start();
        // Turned while the first question is still loading: it loads anew.
        app.pressNextInTestDialog();
        app.recreate();

        int right = shownQuestion("questions_en")[0];
        answer(right);
        String question = text(R.id.question) + text(R.id.answer_1) + text(R.id.answer_2) + text(R.id.answer_3);

        // The answered question comes back with its answer, scored once.
        app.recreate();
        assertEquals("Question : 1 of 15", text(R.id.cur_question_number));
        assertEquals("Right answers : 1", text(R.id.right_answers_number));
        assertEquals(question, text(R.id.question) + text(R.id.answer_1) + text(R.id.answer_2) + text(R.id.answer_3));
        assertTrue(((CheckBox) app.view(ANSWERS[right - 1])).isChecked());
        assertFalse(app.view(ANSWERS[right - 1]).isEnabled());
        assertEquals("Right answer", text(R.id.right_answer));
        assertEquals(Color.GREEN, ((TextView) app.view(R.id.right_answer)).getCurrentTextColor());

        // Next shows question 2 without changing the score, and the second recreation must keep
        // that number, the score and the question text.
        next();
        assertEquals("Right answers : 1", text(R.id.right_answers_number));
        question = text(R.id.question) + text(R.id.answer_1) + text(R.id.answer_2) + text(R.id.answer_3);
        app.recreate();

        assertEquals("Question : 2 of 15", text(R.id.cur_question_number));
        assertEquals("Right answers : 1", text(R.id.right_answers_number));
        assertEquals(question, text(R.id.question) + text(R.id.answer_1) + text(R.id.answer_2) + text(R.id.answer_3));
        assertEquals("Test", app.title());
    }
}
