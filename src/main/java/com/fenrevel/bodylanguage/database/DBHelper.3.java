package com.fenrevel.bodylanguage.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

  /**
   * Creates questions_en and fills it with its fixed question set as one unit. In this data
   * right_answer is always 1, 2 or 3, picking answer_1 to answer_3, and learned always starts as
   * NULL.
   */
  private void createQuestionsTableEn(SQLiteDatabase db){
    try {
      // The create and every insert share this transaction, so a failure in any statement leaves
      // neither the table nor a partial set of rows behind.
      db.beginTransaction();
      // The inserts below give no column list, so they depend on this exact column count and
      // order. Adding, removing or reordering a column here breaks every insert.
      db.execSQL("create table questions_en (id INTEGER PRIMARY KEY AUTOINCREMENT,category_id INTEGER,card_id INTEGER,question TEXT,answer_1 TEXT,answer_2 TEXT,answer_3 TEXT,right_answer INTEGER,learned INTEGER);");
      // execSQL runs a single statement, so every row is inserted on its own
      db.execSQL("INSERT INTO questions_en VALUES(11,1,50,'Which of the gestures means Dreaminess?','Avoid looking into your eyes.','Open mouth.','Rubs on the temples.',3,NULL);");
      // Ids are given explicitly rather than left to AUTOINCREMENT, so later rows inserted without
      // an id get numbers above the largest one used here (313).
      db.execSQL("INSERT INTO questions_en VALUES(12,1,51,'Which of the gestures means Dreaminess?','Wide Eyes.','Cheek rests on the right hand.','Rubs his hands.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(13,1,52,'Which of the gestures means Dreaminess?','The cheek rests on the left hand.','Sight wander around the room.','Rubbing mouth.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(21,2,53,'Which of the gestures means Interest?','Tries to get closer and not make noise.','Crossed arms on chest.','Head lowered.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(22,2,54,'Which of the gestures means Interest?','Crossed arms on chest.','Open mouth.','Head lowered.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(31,3,55,'Which of the gestures means Respect?','Lip twitching.','Avoid looking into your eyes. ','Tilts his head in greeting.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(41,4,57,'Which of the gestures means Interest?','Avoid looking into your eyes. ','Looking to the point.','Open mouth.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(42,4,58,'Which of the gestures means Interest?','Looking to the point.','Looks toward the exit.','Open mouth.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(43,4,59,'Which of the gestures means Interest?','Looking to the point.','Open mouth.','Rubbing or scratching eyes, mouth.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(51,5,61,'Which of the gestures means Fear?','Crossed arms on chest.','Rubbing or scratching eyes, mouth.','The cheek rests on the left hand.',1,NULL);");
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
      db.execSQL("INSERT INTO questions_en VALUES(162,16,95,'Which of the gestures means Boredom?','Looking for communication with people.','Turns over a book or magazine.','Looking for some kind of support.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(171,17,96,'Which of the gestures means Lying?','Attempting to close the mouth, eyes or ears with hands.','Puts his hands behind his head.','Gesture folded «house» hands.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(172,17,97,'Which of the gestures means Lying?','Crossed arms on chest.','Touching nose.','Smirks.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(173,17,98,'Which of the gestures means Lying?','Wide Eyes.','Talks extremely reluctantly.','Blinking often.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(174,19,101,'Which of the gestures means Lying?','Talks extremely reluctantly.','Interlocutor is hiding his eyes.','Turns over a book or magazine.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(221,22,109,'Which of the gestures means Leadership?','Very strong and long handshake.','Puts his hands behind his head.','Smirks.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(222,23,112,'Which of the gestures means Leadership?','Crossed arms on chest.','Looks through narrow slits half-eyelid.','Uses a minimum of gestures.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(223,26,121,'Which of the gestures means Leadership?','Blinking often.','Avoid looking into your eyes.','Has a raised voice.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(271,27,123,'Which of the gestures means Sympathy man to woman?','Stealthily sight.','Examines the object from head to toe.','Blinking often.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(272,29,130,'Which of the gestures means Sympathy?','Wraps his arms around his shoulders.','Attempting to close the mouth, eyes or ears with hands.','Laughing in your presence.',3,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(311,31,135,'Which of the gestures means Aggression?','Wraps his arms around his shoulders.','Wide Eyes.','Interlocutor is hiding his eyes.',1,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(312,31,136,'Which of the gestures means Aggression?','Stealthily sight.','Hands behind the back with taking the wrist.','Puts his hands to his mouth.',2,NULL);");
      db.execSQL("INSERT INTO questions_en VALUES(313,33,140,'Which of the gestures means Aggression?','Avoid looking into your eyes.','Looking Nowhere.','Heavy, piercing gaze.',3,NULL);");
      // Only reached when every statement succeeded. Without it, endTransaction rolls the whole
      // batch back.
      db.setTransactionSuccessful();
    }catch (Exception e){
      // The error is logged and not rethrown, so the caller carries on as if the table had been
      // created.
      e.printStackTrace();
    }finally {
      db.endTransaction();
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Only an upgrade from version 1 changes anything: it adds the cards table and then the
    // questions table. Any other old version leaves the schema as it is.
    switch (oldVersion){
      case 1:
        createCardsTableEn(db);
        createQuestionsTableEn(db);
        break;
      default:
    }
  }

  @Override
  public synchronized SQLiteDatabase getReadableDatabase() {
    SQLiteDatabase db;
    try {
      // Any exception from opening, including one raised while creating or upgrading the schema,
      // becomes a null return instead of propagating. Every caller must check for null before
      // using the result.
      db = super.getReadableDatabase();
    }catch (Exception e){
      e.printStackTrace();
      db = null;
    }
    return db;
  }

  @Override
  public synchronized SQLiteDatabase getWritableDatabase() {
    SQLiteDatabase db;
    try {
      // Same contract as the readable variant. A failure to open, create or upgrade yields null,
      // never an exception.
      db = super.getWritableDatabase();
    }catch (Exception e){
      e.printStackTrace();
      db = null;
    }
    return db;
  }
}
