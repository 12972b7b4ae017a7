/*
 * Builds the rows of a winners list from NumberWrapper values: values 1 to 10 show a numbered
 * badge, a gift label and a count, and 16 shows an info row. Each bind puts a click listener on
 * the badge that plays a sound and flashes the row for 500 ms. For 1 to 10 the click then either
 * shows an offline toast or, when connected, reads the first winner confirmation through
 * LevelRepository and asks the hosting Accueil to show the email-sent toast or sync player data.
 * For 16 the click opens the winner popup.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Rows come from the list handed to ArrayAdapter, so the count is items.size() and each position
 * maps to one NumberWrapper.
 */
public final class WinnerListAdapter extends ArrayAdapter<NumberWrapper> {

     Boolean flagOne = true;
     Boolean flagTwo = true;
     Boolean flagThree = true;
     Boolean flagFour = true;
     Boolean flagFive = true;
     Boolean flagSix = true;

     /**
      * This is the same list passed to super, so items.get(position) in getView lines up with the
      * positions ArrayAdapter reports.
      */
     final ArrayList<NumberWrapper> items;
     /**
      * Every click listener casts this to Accueil, so an adapter built with any other Context type
      * throws ClassCastException when a badge is tapped.
      */
     final Context context;
     /**
      * One LevelRepository is created per adapter in the constructor, and the click handlers for 1
      * to 10 read winner confirmations through its database field.
      */
     final LevelRepository session;

    /**
     * Stores the context and list for getView and opens a LevelRepository with the same context;
     * the row layout id is also given to ArrayAdapter.
     */
    public WinnerListAdapter(Context context, ArrayList<NumberWrapper> items) {
        super(context, R.layout.item_for_listview_winner, items);
        this.context = context;
        this.items = items;
        this.session = new LevelRepository(this.context);
    }

