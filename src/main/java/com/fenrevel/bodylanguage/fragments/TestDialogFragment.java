/*
 * Shows a dialog that can't be cancelled, with two buttons sharing one click handler. The next
 * button has the activity add an interstitial ad and start the test, and either button then
 * dismisses the dialog.
 */
package com.fenrevel.bodylanguage.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrevel.bodylanguage.MainActivity;
import com.fenrevel.bodylanguage.R;

public class TestDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "test_dialog";

    private View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(R.string.test_dialog_title);
        // Back presses and outside taps are ignored, so the dialog closes only through its
        // buttons.
        setCancelable(false);

        fragmentView = inflater.inflate(R.layout.test_dialog, null);
        View next_btn = fragmentView.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(this);
        View cancel_btn = fragmentView.findViewById(R.id.сancel_btn);
        cancel_btn.setOnClickListener(this);

        return fragmentView;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) getActivity();
        // Any other tap, the cancel button included, goes straight to dismiss.
        if (v.getId() == R.id.next_btn){
            activity.addInterstitialAD();
            activity.runTest();
        }
        dismiss();
    }
}
