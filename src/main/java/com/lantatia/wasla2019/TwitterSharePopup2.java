/*
 * Builds a focusable popup that invites the player to share to Twitter during a versus game, and
 * on confirm prepares and launches a tweet composer intent through the fragment held by the
 * Level_Ladder_online_Vs activity. The constructor inflates the layout, sizes the window from the
 * parent layout's params, sets the message text and wires two click handlers. Nothing here shows
 * the window; that takes a call on popupWindow. The share handler reads and writes state on the
 * Twitter_Vs fragment (shared, shareView, shareImage, shareIntent, requestCode) and reads the
 * activity's currentQuestion and currentLength. Whether the tweet carries the question or a
 * generic header depends on the question text and its length.
 */
package com.lantatia.wasla2019;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public final class TwitterSharePopup2 {
    /**
     * Used for the inflater and, in the share handler, cast to Level_Ladder_online_Vs, so it must
     * be that activity or the click throws ClassCastException.
     */
    Context context;
    View contentView;
    /**
     * Only its layout params are read, to size the popup.
     */
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    LinearLayout cancelButton;
    LinearLayout shareButton;
    TextView messageView;

    public TwitterSharePopup2(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;
        LayoutInflater popupInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's own root params, so the window size comes
        // only from the parent's params below.
        contentView = popupInflater.inflate(R.layout.pop_up_twitter_vs, null);
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Width and height are copied from the parent's LayoutParams, so they may be the
        // MATCH_PARENT or WRAP_CONTENT constants as well as pixel sizes.
        popupWindow = new PopupWindow(contentView, layoutParams.width, layoutParams.height);
        // Outside taps don't dismiss the window and it takes focus; in this code only the two
        // button handlers call dismiss.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupTwitter_Share);
        // These ids must exist in pop_up_twitter_vs, or the lookup yields null and the setTypeface
        // or setOnClickListener calls below fail.
        messageView = (TextView) contentView.findViewById(R.id.pop_up_share_twitter_msg);
        shareButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_twitter_btn_level_ladder);
        cancelButton = (LinearLayout) contentView.findViewById(R.id.pop_up_share_twitter_level_btn_cancel);

        String mesage = MyApplication.getInstance().getResources().getString(R.string.share_twitter);
        messageView.setTypeface(FontLoader.loadMobilyFont());
        messageView.setText(mesage);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundHelperVs.playMouseClick();
                // Offline, only the close_cnx toast is shown, using the application context, and
                // the popup stays open; every online path ends by dismissing it.
                if(ConnectionStatus.isInternetAvailable()){
                    // All share state below is written onto this fragment, taken from the
                    // activity's twitterFragment field.
                    Twitter_Vs fragment = ((Level_Ladder_online_Vs)context).twitterFragment;
                    try {
                        // getApplicationInfo throws NameNotFoundException when the Twitter package
                        // isn't installed, leaving shared as it was; when it succeeds, shared
                        // becomes true. This handler only ever assigns true, so once set it stays
                        // set for later clicks.
                        fragment.getActivity().getPackageManager().getApplicationInfo("com.twitter.android", 0);
                        fragment.shared = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Twitter app is not installed
                    }
                    // Connectivity is checked a second time; if it is lost between the two checks,
                    // the close_cnx toast below is shown and the popup is still dismissed.
                    if (ConnectionStatus.isInternetAvailable()) {
                        if (fragment.shared) {
                            Level_Ladder_online_Vs activityVs = (Level_Ladder_online_Vs) fragment.getActivity();
                            // At niveau 2 the share is refused with a toast and no intent is
                            // built; the popup is still dismissed afterwards.
                            if (activityVs.currentQuestion.niveau.intValue() == 2) {
                                String msg = MyApplication.getInstance().getResources().getString(R.string.no_use_mony_for_4_rep_commun);
                                Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
                            } else {
                                // shareType becomes 1 when the current question has at least one
                                // character, and stays 0 when it is null or empty; for example, an
                                // empty question string takes the generic tweet in case 0.
                                Integer shareType = 0;
                                String questionText = activityVs.currentQuestion.question;
                                if (questionText != null && questionText.length() > 0) {
                                    shareType = 1;
                                }
                                switch (shareType) {
                                    case 0:
                                        try {
                                            // Generic tweet text: the hashtag, then the two
                                            // headers, each ending in a newline.
                                            String header1 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_1) + "\n";
                                            String header2 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_2) + "\n";
                                            String hashtag = MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                            String tweetText = hashtag + header1 + header2;
                                            // The root view of shareLayout is captured through its
                                            // drawing cache, and BitmapSaver turns that bitmap
                                            // into a Uri that the composer attaches as the tweet
                                            // image.
                                            fragment.shareView = fragment.shareLayout.getRootView();
                                            fragment.shareView.setDrawingCacheEnabled(true);
                                            fragment.shareImage = fragment.shareView.getDrawingCache();
                                            Uri imageUri = BitmapSaver.saveBitmapAsUri(fragment.getActivity(), fragment.shareImage);
                                            Activity activity = fragment.getActivity();
                                            TweetComposer.Builder builder = new TweetComposer.Builder(activity).text(tweetText);
                                            String shareUrl = AppConfig.getShareUrl();
                                            // new URL throws MalformedURLException if the
                                            // configured share URL isn't well formed. The catch
                                            // only prints the trace, so the assignment is skipped
                                            // and shareIntent keeps the value it held before.
                                            fragment.shareIntent = builder.url(new URL(shareUrl)).image(imageUri).createIntent();
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        }
                                        // The result comes back to the fragment under its
                                        // requestCode, so the fragment's result handling sees this
                                        // share.
                                        fragment.startActivityForResult(fragment.shareIntent, fragment.requestCode.intValue());
                                        break;
                                    case 1:
                                        try {
                                            String headerQuestion = MyApplication.getInstance().getResources().getString(R.string.header_question_1);
                                            String headerShort = MyApplication.getInstance().getResources().getString(R.string.header_question_short);
                                            String letters = MyApplication.getInstance().getResources().getString(R.string.lettre_quetion);
                                            String hashtag = MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                            String interrogation = MyApplication.getInstance().getResources().getString(R.string.intorrogation);
                                            String questionLine = activityVs.currentQuestion.question + "\n";
                                            // The question header and the question each end in a
                                            // newline, then headerShort, the answer length, the
                                            // letters word and the interrogation string follow,
                                            // separated by single spaces, with a trailing newline.
                                            String questionTweet = headerQuestion + "\n" + questionLine + headerShort + " "
                                                    + activityVs.currentLength + " " + letters + " "
                                                    + interrogation + "\n";
                                            // With six fixed separators, if the four resource
                                            // strings and the length digits take 70 characters
                                            // together, the total is 76 before the question. A
                                            // question of up to 14 characters then keeps this
                                            // tweet (90), while one of 15 characters (91) falls
                                            // back to the generic text.
                                            if (questionTweet.length() <= 90) {
                                                fragment.shareView = fragment.shareLayout.getRootView();
                                                fragment.shareView.setDrawingCacheEnabled(true);
                                                fragment.shareImage = fragment.shareView.getDrawingCache();
                                                Uri imageUri = BitmapSaver.saveBitmapAsUri(fragment.getActivity(), fragment.shareImage);
                                                Activity activity = fragment.getActivity();
                                                TweetComposer.Builder builder = new TweetComposer.Builder(activity).text(questionTweet);
                                                String shareUrl = AppConfig.getShareUrl();
                                                fragment.shareIntent = builder.url(new URL(shareUrl)).image(imageUri).createIntent();
                                            } else {
                                                // Question text is too long, share the generic header instead
                                                String header1 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_1) + "\n";
                                                String header2 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_2) + "\n";
                                                String hashtagLine = MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                                String tweetText = hashtagLine + header1 + header2;
                                                fragment.shareView = fragment.shareLayout.getRootView();
                                                fragment.shareView.setDrawingCacheEnabled(true);
                                                fragment.shareImage = fragment.shareView.getDrawingCache();
                                                Uri imageUri = BitmapSaver.saveBitmapAsUri(fragment.getActivity(), fragment.shareImage);
                                                Activity activity = fragment.getActivity();
                                                TweetComposer.Builder builder = new TweetComposer.Builder(activity).text(tweetText);
                                                String shareUrl = AppConfig.getShareUrl();
                                                fragment.shareIntent = builder.url(new URL(shareUrl)).image(imageUri).createIntent();
                                            }
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        }
                                        // The launch is the same as in case 0 and happens whether
                                        // the question text or the generic text was used.
                                        fragment.startActivityForResult(fragment.shareIntent, fragment.requestCode.intValue());
                                        break;
                                    default:
                                        try {
                                            String header1 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_1) + "\n";
                                            String header2 = MyApplication.getInstance().getResources().getString(R.string.header_twitter_2) + "\n";
                                            String hashtag = MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                            String tweetText = hashtag + header1 + header2;
                                            fragment.shareView = fragment.shareLayout.getRootView();
                                            fragment.shareView.setDrawingCacheEnabled(true);
                                            fragment.shareImage = fragment.shareView.getDrawingCache();
                                            Uri imageUri = BitmapSaver.saveBitmapAsUri(fragment.getActivity(), fragment.shareImage);
                                            Activity activity = fragment.getActivity();
                                            TweetComposer.Builder builder = new TweetComposer.Builder(activity).text(tweetText);
                                            String shareUrl = AppConfig.getShareUrl();
                                            fragment.shareIntent = builder.url(new URL(shareUrl)).image(imageUri).createIntent();
                                        } catch (MalformedURLException e) {
                                            e.printStackTrace();
                                        }
                                        fragment.startActivityForResult(fragment.shareIntent, fragment.requestCode.intValue());
                                        break;
                                }
                            }
                        } else {
                            // Reached when shared is false; the package lookup above leaves it
                            // unchanged when the Twitter app isn't found.
                            String msg = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled);
                            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                        Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_LONG).show();
                    }
                    // Dismissal follows every online outcome: a launched share, the niveau 2
                    // refusal, the not-installed toast or the lost-connection toast.
                    popupWindow.dismiss();
                }else{
                    String msg = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
                }
            }

        });
        // Cancel plays the close sound and dismisses without touching the fragment or its share
        // state.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                SoundHelperVs.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }

}
