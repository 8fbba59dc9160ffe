/*
 * Lets the user pick exactly one language from a column of check boxes and saves that choice
 * before opening MainActivity. onCheckboxClicked turns the tapped box into a number, where box
 * index n gives n + 1. setUncheckList then clears every other box so only one stays ticked. The
 * number is held in mSelectedLanguage until the continue button writes it to shared preferences,
 * resets the language flag and closes this screen.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class LanguageActivity extends AppCompatActivity {

    private Button mContinueBtn;
    private LinearLayout mCheckBoxParent;
    /**
     * Chosen language as 1 to 21; 0 means nothing was picked, and that 0 is what gets saved if the
     * user continues without ticking any box.
     */
    private int mSelectedLanguage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        mContinueBtn = findViewById(R.id.mContinueBtn);
        // Container whose children setUncheckList walks by index; its child order must match the
        // indexes onCheckboxClicked passes, 0 for checkbox_meat up to 20 for checkbox_cheese20.
        mCheckBoxParent = findViewById(R.id.mBoxView);


        mContinueBtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Writes false under MainScreen.DATA_SET and the chosen number in the same tap, so
                // both preferences are updated before MainActivity starts.
                AppUtils.AppSharedPreferenceUtility.getInstance(getApplicationContext()).setBoolean(MainScreen.DATA_SET, false);
                AppUtils.AppSharedPreferenceUtility.getInstance(getApplicationContext()).putInt("language_selection", mSelectedLanguage);
                Intent mainpage = new Intent(LanguageActivity.this, MainActivity.class);
                startActivity(mainpage);
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }

        });

    }

    /**
     * Maps the tapped box to a language number and keeps the choice single. The number changes
     * only when the box ends up checked, but setUncheckList runs either way and re-checks the
     * tapped box. Tapping an already ticked box therefore leaves it ticked and the number
     * unchanged. Example: checkbox_cheese4 sets mSelectedLanguage to 5 and calls
     * setUncheckList(4).
     */
    public void onCheckboxClicked(View view) {
        // Is the view now checked?
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.checkbox_meat:
                if (checked){
                    mSelectedLanguage = 1;
                }
                setUncheckList(0);
                break;
            case R.id.checkbox_cheese1:
                if (checked) {
                    mSelectedLanguage = 2;
                }
                setUncheckList(1);
                break;
            case R.id.checkbox_cheese2:
                if (checked) {
                    mSelectedLanguage = 3;
                }
                setUncheckList(2);
                break;
            case R.id.checkbox_cheese3:
                if (checked) {
                    mSelectedLanguage = 4;
                }
                setUncheckList(3);
                break;
            case R.id.checkbox_cheese4:
                if (checked) {
                    mSelectedLanguage = 5;
                }
                setUncheckList(4);
                break;
            case R.id.checkbox_cheese5:
                if (checked) {
                    mSelectedLanguage = 6;
                }
                setUncheckList(5);
                break;
            case R.id.checkbox_cheese6:
                if (checked) {
                    mSelectedLanguage = 7;
                }
                setUncheckList(6);
                break;
            case R.id.checkbox_cheese7:
                if (checked) {
                    mSelectedLanguage = 8;
                }
                setUncheckList(7);
                break;
            case R.id.checkbox_cheese8:
                if (checked) {
                    mSelectedLanguage = 9;
                }
                setUncheckList(8);
                break;
            case R.id.checkbox_cheese9:
                if (checked) {
                    mSelectedLanguage = 10;
                }
                setUncheckList(9);
                break;
            case R.id.checkbox_cheese10:
                if (checked) {
                    mSelectedLanguage = 11;
                }
                setUncheckList(10);
                break;
            case R.id.checkbox_cheese11:
                if (checked) {
                    mSelectedLanguage = 12;
                }
                setUncheckList(11);
                break;
            case R.id.checkbox_cheese12:
                if (checked) {
                    mSelectedLanguage = 13;
                }
                setUncheckList(12);
                break;
            case R.id.checkbox_cheese13:
                if (checked) {
                    mSelectedLanguage = 14;
                }
                setUncheckList(13);
                break;
            case R.id.checkbox_cheese14:
                if (checked) {
                    mSelectedLanguage = 15;
                }
                setUncheckList(14);
                break;
            case R.id.checkbox_cheese15:
                if (checked) {
                    mSelectedLanguage = 16;
                }
                setUncheckList(15);
                break;
            case R.id.checkbox_cheese16:
                if (checked) {
                    mSelectedLanguage = 17;
                }
                setUncheckList(16);
                break;
            case R.id.checkbox_cheese17:
                if (checked) {
                    mSelectedLanguage = 18;
                }
                setUncheckList(17);
                break;
            case R.id.checkbox_cheese18:
                if (checked) {
                    mSelectedLanguage = 19;
                }
                setUncheckList(18);
                break;
            case R.id.checkbox_cheese19:
                if (checked) {
                    mSelectedLanguage = 20;
                }
                setUncheckList(19);
                break;
            case R.id.checkbox_cheese20:
                if (checked) {
                    mSelectedLanguage = 21;
                }
                setUncheckList(20);
                break;
        }
    }

    /**
     * Ticks the child at index currentCheck and unticks all the others. Every child of
     * mCheckBoxParent is cast to CheckBox, so any other kind of child makes this throw
     * ClassCastException. An index at or beyond the child count leaves all the boxes unticked.
     */
    private void setUncheckList(int currentCheck){
        for (int i = 0; i < mCheckBoxParent.getChildCount(); i++) {
            CheckBox view = (CheckBox) mCheckBoxParent.getChildAt(i);
                if (i == currentCheck){
                    view.setChecked(true);
                }else {
                    view.setChecked(false);
                }

        }
    }

}
