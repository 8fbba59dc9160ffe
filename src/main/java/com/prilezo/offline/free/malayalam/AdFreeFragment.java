/*
 * Runs the screen for removing ads, which offers buy and restore buttons and an invite button that
 * rewards Facebook link shares. onCreateView registers a login callback and a share callback on
 * one CallbackManager, and onActivityResult feeds that manager. A successful login opens the share
 * dialog, and each successful share raises the stored "invitecount". At 5 the fragment stores a
 * date 30 days ahead, shows a thank-you dialog and reports code 3 to the host. The calls must run
 * in order: onCreateView, then onViewCreated (which sets mContext and the views), then onStart
 * (which reads preferences and captures the host).
 */
package com.prilezo.offline.free.malayalam;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own click listener, so the three buttons wired in setClickListners all go through
 * the one onClick switch.
 */
public class AdFreeFragment extends Fragment implements View.OnClickListener{
    private Button mInviteFrndz,mBuyBtn,mRestore;
    /**
     * Set only in onViewCreated from getActivity(). The preference reads in the callbacks and in
     * onStart rely on it already being set.
     */
    private Context mContext;
    private TextView mExitsInvitTxt;
    /**
     * Captured in onStart only when the host activity implements AdFreeClicked, and otherwise left
     * null.
     */
    private AdFreeFragment.AdFreeClicked mAdfreeListner;

    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Both registerCallback calls use this one manager. Login and share results reach their
     * callbacks only through the forwarding in onActivityResult.
     */
    public CallbackManager callbackManager;
    public ShareDialog shareDialog;
    private LoginButton loginButton;
    private InterstitialAd interstitial;

    private static final String EMAIL = "email";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The login button comes from this inflated view, while the other buttons are looked up
        // later in findViews.
        View view = inflater.inflate(R.layout.amen_frag, container, false);

        loginButton = view.findViewById(R.id.login_button);
        callbackManager = CallbackManager.Factory.create();

        // Asks only for the email read permission. setFragment(this) makes the login result come
        // back to this fragment's onActivityResult instead of the activity's.
        loginButton.setReadPermissions(Arrays.asList(EMAIL));
        loginButton.setFragment(this);

        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Hides the login button once login succeeds, the same way setData hides it when a
                // valid token already exists.
                loginButton.setVisibility(View.INVISIBLE);
                ShareHashtag shareHashtag = new ShareHashtag.Builder()
                        .setHashtag("#PrileZo")
                        .build();
                // If no share dialog can be shown, a successful login ends here and nothing is
                // shared.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setShareHashtag(shareHashtag)
                            .setPageId("108060137346365")
                            .setQuote("Krishna!\n Invites to your friends and EARN $5.99,GET FREE Holy Gita CLICK TO INSTALL NOW!...")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.prilezo.offline.free.malayalam&hl=en"))
                            .build();

