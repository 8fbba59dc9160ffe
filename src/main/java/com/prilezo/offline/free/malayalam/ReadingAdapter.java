/*
 * Lists the books from a GitaModel list as tappable titles in a RecyclerView and forwards taps to
 * the host activity. The constructor opens the adapter's own DataBaseUser, which each bind queries
 * for chapter and bookmark counts. The host activity must implement onTitleClicked, because
 * ReadNow calls the listener without a null check.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

public class ReadingAdapter extends RecyclerView.Adapter<ReadingAdapter.ViewHolder> {
    private List<GitaModel> mContentList;
    private int mSelectedColor;
    private ReadingFragment fragment;
    private DataBaseUser mDB;
    private onTitleClicked mChapterListner;

    private Activity mContext;

    /**
     * The listener comes from the activity only when it implements onTitleClicked; setDB() then
     * opens this adapter's own database connection.
     */
    public ReadingAdapter(Activity mContext, int mSelectedColor, List<GitaModel> contentList, ReadingFragment fragment) {
        this.mContentList = contentList;
        this.mSelectedColor = mSelectedColor;
        this.mContext = mContext;
        this.fragment = fragment;
        if (mContext instanceof onTitleClicked) {
            mChapterListner = (onTitleClicked) mContext;
        }
        setDB();
    }

    /**
     * Replaces the connection opened by the constructor with one the caller supplies; the old one
     * is not closed here.
     */
    public void setDB(DataBaseUser mDB) {
        this.mDB = mDB;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reading_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GitaModel mContent = mContentList.get(position);
        holder.mView.setOnClickListener(new ReadNow(mContent));
        // Runs two database queries on every bind, on the UI thread. The row text is the trimmed
        // title in either branch below.
        int count = mDB.getChapterCount(mContent.getBookNum());
        mDB.getBookmarkCount(mContent.getBookNum());
        try {
            Double.parseDouble(String.valueOf(count));
            holder.content.setText(mContent.getTitle().trim());

        } catch (ArithmeticException e) {
            e.printStackTrace();
            holder.content.setText(mContent.getTitle().trim());
        }



    }


    /**
     * Click handler bound to one row's model. A new instance is made on each bind, so a recycled
     * row reports its current item.
     */
    public class ReadNow implements View.OnClickListener {

        private GitaModel mVerseModel;

        public ReadNow(GitaModel verseModel) {
            mVerseModel = verseModel;
        }

        @Override
        public void onClick(View view) {
            // An empty short title marks a plain title row, which is reported with its book number
            // and title. Any other row hands the whole model to chapterClick.
            if (mVerseModel.getShortTitle().equalsIgnoreCase("")) {
                mChapterListner.titleClicked(mVerseModel.getBookNum(), mVerseModel.getTitle());
            } else {
                mChapterListner.chapterClick(mVerseModel);

            }


        }
    }

    public void setDB() {
        try {
            mDB = new DataBaseUser(mContext);
            mDB.CreateDataBase();
            mDB.OpenDataBase();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Caches one inflated row's views, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookNum;
        public TextView chapternum;
        public View mView;
        public CircularProgressBar mCircular;
        public TextView content;
        public TextView mCount;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            bookNum = mView.findViewById(R.id.book_num);
            chapternum = mView.findViewById(R.id.chapter_num);
            content = mView.findViewById(R.id.content);
        }
    }


    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Implemented by the host activity: titleClicked receives the book number and title, and
     * chapterClick receives the full model.
     */
    public interface onTitleClicked {
        void titleClicked(int chapter, String title);
        void chapterClick(GitaModel model);

    }
}
