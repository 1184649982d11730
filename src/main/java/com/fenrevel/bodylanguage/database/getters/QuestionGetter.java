/*
 * Picks one random question on a background thread and writes it into a Question object supplied
 * by the caller, then calls the listener on the UI thread. The table follows the device language.
 * The row index is drawn so that it is not in the caller's usedQuestions list, and getRnd adds
 * each pick to that list. Passing the same list to later tasks keeps them from repeating a row,
 * and the caller should read the filled Question only after onLoaded.
 */
package com.fenrevel.bodylanguage.database.getters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.fenrevel.bodylanguage.Question;
import com.fenrevel.bodylanguage.database.DBHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

// Получаем из базы данных вопрос и правильный ответ
public class QuestionGetter extends AsyncTask<String, Void, Void> {
    // Слушалка
    private OnLoadListener onLoadListener;
    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    // Контекст и запросы к базе
    private Context context;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    // ArrayList с использованными вопросами
    private ArrayList<Integer> usedQuestions;

    // Класс Question
    private Question question;

    // Конструктор
    public QuestionGetter(Context context, Question question, ArrayList<Integer> usedQuestions) {
        this.context = context;
        this.question = question;
        this.usedQuestions = usedQuestions;
    }

    /**
     * Reads the whole table inside a transaction and moves the cursor to a single random row; when
     * the table is empty the Question is left untouched.
     */
    @Override
    protected Void doInBackground(String... strings) {
        // Открываем доступ к базе
        dbHelper = new DBHelper(context);
        db = dbHelper.getReadableDatabase();
        // Without a readable database the task ends early, but onPostExecute still runs, so the
        // listener fires with an unfilled Question.
        if (db == null){
            dbHelper.close();
            return null;
        }

        try{
            // Начинаем транзакцию
            db.beginTransaction();

            // Проверяем текущий язык приложения
            Locale locale = Locale.getDefault();
            // Если английский, выбираем базу с английским текстом
            String table = locale.getLanguage().equals("en") ? "questions_en" : "questions";

            // Выполняем запрос к базе и получаем ответ
            Cursor cursor = db.query(table,null,null,null,null,null,null);

            // Если не пустой
            int count = cursor.getCount();
            if (count > 0){
                cursor.moveToPosition(getRnd(count));
                // Получим номера столбцов
                int categoryIdColumnIndex = cursor.getColumnIndex("category_id");
                int cardIdColumnIndex = cursor.getColumnIndex("card_id");
                int questionColumnIndex = cursor.getColumnIndex("question");
                int answer1ColumnIndex = cursor.getColumnIndex("answer_1");
                int answer2ColumnIndex = cursor.getColumnIndex("answer_2");
                int answer3ColumnIndex = cursor.getColumnIndex("answer_3");
                int rightAnswerColumnIndex = cursor.getColumnIndex("right_answer");

                // Заполняем вопрос значениями из выбранной строки
                question.category_id = cursor.getInt(categoryIdColumnIndex);
                question.card_id = cursor.getInt(cardIdColumnIndex);
                question.question = cursor.getString(questionColumnIndex);
                // Answers are appended rather than replaced, so a Question passed to a second task
                // would hold six entries.
                question.answers.add(cursor.getString(answer1ColumnIndex));
                question.answers.add(cursor.getString(answer2ColumnIndex));
                question.answers.add(cursor.getString(answer3ColumnIndex));
                question.right_answer = cursor.getInt(rightAnswerColumnIndex);
            }
            cursor.close();

            // Помечаем транзакцию успешной
            db.setTransactionSuccessful();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            try{
                db.endTransaction();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        dbHelper.close();
        return null;
    }

    /**
     * Draws from a Random seeded with the current time until the index is not yet used, then
     * records it and returns it. Example: count 10 and used [3, 7]; a draw of 3 is rejected, a
     * draw of 5 is added to the list and returned.
     */
    private int getRnd(int count) {
        Date date = new Date();
        Random random = new Random(date.getTime());
        int result;
        do {
            result = random.nextInt(count);
        } while (isUsed(result));
        usedQuestions.add(result);
        return result;
    }

    private boolean isUsed(int number) {
        // usedNumber is unboxed to int before ==, so values compare by number rather than by
        // Integer identity.
        for (Integer usedNumber: usedQuestions)
            if (usedNumber == number)
                return true;
        return false;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        if (onLoadListener != null)
            onLoadListener.onLoaded();
    }

    public interface OnLoadListener {
        void onLoaded();
    }
}
