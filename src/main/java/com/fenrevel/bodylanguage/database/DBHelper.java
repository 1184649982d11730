package com.fenrevel.bodylanguage.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that holds the code creating the questions table and filling it with
 * the fixed quiz rows.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Creates the questions table and inserts every seed row as one unit. Either the table and all
     * rows are committed, or none of it is. Any SQL error is printed and not rethrown, so the
     * caller carries on without learning that the table is missing.
     */
    private void createQuestionsTable(SQLiteDatabase db) {
        try {
            // Opening the transaction before the first statement lets endTransaction undo the
            // CREATE as well as the INSERTs when a later statement fails. It also spares SQLite a
            // separate commit per row.
            db.beginTransaction();
            // There is no IF NOT EXISTS, so calling this when the table already exists throws
            // here. That rolls back the transaction and leaves the existing table untouched. Every
            // INSERT below depends on this column order, because none of them names its columns.
            db.execSQL("create table questions (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "category_id INTEGER," +
                    "card_id INTEGER," +
                    "question TEXT," +
                    "answer_1 TEXT," +
                    "answer_2 TEXT," +
                    "answer_3 TEXT," +
                    "right_answer INTEGER," +
                    "learned INTEGER" +
                    ");");
            // Each row gives values positionally: id, category_id, card_id, question, answer_1,
            // answer_2, answer_3, right_answer, learned. Adding or reordering a column in the
            // CREATE breaks every row. Texts are spliced between single quotes, so a text
            // containing an apostrophe would end the literal early unless it is doubled (''). In
            // these rows right_answer is always 1, 2 or 3, one value per answer column. Here 3
            // picks answer_3. learned always starts as NULL.
            db.execSQL("INSERT INTO questions VALUES(" + 11 + ",1,50,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Избегает смотреть Вам в глаза." + "','" + "Приоткрытый рот." + "','" + "Потирает виски." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 12 + ",1,51,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Широко раскрытые глаза." + "','" + "Опирается щекой на правую руку." + "','" + "Потирает руки." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 13 + ",1,52,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Опирается щекой на левую руку." + "','" + "Взгляд блуждает по комнате." + "','" + "Потирает рот" + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 21 + ",2,53,'" + "Какой из жестов выражает Интерес?" + "','" + "Старается приблизиться и не шуметь." + "','" + "Скрещенные на груди руки." + "','" + "Голова опущена." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 22 + ",2,54,'" + "Какой из жестов выражает Интерес?" + "','" + "Скрещенные на груди руки." + "','" + "Приоткрытый рот." + "','" + "Голова опущена." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 31 + ",3,55,'" + "Какой из жестов выражает Уважение?" + "','" + "Подрагивание губ." + "','" + "Избегает смотреть Вам в глаза. " + "','" + "Наклоняет голову в приветствии." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 41 + ",4,57,'" + "Какой из жестов выражает Сомнение?" + "','" + "Избегает смотреть Вам в глаза. " + "','" + "Взгляд в точку." + "','" + "Приоткрытый рот." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 42 + ",4,58,'" + "Какой из жестов выражает Сомнение?" + "','" + "Взгляд в точку." + "','" + "Смотрит в сторону выхода." + "','" + "Приоткрытый рот." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 43 + ",4,59,'" + "Какой из жестов выражает Сомнение?" + "','" + "Взгляд в точку." + "','" + "Приоткрытый рот." + "','" + "Потирает или почесывает глаза, рот." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 51 + ",5,61,'" + "Какой из жестов выражает Опасение?" + "','" + "Скрестил руки на груди." + "','" + "Потирает или почесывает глаза, рот." + "','" + "Опирается на левую руку." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 52 + ",5,62,'" + "Какой из жестов выражает Опасение?" + "','" + "Потирает или почесывает глаза, рот." + "','" + "Опирается на левую руку." + "','" + "Следит за каждым Вашим жестом." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 61 + ",6,65,'" + "Какой из жестов выражает Компромисс?" + "','" + "Следит за каждым Вашим жестом." + "','" + "Отсутствие  отрицательных жестов." + "','" + "Наклоняет голову в приветствии." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 71 + ",7,66,'" + "Какой из жестов выражает Доверие?" + "','" + "Жесты, позы, носки ботинок направляет в Вашу сторону." + "','" + "Приоткрытый рот." + "','" + "Следит за каждым Вашим жестом." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 72 + ",7,67,'" + "Какой из жестов выражает Доверие?" + "','" + "Скрестил руки на груди." + "','" + "Сокращает дистанцию до 50 см или менее." + "','" + "Голова опущена." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 73 + ",7,69,'" + "Какой из жестов выражает Доверие?" + "','" + "Смотрит в сторону выхода." + "','" + "Опирается на левую руку." + "','" + "Улыбается." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 81 + ",8,70,'" + "Какой из жестов означает желание Защититься?" + "','" + "Взгляд в точку." + "','" + "Ноги крест-накрест." + "','" + "Жесты, позы, носки ботинок направляет в вашу сторону." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 82 + ",8,71,'" + "Какой из жестов означает желание Защититься?" + "','" + "Потирает или почесывает глаза, рот." + "','" + "Смотрит в сторону выхода." + "','" + "Голова опущена. Лоб направлен на собеседника." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 91 + ",9,74,'" + "Какой из жестов выражает Неловкость?" + "','" + "Прерывает зрительный контакт." + "','" + "Взгляд в никуда." + "','" + "Потирает виски." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 92 + ",9,75,'" + "Какой из жестов выражает Неловкость?" + "','" + "Приоткрытый рот." + "','" + "Жесты, движения становятся суетливыми." + "','" + "Сокращает дистанцию до 50 см или менее." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 101 + ",10,76,'" + "Какой из жестов выражает Недоверие?" + "','" + "Скрещенные руки, ноги." + "','" + "Подрагивание губ." + "','" + "Приоткрытый рот." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 102 + ",10,77,'" + "Какой из жестов выражает Недоверие?" + "','" + "Улыбается." + "','" + "Прикладывает руки ко рту." + "','" + "Широко раскрытые глаза." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 103 + ",10,78,'" + "Какой из жестов выражает Недоверие?" + "','" + "Напевает, насвистывает." + "','" + "Грызет ногти." + "','" + "Ухмыляется." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 111 + ",11,79,'" + "Какой из жестов выражает Страх?" + "','" + "Внезапный приступ смеха." + "','" + "Прикладывает руки ко рту." + "','" + "Грызет ногти." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 112 + ",11,80,'" + "Какой из жестов выражает Страх?" + "','" + "Смотрит в сторону выхода." + "','" + "Напевает, насвистывает." + "','" + "Скрещенные руки, ноги." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 113 + ",11,81,'" + "Какой из жестов выражает Страх?" + "','" + "Потирает виски." + "','" + "Ухмыляется." + "','" + "Подрагивание губ." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 121 + ",12,82,'" + "Какой из жестов выражает Нервозность?" + "','" + "Почесывания, поглаживания." + "','" + "Скрещенные руки, ноги." + "','" + "Взгляд в никуда." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 122 + ",12,83,'" + "Какой из жестов выражает Нервозность?" + "','" + "Широко раскрытые глаза." + "','" + "Грызет ногти." + "','" + "Избегает смотреть Вам в глаза. " + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 123 + ",12,84,'" + "Какой из жестов выражает Нервозность?" + "','" + "Приоткрытый рот." + "','" + "Взгляд в никуда." + "','" + "Пот на лице и руках." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 131 + ",13,85,'" + "Какой из жестов выражает Счастье?" + "','" + "Ищет общения с людьми." + "','" + "Почесывания, поглаживания." + "','" + "Приоткрытый рот." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 132 + ",13,86,'" + "Какой из жестов выражает Счастье?" + "','" + "Взгляд в никуда." + "','" + "Пытается быть заметным." + "','" + "Жесты, движения становятся суетливыми." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 141 + ",14,87,'" + "Какой из жестов выражает Уверенность?" + "','" + "Жест сложенных «домиком» рук." + "','" + "Голова опущена." + "','" + "Скрещенные на груди руки." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 142 + ",14,88,'" + "Какой из жестов выражает Уверенность?" + "','" + "Скрещенные на груди руки." + "','" + "Закладывает руки за голову." + "','" + "Внезапный приступ смеха." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 151 + ",15,91,'" + "Какой из жестов выражает Угнетение?" + "','" + "Использует минимум жестов." + "','" + "Ухмыляется." + "','" + "Потирает виски." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 152 + ",15,92,'" + "Какой из жестов выражает Угнетение?" + "','" + "Широко раскрытые глаза." + "','" + "Потирает виски." + "','" + "Разговаривает крайне неохотно." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 161 + ",16,94,'" + "Какой из жестов выражает Скуку?" + "','" + "Жесты, движения становятся суетливыми." + "','" + "Перелистывает книгу или журнал." + "','" + "Ищет общения с людьми." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 162 + ",16,95,'" + "Какой из жестов выражает Скуку?" + "','" + "Ищет общения с людьми." + "','" + "Пытается быть заметным." + "','" + "Ищет какую-то опору." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 171 + ",17,96,'" + "Какой из жестов выражает Ложь?" + "','" + "Попытка закрыть рот, глаза или уши руками." + "','" + "Закладывает руки за голову." + "','" + "Жест сложенных «домиком» рук." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 172 + ",17,97,'" + "Какой из жестов выражает Ложь?" + "','" + "Скрещенные на груди руки." + "','" + "Прикасается к носу." + "','" + "Ухмыляется." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 173 + ",17,98,'" + "Какой из жестов выражает Ложь?" + "','" + "Широко раскрытые глаза." + "','" + "Разговаривает крайне неохотно." + "','" + "Часто моргает." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 174 + ",19,101,'" + "Какой из жестов выражает Ложь?" + "','" + "Разговаривает крайне неохотно." + "','" + "Собеседник прячет глаза." + "','" + "Перелистывает книгу или журнал." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 221 + ",22,109,'" + "Какой из жестов характерен для Лидера?" + "','" + "Очень крепкое и длительное рукопожатие." + "','" + "Закладывает руки за голову." + "','" + "Ухмыляется." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 222 + ",23,112,'" + "Какой из жестов характерен для Лидера?" + "','" + "Скрещенные на груди руки." + "','" + "Смотрит через узкие щелочки полуопущенных век." + "','" + "Использует минимум жестов." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 223 + ",26,121,'" + "Какой из жестов характерен для Лидера?" + "','" + "Часто моргает." + "','" + "Избегает смотреть Вам в глаза." + "','" + "Поставленный голос." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 271 + ",27,123,'" + "Какой из жестов выражает Симпатию мужчины к женщине?" + "','" + "Взгляд искоса, украдкой." + "','" + "Осматривает объект с головы до ног." + "','" + "Часто моргает." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 272 + ",29,130,'" + "Какой из жестов выражает Симпатию?" + "','" + "Обхватывает себя руками за плечи." + "','" + "Попытка закрыть рот, глаза или уши руками." + "','" + "Смеется в Вашем присутствии." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 311 + ",31,135,'" + "Какой из жестов выражает Агрессию?" + "','" + "Обхватывает себя руками за плечи." + "','" + "Широко раскрытые глаза." + "','" + "Собеседник прячет глаза." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 312 + ",31,136,'" + "Какой из жестов выражает Агрессию?" + "','" + "Взгляд искоса, украдкой." + "','" + "Заложенные за спину руки с захватом запястья." + "','" + "Прикладывает руки ко рту." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 313 + ",33,140,'" + "Какой из жестов выражает Агрессию?" + "','" + "Избегает смотреть Вам в глаза." + "','" + "Взгляд в никуда." + "','" + "Тяжелый, пронизывающий взгляд." + "',3,NULL" + ");");
            // This mark is reached only if every statement above succeeded. Without it,
            // endTransaction discards the table and all rows even when nothing failed.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // A failure leaves the database as it was before the call, because the transaction is
            // never marked successful.
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike. It commits if setTransactionSuccessful was
            // reached and rolls back otherwise, and it must pair with beginTransaction so the
            // database is not left inside an open transaction.
            db.endTransaction();
        }
    }
}
