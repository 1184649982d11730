/*
 * Runs a fixed-length quiz of QUESTIONS_NUMBER questions in one fragment whose view is rebuilt for
 * each question, then shows a result screen. onCreateView restores the counters from the saved
 * bundle and picks the layout. While cur_question_number is at most the limit, it loads a question
 * asynchronously and wires three answer check boxes and the Next button. Past the limit, it shows
 * the share of right answers and a list of cards picked by the unlearned_rules array. The answer
 * listeners and onNext update right_answers_number and this question's slot in unlearned_rules,
 * which onSaveInstanceState writes out together with the current question.
 */
package com.fenrevel.bodylanguage.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenrevel.bodylanguage.Card;
import com.fenrevel.bodylanguage.MainActivity;
import com.fenrevel.bodylanguage.Question;
import com.fenrevel.bodylanguage.R;
import com.fenrevel.bodylanguage.adapters.CardListAdapter;
import com.fenrevel.bodylanguage.database.getters.CardsGetter;
import com.fenrevel.bodylanguage.database.getters.QuestionGetter;
import com.fenrevel.bodylanguage.database.getters.SelectedCardsGetter;

import java.util.ArrayList;

public class TestFragment extends Fragment {

    private static final String TITLE_KEY = "title";
    private static final String CUR_QUESTION_NUMBER_KEY = "cur_question_number";
    private static final String RIGHT_ANSWERS_KEY = "right_answers_number";
    private static final String UNLEARNED_RULES_KEY = "unlearned_rules";
    private static final String QUESTION_KEY = "question";

    /**
     * Length of the quiz; also the size of unlearned_rules and the divisor of the result
     * percentage.
     */
    public static final int QUESTIONS_NUMBER = 15;

    protected View fragmentView;
    private String title;
    /**
     * One-based number of the question on screen; a value above QUESTIONS_NUMBER means the quiz is
     * over and onCreateView shows the results.
     */
    private int cur_question_number = 1;
    private int right_answers_number = 0;
    /**
     * One slot per question, indexed by cur_question_number - 1. A slot holds the question's
     * category id when it was answered wrongly or skipped, and -1 once the question is shown and
     * not yet failed. It holds 0 before that.
     */
    private int[] unlearned_rules = new int[QUESTIONS_NUMBER];
    /**
     * Placeholder filled in by QuestionGetter; saved as a Parcelable so a rebuilt view keeps
     * showing the same question.
     */
    private Question question;
    /**
     * Created once per fragment instance and not saved in the bundle, so every QuestionGetter
     * started by this instance gets the same list.
     */
    private ArrayList<Integer> usedQuestions;

    /**
     * Backing list shared by the result screen's adapter and SelectedCardsGetter, and read by the
     * item click listener by position.
     */
    private ArrayList<Card> cardArrayList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        final MainActivity activity = (MainActivity)getActivity();
        // Cleared first so that, without saved state, getQuestion always starts a fresh load
        // instead of reusing this instance's previous question.
        question = null;
        if (savedInstanceState != null) {
            // Each getBundle helper falls back to the current field when the key is absent, so an
            // instance kept alive keeps its own values.
            this.title = this.getBundleString(savedInstanceState, TITLE_KEY, this.title);
            this.cur_question_number = this.getBundleInt(savedInstanceState, CUR_QUESTION_NUMBER_KEY, this.cur_question_number);
            this.right_answers_number = this.getBundleInt(savedInstanceState, RIGHT_ANSWERS_KEY, this.right_answers_number);
            this.unlearned_rules = this.getBundleIntArray(savedInstanceState, UNLEARNED_RULES_KEY, this.unlearned_rules);
            this.question = (Question)this.getBundleParcelable(savedInstanceState, QUESTION_KEY, this.question);
        } else {
            this.title = activity.getString(R.string.test);
        }

        this.setActionBarTitle(activity);
        // After the last question the counter is QUESTIONS_NUMBER + 1 (16), which selects the
        // result layout.
        if (cur_question_number > QUESTIONS_NUMBER) {
            this.fragmentView = inflater.inflate(R.layout.test_res_fragment, container, false);
            this.setResultStatistic();
            this.setRepeatButtonListener();
        } else {
            this.fragmentView = inflater.inflate(R.layout.test_fragment, container, false);
            this.getQuestion();
            this.setStatistic();
            this.setNextButtonListener();
        }

