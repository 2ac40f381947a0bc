package com.welvovel.toddlergames.abc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvovel.toddlergames.abc.utils.Random;

import java.util.ArrayList;

/**
 * A capital letter is asked; three buttons offer small letters, its own among two others. The right one
 * raises the score and asks a new question.
 */
public class QuizActivity extends ScreenActivity {
	private TextView txtQuestion, txtScore;
	private LinearLayout answers;
	private String right;
	private int score = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_screen);
		txtQuestion = (TextView) findViewById(R.id.txtQuestion);
		txtScore = (TextView) findViewById(R.id.txtScore);
		answers = (LinearLayout) findViewById(R.id.answers);

//ANSWER: the right one scores, a wrong one only bounces
		OnClickListener answer = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (((Button) v).getText().toString().equals(right)) {
					score++;
					newQuestion();
				} else {
					v.startAnimation(AnimationUtils.loadAnimation(QuizActivity.this, R.anim.fstset));
				}
			}
		};
		for (int i = 0; i < answers.getChildCount(); i++) {
			answers.getChildAt(i).setOnClickListener(answer);
		}
		newQuestion();
	}

	private void newQuestion() {
		txtScore.setText("Score: " + score);
		int letter = Random.random.nextInt(26);
		txtQuestion.setText(String.valueOf((char) ('A' + letter)));
		right = String.valueOf((char) ('a' + letter));
		// The right answer stands at a random place, two other letters beside it
		int place = Random.random.nextInt(answers.getChildCount());
		ArrayList<String> shown = new ArrayList<String>();
		shown.add(right);
		for (int i = 0; i < answers.getChildCount(); i++) {
			String option = right;
			while (i != place && shown.contains(option)) {
				option = String.valueOf((char) ('a' + Random.random.nextInt(26)));
			}
			shown.add(option);
			((Button) answers.getChildAt(i)).setText(option);
		}
	}
}
