/*
 * Shows one row per chapter with its title, verse count and an arrow, and expands a selected row
 * into a grid of that chapter's verses. Expansion is kept as the selected flag on each GitaModel,
 * so the list itself is the shared state. The constructor toggles the starting chapter, a row tap
 * toggles its own entry and rebinds every row, and each bind reads the flag to rotate the arrow
 * and to show or hide the grid. Verse counts and verse lists come from a DataBaseUser the adapter
 * opens itself, queried with the language stored in shared preferences.
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, so selection flags written here change the caller's models
     * too.
     */
    private List<GitaModel> mContentList;
    private int mChapterSelect;
    private Context mContext;
    private onTitleClicked mChapterListner;
    private ChapterPageAdapter mChapterGridAdapter;
    private DataBaseUser mDB;

    /**
     * chapterSelect is a zero-based index and must lie inside the list or get throws; HomeFragment
     * passes the one-based chapter number minus one.
     */
    public HomeAdapter(Context context, int chapterSelect, List<GitaModel> mContentList) {
        this.mContentList = mContentList;
        mChapterSelect = chapterSelect;
        mContext = context;
        //Accordion Logic
        boolean val = mContentList.get(chapterSelect).isSelected();
        // Toggles rather than sets, so a model that was already selected starts collapsed.
        mContentList.get(mChapterSelect).setSelected(!val);
        // The listener stays null unless the context implements onTitleClicked.
        if (mContext instanceof onTitleClicked) {
            mChapterListner = (onTitleClicked) mContext;
        }
        // Opens the adapter's own database; setDB(DataBaseUser) can replace it afterwards.
        setDB();
    }

    public void setDB(DataBaseUser db) {
        mDB = db;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView bookNum, chapterid, chapternum, content, mCount;
        private LinearLayout mCardView;
        private ImageView mImageView;
        public ExpandableHeightGridView mChapterGridView;
        public CircularProgressBar mCircular;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            mCircular = mView.findViewById(R.id.mCircular);
            chapternum = mView.findViewById(R.id.chapter_num);
            chapterid = mView.findViewById(R.id.chapterid);
            mCount = mView.findViewById(R.id.mCount);
            content = mView.findViewById(R.id.content);
            mCardView = mView.findViewById(R.id.mCardviwCustom);
            mImageView = mView.findViewById(R.id.mNxtImage);
            mChapterGridView = mView.findViewById(R.id.chapterGrid);
        }

    }

    @NonNull
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GitaModel verseModel = mContentList.get(position);
        // Stores the one-based chapter number on the model, which getMax then uses as the chapter
        // key, e.g. position 0 gives chapter 1.
        verseModel.setBookNum(position + 1);
        holder.chapterid.setText(mContext.getResources().getString(R.string.chapter)
                + "  " + (position + 1));
        holder.content.setText(verseModel.getTitle());
        holder.mCount.setVisibility(View.VISIBLE);
        holder.mImageView.setVisibility(View.VISIBLE);
        holder.mImageView.setColorFilter(mContext.getResources().getColor(R.color.icon_tin_3));
        // The language defaults to 25 when none is saved; the row shows the count from getMax
        // followed by the verses label.
        holder.mCount.setText(mDB.getMax(
                String.valueOf(verseModel.getBookNum()),
                AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection", 25)) + " " + mContext.getResources().getString(R.string.verses));

        // Each rotation starts from 0 with zero duration and fillAfter, so the arrow is set to an
        // absolute angle (180 when expanded), whatever a recycled holder showed before.
        if (mContentList.get(position).isSelected()) {
            rotate(holder.mImageView, 180);
        } else {
            rotate(holder.mImageView, 0);
        }
        if (mContentList.get(position).isSelected()) {
            holder.mChapterGridView.setExpanded(true);
            holder.mChapterGridView.setVisibility(View.VISIBLE);
            // A new grid adapter is built on every bind of an expanded row, loading that chapter's
            // verses for the current language; the field keeps only the latest one.
            mChapterGridAdapter = new ChapterPageAdapter(mContext, (position + 1), mDB.getGitaVerse(AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection", 25), (position + 1)), mDB);
            holder.mChapterGridView.setAdapter(mChapterGridAdapter);
            holder.mChapterGridView.deferNotifyDataSetChanged();
        } else {
            holder.mChapterGridView.setExpanded(false);
            holder.mChapterGridView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row flips, so several rows can be open at once;
                // notifyDataSetChanged then rebinds every row to apply the new flags.
                boolean val = mContentList.get(position).isSelected();
                mContentList.get(position).setSelected(!val);
                notifyDataSetChanged();
            }
        });
    }

    private void rotate(@NonNull View image, float angle) {
        RotateAnimation rotate = new RotateAnimation(0, angle, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(0);
        rotate.setFillAfter(true);
        image.startAnimation(rotate);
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

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    /**
     * Forwards its model to the context's chapterClick, so it needs the context to implement
     * onTitleClicked.
     */
    public class ReadNow implements View.OnClickListener {
        private GitaModel mVerseModel;

        public ReadNow(GitaModel verseModel) {
            mVerseModel = verseModel;
        }

        @Override
        public void onClick(View v) {
            mChapterListner.chapterClick(mVerseModel);
        }
    }

    public interface onTitleClicked {
        void chapterClick(GitaModel model);

        void titleClicked(int mChapId, String content);
    }
}
