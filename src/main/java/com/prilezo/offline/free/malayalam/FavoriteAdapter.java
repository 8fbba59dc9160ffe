/*
 * Shows bookmarked verses in a RecyclerView, one card per GitaContentModel in the list it is
 * given. Each card shows the chapter and verse, the saved date and the translation with its HTML
 * tags removed, plus share, read and delete buttons. Read is passed to the hosting activity
 * through onReadClick. Delete goes to the bookmark database that the adapter opens itself, and
 * then asks FavoriteFragment to refresh. Share goes to AppUtils.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and in binding.
     */
    private ArrayList<GitaContentModel> mContentList;
    private DataBaseUser mDBUtil;
    private SimpleDateFormat dateFormat;
    private Activity mContext;
    private FavoriteFragment fragment;
    private onReadClick mReadListner;

    public FavoriteAdapter(Activity context, ArrayList<GitaContentModel> contentList, FavoriteFragment fragment) {
        mContentList = contentList;
        mContext = context;
        this.fragment = fragment;
        if (context instanceof onReadClick)
            mReadListner = (onReadClick) context;
        setDB();
        // Day, short month name and four-digit year joined by hyphens; the month name follows the
        // default locale.
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GitaContentModel gitaModel = mContentList.get(position);
        // For chapter 2, verse 47 this shows the chapter string followed by "2 : 47".
        holder.bookNum.setText(mContext.getResources().getString(R.string.chapter) + " " + gitaModel.getChapter() + " : " + gitaModel.getVerse());
        holder.chapternum.setText(dateFormat.format(gitaModel.getCurrentDate()));
        // The non-greedy pattern removes each tag on its own, so "<b>a</b> b" becomes "a b" rather
        // than losing the text between two tags; &nbsp; is dropped, not turned into a space.
        holder.content.setText(gitaModel.getTranslation().replaceAll("\\<.*?>", "").replaceAll("&nbsp;", ""));
        // New listeners are set on every bind so that a recycled holder acts on the item now at
        // its position.
        holder.shareBtn.setOnClickListener(new ShareClick(gitaModel));
        holder.readBtn.setOnClickListener(new ReadNow(gitaModel));
        holder.deleteBtn.setOnClickListener(new DeleteClick(gitaModel));
    }

    public interface onReadClick {
        void mRead(int id, int chapterId);
    }

    public class ReadNow implements View.OnClickListener {
        private GitaContentModel mGitaModel;

        public ReadNow(GitaContentModel gitaContentModel) {
            mGitaModel = gitaContentModel;
        }

        @Override
        public void onClick(View v) {
            // The chapter is stored as a string and parsed here; a non-numeric value throws
            // NumberFormatException.
            mReadListner.mRead(mGitaModel.getId(), Integer.valueOf(mGitaModel.getChapter()));
        }
    }

    public class DeleteClick implements View.OnClickListener {
        private GitaContentModel mGitaModel;

        public DeleteClick(GitaContentModel gitaContentModel) {
            mGitaModel = gitaContentModel;
        }

        @Override
        public void onClick(View v) {
            // Refreshes only when deletebookmarks returns a positive value; otherwise the card
            // stays as it is.
            if (mDBUtil.deletebookmarks(mGitaModel) > 0L) {
                fragment.refresh();
            }
        }
    }

    public class ShareClick implements View.OnClickListener {
        private GitaContentModel mGitaModel;

        public ShareClick(GitaContentModel gitaContentModel) {
            mGitaModel = gitaContentModel;
        }

        @Override
        public void onClick(View v) {
            AppUtils.shareIntent(mContext, mGitaModel);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookNum;
        public TextView chapternum;
        public TextView content;
        private MaterialButton shareBtn;
        private MaterialButton readBtn;
        private MaterialButton deleteBtn;

        public ViewHolder(View v) {
            super(v);
            bookNum = v.findViewById(R.id.book_num);
            chapternum = v.findViewById(R.id.chapter_num);
            content = v.findViewById(R.id.content);
            shareBtn = v.findViewById(R.id.shareBtn);
            readBtn = v.findViewById(R.id.readBtn);
            deleteBtn = v.findViewById(R.id.deleteBtn);
        }
    }

    /**
     * Called from the constructor, so the database is set up before any delete click.
     */
    private void setDB() {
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
