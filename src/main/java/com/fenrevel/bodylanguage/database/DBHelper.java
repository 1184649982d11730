/*
 * Creates and seeds the app's SQLite database of gesture study cards and three-option quiz
 * questions through Android's SQLiteOpenHelper, which calls onCreate on a file with no stored
 * version and onUpgrade when the stored version is below DB_VERSION. onCreate builds cards_en,
 * then cards as a row-for-row copy of it, then questions and questions_en, each in its own
 * transaction nested inside the one the helper opens around the callback. Card rows form two
 * levels: rows with category_id 0 are categories, and detail rows carry a category row's id in
 * category_id. Question rows point at a detail card through card_id and mark the correct option
 * among answer_1 to answer_3 with right_answer 1, 2 or 3. Both database getters return null
 * instead of throwing when opening fails.
 */
package com.fenrevel.bodylanguage.database;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper subclass that holds the code creating the cards, cards_en, questions and
 * questions_en tables and filling them with the fixed rows.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper, which keeps the database under this name in the app's
     * private databases directory. Changing the name makes the next open find no file, so onCreate
     * runs again on a fresh database while the file under the old name stays on disk untouched.
     */
    private static final String DB_NAME = "bodylanguage.db";
    // Version 1 held cards and questions; version 2 added cards_en and questions_en.
    private static final int DB_VERSION = 2;

    /**
     * Only records the context, name and version; no file is opened here. The first call to
     * getReadableDatabase or getWritableDatabase opens or creates the file, and that first open is
     * where onCreate or onUpgrade runs.
     */
    public DBHelper(Context context) {
        // The null argument selects the default cursor factory. The helper compares DB_VERSION
        // with the version stored in the file: a new file reports 0 and gets onCreate, a file at 1
        // gets onUpgrade(db, 1, 2), and a file already at 2 gets neither callback.
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs inside the transaction SQLiteOpenHelper begins before the callback and commits after
     * setting the stored version. Every create step catches its own exceptions, so onCreate never
     * throws. A step that fails ends its nested transaction without marking it successful, and
     * ending an unmarked nested transaction makes the enclosing transaction roll back, so on that
     * path none of the four tables is kept.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // cards is filled from cards_en, so cards_en is created first.
        createCardsTableEn(db);
        // Copies whatever cards_en holds at this moment, which after a full run is 217 rows: ids 1
        // to 49, 50 to 214, and 1001 to 1003. Both tables therefore share the same ids, so a
        // card_id taken from either question table refers to the same card in cards and in
        // cards_en.
        createCardsTable(db);
        // The question tables have no foreign key on card_id, so at the SQL level they depend
        // neither on each other nor on the card tables. Their position after the card tables
        // carries no SQL requirement.
        createQuestionsTable(db);
        // Creates the table that onUpgrade also creates for a database at version 1, so a fresh
        // install and an upgraded one both end up with a questions_en table holding the same 48
        // rows.
        createQuestionsTableEn(db);
    }

    /**
     * Creates the cards table, which CardsGetter reads for every language but "en". It has the
     * columns of cards_en and takes its rows from cards_en, in one transaction like its siblings.
     */
    private void createCardsTable(SQLiteDatabase db) {
        // Follows the same begin, mark, end pattern as the other create methods. The first
        // statement that throws skips every later statement in the try block, including the
        // success mark.
        try {
            // Because onCreate already runs inside the helper's transaction, this call starts a
            // nested transaction. Its outcome is merged into the enclosing transaction rather than
            // committed on its own.
            db.beginTransaction();
            // Uses the same seven columns, in the same order, as cards_en. The SELECT * copy below
            // depends on that order matching exactly, so a column added to one table must be added
            // at the same position in the other.
            db.execSQL("create table cards (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "category_id INTEGER," +
                    "sub_category_id INTEGER," +
                    "image TEXT," +
                    "text TEXT," +
                    "url TEXT," +
                    "learned INTEGER" +
                    ");");
            // INSERT ... SELECT * maps columns by position, not by name, and copies the explicit
            // id values. AUTOINCREMENT then tracks the largest id copied, so with 1003 as the
            // highest, the next row inserted without an id receives 1004.
            db.execSQL("INSERT INTO cards SELECT * FROM cards_en;");
            // Reached only when both statements above succeeded. Without this mark, endTransaction
            // treats the nested transaction as failed, and the whole onCreate is rolled back.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Prints the failure and lets the method return normally. The caller learns of it only
            // through the rollback that follows from the missing success mark.
            e.printStackTrace();
        } finally {
            // Runs on both the success and the failure path, so every beginTransaction in this
            // method is matched by exactly one endTransaction.
            db.endTransaction();
        }
    }

    /**
     * Builds and fills the card table that cards is copied from. It is called from onCreate and,
     * for a database at version 1, from onUpgrade. Its rows fall into three groups by id: 1 to 49
     * are categories, 50 to 214 are detail cards, and 1001 to 1003 carry a url.
     */
    private void createCardsTableEn(SQLiteDatabase db){
        try {
            // Nests inside the helper's transaction in the same way as the other create methods.
            // All 217 inserts below are therefore kept or discarded together.
            db.beginTransaction();

            // category_id links a detail row to a category row, and is 0 on the category rows
            // themselves. sub_category_id is filled only on category rows. image holds a name
            // string and url a web address. learned is left NULL by every seeded row. text may
            // contain inline HTML tags such as <br>.
            String query = "create table cards_en ("+
                    "id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    "category_id INTEGER," +
                    "sub_category_id INTEGER," +
                    "image TEXT,"+
                    "text TEXT," +
                    "url TEXT,"+
                    "learned INTEGER" +
                    ");";
            // Plain "create table" without IF NOT EXISTS throws if cards_en already exists. The
            // catch below would then skip every insert in this method.
            db.execSQL(query);

            // Category rows have category_id 0 and sub_category_id equal to their own id, with
            // image, url and learned left NULL. Their ids 1 to 49 are the values detail rows store
            // in category_id: row 1, 'Dreaminess.', is the category of detail rows 50, 51 and 52.
            db.execSQL("INSERT INTO cards_en VALUES(1,0,1,NULL,'Dreaminess.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(2,0,2,NULL,'Interest.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(3,0,3,NULL,'Respect.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(4,0,4,NULL,'Doubt.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(5,0,5,NULL,'Fear.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(6,0,6,NULL,'Compromise.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(7,0,7,NULL,'Trust.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(8,0,8,NULL,'Protection.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(9,0,9,NULL,'Discomfort.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(10,0,10,NULL,'Mistrust.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(11,0,11,NULL,'Fright.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(12,0,12,NULL,'Nervousness.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(13,0,13,NULL,'Happiness.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(14,0,14,NULL,'Confidence.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(15,0,15,NULL,'Oppression.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(16,0,16,NULL,'Boredom.',NULL,NULL);");
            // Rows 17 to 21 share the 'Lying.' prefix in their text, but each is a separate
            // category with its own id and detail rows. Any grouping by that prefix exists only in
            // the text.
            db.execSQL("INSERT INTO cards_en VALUES(17,0,17,NULL,'Lying. Mouth shut.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(18,0,18,NULL,'Lying. Asymmetry.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(19,0,19,NULL,'Lying. Eye contact.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(20,0,20,NULL,'Lying. Emotions on the left.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(21,0,21,NULL,'Lying. Involuntary reactions.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(22,0,22,NULL,'Leadership. Hand of power.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(23,0,23,NULL,'Leadership. Look down.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(24,0,24,NULL,'Leadership. Swift walk.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(25,0,25,NULL,'Leadership. Face without emotion.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(26,0,26,NULL,'Leadership. Attention! I say.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(27,0,27,NULL,'Sympathy. Sight.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(28,0,28,NULL,'Sympathy. Gestures.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(29,0,29,NULL,'Sympathy. Smile.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(30,0,30,NULL,'Sympathy. Voice.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(31,0,31,NULL,'Aggression. Will in fist.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(32,0,32,NULL,'Aggression. Pose.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(33,0,33,NULL,'Aggression. Sight.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(34,0,34,NULL,'Aggression. Voice.',NULL,NULL);");
            // Rows 35 to 39 use the same category layout as the rows above, with category_id 0 and
            // sub_category_id equal to the id. Only the wording differs: each text is phrased as a
            // question.
            db.execSQL("INSERT INTO cards_en VALUES(35,0,35,NULL,'How to hide deception?',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(36,0,36,NULL,'How to protect yourself?',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(37,0,37,NULL,'How to impress?',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(38,0,38,NULL,'How to perform successfully in public?',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(39,0,39,NULL,'How to attract attention in the group?',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(40,0,40,NULL,'Gait.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(41,0,41,NULL,'Slouch',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(42,0,42,NULL,'Interaction areas.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(43,0,43,NULL,'Laugh.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(44,0,44,NULL,'Smoking style.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(45,0,45,NULL,'Appearance.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(46,0,46,NULL,'Bijouterie.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(47,0,47,NULL,'Perfume.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(48,0,48,NULL,'Glasses.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(49,0,49,NULL,'Clothes color.',NULL,NULL);");

            // Detail rows store their category's id in category_id and leave sub_category_id NULL.
            // Their image value is 'im' plus the category id, an underscore and a position counted
            // from 1 within that category: row 52 is the third detail of category 1, so its image
            // is 'im1_3'. Inside text, <br> separates the lines.
            db.execSQL("INSERT INTO cards_en VALUES(50,1,NULL,'im1_1','Focuses attention on the head. <br> Hands on the forehead in various positions. <br> Rubs on the temples. <br> Scratches the back of the head.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(51,1,NULL,'im1_2','Analyzes, thinks. <br> Cheek rests on the right hand. <br> Looking to the point.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(52,1,NULL,'im1_3','Fantasizes, dreams. <br> The cheek rests on the left hand. <br> Looking Nowhere.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(53,2,NULL,'im2_1','Tries to get closer and not make noise.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(54,2,NULL,'im2_2','Open mouth. <br> Wide Eyes.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(55,3,NULL,'im3_1','Gives a hand first or simultaneously with you. <br> Do not try to immediately remove a hand. <br> The hand must be extended.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(56,3,NULL,'im3_2','Tilts his head in greeting. <br> May be accompanied by drooping of the eyelids.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(57,4,NULL,'im4_1','Avoid looking into your eyes. <br> Sight may wander around the room.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(58,4,NULL,'im4_2','Looks toward the exit. Perhaps inclined to a negative answer and intends to leave.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(59,4,NULL,'im4_3','Rubbing or scratching eyes, mouth.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(60,4,NULL,'im4_4','Unintentionally shrugs. <br> Often this is an unconscious gesture.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(61,5,NULL,'im5_1','He crossed his arms over his chest. <br> Pulls forward his hand or palm.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(62,5,NULL,'im5_2','Looks at you in focus. <br> Watch every your  gesture.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(63,5,NULL,'im5_3','To neutralize such signals: <br> touch, stroke, hold the hand in the forearm area. <br> Try to speak slowly.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(64,6,NULL,'im6_1','He says that he completely disagrees with you, <br> but he himself at this moment is nodding his head up and down. <br> Probably ready to make concessions.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(65,6,NULL,'im6_2','The absence of negative gestures. <br> For example, crossed arms and legs. <br> Allows you into your personal space.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(66,7,NULL,'im7_1','Gestures, posture, socks shoes sends in your direction.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(67,7,NULL,'im7_2','Shortens the distance to 20 inch or less.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(68,7,NULL,'im7_3','At the first meeting can touch you, pat on the shoulder.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(69,7,NULL,'im7_4','Smiles. <br> Can copy your gestures. ',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(70,8,NULL,'im8_1','Crossed arms on chest. Legs crosswise.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(71,8,NULL,'im8_2','Head lowered. <br> Forehead aimed at the interlocutor. <br> Eyes lowered.',NULL,NULL);");
            // The «» characters sit inside a single-quoted SQL literal and need no escaping. Only
            // a plain single quote would have to be doubled as '' to stay inside the literal.
            db.execSQL("INSERT INTO cards_en VALUES(72,8,NULL,'im8_3','Men can use <br>the «football wall» pose <br>- close the groin area.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(73,8,NULL,'im8_4','Creates visible and invisible barriers between you. <br> Hides behind objects or people.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(74,9,NULL,'im9_1','Interrupts eye contact. <br> Drops eyes down.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(75,9,NULL,'im9_2','Gestures, movements become fussy. The interlocutor can suddenly grab an object, stand up sharply, change position.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(76,10,NULL,'im10_1','Crossed arms, legs.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(77,10,NULL,'im10_2','Puts his hands to his mouth. <br> Scratches his lips, mouth, ears.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(78,10,NULL,'im10_3','Smirks.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(79,11,NULL,'im11_1','A sudden bout of laughter.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(80,11,NULL,'im11_2','Humming, whistling, <br> to relieve tension.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(81,11,NULL,'im11_3','Lip twitching.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(82,12,NULL,'im12_1','Fingering items. <br> Scratching, stroking.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(83,12,NULL,'im12_2','Smokes one cigarette after another. <br> Bites his nails. <br> Twists hair on his finger.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(84,12,NULL,'im12_3','A nervous tick. <br> Sweat on the face and hands.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(85,13,NULL,'im13_1','Looking for communication with people. <br> Violates the personal space of his interlocutor.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(86,13,NULL,'im13_2','Tries to be noticeable. <br> Picks clothes of bright colors.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(87,14,NULL,'im14_1','Gesture folded «house» hands.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(88,14,NULL,'im14_2','He puts his hands behind his head.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(89,14,NULL,'im14_3','Drilling glance.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(90,15,NULL,'im15_1','Tries to isolate himself from the whole world. <br> Crossed arms, legs.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(91,15,NULL,'im15_2','Uses a minimum of gestures.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(92,15,NULL,'im15_3','The corners of the mouth are lowered. The eyelids are half-omitted. <br> Talks extremely reluctantly.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(93,16,NULL,'im16_1','Long face, <br> lowered jaw, <br> slightly drooping eyelids. <br> Yawns.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(94,16,NULL,'im16_2','Touches, turns items. <br> Turns over a book or magazine.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(95,16,NULL,'im16_3','Takes a relaxed posture. <br> Looking for some kind of support.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(96,17,NULL,'im17_1','At the time of speech. <br> Attempting to close the mouth, eyes or ears with hands. <br> Trying to pretend to cough.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(97,17,NULL,'im17_2','At the time of speech. <br> Touching nose.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(98,17,NULL,'im17_3','At the moment of speech. <br> Blinking often.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(99,18,NULL,'im18_1','The left hand, leg, half of the face is responsible for emotions, <br> And is less controlled. <br> Asymmetry with the right can be a sign of lies.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(100,18,NULL,'im18_2','The left hand dangles out of place, <br>or the left leg draws figures.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(101,19,NULL,'im19_1','Interlocutor is hiding his eyes.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(102,19,NULL,'im19_2','Narrows the eyes to hold your gaze. <br> Can make a false smile.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(103,20,NULL,'im20_1','With a smile, the left corner of the mouth is raised up less than the right.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(104,20,NULL,'im20_2','The right eyebrow is flattened and lies flat, and the left eyebrow is raised or reduced to the nose.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(105,20,NULL,'im20_3','Unconsciously turns to your right side, while closing the «treacherous» left. ',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(106,21,NULL,'im21_1','Redness and blanching of the face.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(107,21,NULL,'im21_2','Increased pulse. <br> If the pulse rate has increased, his tie may pulsate.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(108,21,NULL,'im21_3','Reflexive swallows saliva. <br> Can dry his throat, and he will ask to drink.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(109,22,NULL,'im22_1','To greet, he throws his hand forward, so that his hand is on top. <br> Very strong and long handshake.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(110,22,NULL,'im22_2','A leader can use an item as a pointer.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(111,22,NULL,'im22_3','If the interlocutor tries to dominate, then he can: <br> Cross his arms on his chest with raised thumbs. <br> Folding his hands into the lock, rotate with his fingers. <br> Swaying in heels.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(112,23,NULL,'im23_1','Looks through narrow slits half-eyelid.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(113,23,NULL,'im23_2','Smiling indulgently, can only stretch the lips, <br> but the corners of the mouth will not be raised.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(114,23,NULL,'im23_3','A bored look while talking.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(115,24,NULL,'im24_1','A person who is used to controlling people controls his own body. <br> Elastic, even step, movements are confident and clear.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(116,24,NULL,'im24_2','A person who has become accustomed to obeying often goes neatly, his arms are extended at the seams. As a rule, there are defects of posture - he can slouch.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(117,25,NULL,'im25_1','Experienced managers know how to control their facial expressions. <br> Test a person and note to themselves their slightly noticeable mimic reactions.',NULL,NULL);");
            // The apostrophe here is the typographic ’, not the ASCII single quote, so the SQL
            // literal is not cut short. A plain ' in this spot would end the literal early,
            // execSQL would throw, and the remaining inserts would be skipped.
            db.execSQL("INSERT INTO cards_en VALUES(118,25,NULL,'im25_2','Make him an offer that is unlikely to suit him. <br> He can frown, lead his nose.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(119,25,NULL,'im25_3','Then soften your offer as much as possible. <br> See how he expresses positive emotions. <br> (half-smile, shine in his eyes, raising his eyebrows or otherwise)',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(120,25,NULL,'im25_4','Now, when talking with him, you know his mimic reactions. <br> And his true opinion.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(121,26,NULL,'im26_1','The leader, as a rule, has a raised voice. <br> Perhaps in the past he has performed in an amateur theater.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(122,26,NULL,'im26_2','An overbearing person usually speaks at an average speed.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(123,27,NULL,'im27_1','A man, expressing sympathy, examines the object from head to toe. <br> Interest is manifested in the expansion of the pupils and increased eye contact.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(124,27,NULL,'im27_2','For women distinctive stealthily sight. <br> If at the same time they meet with a look with the subject of their sighs, then, as a rule, they avert their eyes and fill with a blush.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(125,28,NULL,'im28_1','Men usually express sympathy: they smooth their hair, straighten a tie, cufflinks, a shirt, pull a collar, a jacket, brush the speck of dust off the shoulder.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(126,28,NULL,'im28_2','Men can: <br> Lay their thumbs on the strap. <br> Keep hands on hips, turning his body towards the woman.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(127,28,NULL,'im28_3','Women usually express sympathy: <br> touching hair for no reason, correcting clothes or makeup.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(128,28,NULL,'im28_4','Women can: <br> Sit down in such a way that her legs can be seen by her chosen one. <br> Shaking a shoe. <br> Stroking the hips gently. <br> Speaking in a low voice.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(129,29,NULL,'im29_1','Symmetrical smile. <br> A sincere, bright look.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(130,29,NULL,'im29_2','Laughing in your presence. <br> Openness is a sign of sympathy.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(131,30,NULL,'im30_1','If a woman likes a man, she starts talking lower, sometimes even hoarse.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(132,30,NULL,'im30_2','If a girl is afraid of being rejected, <br>then the voice can tremble, <br>the speed of speech will be fast, <br> she may be tormented by involuntary spasms in her throat.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(133,30,NULL,'im30_3','If a man likes a girl, his voice can become tender, soft, velvety.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(134,31,NULL,'im31_1','The hands of your interlocutor are stretched out at the seams, while both are clenched into fists. <br>Rubbing the other hand in the fist with the fingers of one hand.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(135,31,NULL,'im31_2','Wraps his arms around his shoulders.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(136,31,NULL,'im31_3','Hands behind the back with taking the wrist.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(137,32,NULL,'im32_1','Widely spreads his legs. <br> Body slightly tilted forward.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(138,32,NULL,'im32_2','He straightened up, pressed his head into his shoulders. <br> May stretch his neck forward and his shoulders back.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(139,33,NULL,'im33_1','Eyebrows moved to the nose, swollen nostrils, staggering cheekbones, sometimes with creaking teeth, very tight lips.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(140,33,NULL,'im33_2','Heavy, piercing gaze.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(141,34,NULL,'im34_1','Increases the volume of the voice to provoke you to actions beneficial to him, or intimidate.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(142,34,NULL,'im34_2','Lowers the timbre of the voice, uses lower tonalities, intonation, sometimes with hoarseness.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(143,35,NULL,'im35_1','Follow the rule: no unnecessary movements.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(144,35,NULL,'im35_2','Learn to hide involuntary reactions. <br> These include holding your breath, increasing heart rate, and trembling of the body.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(145,36,NULL,'im36_1','You should in any possible way dodge the embrace or kiss, to prevent the ill-wisher in his intimate zone.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(146,36,NULL,'im36_2','Do not allow familiarity to your address such as tapping on the shoulder or beating for the cheek.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(147,36,NULL,'im36_3','If a threat emanates from a person, turn your eyes away, direct your gaze to another object. <br> An experienced manipulator can hypnotize you.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(148,37,NULL,'im37_1','If in doubt what to wear, then stop your choice on the classic style - it is always a win-win.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(149,37,NULL,'im37_2','Pay special attention to the accessories, they make your style unique.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(150,37,NULL,'im37_3','Watch for gait and posture.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(151,38,NULL,'im38_1','Nothing in you should be annoying. <br> Your outfit should not be vulgar, screaming, shocking.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(152,38,NULL,'im38_2','Choose a convenient place. <br> So that you can be seen from any position.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(153,38,NULL,'im38_3','You can spread your arms. This gesture means: «I am your patron. I will solve all your problems».<br>To attract the attention of the audience, raise your hand up and hold it until silence prevails. This gesture means: «Quiet! I will speak».',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(154,38,NULL,'im38_4','Any gesture should be bright, big, noticeable.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(155,39,NULL,'im39_1','Think about how to gather everyone in a circle or sit at the table. So you can collect around you a certain unity.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(156,39,NULL,'im39_2','Look at one member of the group, then at another, so that no one feels deprived of your attention. <br> Visual contact will help you to feel each person, to notice the reaction to your words.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(157,40,NULL,'im40_1','If a person goes smoothly, directly, swiftly, the pace of steps is fast, it speaks of his confidence.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(158,40,NULL,'im40_2','He shuffles his feet, his hands dangle out of tune, his head is lowered. He may be in a state of crisis or he will have an unpleasant meeting.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(159,40,NULL,'im40_3','A bouncing gait is a good mood or trying to seem cheerful.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(160,40,NULL,'im40_4','Does not bend his knees, goes on half-bent legs, then he is not self-confident, closed, suspicious.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(161,40,NULL,'im40_5','Strongly throws his legs to the side, his hands in his pockets, or propped up the sides. This is either a sign of excessive self-confidence, or constant idleness.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(162,40,NULL,'im40_6','A cautious person often, when walking, first comes on heels and gently rolls onto the toe.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(163,40,NULL,'im40_7','If, while walking, he knocks heavily with his feet, he wishes to attract as much attention as possible.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(164,40,NULL,'im40_8','If a woman walks slowly, taking small steps, gently shaking her hips, then she search for a lover.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(165,40,NULL,'im40_9','If a woman walks confidently, beating off her heels, her hips go from side to side very sharply, this indicates her attitude towards business communication.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(166,40,NULL,'im40_10','A woman rolls over from one foot to the other, probably a housewife.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(167,40,NULL,'im40_11','If a woman goes quickly, waving her arms very hard, practically not swinging her hips, this is a sign of emancipation.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(168,41,NULL,'im41_1','Stoop - a sign of uncertainty, reaching suspiciousness.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(169,41,NULL,'im41_2','The habit of standing and walking, slightly twisting, dropping one shoulder, lifting the other, is a sign of impermanence, duplicity, a penchant for lying.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(170,41,NULL,'im41_3','Body asymmetry is evidence of insincerity.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(171,42,NULL,'im42_1','If a person is always no closer than 30 inch - he is not disposed to a confidential conversation. <br> Most likely he does not intend to enter into friendly relations with you.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(172,42,NULL,'im42_2','Takes a position from 30 to 20 inch from you, he treats you well, he is comfortable with you.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(173,42,NULL,'im42_3','Do not reduce the distance of communication with strangers by less than 20 inch. <br> Perhaps he want to manipulate of you.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(174,43,NULL,'im43_1','With an open laugh, the teeth are bare. If the interlocutor laughs so with you, he is configured for a relationship of trust.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(175,43,NULL,'im43_2','If a person laughs with a closed laugh, without opening his lips, he tries to hold back the laughter, while the flow of air is directed through the nose, this is a sign that the person is embarrassed in your society.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(176,43,NULL,'im43_3','If a person starts to hold back his laughter, he does not want to talk with you.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(177,43,NULL,'im43_4','If laughter resembles a giggle, then its owner is a secretive, possibly false nature.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(178,43,NULL,'im43_5','If a person is constantly laughing, perhaps this is a mask that helps him fight a bunch of complexes.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(179,43,NULL,'im43_6','Chest, low laughter (villains from cartoons) is a sign of superiority.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(180,43,NULL,'im43_7','Laughing out of place, when not at all funny, this is a sign that you have a very emotional person, prone to nervousness.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(181,44,NULL,'im44_1','If your interlocutor emits smoke down, then he made a negative decision and intends to refuse you.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(182,44,NULL,'im44_2','Smokes up, then its resolution will be positive.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(183,44,NULL,'im44_3','Smokes out to the side, then most likely he did not make a final decision.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(184,44,NULL,'im44_4','A smoker is holding a cigarette in the fist, which means that he has a bad mood, he tries to hide his emotions, perhaps he has plan something.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(185,44,NULL,'im44_5','If a cigarette is between an extended middle and index finger, this is a sign that your partner is self-confident, is set to contact.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(186,44,NULL,'im44_6','If a woman holds a cigarette while turning her wrist towards a man, this can be a sign of flirting.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(187,45,NULL,'im45_1','Accuracy in appearance can be a sign of a good attitude towards others, the desire to be appreciated.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(188,45,NULL,'im45_2','If a person in years prefers an informal, teenage style of clothing, it is likely that he has not matured as a person. Perhaps this is a way to protect against the attacks of others.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(189,45,NULL,'im45_3','Bright and fancy clothes speaks about the desire to be noticeable. Perhaps a person tends to take a leadership position.',NULL,NULL);");

            // Long texts are stored whole in one TEXT value. SQLite puts no fixed length on TEXT,
            // so only the single-quote rule limits what can go between the quotes.
            db.execSQL("INSERT INTO cards_en VALUES(190,46,NULL,'im46_1','It is known that everyone wants to wear jewelry with stones that are more suitable for him. Each jewel is unique in its properties and is suitable for a person with a certain set of qualities. Here are just a few matches «jewel – character».',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(191,46,NULL,'im46_2','Pearls may indicate that a person strives for purity, femininity, innocence. It is also a stone of knowledge, it is possible that your interlocutor is a hidden intellectual.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(192,46,NULL,'im46_3','Emerald stone of fidelity. It is believed that the stone helps only a person with a clear conscience.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(193,46,NULL,'im46_4','Aquamarine is a lovers stone, if your interlocutor has an jewelry with this stone, then most likely his heart is not free.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(194,46,NULL,'im46_5','If a person prefers a grenade, it says that he thinks about his health, this is a stone of health and well-being.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(195,46,NULL,'im46_6','Turquoise is a very active stone. It is believed that it is stone for very confident and focused to win people.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(196,47,NULL,'im47_1','If a person prefers sweet, floral and fruit aromas, it means that he is an extrovert. He is open to others and is ready to share his emotions.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(197,47,NULL,'im47_2','Fresh, but muffled, calm aromas (aloe, sea breeze, fresh fruit - lemons or apples), then it is an introvert, closed from others, not ready for a relationship of trust. He is either melancholic or phlegmatic.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(198,47,NULL,'im47_3','Rich and bright aroma is chosen by people who want to be noticed. This choice is typical for choleric people - people prone to sudden emotional changes, fairly freely reaching out for contact.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(199,48,NULL,'im48_1','If a person now and then removes and rubs his glasses, then he pulls time.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(200,48,NULL,'im48_2','If he pointedly put the glasses in the case or put them in his bag, he intends to leave soon.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(201,48,NULL,'im48_3','If he gnaws a earpiece of glasses, then he is in a state of meditation.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(202,48,NULL,'im48_4','If he plays with glasses, shifting them from hand to hand, he feels awkward, trying to find a topic for conversation.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(203,48,NULL,'im48_5','If he draws various figures with glasses, then you are already pretty tired him.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(204,48,NULL,'im48_6','If you wear glasses when meeting you, this means neglect and disrespect.',NULL,NULL);");

            db.execSQL("INSERT INTO cards_en VALUES(205,49,NULL,'im49_1','If you notice your interlocutors passion for burgundy and dark red color, this is a fairly confident person.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(206,49,NULL,'im49_2','If your interlocutor prefers red color, it means that he is ambitious, and clearly demonstrates it to others.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(207,49,NULL,'im49_3','Orange color - is most likely he is a man of action: he is striving for victory without tricks. He is ready for real actions in order to achieve success.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(208,49,NULL,'im49_4','Yellow-colored clothing is a sign of intellectuality.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(209,49,NULL,'im49_5','Supporters of the green - very cautious people. Contemplators and thinkers, but not people of action.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(210,49,NULL,'im49_6','Blue is a sign of creativity and sensitivity.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(211,49,NULL,'im49_7','Dark shades of blue and purple are a sign of independence and intelligence. Lovers of purple intuition is very developed.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(212,49,NULL,'im49_8','If black is the predominant color, it may indicate a person’s desire to hide from those around them, about self-doubt. ',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(213,49,NULL,'im49_9','Gray is the color of responsible and correct people.',NULL,NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(214,49,NULL,'im49_10','White color is a sign that a person seeks justice. If there is too much white, it is a sign of one’s own inferiority or a painful sense of superiority over others.',NULL,NULL);");


            // category_id 100 matches no category row, since those ids stop at 49, and the ids
            // jump from 214 to 1001. These are the only seeded rows with a non-NULL url. The \"
            // sequences are Java escapes, so the SQL receives plain double quotes for the font
            // color attributes, and these need no escaping inside a single-quoted literal.
            db.execSQL("INSERT INTO cards_en VALUES(1001,100,NULL,'im100_1','Читать эту книгу целиком<br>на <font color=\"#000000\">Лит</font><font color=\"#f05a29\">Рес</font>.','https://www.litres.ru/anna-kovaleva/yazyk-zhestov-kak-chitat-mysli-bez-slov-49-prostyh-pravil/',NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(1002,100,NULL,'im100_2','Как мотивировать одним словом.<br>Читать на <font color=\"#000000\">Лит</font><font color=\"#f05a29\">Рес</font>.','https://www.litres.ru/irina-morozova/kak-motivirovat-odnim-slovom-50-priemov-nlp/',NULL);");
            db.execSQL("INSERT INTO cards_en VALUES(1003,100,NULL,'im100_3','<font color=\"#dc317d\">Как </font><font color=\"#328dcb\">управлять мужчиной?</font><font color=\"#dc317d\"><br>Мастерство манипуляций.</font>','https://www.litres.ru/anna-kovaleva/kak-upravlyat-muzhchinoy-masterstvo-manipulyaciy-49-prostyh-pravil/',NULL);");


            // Reached only if all 218 statements above ran without throwing: one create and 217
            // inserts. One failed insert anywhere leaves the table partly filled inside a
            // transaction that will be rolled back.
            db.setTransactionSuccessful();
        }
        catch (Exception e) {
            // Prints and returns normally, so onCreate continues to the next step. The effect of
            // the failure shows up only when the enclosing transaction ends.
            e.printStackTrace();
        }

        finally{
            // Ends the nested transaction on both paths, keeping beginTransaction and
            // endTransaction balanced for the helper's enclosing transaction.
            db.endTransaction();
        }
    }

    /**
     * Seeds the questions table with 48 rows. They use the same id, category_id, card_id and
     * right_answer values as questions_en, while the question and answer strings are in Cyrillic
     * script. Called only from onCreate.
     */
    private void createQuestionsTable(SQLiteDatabase db) {
        try {
            db.beginTransaction();
            // right_answer is a 1-based index into the three answer columns: 1 selects answer_1, 2
            // answer_2, 3 answer_3. card_id names a detail card row whose category_id equals this
            // row's category_id.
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
            // Each statement is built with Java string concatenation. The int 11 becomes the text
            // "11", and each "','" piece closes one SQL literal and opens the next. The resulting
            // statement is VALUES(11,1,50,'…','…','…','…',3,NULL), the same shape as the literal
            // inserts in createQuestionsTableEn.
            db.execSQL("INSERT INTO questions VALUES(" + 11 + ",1,50,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Избегает смотреть Вам в глаза." + "','" + "Приоткрытый рот." + "','" + "Потирает виски." + "',3,NULL" + ");");
            // Worked case: right_answer 2 selects answer_2, and the row points at card 51, which
            // is in category 1, the same as this row's category_id. The other two answers are
            // taken from gestures that belong to other cards.
            db.execSQL("INSERT INTO questions VALUES(" + 12 + ",1,51,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Широко раскрытые глаза." + "','" + "Опирается щекой на правую руку." + "','" + "Потирает руки." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 13 + ",1,52,'" + "Какой из жестов относится к состоянию Задумчивости?" + "','" + "Опирается щекой на левую руку." + "','" + "Взгляд блуждает по комнате." + "','" + "Потирает рот" + "',1,NULL" + ");");
            // For rows 11 through 173, id is category_id times ten plus a running number: category
            // 2 gives 21 and 22, and category 10 gives 101, 102 and 103.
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
            // The id pattern does not hold here. id 174 continues the 17 series while category_id
            // is 19, and likewise 222 is category 23, 223 is category 26, 272 is category 29 and
            // 313 is category 33. The category of a question has to be read from category_id, not
            // worked out from id.
            db.execSQL("INSERT INTO questions VALUES(" + 174 + ",19,101,'" + "Какой из жестов выражает Ложь?" + "','" + "Разговаривает крайне неохотно." + "','" + "Собеседник прячет глаза." + "','" + "Перелистывает книгу или журнал." + "',2,NULL" + ");");
            // Leadership questions spread across categories 22, 23 and 26. Each row's card_id
            // points at a card within its own category_id: 109 is in 22, 112 is in 23 and 121 is
            // in 26.
            db.execSQL("INSERT INTO questions VALUES(" + 221 + ",22,109,'" + "Какой из жестов характерен для Лидера?" + "','" + "Очень крепкое и длительное рукопожатие." + "','" + "Закладывает руки за голову." + "','" + "Ухмыляется." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 222 + ",23,112,'" + "Какой из жестов характерен для Лидера?" + "','" + "Скрещенные на груди руки." + "','" + "Смотрит через узкие щелочки полуопущенных век." + "','" + "Использует минимум жестов." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 223 + ",26,121,'" + "Какой из жестов характерен для Лидера?" + "','" + "Часто моргает." + "','" + "Избегает смотреть Вам в глаза." + "','" + "Поставленный голос." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 271 + ",27,123,'" + "Какой из жестов выражает Симпатию мужчины к женщине?" + "','" + "Взгляд искоса, украдкой." + "','" + "Осматривает объект с головы до ног." + "','" + "Часто моргает." + "',2,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 272 + ",29,130,'" + "Какой из жестов выражает Симпатию?" + "','" + "Обхватывает себя руками за плечи." + "','" + "Попытка закрыть рот, глаза или уши руками." + "','" + "Смеется в Вашем присутствии." + "',3,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 311 + ",31,135,'" + "Какой из жестов выражает Агрессию?" + "','" + "Обхватывает себя руками за плечи." + "','" + "Широко раскрытые глаза." + "','" + "Собеседник прячет глаза." + "',1,NULL" + ");");
            db.execSQL("INSERT INTO questions VALUES(" + 312 + ",31,136,'" + "Какой из жестов выражает Агрессию?" + "','" + "Взгляд искоса, украдкой." + "','" + "Заложенные за спину руки с захватом запястья." + "','" + "Прикладывает руки ко рту." + "',2,NULL" + ");");
            // The highest seeded id is 313, so AUTOINCREMENT gives 314 to the next row inserted
            // without an explicit id.
            db.execSQL("INSERT INTO questions VALUES(" + 313 + ",33,140,'" + "Какой из жестов выражает Агрессию?" + "','" + "Избегает смотреть Вам в глаза." + "','" + "Взгляд в никуда." + "','" + "Тяжелый, пронизывающий взгляд." + "',3,NULL" + ");");
            // The mark covers the create statement and all 48 inserts together. If any of them
            // fails, this table adds its own unmarked nested transaction to the rollback.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Called from onCreate, and from onUpgrade for a database at version 1. On the upgrade path,
     * the questions table already present in the file is neither read nor changed here.
     */
    private void createQuestionsTableEn(SQLiteDatabase db){
        try {
            db.beginTransaction();
            // Same column names and order as questions, so a query written for one table runs
            // unchanged against the other. The create throws if questions_en already exists, which
            // makes the method skip all of its inserts.
            db.execSQL("create table questions_en (id INTEGER PRIMARY KEY AUTOINCREMENT,category_id INTEGER,card_id INTEGER,question TEXT,answer_1 TEXT,answer_2 TEXT,answer_3 TEXT,right_answer INTEGER,learned INTEGER);");
            // execSQL runs a single statement, so every row is inserted on its own
            db.execSQL("INSERT INTO questions_en VALUES(11,1,50,'Which of the gestures means Dreaminess?','Avoid looking into your eyes.','Open mouth.','Rubs on the temples.',3,NULL);");
            // Worked case: right_answer 2 selects 'Cheek rests on the right hand.', which is one
            // of the <br>-separated lines of card 51, the card this row names in card_id.
            db.execSQL("INSERT INTO questions_en VALUES(12,1,51,'Which of the gestures means Dreaminess?','Wide Eyes.','Cheek rests on the right hand.','Rubs his hands.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(13,1,52,'Which of the gestures means Dreaminess?','The cheek rests on the left hand.','Sight wander around the room.','Rubbing mouth.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(21,2,53,'Which of the gestures means Interest?','Tries to get closer and not make noise.','Crossed arms on chest.','Head lowered.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(22,2,54,'Which of the gestures means Interest?','Crossed arms on chest.','Open mouth.','Head lowered.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(31,3,55,'Which of the gestures means Respect?','Lip twitching.','Avoid looking into your eyes. ','Tilts his head in greeting.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(41,4,57,'Which of the gestures means Doubt?','Avoid looking into your eyes. ','Looking to the point.','Open mouth.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(42,4,58,'Which of the gestures means Doubt?','Looking to the point.','Looks toward the exit.','Open mouth.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(43,4,59,'Which of the gestures means Doubt?','Looking to the point.','Open mouth.','Rubbing or scratching eyes, mouth.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(51,5,61,'Which of the gestures means Fear?','Crossed arms on chest.','Rubbing or scratching eyes, mouth.','The cheek rests on the left hand.',1,NULL);");
            // Answer strings are stored copies of card text, including its exact spacing, such as
            // the double space in 'Watch every your  gesture.'. Editing a card's text does not
            // change these strings; the two have to be edited separately.
            db.execSQL("INSERT INTO questions_en VALUES(52,5,62,'Which of the gestures means Fear?','Rubbing or scratching eyes, mouth.','The cheek rests on the left hand.','Watch every your  gesture.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(61,6,65,'Which of the gestures means Compromise?','Watch every your  gesture.','The absence of negative gestures.','Tilts his head in greeting.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(71,7,66,'Which of the gestures means Trust?','Gestures, posture, socks shoes sends in your direction.','Open mouth.','Watch every your  gesture.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(72,7,67,'Which of the gestures means Trust?','Crossed arms on chest.','Shortens the distance to 20 inch or less.','Head lowered.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(73,7,69,'Which of the gestures means Trust?','Looks toward the exit.','The cheek rests on the left hand.','Smiles.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(81,8,70,'Which of the gestures means Protection?','Looking to the point.','Legs crosswise.','Gestures, posture, socks shoes sends in your direction.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(82,8,71,'Which of the gestures means Protection?','Rubbing or scratching eyes, mouth.','Looks toward the exit.','Head lowered. Forehead aimed at the interlocutor.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(91,9,74,'Which of the gestures means Discomfort?','Interrupts eye contact.','Looking Nowhere.','Rubs on the temples.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(92,9,75,'Which of the gestures means Discomfort?','Open mouth.','Gestures, movements become fussy.','Shortens the distance to 20 inch or less.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(101,10,76,'Which of the gestures means Mistrust?','Crossed arms, legs.','Lip twitching.','Open mouth.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(102,10,77,'Which of the gestures means Mistrust?','Smiles.','Puts his hands to his mouth.','Wide Eyes.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(103,10,78,'Which of the gestures means Mistrust?','Humming, whistling.','Bites his nails.','Smirks.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(111,11,79,'Which of the gestures means Fright?','A sudden bout of laughter.','Puts his hands to his mouth.','Bites his nails.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(112,11,80,'Which of the gestures means Fright?','Looks toward the exit.','Humming, whistling.','Crossed arms, legs.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(113,11,81,'Which of the gestures means Fright?','Rubs on the temples.','Smirks.','Lip twitching.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(121,12,82,'Which of the gestures means Nervousness?','Scratching, stroking.','Crossed arms, legs.','Looking Nowhere.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(122,12,83,'Which of the gestures means Nervousness?','Wide Eyes.','Bites his nails.','Avoid looking into your eyes. ',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(123,12,84,'Which of the gestures means Nervousness?','Open mouth.','Looking Nowhere.','Sweat on the face and hands.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(131,13,85,'Which of the gestures means Happiness?','Looking for communication with people.','Scratching, stroking.','Open mouth.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(132,13,86,'Which of the gestures means Happiness?','Looking Nowhere.','Tries to be noticeable.','Gestures, movements become fussy.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(141,14,87,'Which of the gestures means Confidence?','Gesture folded «house» hands.','Head lowered.','Crossed arms on chest.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(142,14,88,'Which of the gestures means Confidence?','Crossed arms on chest.','Puts his hands behind his head.','A sudden bout of laughter.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(151,15,91,'Which of the gestures means Oppression?','Uses a minimum of gestures.','Smirks.','Rubs on the temples.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(152,15,92,'Which of the gestures means Oppression?','Wide Eyes.','Rubs on the temples.','Talks extremely reluctantly.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(161,16,94,'Which of the gestures means Boredom?','Gestures, movements become fussy.','Turns over a book or magazine.','Looking for communication with people.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(162,16,95,'Which of the gestures means Boredom?','Looking for communication with people.','Tries to be noticeable.','Looking for some kind of support.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(171,17,96,'Which of the gestures means Lying?','Attempting to close the mouth, eyes or ears with hands.','Puts his hands behind his head.','Gesture folded «house» hands.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(172,17,97,'Which of the gestures means Lying?','Crossed arms on chest.','Touching nose.','Smirks.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(173,17,98,'Which of the gestures means Lying?','Wide Eyes.','Talks extremely reluctantly.','Blinking often.',3,NULL);");
            // Same id and category mismatch as its counterpart in questions: id 174 belongs to
            // category 19 and points at card 101, which is in category 19.
            db.execSQL("INSERT INTO questions_en VALUES(174,19,101,'Which of the gestures means Lying?','Talks extremely reluctantly.','Interlocutor is hiding his eyes.','Turns over a book or magazine.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(221,22,109,'Which of the gestures means Leadership?','Very strong and long handshake.','Puts his hands behind his head.','Smirks.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(222,23,112,'Which of the gestures means Leadership?','Crossed arms on chest.','Looks through narrow slits half-eyelid.','Uses a minimum of gestures.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(223,26,121,'Which of the gestures means Leadership?','Blinking often.','Avoid looking into your eyes.','Has a raised voice.',3,NULL);");
            // The question text here names a narrower subject than the other rows, but the row
            // follows the same rule: card 123 is in category 27, and right_answer 2 selects the
            // wording taken from that card.
            db.execSQL("INSERT INTO questions_en VALUES(271,27,123,'Which of the gestures means Sympathy man to woman?','Stealthily sight.','Examines the object from head to toe.','Blinking often.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(272,29,130,'Which of the gestures means Sympathy?','Wraps his arms around his shoulders.','Attempting to close the mouth, eyes or ears with hands.','Laughing in your presence.',3,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(311,31,135,'Which of the gestures means Aggression?','Wraps his arms around his shoulders.','Wide Eyes.','Interlocutor is hiding his eyes.',1,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(312,31,136,'Which of the gestures means Aggression?','Stealthily sight.','Hands behind the back with taking the wrist.','Puts his hands to his mouth.',2,NULL);");
            db.execSQL("INSERT INTO questions_en VALUES(313,33,140,'Which of the gestures means Aggression?','Avoid looking into your eyes.','Looking Nowhere.','Heavy, piercing gaze.',3,NULL);");
            // Marked only after all 48 inserts succeed. On the upgrade path this nested
            // transaction sits inside the helper's transaction for onUpgrade, with the same
            // rollback effect on failure as during onCreate.
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Runs inside the helper's transaction, which then records the new version. newVersion is
     * never consulted. The cards and questions tables from the old file are left as they are,
     * including any learned values already stored in them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from version 1 changes anything: it adds cards_en and then
        // questions_en. Any other old version leaves the schema as it is.
        switch (oldVersion){
            // The case ends with break. Steps placed under later cases would therefore not run for
            // a database upgraded from 1, so each added version needs its own case, and the case
            // order has to reflect that.
            case 1:
                createCardsTableEn(db);
                createQuestionsTableEn(db);
                break;
            // With DB_VERSION at 2, the helper calls onUpgrade only with oldVersion 1, so this
            // branch is not reached with the current version number.
            default:
        }
    }

    /**
     * Synchronized like the method it overrides. Any exception thrown while opening is caught and
     * reported as a null return, so a caller has to test the result for null before running a
     * query.
     */
    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase db;
        try {
            // On the first call for a new or version 1 file, this is where onCreate or onUpgrade
            // runs, together with all of its inserts.
            db = super.getReadableDatabase();
        }catch (Exception e){
            e.printStackTrace();
            // Null is the only sign of failure a caller receives; the printed stack trace is the
            // only record of the cause.
            db = null;
        }
        return db;
    }

    /**
     * Mirrors getReadableDatabase: synchronized, and returns null instead of throwing when the
     * open fails. Every caller that writes has to handle that null.
     */
    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db;
        try {
            // On a new install, the first call performs all of onCreate here, on the calling
            // thread: four tables, 434 inserts in total (217 cards_en, 217 copied into cards, and
            // 48 in each question table).
            db = super.getWritableDatabase();
        }catch (Exception e){
            e.printStackTrace();
            // Turns any opening failure into null. Code that stores the result and uses it later
            // without a null test will fail at that later use rather than here.
            db = null;
        }
        return db;
    }
}
