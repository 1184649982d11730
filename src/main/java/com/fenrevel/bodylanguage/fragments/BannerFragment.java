/*
 * Shows the banner category as a horizontal list that scrolls itself to the next card every 15
 * seconds, and opens a tapped card's link with a partner id appended. A Timer started with each
 * view fires on its own thread, so it only posts a message. The Handler then scrolls the list on
 * the thread that created the fragment.
 */
package com.fenrevel.bodylanguage.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.fenrevel.bodylanguage.MainActivity;
import com.fenrevel.bodylanguage.R;

import java.util.Timer;
import java.util.TimerTask;

public class BannerFragment extends CardListFragment {
    /**
     * Handler() binds to the Looper of the thread that creates the fragment, which is where the
     * scroll must run.
     */
    private Handler rotatorHandler = new Handler(){
        private int cur_position = 0;
        @Override
        public void handleMessage(Message msg) {
            rotate();
        }

        private void rotate() {
            RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_view);
            // Scrolls first and then advances the index. With 3 cards the positions go 0, 1, 2,
            // and after 2 the index 3 wraps back to 0.
            recyclerView.scrollToPosition(cur_position++);
            if (cur_position >= cardArrayList.size())
                cur_position = 0;
        }
    };

    private static final long ROTATE_DELAY_TIME = 15_000;
    private static final long ROTATE_DELAY_FIRST_TIME = 500;

    @Override
    protected void setEnvironment(MainActivity activity) {
        setTitle(null);
        setCategory(BANNER_ID);
        setLayout(R.layout.banner_fragment);
        setListItem(R.layout.banner_list_item);

        scheduleRotator();
    }

    @Override
    protected void navigateTo(String title, int sub_category_id, String url) {
        // Opens the link with ACTION_VIEW, so the system chooses which app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url + "?" + getString(R.string.litres_partner_ID)));
        startActivity(intent);
        if (MainActivity.isDebug)
            Log.d(MainActivity.LOG_TAG, "BannerFragment navigateTo url: " + url);
    }

    // РОТАТОР БАННЕРА

    private Timer timer;

    protected void scheduleRotator() {
        // setEnvironment runs on every onCreateView, so each view starts its Timer and
        // onDestroyView cancels it.
        Rotator rotator = new Rotator();
        timer = new Timer();
        // The first scroll comes 500 ms after the view is built, then every 15 000 ms until the
        // timer is cancelled.
        timer.schedule(rotator, ROTATE_DELAY_FIRST_TIME, ROTATE_DELAY_TIME);
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }

    private class Rotator extends TimerTask {
        @Override
        public void run() {
            sendRotatorHandler();
        }
    }

    private void sendRotatorHandler() {
        Message msg = rotatorHandler.obtainMessage();
        rotatorHandler.sendMessage(msg);
    }
}
