/*
 * A test question that can be passed between Android components as a Parcelable. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding or
 * reordering a field means changing both. CREATOR is what Android uses to rebuild instances.
 */
package com.fenrevel.bodylanguage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Question implements Parcelable {

	public int category_id;
	public int card_id;
	public String question;
	public ArrayList<String> answers = new ArrayList<>();
	public int right_answer;

	public Question() {}

	protected Question(Parcel in) {
		category_id = in.readInt();
		card_id = in.readInt();
		question = in.readString();
		// The list is read back with the String class loader, which matches the plain strings
		// written by writeList.
		answers = in.readArrayList(String.class.getClassLoader());
		right_answer = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(category_id);
		dest.writeInt(card_id);
		dest.writeString(question);
		dest.writeList(answers);
		dest.writeInt(right_answer);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<Question> CREATOR = new Creator<Question>() {
		@Override
		public Question createFromParcel(Parcel in) {
			return new Question(in);
		}

		@Override
		public Question[] newArray(int size) {
			return new Question[size];
		}
	};
}
