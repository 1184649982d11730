/*
 * Checks the announcement line at the top of MainActivity against a local HTTP message server.
 * Each test starts the server with a message and a URL, then starts the app through App.start so
 * its background load finishes, and reads the attention_message_tv view. The server is stopped in
 * finally, so its port is released even when an assertion fails.
 */
package com.fenrevel.bodylanguage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import messageserver.MessageServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The announcement page comes from the message server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void theServersMessageShowsAtTheTopAndATapOpensItsUrl() throws Exception {
        HttpServer server = MessageServer.start("New rules are out!", "https://example.com/news");
        try {
            App app = App.start();
            TextView message = app.view(R.id.attention_message_tv);

            assertEquals("New rules are out!", message.getText().toString());
            // WRAP_CONTENT means the line was expanded to fit the message, while the empty case
            // below expects a height of 0.
            assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, message.getLayoutParams().height);
            message.performClick();
            Intent intent = shadowOf(app.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://example.com/news", intent.getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aPageWithoutAMessageLeavesTheLineCollapsed() throws Exception {
        // A null message with an empty URL gives a page that carries no announcement.
        HttpServer server = MessageServer.start(null, "");
        try {
            App app = App.start();
            TextView message = app.view(R.id.attention_message_tv);

            assertEquals(0, message.getLayoutParams().height);
            assertEquals(0, message.getText().length());
        } finally {
            server.stop(0);
        }
    }
}