                    // shareDialog is assigned only further down, after this callback is
                    // registered. This works because the callback runs later, once a login result
                    // arrives.
                    shareDialog.show(linkContent);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
            }
        });

        // Bound to the fragment so the share result also returns through onActivityResult and
        // callbackManager.
        shareDialog = new ShareDialog(this);

        // Each successful share counts as an invite; five invites unlock 30 ad-free days
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Caps the reward at five counted shares, so any share after the fifth changes
                // nothing. For example, a count of 4 becomes 5 and enters the reward block, while
                // a count of 5 skips it.
                if (AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0) < 5) {
                    // Reads the stored count again and writes it back plus one, so the counter
                    // lives only in shared preferences.
                    AppUtils.AppSharedPreferenceUtility.getInstance(mContext).putInt("invitecount",AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0)+1);
                    // Refreshes the label for counts 1 to 4. When the count reaches 5,
                    // setRemaining leaves the label alone and the reward block below replaces it.
                    setRemaining();
                    if(AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0)== 5){
                        // Stores false under "ADDFRE" before setting the expiry date and
                        // "adsdialog" to true.
                        AppUtils.AppSharedPreferenceUtility.getInstance(mContext).setBoolean("ADDFRE",false);
                        Calendar cal = Calendar.getInstance();
                        // The expiry is the current time moved forward 30 calendar days.
                        cal.add(Calendar.DATE, 30);
                        Date date = cal.getTime();
                        DateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                        // Formats with the same calendar that produced the date, giving an
                        // eight-digit year-month-day string stored as "inviteDate".
                        sdf.setCalendar(cal);
                        AppUtils.AppSharedPreferenceUtility.getInstance(mContext).putString("inviteDate",sdf.format(date));
                        AppUtils.AppSharedPreferenceUtility.getInstance(mContext).setBoolean("adsdialog",true);
                        mInviteFrndz.setText("Invites to 5 Groups 30days Free");
                        mInviteFrndz.setBackgroundColor(getResources().getColor(R.color.button_back_bg));
                        mInviteFrndz.setTextColor(getResources().getColor(R.color.white));
                        new MaterialDialog.Builder(mContext)
                                .title(mContext.getResources().getString(R.string.thank_you))
                                .content(mContext.getResources().getString(R.string.remove_ads_sub))
                                .positiveText(mContext.getResources().getString(R.string.OK))
                                .show();
                        // Code 3 tells the host that the invite reward has been granted.
                        mAdfreeListner.mFromAdFreeClicked(3);

                    }

                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mContext = getActivity();
        findViews(view);
        setClickListners();
        setData();
        // The views and mContext are set before the superclass call, so they are ready by the time
        // onStart runs.
        super.onViewCreated(view, savedInstanceState);

    }

    private void setData(){
        // Wraps the stored "adfreePrice" in a red font tag. Html.fromHtml then renders it as
        // colored text ahead of the buy label.
        String priceTxt = "<font color='#EE0000'>"+ AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getString("adfreePrice")+"</font>";
        mBuyBtn.setText(Html.fromHtml(priceTxt + " " +mContext.getResources().getString(R.string.buy_free)));
        // Skips the login prompt when a usable access token already exists.
        if(isCheckFbLogin()){
            loginButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Required for the Facebook login and share flows. Without this forwarding, neither
        // registered callback fires.
        callbackManager.onActivityResult(requestCode, responseCode, intent);
    }

    /**
     * Returns true only when there is a current token and it has not expired.
     */
    private boolean isCheckFbLogin(){
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an activity that implements AdFreeClicked is kept as the listener.
        if (getActivity() instanceof AdFreeFragment.AdFreeClicked) {

            mAdfreeListner = (AdFreeFragment.AdFreeClicked) getActivity();
        }

        // When the stored "fb_app_invite" flag equals "no", ignoring case, the invite button, its
        // text and the login button are all removed.
        if(AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getString("fb_app_invite").equalsIgnoreCase("no")){
            mInviteFrndz.setVisibility(View.GONE);
            mExitsInvitTxt.setVisibility(View.GONE);
            loginButton.setVisibility(View.GONE);
        }

        // Runs on every start so the label matches the stored count after returning to the screen.
        setRemaining();
    }

    private void setRemaining() {
        // Changes the label only for counts 1 to 4. Count 0 keeps the layout text, and count 5
        // keeps the reward label. For example, a count of 2 shows "remain 3 invite".
        if (AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0) >= 1) {
            if (AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0) < 5) {
                int invitecount = 5 - AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0);
                mInviteFrndz.setText(mContext.getResources().getString(R.string.remain) + " " + String.valueOf(invitecount) + " " + mContext.getResources().getString(R.string.invite));
                mInviteFrndz.setBackgroundColor(getResources().getColor(R.color.yellow));
                mInviteFrndz.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    private void findViews(View view){
        mInviteFrndz = view.findViewById(R.id.mInvite);
        mExitsInvitTxt = view.findViewById(R.id.mExitsInvitTxt);
        mBuyBtn = view.findViewById(R.id.mBuyAds);
        mRestore = view.findViewById(R.id.mRestore);
    }

    private void setClickListners(){
        mInviteFrndz.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
        mRestore.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Branches on the clicked view's id. Each case maps one button to its action.
        switch (view.getId()){
            case R.id.login_button:
                LoginManager.getInstance().logInWithPublishPermissions(
                        this,
                        Arrays.asList("publish_actions"));
                break;
            case R.id.mInvite:
                // Below five shares, a logged-in user gets the same share content as the
                // post-login path, and anyone else gets a toast asking them to log in. At five or
                // more, a toast says the invites are already done.
                if (AppUtils.AppSharedPreferenceUtility.getInstance(mContext).getInt("invitecount", 0) < 5){
                        if (isCheckFbLogin()) {
                            ShareHashtag shareHashtag = new ShareHashtag.Builder()
                                    .setHashtag("#PrileZo")
                                    .build();
                            if (ShareDialog.canShow(ShareLinkContent.class)) {
                                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                        .setShareHashtag(shareHashtag)
                                        .setPageId("108060137346365")
                                        .setQuote("Krishna!\n Invites to your friends and EARN $5.99,GET FREE Holy Gita CLICK TO INSTALL NOW!...")
                                        .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.prilezo.offline.free.malayalam&hl=en"))
                                        .build();

                                shareDialog.show(linkContent);
                            }
                        }else {
                            Toast.makeText(mContext,mContext.getResources().getString(R.string.Fb_login_invite),Toast.LENGTH_SHORT).show();
                        }

                }else{
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.Fb_login_alredy),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mBuyAds:
                // Buying is left to the host, signalled with code 1.
                mAdfreeListner.mFromAdFreeClicked(1);
                break;
            case R.id.mRestore:
                // Restoring is left to the host, signalled with code 2.
                mAdfreeListner.mFromAdFreeClicked(2);
                break;
        }
    }

    /**
     * Callback to the host with a click code: 1 for buy, 2 for restore, 3 for the completed invite
     * reward.
     */
    public interface AdFreeClicked {
        public void mFromAdFreeClicked(int click);
    }

}
