package com.fenrevel.bodylanguage;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrevel.bodylanguage.fragments.TestDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Test helper: starts MainActivity as the launcher does and runs its background tasks to the end. */
class App {
    final PausedExecutorService executor = new PausedExecutorService();
    ActivityController<MainActivity> controller;
    MainActivity activity;

    App() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    static App start() {
        App app = launch();
        app.settle();
        return app;
    }

    /** Starts MainActivity and leaves its background tasks queued. */
    static App launch() {
        App app = new App();
        app.controller = Robolectric.buildActivity(MainActivity.class).setup();
        app.activity = app.controller.get();
        return app;
    }

    /** Runs queued AsyncTasks and main-looper work until neither has anything left. */
    void settle() {
        do {
            shadowOf(getMainLooper()).idle();
        } while (executor.runAll() > 0);
        shadowOf(getMainLooper()).idle();
    }

    void recreate() {
        controller.recreate();
        activity = controller.get();
        settle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Row i of a list, scrolled into view and laid out. */
    View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        // Laid out at once: the banner's own rotation may scroll it while the looper runs.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The texts of all the rows that a list holds. */
    List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            texts.add(((TextView) row(list, i).findViewById(R.id.text1)).getText().toString());
        return texts;
    }

    /** Taps row i of a list, as a user would. */
    void tapRow(RecyclerView list, int i) {
        row(list, i).performClick();
        settle();
    }

    DialogFragment testDialog() {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TestDialogFragment.TAG);
    }

    /** Opens the test dialog with the backdrop's Test button and goes on with Next. */
    void startTest() {
        pressNextInTestDialog();
        settle();
    }

    /** Opens the test dialog and taps Next; the first question is still loading. */
    void pressNextInTestDialog() {
        view(R.id.test_btn).performClick();
        settle();
        testDialog().getView().findViewById(R.id.next_btn).performClick();
        shadowOf(getMainLooper()).idle();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.container).findViewById(R.id.recycler_view);
    }

    String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }
}
