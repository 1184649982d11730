/*
 * Drives the backdrop of MainActivity through the toolbar's navigation icon and the buttons in the
 * menu behind the foreground. Each test starts the app with App.start, clicks views and runs the
 * main looper for a second so the slide animation ends. It then checks the foreground's
 * translationY, the toolbar title, the dialog shown or the Intent the activity started.
 */
package com.fenrevel.bodylanguage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenrevel.bodylanguage.fragments.TestDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackdropTest {

    private static void clickAndAnimate(View view) {
        view.performClick();
        // One second of looper time covers the 500 ms animation of NavigationIconClickListener, so
        // translationY has reached its end value.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View navigationIcon(App app) {
        Toolbar toolbar = app.view(R.id.toolbar);
        // The navigation button is taken as the first ImageButton among the toolbar's children,
        // and a toolbar without one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                return toolbar.getChildAt(i);
        throw new AssertionError("no navigation icon");
    }

    @Test
    public void theIconSlidesTheForegroundDownAndBackAndRulesReturnsToTheCategories() {
        App app = App.start();
        View foreground = app.view(R.id.foregroundContainer);
        float menuHeight = app.activity.getResources().getDimensionPixelSize(R.dimen.backdrop_menu_height);

        clickAndAnimate(navigationIcon(app));
        // The 0.5 px tolerance absorbs float rounding of the animated value against the integer
        // dimension.
        assertEquals(menuHeight, foreground.getTranslationY(), 0.5f);
        clickAndAnimate(navigationIcon(app));
        assertEquals(0f, foreground.getTranslationY(), 0.5f);

        // Row 0 of the category list opens the first category, whose title becomes the toolbar
        // title.
        app.tapRow(app.list(), 0);
        assertEquals("Dreaminess.", app.title());
        clickAndAnimate(navigationIcon(app));
        // Rules is tapped while the backdrop is open, and afterwards the foreground must be back
        // at 0 and the list must again show all 49 categories.
        clickAndAnimate(app.view(R.id.rules_btn));
        app.settle();
        assertEquals(0f, foreground.getTranslationY(), 0.5f);
        assertEquals("Rules", app.title());
        assertEquals(49, app.list().getAdapter().getItemCount());
    }

    @Test
    public void testOpensTheTestDialog() {
        App app = App.start();
        clickAndAnimate(navigationIcon(app));

        clickAndAnimate(app.view(R.id.test_btn));
        app.settle();

        assertTrue(app.testDialog() instanceof TestDialogFragment);
        // Opening the test also closes the backdrop, which leaves translationY at 0.
        assertEquals(0f, app.view(R.id.foregroundContainer).getTranslationY(), 0.5f);
    }

    @Test
    public void thePartnerLinkOpensTheBookStoreWithThePartnerId() {
        App app = App.start();
        TextView link = app.view(R.id.litres_partner_tv);
        assertEquals("Our books on LitRes", link.getText().toString());

        link.performClick();

        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.litres.ru/?lfrom=000000000", intent.getDataString());
    }

    @Test
    public void reportErrorWritesToTheAppAddressOnlyWhenAMailAppIsThere() {
        App app = App.start();
        View report = app.view(R.id.report_error_btn);

        report.performClick();
        // With no activity for a mailto SENDTO intent, the click starts nothing.
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        ComponentName mailApp = new ComponentName("com.example.mail", "com.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        // The shadow package manager now resolves mailto SENDTO to a fake compose activity, so the
        // second click does start it.
        shadowOf(app.activity.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        report.performClick();

        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        assertEquals("bodylanguage@example.com", intent.getData().getSchemeSpecificPart());
        assertEquals("Error Report", intent.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
