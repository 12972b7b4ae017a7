/*
 * Builds a popup for Level_Ladder_online that offers to share the current crossword question on
 * Twitter through TweetComposer. On the share button it checks the network and probes for the
 * Twitter app. It then takes one of three paths: a refusal toast when crossWord.niveau is 2, a
 * question tweet when the composed text fits in 90 chars, or a default hashtag-and-headers tweet.
 * Tweets attach a screenshot of the fragment's shareLayout root view where saving it succeeds,
 * plus a store link. They start from the twitterFragment with its requestCode. The share state
 * lives on that fragment in shared, shareView, shareImage and shareIntent.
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

import java.net.URL;

public final class TwitterSharePopup {
    Context context;
    View popupView;
    LinearLayout parentLayout;
    PopupWindow popupWindow;
    TextView messageText;
    LinearLayout levelLadderButton;
    LinearLayout cancelButton;


    public TwitterSharePopup(final Context context, final LinearLayout parentLayout){

        this.context = context;
        this.parentLayout = parentLayout;

        // Activity.LAYOUT_INFLATER_SERVICE is the Context constant reached through Activity, so
        // this is the usual inflater.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.pop_up_twitter,null);
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        // The size comes from parentLayout's LayoutParams, so constants such as MATCH_PARENT pass
        // through as they are.
        this.popupWindow = new PopupWindow(popupView,params.width,params.height);
        this.popupWindow.setOutsideTouchable(false);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(com.lantatia.wasla2019.R.style.PopupTwitter_Share);
        messageText = (TextView)popupView.findViewById(R.id.pop_up_share_twitter_msg);
        levelLadderButton = (LinearLayout)popupView.findViewById(R.id.pop_up_share_twitter_btn_level_ladder);
        cancelButton = (LinearLayout)popupView.findViewById(R.id.pop_up_share_twitter_level_btn_cancel);
        String res1=MyApplication.getInstance().getResources().getString(R.string.share_twitter);
        messageText.setTypeface(FontManager.loadMobily());
        messageText.setText(res1);

        levelLadderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffects.playClickSound();
                // The network is checked here and again below, and each failure shows the
                // close_cnx toast. Only a failure of the inner check also dismisses the popup.
                if(NetworkStatus.isNetworkConnected()) {
                    // The cast requires context to be a Level_Ladder_online. The fragment's own
                    // activity is cast the same way for crossWord and questionLength.
                    Twitter twitter = ((Level_Ladder_online)context).twitterFragment;
                    // The tweet is composed through the installed Twitter app
                    try {
                        // Throws NameNotFoundException when the package is absent.
                        // shared is only ever set true here, so a failed lookup keeps
                        // its earlier value.
                        twitter.getActivity().getPackageManager().getApplicationInfo("com.twitter.android", 0);
                        twitter.shared = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if(NetworkStatus.isNetworkConnected()) {
                        // When the package lookup never succeeded, shared stays false and the
                        // twitter_not_istalled toast replaces any tweet.
                        if(twitter.shared) {
                            // At niveau 2 no tweet is built, and only the
                            // no_use_mony_for_4_rep_commun toast appears.
                            if(((Level_Ladder_online)twitter.getActivity()).crossWord.niveau.intValue() == 2) {
                                String text = MyApplication.getInstance().getResources().getString(R.string.no_use_mony_for_4_rep_commun);
                                Toast.makeText(twitter.getActivity(),text,Toast.LENGTH_LONG).show();
                            }else{
                                String questionText = ((Level_Ladder_online)twitter.getActivity()).crossWord.question;
                                // A null or empty question goes to the default tweet below, which
                                // has its own fallback without the image.
                                if(questionText != null && questionText.length() > 0) {
                                    try {
                                        String header=MyApplication.getInstance().getResources().getString(R.string.header_question_1);
                                        String shortHeader=MyApplication.getInstance().getResources().getString(R.string.header_question_short);
                                        String letters=MyApplication.getInstance().getResources().getString(R.string.lettre_quetion);
                                        String questionMark=MyApplication.getInstance().getResources().getString(R.string.intorrogation);
                                        // The question gets its own trailing newline, so the
                                        // shortHeader line starts on a new line.
                                        String question=((Level_Ladder_online)twitter.getActivity()).crossWord.question + "\n";
                                        // The order is header, question, then shortHeader,
                                        // questionLength, letters and questionMark. With header "H",
                                        // question "Q", shortHeader "S", 5 letters, "L" and "?" it
                                        // is "H\nQ\nS 5 L ?\n", 10 chars. That is under the 90
                                        // limit, which counts UTF-16 units and newlines.
                                        String tweet=header + "\n" + question + shortHeader + " "
                                                + ((Level_Ladder_online)twitter.getActivity()).questionLength + " " + letters + " "
                                                + questionMark + "\n";
                                        // Short question tweets share the question itself, others the default text
                                        if(tweet.length() <= 90) {
                                            // getRootView climbs to the top of shareLayout's view
                                            // tree. With the drawing cache enabled,
                                            // getDrawingCache yields the bitmap of that whole
                                            // tree, which becomes the attached image.
                                            twitter.shareView = twitter.shareLayout.getRootView();
                                            twitter.shareView.setDrawingCacheEnabled(true);
                                            twitter.shareImage = twitter.shareView.getDrawingCache();
                                            // The saved bitmap becomes a Uri for the composer. Any
                                            // exception from here on lands in the outer catch.
                                            Uri imageUri = BitmapSaver.saveBitmapAsUri(twitter.getActivity(), twitter.shareImage);
                                            Activity activity = twitter.getActivity();
                                            // The short tweet links to
                                            // GameSettings.getPlayStoreLink(); every default
                                            // tweet uses GameSettings.getPlayStoreUrl().
                                            twitter.shareIntent = new TweetComposer.Builder(activity).text(tweet)
                                                    .url(new URL(GameSettings.getPlayStoreLink())).image(imageUri).createIntent();
                                        }else{
                                            String header1=MyApplication.getInstance().getResources().getString(R.string.header_twitter_1) + "\n";
                                            String header2=MyApplication.getInstance().getResources().getString(R.string.header_twitter_2) + "\n";
                                            String hashtag=MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                            // Each of the three parts ends in a newline. With
                                            // hashtag "#A", header1 "B" and header2 "C" the text
                                            // is "#A\nB\nC\n".
                                            String defaultTweet=hashtag + header1 + header2;
                                            twitter.shareView = twitter.shareLayout.getRootView();
                                            twitter.shareView.setDrawingCacheEnabled(true);
                                            twitter.shareImage = twitter.shareView.getDrawingCache();
                                            Uri imageUri = BitmapSaver.saveBitmapAsUri(twitter.getActivity(), twitter.shareImage);
                                            Activity activity = twitter.getActivity();
                                            twitter.shareIntent = new TweetComposer.Builder(activity).text(defaultTweet)
                                                    .url(new URL(GameSettings.getPlayStoreUrl())).image(imageUri).createIntent();
                                        }
                                        // The composer result comes back tagged with
                                        // twitter.requestCode. When saving the screenshot or
                                        // building the intent throws, no tweet is started.
                                        twitter.startActivityForResult(twitter.shareIntent, twitter.requestCode.intValue());
                                    } catch (Exception e) {
                                    }
                                }else{
                                    try {
                                        String header1=MyApplication.getInstance().getResources().getString(R.string.header_twitter_1) + "\n";
                                        String header2=MyApplication.getInstance().getResources().getString(R.string.header_twitter_2) + "\n";
                                        String hashtag=MyApplication.getInstance().getResources().getString(R.string.hashtag) + "\n";
                                        String tweet=hashtag + header1 + header2;
                                        twitter.shareView = twitter.shareLayout.getRootView();
                                        twitter.shareView.setDrawingCacheEnabled(true);
                                        twitter.shareImage = twitter.shareView.getDrawingCache();
                                        // Unlike the question path, a failure while saving the
                                        // image or building this intent is retried without the
                                        // image.
                                        try {
                                            Uri imageUri = BitmapSaver.saveBitmapAsUri(twitter.getActivity(), twitter.shareImage);
                                            Activity activity = twitter.getActivity();
                                            twitter.shareIntent = new TweetComposer.Builder(activity).text(tweet)
                                                    .url(new URL(GameSettings.getPlayStoreUrl())).image(imageUri).createIntent();
                                        } catch (Exception e) {
                                            // Tweet without the screenshot
                                            Activity activity = twitter.getActivity();
                                            // Building the URL can still throw here; that reaches
                                            // the outer catch and leaves shareIntent as it was.
                                            twitter.shareIntent = new TweetComposer.Builder(activity).text(tweet)
                                                    .url(new URL(GameSettings.getPlayStoreUrl())).createIntent();
                                        }
                                    } catch (Exception e) {
                                    }
                                    twitter.startActivityForResult(twitter.shareIntent, twitter.requestCode.intValue());
                                }
                            }
                        }else{
                            String text = MyApplication.getInstance().getResources().getString(R.string.twitter_not_istalled);
                            Toast.makeText(twitter.getActivity(),text,Toast.LENGTH_LONG).show();
                        }
                    }else{
                        String text = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                        Toast.makeText(twitter.getActivity(),text,Toast.LENGTH_LONG).show();
                    }
                    // Reached after every outcome of the inner checks, so the popup closes once
                    // the first network check has passed.
                    popupWindow.dismiss();
                }else{
                    // On this path the popup stays open after the toast.
                    String text = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(),text,Toast.LENGTH_LONG).show();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only plays the close sound and dismisses; no share state on the fragment
                // is touched.
                SoundEffects.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }

}
