/*
 * Shows notes entries from a GitaContentModel list; each row has its chapter and verse, the
 * translation without HTML, and a delete icon. Open requests go to the host activity through
 * onReadClick when the activity implements it. Deleting needs setDB() to have been called, since
 * DeleteClick does nothing while mDB is null. A successful delete reloads the list through the
 * fragment's setData.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

public class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {
    private List<GitaContentModel> mContentList;
    private Activity mContext;
    private String[] language;
    private DataBaseUser mDB;
    private ReferenceFragment fragment;
    private onReadClick mReadListner;

    /**
     * The read listener is taken from the activity only when it implements onReadClick.
     */
    public ReferenceAdapter(Activity mContext, List<GitaContentModel> contentList) {
        this.mContentList = contentList;
        this.mContext = mContext;
        if (mContext instanceof onReadClick)
            mReadListner = (onReadClick) mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notes_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GitaContentModel mContent = mContentList.get(position);
        // The label is chapter text, number, colon, sloka text and number. For chapter "2" and
        // verse "47" it reads "<chapter> 2:<sloka> 47".
        holder.bookNum.setText(mContext.getResources().
                getString(R.string.chapter) + " " + mContent.getChapter() + ":" +
                mContext.getResources().getString(R.string.sloka) + " " +
                mContent.getVerse());

        // The non-greedy pattern removes each tag separately, then &nbsp; is dropped without
        // leaving a space. For example, "<b>Do</b>&nbsp;act" becomes "Do&nbsp;act" and then
        // "Doact".
        String translation = mContent.getTranslation().replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "");
        holder.contentset.setText(translation);

        // The delete icon is tinted with colorFab and given a fresh DeleteClick that carries this
        // row's model.
        holder.mDelete.setColorFilter(mContext.getResources().getColor(R.color.colorFab));
        holder.mDelete.setOnClickListener(new DeleteClick(mContent));

    }

    /**
     * Creates and opens this adapter's own connection, which DeleteClick uses.
     */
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
     * Host callback that receives the item's database id and its chapter as an int.
     */
    public interface onReadClick {
        void mRead(int id, int chapterId);
    }

    public class BooksClick implements View.OnClickListener {

        private GitaContentModel mSlokamModel;

        public BooksClick(GitaContentModel slokamModel) {
            mSlokamModel = slokamModel;
        }

        @Override
        public void onClick(View view) {
            // The chapter is stored as a string and parsed with Integer.valueOf, so a non-numeric
            // chapter throws NumberFormatException.
            mReadListner.mRead(mSlokamModel.getId(), Integer.valueOf(mSlokamModel.getChapter()));
        }
    }

    public class DeleteClick implements View.OnClickListener {

        private GitaContentModel mSlokamModel;

        public DeleteClick(GitaContentModel slokamModel) {
            mSlokamModel = slokamModel;
        }

        @Override
        public void onClick(View view) {
            // The list reloads only when mDB exists, deleteNote returns more than zero and a
            // fragment is set. Otherwise the row stays on screen.
            if (mDB != null) {
                if (mDB.deleteNote(mSlokamModel) > 0L) {
                    if (fragment != null) {
                        fragment.setData();
                    }
                }
            }
        }
    }


    /**
     * Holds one notes_adapter row's views. mDelete is private, but the enclosing adapter can still
     * reach it while binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bookNum;
        public View mView;
        public TextView contentset;
        public TextView notesset;
        public RelativeLayout mNotesTop;
        public RelativeLayout mNotesBottom;
        private ImageView mDelete;
        private LinearLayout mBottomTopView;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            mNotesTop = mView.findViewById(R.id.mBottomLienear);
            mDelete = mView.findViewById(R.id.mDelete);
            mNotesBottom = mView.findViewById(R.id.mNotesLinear);
            bookNum = mView.findViewById(R.id.book_num);
            contentset = mView.findViewById(R.id.content);
            notesset = mView.findViewById(R.id.notes);
            mBottomTopView = mView.findViewById(R.id.mBottomTopView);
        }
    }


    @Override
    public int getItemCount() {
        return mContentList.size();
    }
}
