/*
 * A ListView adapter for search results. Each row shows a verse label and the verse's translation
 * with HTML tags and &nbsp; removed. Tapping a row sends the chapter number and row id to the
 * constructing context when that context implements IChapterClicked. Row views are recycled, with
 * their child views cached in a ViewHolder stored as the view's tag.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class SearchPageAdapter extends BaseAdapter {

    private Context mContext;
    private int mPostion;
    private ArrayList<GitaContentModel> mList;
    private DataBaseUser mDBUtil;

    private IChapterClicked mChapterListner;
    private int mSliderArrayList;
    private String mBookTitle;
    private int mDay;
    private IPlanClick mDataClickListner;
    private int mPLan;
    private int mFlag;

    public SearchPageAdapter(Context mContext, int mPostion, ArrayList<GitaContentModel> mList, DataBaseUser mDb) {
        this.mContext = mContext;
        this.mPostion = mPostion;
        this.mList = mList;
        this.mDBUtil = mDb;
        // When the context does not implement IChapterClicked, taps on rows do nothing.
        if (mContext instanceof IChapterClicked)
            mChapterListner = (IChapterClicked) mContext;
    }

    /**
     * Returns the position itself, boxed as an Integer, rather than the model.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A view is inflated only when there is none to recycle. The recycled view's ViewHolder
        // avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.gita_search_item, parent, false);


            holder.mVerseText = convertView.findViewById(R.id.mVerseText);
            holder.mVerseContent = convertView.findViewById(R.id.mVerseContent);
            holder.mLayout = convertView.findViewById(R.id.chaterSeletion);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The listener is replaced on every bind so a recycled view reports its current position.
        // The chapter must parse as an integer.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mChapterListner != null)
                    mChapterListner.onChapterClicked(Integer.parseInt(mList.get(position).getChapter()),
                            mList.get(position).getId());
            }
        });

        String verseTitle = mContext.getResources().getString(R.string.sloka) + " " + mList.get(position).getVerse();
        holder.mVerseText.setText(verseTitle);

        // The lazy pattern removes each tag on its own, so "<p>Yoga&nbsp;is</p>" becomes "Yogais".
        String translation = mList.get(position).getTranslation().replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "").trim();
        holder.mVerseContent.setText(translation);

        return convertView;
    }


    public class ViewHolder {

        public TextView mVerseText;

        public TextView mVerseContent;
        public FrameLayout mLayout;
    }

    /**
     * Replaces mDBUtil with a newly created and opened helper without closing the previous one. An
     * IOException is only logged.
     */
    public void setDB() {
        try {
            mDBUtil = new DataBaseUser(mContext);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface IChapterClicked {
        void onChapterClicked(int chapter, int id);
    }

    public interface IPlanClick {
        void onPlanClick(int mPlanVersePosition, int mDay, int flag);
    }
}
