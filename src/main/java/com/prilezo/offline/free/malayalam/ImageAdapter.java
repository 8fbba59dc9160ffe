/*
 * Lists a series of days as cards, each showing the date and an image fetched from a server
 * address built from that date, with three buttons that share the shown picture. The base address
 * is decrypted from a string resource once, in the constructor. Each bind formats the timestamp as
 * dd-MM-yyyy, both for the label and for the file name in the image URL. A share renders the image
 * view into a PNG in the app cache and exposes it through a FileProvider content URI. It then
 * sends the URI to a chooser, to the Facebook app or to WhatsApp, depending on the button tapped.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    /**
     * Stays empty if decryption fails, and the image URL then begins with the path segment alone.
     */
    public String BASE_URL = "";
    /**
     * Millisecond timestamps, one per row, in the order the rows are shown.
     */
    private ArrayList<Long> mShowLastTenDays;
    private Activity mContext;
    private onReadClick mReadListner;
    private DataBaseUser mDBUtil;
    private SimpleDateFormat dateFormat;
    private ImageFragment fragment;

    public ImageAdapter(Activity context, ArrayList<Long> mShowLastTenDays, ImageFragment fragment) {
        this.mShowLastTenDays = mShowLastTenDays;
        mContext = context;
        this.fragment = fragment;
        // One formatter serves both the visible label and the image file name, so the two always
        // match.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The read listener stays null unless the activity implements onReadClick.
        if (mContext instanceof onReadClick) {
            mReadListner = (onReadClick) mContext;
        }
        setDB();

        setBaseURL();
    }

    private void setBaseURL() {
        CryptoCiper ciper = new CryptoCiper();
        try {
            // Runs once in the constructor, before the first bind, so every row's URL uses the
            // same base.
            BASE_URL = new String(ciper.decrypt(mContext.getString(R.string.content_uri)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDB(DataBaseUser db) {
        mDBUtil = db;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public TextView bookNum, chapternum, content;
        public ShapeableImageView imageView;

        private MaterialButton facebookBtn, shareBtn, whatsappBtn;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            imageView = mView.findViewById(R.id.mShapeImageView);
            content = mView.findViewById(R.id.content);
            facebookBtn = mView.findViewById(R.id.facebookBtn);
            shareBtn = mView.findViewById(R.id.shareBtn);
            whatsappBtn = mView.findViewById(R.id.whatsappBtn);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content.setText(dateFormat.format(mShowLastTenDays.get(position)));

        // Only the top-left corner is rounded, using the default_corner_radius dimension; the
        // other corners keep the view's existing shape.
        float radius = mContext.getResources().getDimension(R.dimen.default_corner_radius);
        holder.imageView.setShapeAppearanceModel(
                holder.imageView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .build());

        // The placeholder shows while the request runs, and the launcher icon replaces it if the
        // load fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.app_error)
                .error(R.mipmap.ic_launcher_round);

        // trim strips surrounding whitespace from the decrypted base, so the URL is the base, then
        // the uploads path, then the dd-MM-yyyy date, then .jfif; this gives one file per day.
        String image = BASE_URL.trim().concat("/mobile/uploads/images/prilezo/").concat(dateFormat.format(mShowLastTenDays.get(position))).concat(".jfif");
        Glide.with(mContext)
                .load(image)
                .apply(requestOptions)
                .into(holder.imageView);

        // Each listener holds this row's image view, so a share sends whatever that view currently
        // draws, including the placeholder if loading hasn't finished.
        holder.facebookBtn.setOnClickListener(new FacebookClick(holder.imageView));
        holder.shareBtn.setOnClickListener(new ShareClick(holder.imageView));
        holder.whatsappBtn.setOnClickListener(new whatsappClick(holder.imageView));
    }

    /**
     * shareTarget 1 opens a general chooser, 2 targets the Facebook app, and any other value
     * targets WhatsApp; ShareClick, FacebookClick and whatsappClick pass 1, 2 and 3.
     */
    private void shareImage(View imageView, int shareTarget) {
        Uri imageUri = null;

        try {
            // Renders the view as currently drawn, so the view must already be laid out with a
            // non-zero size, or createBitmap throws.
            Bitmap bitmap = getBitmapFromView(imageView);
            File cachePath = new File(mContext.getCacheDir(), "images");
            cachePath.mkdirs();
            // Every share writes to the same cache file, replacing the image from the previous
            // share.
            FileOutputStream stream = new FileOutputStream(cachePath + "/image.png");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The URI is built even when the write above failed, so it may point at the previous image
        // or at no file.
        File imagePath = new File(mContext.getCacheDir(), "images");
        File newFile = new File(imagePath, "image.png");
        // The authority must match the provider declared for this package, and the cache images
        // directory must be among its shared paths, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(mContext,
                "com.prilezo.offline.free.malayalam.fileprovider", newFile);

        if (shareTarget == 1) {
            if (imageUri != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setAction(Intent.ACTION_SEND);
                // The read grant lets the receiving app open the content URI, which it could not
                // read otherwise.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(imageUri, mContext.getContentResolver().getType(imageUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser is started only when some activity resolves the intent, which avoids
                // ActivityNotFoundException when nothing can take the image.
                if (mContext.getPackageManager().resolveActivity(shareIntent, 0) != null) {
                    mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
                }
            }
        } else if (shareTarget == 2) {
            if (imageUri != null) {
                PackageManager pm = mContext.getPackageManager();
                try {
                    Intent shareIntent = new Intent("com.facebook.stories.ADD_TO_STORY");
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(imageUri, mContext.getContentResolver().getType(imageUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Throws NameNotFoundException when Facebook is not installed
                    pm.getPackageInfo("com.facebook.katana", PackageManager.GET_META_DATA);

                    // Restricting the intent to the package leaves only that app's matching
                    // activities as targets.
                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.putExtra("com.facebook.platform.extra.APPLICATION_ID", "YOUR_FACEBOOK_APP_ID");
                    if (mContext.getPackageManager().resolveActivity(shareIntent, 0) != null) {
                        mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(mContext, "facebook not Installed", Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            if (imageUri != null) {
                PackageManager pm = mContext.getPackageManager();
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(imageUri, mContext.getContentResolver().getType(imageUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Throws NameNotFoundException when WhatsApp is not installed
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

                    shareIntent.setPackage("com.whatsapp");
                    if (mContext.getPackageManager().resolveActivity(shareIntent, 0) != null) {
                        mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(mContext, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }

            }

        }

    }

    /**
     * Fills the bitmap with the view's background, or with white when it has none, then draws the
     * view on top, so transparent areas come out white in the PNG.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Creates and opens a separate DataBaseUser for this adapter; an IOException is printed and
     * leaves mDBUtil set but possibly not open.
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

    @Override
    public int getItemCount() {
        return mShowLastTenDays.size();
    }

    public interface onReadClick {
        void mRead(int mChapID, int mVerseId);
    }

    /**
     * FacebookClick, ShareClick and whatsappClick differ only in the target number they pass to
     * shareImage.
     */
    public class FacebookClick implements View.OnClickListener {

        private View mshareImage;

        public FacebookClick(View share) {
            mshareImage = share;
        }

        @Override
        public void onClick(View v) {
            shareImage(mshareImage, 2);
        }
    }

    public class ShareClick implements View.OnClickListener {

        private View shareview;

        public ShareClick(View share) {
            shareview = share;
        }

        @Override
        public void onClick(View v) {
            shareImage(shareview, 1);
        }
    }

    public class whatsappClick implements View.OnClickListener {

        private View shareView;

        public whatsappClick(View share) {
            shareView = share;
        }

        @Override
        public void onClick(View v) {
            shareImage(shareView, 3);
        }
    }


}
