package com.fenrevel.bodylanguage.database.getters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.adapters.CardListAdapter;
import com.fenrevel.bodylanguage.database.DBHelper;

import java.util.ArrayList;
import java.util.Locale;

// Получаем из базы данных список карточек категории

public class CardsGetter extends AsyncTask<String, Void, Void> {
    // Слушалка
    private OnLoadListener onLoadListener;
    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    // Контекст и запросы к базе
    private Context context;
    SQLiteDatabase db;
    DBHelper dbHelper;

    // Адаптер и ArrayList
    CardListAdapter adapter;
    // Rows read in the background; they join the adapter's list on the UI thread.
    ArrayList<Card> cardArrayList = new ArrayList<>();
    private ArrayList<Card> adapterList;

    // Id категории
    int category_id;

    // Конструктор
    public CardsGetter(Context context, CardListAdapter adapter, ArrayList<Card> cardArrayList, int category_id) {
        this.context = context;
        this.adapter = adapter;
        this.adapterList = cardArrayList;
        this.category_id = category_id;
    }

    /**
     * Reads the category's cards on a background thread. They are appended to the caller's list,
     * and the adapter and listener told, in onPostExecute on the UI thread.
     */
    @Override
    protected Void doInBackground(String... strings) {
        // Открываем доступ к базе
        dbHelper = new DBHelper(context);
        // Returning null still runs onPostExecute, so the listener is notified even though the
        // list is unchanged.
        db = dbHelper.getReadableDatabase();
        if (db == null){
            dbHelper.close();
            return null;
        }

        // Reads inside one transaction. The table is cards_en only when the default locale's
        // language is "en", otherwise cards. The where clause looks like category_id='5';
        try{
            // Начинаем транзакцию
            db.beginTransaction();

            // Строка запроса
            String where = "category_id='" + category_id + "';";

            // Проверяем текущий язык приложения
            Locale locale = Locale.getDefault();
            // Если английский, выбираем базу с английским текстом
            String table = locale.getLanguage().equals("en") ? "cards_en" : "cards";

            // Выполняем запрос к базе и получаем ответ
            Cursor cursor = db.query(table,null,where,null,null,null,null);

            // Если не пустой
            if (cursor.moveToFirst()){
                // Получим номера столбцов
                int imageColumnIndex = cursor.getColumnIndex("image");
                // getColumnIndex gives -1 for a missing column. The getters below then throw, and
                // the rows added so far stay in the list.
                int textColumnIndex = cursor.getColumnIndex("text");
                int urlColumnIndex = cursor.getColumnIndex("url");
                int learnedColumnIndex = cursor.getColumnIndex("learned");
                int subCategoryIdColumnIndex = cursor.getColumnIndex("sub_category_id");

                // Цикл по всем ячейкам
                do {
                    // Создаем объект Card, записываем в него значения по текущей ячейке
                    Card card = new Card();
                    card.image = cursor.getString(imageColumnIndex);
                    card.text = cursor.getString(textColumnIndex);
                    card.url = cursor.getString(urlColumnIndex);
                    card.learned = cursor.getInt(learnedColumnIndex);
                    card.sub_category_id = cursor.getInt(subCategoryIdColumnIndex);

                    // Goes through addCard so subclasses can filter rows.
                    addCard(card);
                } while (cursor.moveToNext());
            }
            cursor.close();

            // Помечаем транзакцию успешной
            db.setTransactionSuccessful();
        } catch (Exception e){
            // Errors are only logged. The task still finishes and notifies the adapter.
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

    // Добавляем объект Card в ArrayList
    protected void addCard(Card card) {
        // Runs on the background thread, so it writes to the task's own list.
        cardArrayList.add(card);
    }

    // По завершении
    @Override
    protected void onPostExecute(Void aVoid) {
        adapterList.addAll(cardArrayList);
        notifyAdapter();
    }

    // Оповещаем адаптер и слушателя, что список карточек получен
    private void notifyAdapter() {
        // The adapter is refreshed first, so the listener sees the new rows.
        if (adapter != null)
            adapter.notifyDataSetChanged();

        if (onLoadListener != null)
            onLoadListener.onLoaded();
    }

    public interface OnLoadListener {
        void onLoaded();
    }
}