    /**
     * Binds one row: it reuses or inflates the view, resets the parts that case 16 changes, then
     * sets the texts, the badge image and a new click listener according to the item's value.
     */
    @Override
    public final View getView (int position, View convertView, ViewGroup parent){
        View v = convertView;
        // viewHolder is the item at this position, not a cached view holder, and only its value is
        // read.
        final NumberWrapper viewHolder;
        // position must lie within items, or get throws IndexOutOfBoundsException.
        viewHolder = this.items.get(position);
        // nbr is the Integer switched on below, so a null value throws NullPointerException there.
        Integer nbr = viewHolder.value;
        // A recycled convertView keeps the texts, images and listener from its last bind, which is
        // why the views below are reset or overwritten.
        if(v == null){
            LayoutInflater mInflater = LayoutInflater.from(this.context);
            v = mInflater.inflate(R.layout.item_for_listview_winner, parent, false);
        }
        // Declared final so the anonymous listeners and Runnables can capture it; each listener
        // therefore acts on the views of the row it was installed in.
        final LinearLayout itemLayout = (LinearLayout) v.findViewById(R.id.item_for_listview_winner);
        v.findViewById(R.id.badge_layout_lock_folder);
        final ImageButton badgeLevelImg = (ImageButton) v.findViewById(R.id.badge_level_img);
        // These resource strings are looked up again on every getView call; winner1 to winner10
        // become the badge text for values 1 to 10.
        final String title = MyApplication.getInstance().getResources().getString(R.string.winner_text);
        final String winner1 = MyApplication.getInstance().getResources().getString(R.string.winner_1);
        final String winner2 = MyApplication.getInstance().getResources().getString(R.string.winner_2);
        final String winner3 = MyApplication.getInstance().getResources().getString(R.string.winner_3);
        final String winner4 = MyApplication.getInstance().getResources().getString(R.string.winner_4);
        final String winner5 = MyApplication.getInstance().getResources().getString(R.string.winner_5);
        final String winner6 = MyApplication.getInstance().getResources().getString(R.string.winner_6);
        final String winner7 = MyApplication.getInstance().getResources().getString(R.string.winner_7);
        final String winner8 = MyApplication.getInstance().getResources().getString(R.string.winner_8);
        final String winner9 = MyApplication.getInstance().getResources().getString(R.string.winner_9);
        final String winner10 = MyApplication.getInstance().getResources().getString(R.string.winner_10);
        final String gift = MyApplication.getInstance().getResources().getString(R.string.gift);
        MyApplication.getInstance().getResources().getString(R.string.to);

        // For values 1 to 10, numeroOfLevel holds the winner text, numeroBeginLevel the gift label
        // and textToLevel the count.
        TextView numeroOfLevel = (TextView) v.findViewById(R.id.badge_numero_of_level);
        final TextView textOfLevel = (TextView) v.findViewById(R.id.badge_text_of_level);
        // imgEndLevel is final because the numbered click handlers and their Runnables change its
        // background.
        final ImageButton imgEndLevel = (ImageButton) v.findViewById(R.id.badge_end_level);
        TextView textToLevel = (TextView) v.findViewById(R.id.badge_to_level);
        TextView numeroBeginLevel = (TextView) v.findViewById(R.id.badge_begin_level);

        /*Loading textview Fonts*/
        textOfLevel.setText(title);
        // Typefaces come from FontManager; textOfLevel, numeroOfLevel and numeroBeginLevel share
        // one face.
        textToLevel.setTypeface(FontManager.loadSquare());
        textOfLevel.setTypeface(FontManager.loadHacenExtenderX4());
        numeroOfLevel.setTypeface(FontManager.loadHacenExtenderX4());
        numeroBeginLevel.setTypeface(FontManager.loadHacenExtenderX4());
        // This image is made visible again here, and the title is set just above, because a
        // recycled row may have been bound as case 16, which hides the image and replaces the
        // title.
        imgEndLevel.setVisibility(View.VISIBLE);

        // Only 1 to 10 and 16 have cases. Any other value hits the empty default, so a new row
        // keeps its layout defaults and a recycled one keeps its previous texts, images and
        // listener.
        switch (nbr) {
            case 1:
                numeroOfLevel.setText(winner1);
                // The badge background follows the number: value N uses mipmap n_N.
                badgeLevelImg.setBackgroundResource(R.mipmap.n_1);
                numeroBeginLevel.setText(gift);
                // Count text by value: 1 gives "5", 2 and 3 give "4", 4 and 5 give "3", and 6 to
                // 10 give "2".
                textToLevel.setText("5");
                if (badgeLevelImg != null) {
                    // setOnClickListener replaces any listener left from an earlier bind of this
                    // view, so a tap always acts on the row's current value.
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // The sound plays before any other step, so every tap is heard even if
                            // a later step throws.
                            SoundEffects.playClickSound();
                            // Pressed look: the end image switches to d_win_3 and the row to the
                            // statistique drawable until the delayed Runnable changes them again.
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            // A no-argument Handler posts to the looper of the tapping thread,
                            // here the UI thread, so run executes there 500 ms later; the code
                            // below does not wait for it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // After 500 ms the row takes background_winner_click_2 and the
                                    // end image d_win_2. A second tap within that time posts
                                    // another Runnable, so both fire.
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            // Connectivity is checked at tap time, not at bind time, so the
                            // outcome follows the connection state at the moment the badge is
                            // tapped.
                            if (NetworkStatus.isNetworkConnected()) {
                                // The == 1 check unboxes the entry at index 0, so a null entry
                                // throws.
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                // Only a first entry of exactly 1 shows the email-sent toast; 0 or
                                // any other number triggers syncPlayerData on the Accueil.
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                // Offline: the close_cnx string is shown as a long toast and the
                                // Accueil is not called.
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                // Without this break, case 1 would fall into case 2 and overwrite the texts, image
                // and listener.
                break;
            // Cases 2 to 10 repeat case 1's bind and click flow; only the winner string, badge
            // image and count text change.
            case 2:
                numeroOfLevel.setText(winner2);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_2);
                numeroBeginLevel.setText(gift);
                // Value 2 shares the count "4" with value 3.
                textToLevel.setText("4");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                // Same first-entry lookup as case 1, with the same failure on an
                                // empty list or a null entry.
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 3: winner3, badge n_3, count "4".
            case 3:
                numeroOfLevel.setText(winner3);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_3);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("4");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 4: winner4, badge n_4, count "3".
            case 4:
                numeroOfLevel.setText(winner4);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_4);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("3");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 5 keeps the count "3"; the tap flow is unchanged.
            case 5:
                numeroOfLevel.setText(winner5);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_5);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("3");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // From value 6 through 10 the count text stays "2".
            case 6:
                numeroOfLevel.setText(winner6);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_6);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("2");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            // The connectivity check and confirmation lookup are the same as in
                            // case 1.
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 7: winner7, badge n_7, count "2".
            case 7:
                numeroOfLevel.setText(winner7);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_7);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("2");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 8: winner8, badge n_8, count "2".
            case 8:
                numeroOfLevel.setText(winner8);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_8);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("2");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                // An entry of 1 shows the email-sent toast, and anything else
                                // syncs.
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 9: winner9, badge n_9, count "2".
            case 9:
                numeroOfLevel.setText(winner9);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_9);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("2");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 10 is the last numbered badge and also uses the count "2".
            case 10:
                numeroOfLevel.setText(winner10);
                badgeLevelImg.setBackgroundResource(R.mipmap.n_10);
                numeroBeginLevel.setText(gift);
                textToLevel.setText("2");
                if (badgeLevelImg != null) {
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            imgEndLevel.setBackgroundResource(R.mipmap.d_win_3);
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                    imgEndLevel.setBackgroundResource(R.mipmap.d_win_2);
                                }
                            }, 500);
                            // Same branching as case 1: 1 means the email was sent, and other
                            // values sync.
                            if (NetworkStatus.isNetworkConnected()) {
                                Integer g_email = session.database.getWinnerConfirmations().get(0);
                                if (g_email == 1) {
                                    ((Accueil) context).showEmailSentToast();
                                } else {
                                    ((Accueil) context).syncPlayerData();
                                }
                            } else {
                                String close_cnx = MyApplication.getInstance().getResources().getString(R.string.close_cnx);
                                Toast.makeText(context, close_cnx, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                break;
            // Value 16 is an info row: the number, gift and count texts are cleared, the title
            // becomes winner_14 and the badge shows about_img.
            case 16:
                numeroOfLevel.setText("");
                // This replaces the title set before the switch; the next bind of this view
                // restores it.
                textOfLevel.setText(MyApplication.getInstance().getResources().getString(R.string.winner_14));
                badgeLevelImg.setBackgroundResource(R.drawable.about_img);
                numeroBeginLevel.setText("");
                textToLevel.setText("");
                // INVISIBLE keeps the image's space in the layout, and the top of getView makes it
                // visible again when the view is reused.
                imgEndLevel.setVisibility(View.INVISIBLE);
                if (badgeLevelImg != null) {
                    // This listener neither changes the end image nor checks the network or
                    // confirmations.
                    badgeLevelImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            SoundEffects.playClickSound();
                            itemLayout.setBackgroundResource(R.drawable.item_for_listview_statistique);
                            // Flashes the row for 500 ms as in the numbered cases;
                            // showWinnerPopup, called after posting, runs at once rather than
                            // after the delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    itemLayout.setBackgroundResource(R.mipmap.background_winner_click_2);
                                }
                            }, 500);
                            ((Accueil) context).showWinnerPopup();
                        }
                    });
                }
                break;
            // Values without a case leave the row as described at the switch.
            default:
                break;
        }

        // When a convertView was given, the same view object is returned after rebinding.
        return v;
    }
}
