/*
 * Vs counterpart of the ladder share prompt for a Level_Ladder_online_Vs screen. On confirm, it
 * builds a share post from the current question and hands it to the fragment's shareDialogVs. It
 * reads currentQuestion and currentLength, checks the network through ConnectionStatus, and takes
 * the store link from GameSettings.getPlayStoreLink. Unlike FacebookSharePopup, it dismisses only
 * after the share attempt. A niveau 2 question skips sharing through an else branch rather than a
 * return, so it still reaches the dismiss.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/* The Vs sharing dialog class
 */
public final class FacebookVsPopup {

    View popupView;
    PopupWindow popupWindow;
    Context context;
    TextView messageView;
    LinearLayout shareButton;
    LinearLayout cancelButton;
    LinearLayout parentLayout;

    /**
     * The listener casts context to Level_Ladder_online_Vs, and parentLayout needs its layout
     * params already set to size the window.
     */
    public FacebookVsPopup(Context context, LinearLayout parentLayout) {
        this.context = context;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.pop_up_facebook_vs, null);
        this.popupView = layout;

        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        popupWindow = new PopupWindow(popupView, params.width, params.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);

        messageView = (TextView) layout.findViewById(R.id.pop_up_share_facebook_msg);
        shareButton = (LinearLayout) layout.findViewById(R.id.pop_up_share_facebook_btn_level_ladder);
        cancelButton = (LinearLayout) layout.findViewById(R.id.pop_up_share_facebook_level_btn_cancel);

        MyApplication app = MyApplication.getInstance();
        String sharefb = app.getResources().getString(R.string.share_facebook);

        messageView.setTypeface(FontLoader.loadMobilyFont());
        messageView.setText(sharefb);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundHelperVs.playMouseClick();
                // Failing this first check shows a toast on the application context and skips the
                // dismiss below, so the popup stays open.
                if (ConnectionStatus.isInternetAvailable()) {
                    // The fragment must be attached to a Level_Ladder_online_Vs, since its
                    // getActivity() is cast to that type below.
                    Facebook_Vs facebookFragment = ((Level_Ladder_online_Vs)context).facebookFragment;
                    if (ConnectionStatus.isInternetAvailable()) {
                        // Start sharing
                        if (com.facebook.share.c.b.a(com.facebook.share.b.g.class)) {
                            MyApplication app = MyApplication.getInstance();
                            String headerQuestion1 = app.getResources().getString(R.string.header_question_1);
                            String headerQuestion2 = app.getResources().getString(R.string.header_question_2);
                            String letterQuestion = app.getResources().getString(R.string.lettre_quetion);
                            String hashtagMsG = app.getResources().getString(R.string.hashtag);
                            String interrogation = app.getResources().getString(R.string.intorrogation);

                            // At niveau 2 a long toast takes the place of the share, and control
                            // then falls through to the dismiss.
                            if (((Level_Ladder_online_Vs)(facebookFragment.getActivity())).currentQuestion.niveau == 2) {
                                String msgUnSup = app.getResources().getString(R.string.no_use_mony_for_4_rep_commun);
                                Toast.makeText(facebookFragment.getActivity(), msgUnSup, Toast.LENGTH_LONG).show();
                            } else {
                                // Prepare the Facebook share message that includes that question answer.
                                String message;
                                String answer = ((Level_Ladder_online_Vs)(facebookFragment.getActivity())).currentQuestion.answer;
                                // Only a non-empty answer is cut with substring(0, 1); a null or
                                // empty answer uses the message_fb text.
                                if (answer != null && answer.length() > 0) {
                                    // This holds only the first letter of the answer. With header1
                                    // H1, answer X, header2 H2, currentLength 5, letter text L and
                                    // ?, the message is "H1 ( X ) H2 5 L ?".
                                    String firstLetter = answer.substring(0, 1) + " ) ";
                                    message = headerQuestion1 + " ( " + firstLetter + headerQuestion2 + " " + ((Level_Ladder_online_Vs)(facebookFragment.getActivity())).currentLength +
                                            " " + letterQuestion + " " + interrogation;
                                } else {
                                    // Just the default game message
                                    message = app.getResources().getString(R.string.message_fb);
                                }

                                // Update the Facebook content with the message and play store link
                                com.facebook.share.b.g content;
                                com.facebook.share.b.g.a_2 contentBuilder = new com.facebook.share.b.g.a_2();
                                contentBuilder.h = message;
                                contentBuilder.a = Uri.parse(GameSettings.getPlayStoreLink());
                                // baseContentBuilder aliases contentBuilder, so f is set on the
                                // same builder and the cast back before a() holds.
                                com.facebook.share.b.e.a_2 baseContentBuilder = contentBuilder;

                                // Add the app hashtag
                                com.facebook.share.b.f.a_2 hashtag = new com.facebook.share.b.f.a_2();
                                hashtag.a = hashtagMsG;
                                baseContentBuilder.f = hashtag.a();
                                content = ((com.facebook.share.b.g.a_2) baseContentBuilder).a();

                                // Finally call the Facebook API to share message
                                facebookFragment.shareDialogVs.a(content);
                            }

                        }
                    } else {
                        // Reached when the connection is lost between the two checks; this toast
                        // uses the fragment's activity.
                        String noCon = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                        Toast.makeText((facebookFragment.getActivity()), noCon, Toast.LENGTH_LONG).show();
                    }
                    // Runs on every path that passed the first check, after any toast or share
                    // call, so the popup closes whether or not anything was shared.
                    popupWindow.dismiss();
                }

                else {
                    String noCon = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                    Toast.makeText(MyApplication.getAppContext(), noCon, Toast.LENGTH_LONG).show();
                }
            }
        });

        // Cancel plays the Vs close sound and dismisses without any network check.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundHelperVs.playCloseSound();
                popupWindow.dismiss();
            }
        });
    }
}
