/*
 * Builds a help popup that shows a heading, an intro line and the current question's correct
 * answer. The constructor inflates the layout, sizes the PopupWindow from the container's layout
 * params, sets fonts and texts, and wires the cancel button. It does not show the window, so the
 * caller must display popupWindow itself. The context must be an A_Quiz_Interface, because the
 * answer is read from its correctAnswer field.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ReplayHelpPopup {
    
    Context context;
    View popupView;
    PopupWindow popupWindow;
    LinearLayout container;
    LinearLayout cancelButton;
    
    TextView titleText;
    TextView subtitleText;
    TextView answerText;
    
    public ReplayHelpPopup(Context context,LinearLayout container){
        this.context=context;
        this.container=container;
        LayoutInflater inflater=(LayoutInflater)this.context.getSystemService(this.context.LAYOUT_INFLATER_SERVICE);
        popupView=inflater.inflate(R.layout.a_pop_up_help_3,null);
        ViewGroup.LayoutParams params=this.container.getLayoutParams();// get the container params
        // The container's width and height are used as given, so MATCH_PARENT or WRAP_CONTENT
        // constants pass straight through to the PopupWindow.
        popupWindow=new PopupWindow(popupView,params.width,params.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);
        titleText=(TextView)popupView.findViewById(R.id.istichara);
        subtitleText=(TextView)popupView.findViewById(R.id.istichara_begin);
        answerText=(TextView)popupView.findViewById(R.id.istichara_reponse_true);
        
        cancelButton=(LinearLayout)popupView.findViewById(R.id.pop_up_rating_level_btn_cancel);
        
        String titleString=MyApplication.getInstance().getResources().getString(R.string.istichara_);
        String subtitleString=MyApplication.getInstance().getResources().getString(R.string.istichara_begin_);
        
        titleText.setTypeface(FontManager.loadFlat());
        titleText.setText(titleString);
        subtitleText.setTypeface(FontManager.loadMobily());
        subtitleText.setText(subtitleString);
        answerText.setTypeface(FontManager.loadFlat());
        // Any other context type throws ClassCastException here, after the views have already been
        // built.
        String answer=((A_Quiz_Interface)context).correctAnswer;
        answerText.setText(answer);
        
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              
               SoundEffects.playClickSound();
               //close the window
               popupWindow.dismiss();
            }
        });
        
    }
}
