/*
 * Renders one pager page, showing a verse's text and a "chapter : verse" heading built from three
 * strings the pager adapter puts in the arguments. The arguments are read in onCreateView, the
 * views are bound in onViewCreated, and the text is filled in onStart once both steps have run.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ScreenSlidePageFragment extends Fragment {

    private String mSlokaText, mChapter, mVerse;
    private TextView mSubTitleTxt, mChptTxt;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


         // These keys must match those written in ScreenSlidePagerAdapter.createFragment.
         mSlokaText = getArguments().getString("PassSingleValues");
         mChapter = getArguments().getString("PassSingleValuesChapter");
         mVerse = getArguments().getString("PassSingleValuesVerse");

        // Inflate the layout containing a title and body text.
        return inflater.inflate(R.layout.fragment_screen_slide_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        findViews(view);

        super.onViewCreated(view, savedInstanceState);
    }

    private void findViews(View view) {
        mSubTitleTxt = view.findViewById(R.id.mSubTitleTxt);
        mChptTxt = view.findViewById(R.id.mChptTxt);
        // A TextView runs marquee scrolling only while it is selected.
        mChptTxt.setSelected(true);


    }

    @Override
    public void onStart() {
        super.onStart();
        mContext = getActivity();
        setData();

    }

    private void setData() {
        //set shloka value and format
        /**if the shloka has text besides markup,
         strip the blockquote and p tags; otherwise show it as it is **/

        if (mSlokaText.replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "").trim().equalsIgnoreCase("")) {

            mSubTitleTxt.setText(mSlokaText);
        } else {
            String mRemoved = mSlokaText.replaceAll("</blockquote>", "")
                    .replaceAll("<blockquote>", "")
                    .replaceAll("<p>", "")
                    .replaceAll("</p>", "")
                    .trim();
            mSubTitleTxt.setText(mRemoved);

        }

        // For chapter "2" and verse "4-6" this gives the chapter label followed by " 2 : 4-6".
        String chapterText = mContext.getResources().getString(R.string.chapter) + " " + mChapter + " : " + mVerse;
        mChptTxt.setText(chapterText);


    }
}