        return this.fragmentView;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restoring a ticked box runs its listener again, so the saved score is put back.
        if (savedInstanceState != null && cur_question_number <= QUESTIONS_NUMBER) {
            this.right_answers_number = this.getBundleInt(savedInstanceState, RIGHT_ANSWERS_KEY, this.right_answers_number);
            this.setR_AnswersNumberTV();
        }
    }

    private void setResultStatistic() {
        this.setR_AnswersPercentTV();
        this.setUnlearnedRulesRV();
    }

    private void setUnlearnedRulesTV() {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.unlearned_rules_tv);
        // The header is filled in only when at least one card was loaded, so after a fully correct
        // quiz it keeps whatever the layout gives it.
        if (cardArrayList != null && cardArrayList.size() > 0)
            tv.setText(this.getString(R.string.unlearned_rules) + " :");
    }

    private void setUnlearnedRulesRV() {
        MainActivity activity = (MainActivity)getActivity();
        // A new list on each call; the adapter and the getter must share this very instance for
        // loaded cards to show up.
        cardArrayList = new ArrayList<>();
        RecyclerView rv = this.fragmentView.findViewById(R.id.unlearned_rules);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        rv.setHasFixedSize(false);
        rv.setLayoutManager(llm);

        final CardListAdapter adapter = new CardListAdapter(cardArrayList, activity, CardListFragment.CATEGORY_ID, R.layout.simple_list_item_1);
        this.startGetter(activity, adapter);
        rv.setAdapter(adapter);

        rv.setItemAnimator(new DefaultItemAnimator());

        this.setOnItemClickListener(adapter);
    }

    /**
     * Hands the unlearned_rules array, the shared list and the adapter to SelectedCardsGetter;
     * once it reports loading is done, the header above the list is set.
     */
    public void startGetter(MainActivity activity, CardListAdapter adapter) {
        SelectedCardsGetter getter = new SelectedCardsGetter(activity, adapter, cardArrayList, CardListFragment.CATEGORY_ID, unlearned_rules);
        getter.setOnLoadListener(new CardsGetter.OnLoadListener() {
            @Override
            public void onLoaded() {
                TestFragment.this.setUnlearnedRulesTV();
            }
        });
        getter.execute();
    }

    private void setOnItemClickListener(final CardListAdapter adapter) {
        adapter.setOnItemClickListener(new CardListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes cardArrayList directly, so the adapter must show the cards in
                // list order.
                String title = cardArrayList.get(position).text;
                int sub_id = cardArrayList.get(position).sub_category_id;
                String url = cardArrayList.get(position).url;

                navigateTo(title, sub_id, url);
            }
        });
    }

    /**
     * Opens a CardListFragment for the tapped card, using its text as the title and its
     * sub_category_id as the category.
     */
    protected void navigateTo(String title, int category, String url) {
        MainActivity mainActivity = (MainActivity)getActivity();

        CardListFragment fragment = new CardListFragment();
        fragment.setTitle(title);
        fragment.setCategory(category);
        fragment.setLayout(R.layout.list_fragment);
        fragment.setListItem(R.layout.card_list_item);

        mainActivity.navigateTo(fragment, true);
        if (MainActivity.isDebug)
            Log.d(MainActivity.LOG_TAG, "CategoryFragment navigateTo Title: " + title + " sub_id: " + category);
    }

    private void setR_AnswersPercentTV() {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.right_answer_percent);
        // Multiplying before dividing keeps every score below 15 from becoming 0. Integer division
        // rounds down: 7 right answers give 100 * 7 / 15 = 46 %, and all 15 give 100 %.
        int percent = 100 * right_answers_number / QUESTIONS_NUMBER;
        tv.setText(this.getString(R.string.right_answers) + " : " + percent + " %");
    }

    /**
     * The repeat button hands control to the activity's startTestDialog.
     */
    private void setRepeatButtonListener() {
        if (fragmentView == null)
            return;

        Button repeatButton = this.fragmentView.findViewById(R.id.repeat_test);
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).startTestDialog();
            }
        });
    }

    /**
     * Called once the question has loaded; the single space with true clears any feedback left on
     * the answer line.
     */
    private void setQuestion() {
        this.setQuestionTV();
        this.setAnswersChBx();
        this.setRightAnswerTV(" ", true);
    }

    private void setStatistic() {
        this.setCurQuestionTV();
        this.setR_AnswersNumberTV();
    }

    private void getQuestion() {
        // A placeholder restored before its getter filled it has no answers and is loaded anew.
        if (question == null || question.answers.isEmpty()) {
            // The empty Question is filled by QuestionGetter, and setQuestion runs from its
            // onLoaded callback rather than here.
            question = new Question();
            this.startQuestionGetter();
            if (MainActivity.isDebug)
                Log.d(MainActivity.LOG_TAG, "startQuestionGetter");
        } else {
            this.setQuestion();
        }
    }

    /**
     * The getter fills the current question object in place; fields of question must not be read
     * before onLoaded fires.
     */
    public void startQuestionGetter() {
        final MainActivity mainActivity = (MainActivity)getActivity();
        if (usedQuestions == null)
            usedQuestions = new ArrayList<Integer>();

        QuestionGetter questionGetter = new QuestionGetter(mainActivity, question, usedQuestions);
        questionGetter.setOnLoadListener(new QuestionGetter.OnLoadListener() {
            @Override
            public void onLoaded() {
                TestFragment.this.setQuestion();
            }
        });
        questionGetter.execute();
    }

    private Parcelable getBundleParcelable(final Bundle savedInstanceState, final String key, Parcelable defaultParcelable) {
        final Parcelable value = savedInstanceState.getParcelable(key);
        if (value == null) {
            return defaultParcelable;
        }
        return value;
    }

    private int[] getBundleIntArray(final Bundle savedInstanceState, final String key, int[] value_default) {
        final int[] value = savedInstanceState.getIntArray(key);
        if (value == null) {
            return value_default;
        }
        return value;
    }

    /**
     * An empty saved title is treated the same as a missing one.
     */
    private String getBundleString(final Bundle savedInstanceState, final String key, String value_default) {
        final String value = savedInstanceState.getString(key);
        if (value == null || value.length() == 0) {
            return value_default;
        }
        return value;
    }

    /**
     * -1 marks a missing key, so a stored -1 also reads as absent; the counts saved here never go
     * below 0.
     */
    private int getBundleInt(final Bundle savedInstanceState, final String key, int value_default) {
        final int value = savedInstanceState.getInt(key, -1);
        if (value == -1) {
            return value_default;
        }
        return value;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(TITLE_KEY, this.title);
        outState.putInt(CUR_QUESTION_NUMBER_KEY, this.cur_question_number);
        outState.putInt(RIGHT_ANSWERS_KEY, this.right_answers_number);
        outState.putIntArray(UNLEARNED_RULES_KEY, this.unlearned_rules);
        // RIGHT_ANSWERS_KEY saved here is read again by onViewStateRestored, after the restored
        // check boxes have fired their listeners.
        outState.putParcelable(QUESTION_KEY, this.question);
    }

    protected void setActionBarTitle(final MainActivity activity) {
        if (activity.getSupportActionBar() != null & this.title != null) {
            activity.getSupportActionBar().setTitle(this.title);
        }
    }

    private void setR_AnswersNumberTV() {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.right_answers_number);
        tv.setText(this.getString(R.string.right_answers_number) + " : " + right_answers_number);
    }

    private void setCurQuestionTV() {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.cur_question_number);
        // Shows, for example, question 3 of 15, with the question_number and of strings around the
        // two numbers.
        tv.setText(this.getString(R.string.question_number) + " : " + this.cur_question_number + this.getString(R.string.of) + QUESTIONS_NUMBER);
    }

    private void setQuestionTV() {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.question);
        tv.setText(question.question);
    }

    /**
     * Needs at least three answers; box n shows answers.get(n - 1), matching the 1-based
     * right_answer.
     */
    private void setAnswersChBx() {
        setAnswerChBx(R.id.answer_1, question.answers.get(0));
        setAnswerChBx(R.id.answer_2, question.answers.get(1));
        setAnswerChBx(R.id.answer_3, question.answers.get(2));
    }

    private void setAnswerChBx(int id, String text) {
        if (fragmentView == null)
            return;

        // -1 marks the current question as not failed yet
        addUnlearnedRules(-1);

        CheckBox checkBox = this.fragmentView.findViewById(id);
        // Unticked before the new listener is attached, so clearing the box is not taken as an
        // answer.
        checkBox.setChecked(false);
        checkBox.setText(text);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any change on one box disables all three, so only the first pick per question is
                // scored.
                setEnabledAnswersChBx(false);
                switch (buttonView.getId()) {
                    case R.id.answer_1: {
                        this.checkAnswer(1);
                        break;
                    }
                    case R.id.answer_2: {
                        this.checkAnswer(2);
                        break;
                    }
                    case R.id.answer_3: {
                        this.checkAnswer(3);
                        break;
                    }
                }
            }

            private void checkAnswer(int value) {
                // right_answer is 1-based. For right_answer 2, picking the second box scores; a
                // wrong pick shows answers.get(1) as the correct text.
                boolean right_answer =  (value == question.right_answer);
                if (right_answer) {
                    right_answers_number++;
                    setR_AnswersNumberTV();
                    setRightAnswerTV(getString(R.string.right_answer), right_answer);

                } else {
                    setRightAnswerTV(getString(R.string.right_answer) + " : " +
                                    question.answers.get(question.right_answer - 1),
                            right_answer);

                    // A wrong pick records the question's category in this question's slot, and
                    // the result screen later turns it into cards to review.
                    addUnlearnedRules(question.category_id);
                }
            }
        });

        // Re-enabled here because answering disables all three boxes.
        checkBox.setEnabled(true);
    }

    private void addUnlearnedRules(int category_id) {
        // Question 1 writes index 0. The index stays in range only while the counter is at most
        // QUESTIONS_NUMBER, which onCreateView checks before building the question screen.
        this.unlearned_rules[this.cur_question_number - 1] = category_id;
    }

    private void setEnabledAnswersChBx(boolean enabled) {
        setEnabledAnswerChBx(R.id.answer_1, enabled);
        setEnabledAnswerChBx(R.id.answer_2, enabled);
        setEnabledAnswerChBx(R.id.answer_3, enabled);
    }

    private void setEnabledAnswerChBx(int id, boolean enabled) {
        if (fragmentView == null)
            return;

        CheckBox checkBox = this.fragmentView.findViewById(id);
        checkBox.setEnabled(enabled);
    }

    private void setRightAnswerTV(String text, boolean right_answer) {
        if (fragmentView == null)
            return;

        TextView tv = this.fragmentView.findViewById(R.id.right_answer);

        // Green for right and red for wrong; setQuestion passes true with blank text to reset the
        // line.
        if (right_answer) {
            tv.setTextColor(Color.GREEN);
        } else {
            tv.setTextColor(Color.RED);
        }
        tv.setText(text);
    }

    private void setNextButtonListener() {
        if (fragmentView == null)
            return;

        Button nextButton = this.fragmentView.findViewById(R.id.next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
    }

    /**
     * A question left with no ticked box counts as failed: its category goes into unlearned_rules,
     * and right_answers_number stays the same.
     */
    protected void onNext() {
        final MainActivity activity = (MainActivity)getActivity();

        if (!this.isAnswersChecked()) {
            addUnlearnedRules(question.category_id);
        }
        // The counter goes up before this fragment is handed to the activity, so a view built
        // afterwards reads the next number. After question 15 it becomes 16 and onCreateView shows
        // the results.
        this.cur_question_number++;
        activity.navigateTo(this, false, false);
    }

    /**
     * True as soon as any of the three boxes is ticked; with no view, every box reads as unticked.
     */
    private boolean isAnswersChecked() {
        if (this.isAnswerChecked(R.id.answer_1)) {
            return true;
        }
        if (this.isAnswerChecked(R.id.answer_2)) {
            return true;
        }
        if (this.isAnswerChecked(R.id.answer_3)) {
            return true;
        }
        return false;
    }

    private boolean isAnswerChecked(int id) {
        if (fragmentView == null)
            return false;

        CheckBox checkBox = this.fragmentView.findViewById(id);
        return checkBox.isChecked();
    }
}
