/*
 * Builds a popup showing a player's totals of wins, losses and draws from a PlayerRecord, with
 * localised labels, and displays it through show(). The constructor inflates popup_statistique,
 * wires the close button, fills the three label and number pairs and their fonts, then creates the
 * PopupWindow sized from the anchor's layout params. show() displays the window the constructor
 * created.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class StatisticsPopup {
    LinearLayout anchorLayout;
    Context context;
    TextView nullLabel;
    TextView nullNumber;
    View popupView;
    PopupWindow popupWindow;
    PlayerRecord statistics;
    LinearLayout statisticsLayout;
    TextView titleLabel;
    ImageButton closeButton;
    TextView winnerLabel;
    TextView winnerNumber;
    TextView overLabel;
    TextView overNumber;

    public StatisticsPopup(final Context context, final LinearLayout anchorLayout, final PlayerRecord statistics) {
        this.context = context;
        this.statistics = statistics;
        this.anchorLayout = anchorLayout;
        this.popupView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.popup_statistique, null);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_popup_statistique);
        // The listener reads popupWindow only when clicked, so it works even though the window is
        // created at the end of the constructor.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                SoundHelperVs.playMouseClick();
                StatisticsPopup.this.popupWindow.dismiss();
            }
        });
        this.statisticsLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_popup_full_statistique);
        this.titleLabel = (TextView) this.popupView.findViewById(R.id.classification_label_title_total_popup);
        this.winnerLabel = (TextView) this.popupView.findViewById(R.id.classification_label_total_winer_popup);
        this.winnerNumber = (TextView) this.popupView.findViewById(R.id.classification_label_total_winer_number_popup);
        this.overLabel = (TextView) this.popupView.findViewById(R.id.classification_label_total_over_popup);
        this.overNumber = (TextView) this.popupView.findViewById(R.id.classification_label_total_over_number_popup);
        this.nullLabel = (TextView) this.popupView.findViewById(R.id.classification_label_total_null_popup);
        this.nullNumber = (TextView) this.popupView.findViewById(R.id.classification_label_total_null_number_popup);

        final String titleText = MyApplication.getInstance().getResources().getString(R.string.statistique_total_popup);
        final String winnerText = MyApplication.getInstance().getResources().getString(R.string.win_popup);
        final String overText = MyApplication.getInstance().getResources().getString(R.string.over_popup);
        final String nullText = MyApplication.getInstance().getResources().getString(R.string.null_popup);

        this.titleLabel.setText(titleText);
        this.winnerLabel.setText(winnerText);
        this.overLabel.setText(overText);
        this.nullLabel.setText(nullText);

        this.titleLabel.setTypeface(FontManager.loadHacenExtenderX4());
        this.winnerLabel.setTypeface(FontManager.loadHacenExtenderX4());
        this.overLabel.setTypeface(FontManager.loadHacenExtenderX4());
        this.nullLabel.setTypeface(FontManager.loadHacenExtenderX4());

        // The totals are read once here, so later changes to the PlayerRecord do not update the
        // popup; each total must be non-null, or toString() throws NullPointerException.
        this.winnerNumber.setText(this.statistics.winsTotal.toString());
        this.overNumber.setText(this.statistics.lossesTotal.toString());
        this.nullNumber.setText(this.statistics.drawsTotal.toString());

        this.winnerNumber.setTypeface(FontManager.loadSquare());
        this.overNumber.setTypeface(FontManager.loadSquare());
        this.nullNumber.setTypeface(FontManager.loadSquare());

        // The anchor must already have layout params; a view not yet placed in a layout has none,
        // which would fail here with NullPointerException.
        final ViewGroup.LayoutParams layoutParams = this.anchorLayout.getLayoutParams();
        (this.popupWindow = new PopupWindow(this.popupView, layoutParams.width, layoutParams.height)).setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    public final void show() {
        // NO_GRAVITY with offsets 0,0 puts the popup's top-left at the top-left of the window that
        // holds anchorLayout; the anchor only supplies that window, so it must be attached when
        // show() is called.
        this.popupWindow.showAtLocation(this.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
    }
}
