/*
 * Adapter that renders one row per chapter number in mContentList. Each row holds a grid whose
 * SearchPageAdapter lists that chapter's translation matches for strSearchText. The matches are
 * queried at bind time from the adapter's own DataBaseUser, which the constructor opens through
 * setDB, in the language stored under language_selection, with 25 used when no value is stored.
 * The constructor also takes the Activity as the onReadClick listener when it implements that
 * interface. ReadNow forwards a verse's id and numeric chapter to that listener.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {
    /**
     * Chapter numbers in the order the caller supplied; its size is the row count.
     */
    private List<Integer> mContentList;
    private ArrayList<GitaContentModel> mSearchContent;
    private Activity mContext;
    private SearchPageAdapter mSearchGridAdapter;
    private HashMap<String, String> searchMap;
    private onReadClick mReadListner;
    private DataBaseUser mDB;
    private DataBaseUser mDBUtil;
    private String strSearchText;


    /**
     * Only bookNum and mSearchGridView are looked up from the search_adapter layout; the other
     * view fields are not assigned here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView chapternum;
        public TextView content;
        public TextView bookNum;
        public View mView;
        private ImageView mImageView;
        public ExpandableHeightGridView mSearchGridView;
        private ImageView readBtn, deleteBtn;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            bookNum = v.findViewById(R.id.chapt_num);
            mSearchGridView = v.findViewById(R.id.searchGrid);
        }
    }

    /**
     * Opens a database connection for the adapter's lifetime, so each adapter instance holds its
     * own DataBaseUser.
     */
    public FindAdapter(Activity context, List<Integer> chapterList, ArrayList<GitaContentModel> searchList, FindFragment fragment, String searchText) {
        mContentList = chapterList;
        mSearchContent = searchList;
        mContext = context;
        strSearchText = searchText;
        if (context instanceof onReadClick)
            mReadListner = (onReadClick) context;
        setDB();
    }

    /**
     * Implemented by the host activity to open a verse, given its id and chapter number.
     */
    public interface onReadClick {
        void mRead(int id, int chapterId);
    }


    @Override
    public FindAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_adapter, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The grid is forced visible and expanded on every bind, because recycled holders may come
        // from earlier rows.
        holder.mSearchGridView.setExpanded(true);
        holder.mSearchGridView.setVisibility(View.VISIBLE);
        // Runs a database query for each bind, filtered to this row's chapter. For row 0 showing
        // chapter 4, it passes the 1-based index 1, the chapter-4 matches and the shared mDBUtil.
        // The field keeps only the most recently bound grid adapter.
        mSearchGridAdapter = new SearchPageAdapter(mContext, position + 1, mDBUtil.gettranslatSearch(strSearchText, AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("language_selection", 25), mContentList.get(position)), mDBUtil);
        holder.mSearchGridView.setAdapter(mSearchGridAdapter);
        holder.mSearchGridView.deferNotifyDataSetChanged();
        // Header is the localized chapter label, a space and the number, such as the label
        // followed by " 4".
        holder.bookNum.setText(mContext.getString(R.string.chapter) + " " + String.valueOf(mContentList.get(position)));

    }

    /**
     * An IOException during create or open is only printed, leaving mDBUtil as whatever was
     * assigned before the failure.
     */
    public void setDB() {
        try {
            mDBUtil = new DataBaseUser(mContext);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();
        } catch (IOException mIOException) {
            mIOException.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }


    /**
     * Click handler tied to one verse. The chapter string is converted with Integer.valueOf, so a
     * non-numeric chapter throws NumberFormatException.
     */
    public class ReadNow implements View.OnClickListener {
        private GitaContentModel mSlokamModel;

        public ReadNow(GitaContentModel mSlokamModel) {
            this.mSlokamModel = mSlokamModel;
        }

        @Override
        public void onClick(View v) {
            mReadListner.mRead(mSlokamModel.getId(), Integer.valueOf(mSlokamModel.getChapter()));

        }
    }

}
