/*
 * Fills a list with one row per GitaModel, showing a sloka label with the item's short title, and
 * its title stripped of HTML tags and &nbsp;. Rows are inflated once and reused through ViewHolder
 * tags. When the hosting context implements IChapterClicked, tapping a row reports the adapter's
 * chapter and that item's getChapterCount value; otherwise taps do nothing.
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

public class ChapterPageAdapter extends BaseAdapter {

    private IPlanClick mDataClickListner;
    private IChapterClicked mChapterListner;
    private DataBaseUser mDBUtil;
    private int mDay;
    private int mFlag;
    private int mPLan;
    private String mBookTitle;
    private Context mContext;
    private ArrayList<GitaModel> mList;
    private int mChapter, mSliderArrayList;

    /**
     * Interface definition for a callback to chapter clicked.
     */
    public interface IChapterClicked {

        void onChapterClicked(int chapter, int id);
    }

    public interface IPlanClick  {

        void onPlanClick(int day, int flag, int plan);
    }

    /**
     * The click listener is taken from the context only if the context implements IChapterClicked;
     * dbHelper is stored as given.
     */
    public ChapterPageAdapter(Context context, int chapter, ArrayList<GitaModel> list,
                      DataBaseUser dbHelper) {
        mContext = context;
        mChapter = chapter;
        mList = list;
        mDBUtil = dbHelper;
        if (mContext instanceof IChapterClicked) {
            mChapterListner = (IChapterClicked) mContext;
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * Returns the position itself, not the GitaModel, so callers must look the item up in their
     * own list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.gita_chapter_wise, parent, false);
            holder.mVerseText = convertView.findViewById(R.id.mVerseText);
            holder.mVerseContent = convertView
                    .findViewById(R.id.mVerseContent);
            holder.mLayout = convertView.findViewById(R.id.chaterSeletion);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new listener is set on every bind, so a recycled row reports the position it now shows
        // rather than the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChapterListner!=null) {
                    mChapterListner.onChapterClicked(mChapter, mList.get(position).getChapterCount());
                }
            }
        });

        holder.mVerseText.setText(mContext.getResources().getString(R.string.sloka) +
                " " + mList.get(position).getShortTitle());

        // The non-greedy pattern removes each tag separately, so "<b>Karma</b> yoga&nbsp;" becomes
        // "Karma yoga" after trim.
        String translation = mList.get(position).getTitle().replaceAll("\\<.*?>",
                "").replaceAll("&nbsp;", "").trim();

        holder.mVerseContent.setText(translation);

        return convertView;
    }

    public class ViewHolder {
        public TextView mVerseText, mVerseContent;
        public FrameLayout mLayout;
    }

    /**
     * Replaces the helper passed to the constructor with a newly created and opened one; an
     * IOException is only printed.
     */
    public void setDB() {
        try {
            mDBUtil = new DataBaseUser(mContext);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();

        } catch (IOException io) {
            io.printStackTrace();
        }
    }
}
