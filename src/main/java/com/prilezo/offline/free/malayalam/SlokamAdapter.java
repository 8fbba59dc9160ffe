/*
 * Adapter that shows verse-of-the-day rows from a list of GitaContentModel, each with a
 * chapter:verse heading, a date, the translation stripped of markup, and share, read and bookmark
 * buttons. Each row's buttons get their own listener object bound to that row's model, and the
 * listeners reach back to the adapter's database helper, activity and read callback. The
 * constructor opens its own DataBaseUser through setDB(); the overload setDB(DataBaseUser) swaps
 * in another helper.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

public class SlokamAdapter extends RecyclerView.Adapter<SlokamAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read the caller's list
     * as it stands.
     */
    private List<GitaContentModel> mContentList;
    private DataBaseUser mDBUtil;
    public SimpleDateFormat dateFormat;
    private int mSelectedColor;
    private Activity mContext;
    private SlokamFragment fragment;
    /**
     * Set only when the activity passed to the constructor implements onReadClick; ReadNow calls
     * it without a null check, so the hosting activity must implement the interface.
     */
    private onReadClick mReadListner;


    public SlokamAdapter(Activity context, int mSelectedColorVal, List<GitaContentModel> contentList, SlokamFragment fragment) {
        mContentList = contentList;
        mSelectedColor = mSelectedColorVal;
        mContext = context;
        this.fragment = fragment;
        if (context instanceof onReadClick)
            mReadListner = (onReadClick) context;
        // Runs after mContext is assigned, because setDB() builds the DataBaseUser from mContext.
        setDB();
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

    }

    /**
     * Replaces the helper opened in the constructor without closing it; BookMarkClick uses
     * whichever helper is set when a button is clicked.
     */
    public void setDB(DataBaseUser dbUtil) {
        mDBUtil = dbUtil;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.sloka_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GitaContentModel slogamModel = mContentList.get(position);
        // Heading is the localized chapter label followed by "chapter : verse".
        holder.bookNum.setText(mContext.getResources().getString(R.string.chapter) + " " + slogamModel.getChapter() + " : " + slogamModel.getVerse());
        if (holder.chapternum.getVisibility() == View.GONE)
            holder.chapternum.setVisibility(View.VISIBLE);
        // getCurrentDate holds epoch milliseconds as text; Long.valueOf parses it, and a
        // non-numeric value throws NumberFormatException during binding.
        String date = dateFormat.format(Long.valueOf(slogamModel.getCurrentDate()));
        holder.chapternum.setText(date);
        // The lazy regex drops each tag separately, then non-breaking-space entities are removed,
        // so "<b>Arjuna</b>&nbsp;said" becomes "Arjunasaid".
        holder.content.setText(slogamModel.getTranslation().replaceAll("\\<.*?>", "").replaceAll("&nbsp;", ""));
        // A new listener is made on every bind so a recycled row always acts on the model now at
        // this position.
        holder.shareBtn.setOnClickListener(new ShareClick(mContentList.get(position)));
        holder.readBtn.setOnClickListener(new ReadNow(mContentList.get(position)));
        holder.favoriteBtn.setOnClickListener(new BookMarkClick(mContentList.get(position)));

    }

    public interface onReadClick {
        void mRead(int id, int chapterId);
    }

    public class ReadNow implements View.OnClickListener {
        private GitaContentModel mSlogamModel;

        public ReadNow(GitaContentModel gitaContentModel) {
            mSlogamModel = gitaContentModel;
        }

        @Override
        public void onClick(View v) {
            // getChapter is parsed with Integer.valueOf, so a non-numeric chapter throws
            // NumberFormatException on click.
            mReadListner.mRead(mSlogamModel.getId(), Integer.valueOf(mSlogamModel.getChapter()));
        }
    }

    public class BookMarkClick implements View.OnClickListener {
        private GitaContentModel mSlogamModel;

        public BookMarkClick(GitaContentModel gitaContentModel) {
            mSlogamModel = gitaContentModel;
        }

        @Override
        public void onClick(View v) {
            long id;
            id = mDBUtil.insertBookMarks(mSlogamModel);
            // A negative id from insertBookMarks shows R.string.bookmark, and any other id shows
            // R.string.bookmark_exit.
            if (id < 0) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.bookmark), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.bookmark_exit), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class ShareClick implements View.OnClickListener {
        private GitaContentModel mSlogamModel;

        public ShareClick(GitaContentModel model) {
            mSlogamModel = model;
        }

        @Override
        public void onClick(View v) {
            AppUtils.shareIntent(mContext, mSlogamModel);
        }
    }

    /**
     * Caches each row's views once at creation, so binding does no findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookNum;
        public TextView chapternum;
        public TextView content;
        public View mView;
        private MaterialButton shareBtn;
        private MaterialButton readBtn;
        private MaterialButton favoriteBtn;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            bookNum = v.findViewById(R.id.book_num);
            chapternum = v.findViewById(R.id.chapter_num);
            content = v.findViewById(R.id.content);
            shareBtn = v.findViewById(R.id.shareBtn);
            readBtn = v.findViewById(R.id.readBtn);
            favoriteBtn = v.findViewById(R.id.favoriteBtn);
        }
    }

    /**
     * An IOException from creating or opening the database is only printed, which leaves mDBUtil
     * built but possibly not open.
     */
    public void setDB() {
        try {
            mDBUtil = new DataBaseUser(mContext);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }


}
