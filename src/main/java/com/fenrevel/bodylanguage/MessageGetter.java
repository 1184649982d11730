/*
 * Downloads an HTML page on a background thread with Jsoup and reads a text and a url from
 * elements of class "message". The first execute argument is the URL and the second is the user
 * agent. onPostExecute then hands both values to the listener on the main thread, unless the
 * listener has been cleared by then.
 */
package com.fenrevel.bodylanguage;

import android.os.AsyncTask;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MessageGetter extends AsyncTask<String, Void, Void> {

	private OnLoadListener onLoadListener;
	private String text;
	private String url;

	private static final String MESSAGE_CLASS = "message";
	private static final String TEXT_CLASS = "text";
	private static final String URL_CLASS = "url";

	@Override
	protected Void doInBackground(String... strings) {

		Document doc = null;
		// Any failure is printed and leaves doc null; the listener then gets null text and url.
		try {
			doc = Jsoup
					.connect(strings[0])
					.userAgent(strings[1])
					.get();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (doc != null) {

			Elements messages = doc.getElementsByClass(MESSAGE_CLASS);
			// Each message element overwrites text and url, so the last one wins. A missing child
			// yields an empty string.
			for (Element e : messages) {
				text = e.getElementsByClass(TEXT_CLASS).text();
				url = e.getElementsByClass(URL_CLASS).text();
			}

		}

		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {
		super.onPostExecute(aVoid);
		if (onLoadListener != null) {
			onLoadListener.onLoaded(text, url);
		}
	}

	public void setOnLoadListener(OnLoadListener onLoadListener) {
		this.onLoadListener = onLoadListener;
	}

	public interface OnLoadListener {
		void onLoaded(String text, String url);
	}
}
