/*
 * Builds a popup the size of the parent layout that plays a scripted end-of-game reveal: badges
 * and captions for levels 1 to 10 and 16 appear one after another, then a closing message and two
 * buttons. The constructor inflates the layout and sizes the PopupWindow from the parent layout's
 * params. It fills each badge with a drawable found by name through LevelKeyMapper and each
 * caption through LevelNameResolver, hides every animated view, and starts the first animation.
 * After that, nested AnimationListener callbacks run the sequence, each stage's start or end
 * launching the next and playing a SoundEffects cue. The caller shows the window through
 * popupWindow.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Keeps a field for every view the animation chain touches, because the anonymous listeners
 * created in the constructor reach these views long after the constructor returns. The class is
 * final and has no methods of its own. All behaviour comes from constructing it and then showing
 * popupWindow. Building a second instance builds a second, independent window with its own chain.
 */
public final class FinalLevelPopup2 {

    /**
     * The caller's context, used only to get the layout inflater and to hand on to
     * ReplayConfirmHomePopup when Replay is tapped. Animations, drawable lookups and the final
     * string go through MyApplication instead, so they do not depend on which context was passed
     * in.
     */
    Context context;
    /**
     * Read once for its layout params, which give the popup its width and height, and passed on to
     * ReplayConfirmHomePopup. This class never shows its own window, so parentLayout is not used
     * as an anchor here.
     */
    LinearLayout parentLayout;
    /**
     * Left package-private, so code in the same package can show or dismiss it directly, the same
     * way the replay listener reads popupWindow and anchorLayout on ReplayConfirmHomePopup. Within
     * this class, only the Home button dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * The closing message, set from the final_msg1 string. It is animated only after level 16's
     * vibration stage ends, so it is the third-to-last view to appear.
     */
    TextView finalMessage;

    /**
     * Badge containers for levels 1 to 10 and 16; this class has no fields for levels 11 to 15.
     * Each badge's background is the drawable named for its level. Each badge becomes visible only
     * through the animations started on it, because its visibility is set to INVISIBLE and never
     * set back.
     */
    LinearLayout levelImage1;
    LinearLayout levelImage2;
    LinearLayout levelImage3;
    LinearLayout levelImage4;
    LinearLayout levelImage5;
    LinearLayout levelImage6;
    LinearLayout levelImage7;
    LinearLayout levelImage8;
    LinearLayout levelImage9;
    LinearLayout levelImage10;
    /**
     * The last badge in the chain and the odd one out. Its entry plays the capture-false sound
     * instead of the show-question sound. After its caption finishes appearing, it gets a
     * vibration animation instead of the move-away animation the other ten badges get.
     */
    LinearLayout levelImage16;

    /**
     * One caption per badge, filled by LevelNameResolver with the same level number as its badge.
     * Caption n is always animated in step with badge n: it appears when the badge's entry starts
     * and moves when the badge's move starts.
     */
    TextView congratsText1;
    TextView congratsText2;
    TextView congratsText3;
    TextView congratsText4;
    TextView congratsText5;
    TextView congratsText6;
    TextView congratsText7;
    TextView congratsText8;
    TextView congratsText9;
    TextView congratsText10;
    TextView congratsText16;

    /**
     * Both buttons are LinearLayouts used as click targets. They start INVISIBLE and are the last
     * two views in the chain to be animated, Replay before Home.
     */
    LinearLayout replayButton;
    LinearLayout homeButton;
    /**
     * Root of the inflated pop_up_final_level_accueil layout and the PopupWindow's content. Every
     * other view field is looked up inside it.
     */
    View popupView;

    /**
     * Preconditions: layout must already have layout params, and the inflated layout must contain
     * every id looked up below. Otherwise a NullPointerException is thrown partway through, before
     * the chain starts. The window is not shown here; the first animation only runs once the
     * caller shows popupWindow and its views are drawn.
     */
    public FinalLevelPopup2(final Context context, final LinearLayout layout) {
        this.context = context;
        this.parentLayout = layout;

        //Inflate the PopupWindow.xml layout
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root means the inflated root's own layout attributes are not applied to any
        // parent. The window size comes from the PopupWindow constructor below instead.
        popupView = inflater.inflate(R.layout.pop_up_final_level_accueil, null);

        //Get main contentView width and height so to set the popupWindow to the same width and height
        final ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // Width and height are copied from the params object as they are, so they may be pixel
        // sizes or the MATCH_PARENT (-1) and WRAP_CONTENT (-2) constants, which PopupWindow also
        // accepts. For example, params of 1080 by 1920 give a 1080 by 1920 popup, while
        // MATCH_PARENT for both passes -1 and -1 straight through to the window.
        final int width = layoutParams.width;
        final int height = layoutParams.height;
        // The inflated view becomes the window's content. Nothing is drawn, and no animation runs,
        // until the window is shown.
        popupWindow = new PopupWindow(popupView, width, height);


        // The window is not flagged to receive touches that land outside its bounds. Being
        // focusable lets it take key input, such as the Back key, while it is shown. Both settings
        // are made before any showing, so they apply from the first show.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The window's own enter and exit transitions come from the PopupNextLevel style. They are
        // separate from the view animations that run inside the window once it is drawn.
        popupWindow.setAnimationStyle(R.style.PopupNextLevel);

        // Each lookup returns null if the id is missing from the inflated layout. A null badge
        // would then fail at its setBackgroundResource call below.
        levelImage1 = popupView.findViewById(R.id.layout_pop_up_level_img_level_1);
        levelImage2 = popupView.findViewById(R.id.layout_pop_up_level_img_level_2);
        levelImage3 = popupView.findViewById(R.id.layout_pop_up_level_img_level_3);
        levelImage4 = popupView.findViewById(R.id.layout_pop_up_level_img_level_4);
        levelImage5 = popupView.findViewById(R.id.layout_pop_up_level_img_level_5);
        levelImage6 = popupView.findViewById(R.id.layout_pop_up_level_img_level_6);
        levelImage7 = popupView.findViewById(R.id.layout_pop_up_level_img_level_7);
        levelImage8 = popupView.findViewById(R.id.layout_pop_up_level_img_level_8);
        levelImage9 = popupView.findViewById(R.id.layout_pop_up_level_img_level_9);
        levelImage10 = popupView.findViewById(R.id.layout_pop_up_level_img_level_10);
        levelImage16 = popupView.findViewById(R.id.layout_pop_up_level_img_level_16);

        // Caption ids follow the same numbering as the badges, 1 to 10 plus 16, so caption n pairs
        // with badge n everywhere in the chain.
        congratsText1 = popupView.findViewById(R.id.pop_up_next_felisitation_1);
        congratsText2 = popupView.findViewById(R.id.pop_up_next_felisitation_2);
        congratsText3 = popupView.findViewById(R.id.pop_up_next_felisitation_3);
        congratsText4 = popupView.findViewById(R.id.pop_up_next_felisitation_4);
        congratsText5 = popupView.findViewById(R.id.pop_up_next_felisitation_5);
        congratsText6 = popupView.findViewById(R.id.pop_up_next_felisitation_6);
        congratsText7 = popupView.findViewById(R.id.pop_up_next_felisitation_7);
        congratsText8 = popupView.findViewById(R.id.pop_up_next_felisitation_8);
        congratsText9 = popupView.findViewById(R.id.pop_up_next_felisitation_9);
        congratsText10 = popupView.findViewById(R.id.pop_up_next_felisitation_10);
        congratsText16 = popupView.findViewById(R.id.pop_up_next_felisitation_16);

        // The closing message and both buttons come from the same inflated layout as the badges.
        finalMessage = popupView.findViewById(R.id.final_level_msg_1);
        replayButton = popupView.findViewById(R.id.pop_up_final_level_btn_replay);
        homeButton = popupView.findViewById(R.id.pop_up_final_level_btn_principal);


        // Both buttons start INVISIBLE, and this class never makes them VISIBLE again. What the
        // user sees of them comes from the scale_question animations started on them at the very
        // end of the chain.
        replayButton.setVisibility(View.INVISIBLE);
        homeButton.setVisibility(View.INVISIBLE);


        // Each tap plays the click sound, then builds and shows a new ReplayConfirmHomePopup. This
        // popup stays open underneath, and each further tap builds and shows another instance.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundEffects.playClickSound();
                ReplayConfirmHomePopup replayPopup = new ReplayConfirmHomePopup(context, parentLayout);
                // NO_GRAVITY with offsets 0 and 0 positions the new window at the top-left origin,
                // not centred, relative to the window that holds that popup's anchorLayout.
                replayPopup.popupWindow.showAtLocation(replayPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });


        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Home closes this popup and does nothing else. No dismiss listener is set in this
                // class, so any follow-up when the window closes has to come from code that holds
                // popupWindow.
                popupWindow.dismiss();

            }
        });


        //We get the name of the images where we stored it in the drawable file and assign
        // its correct name to a String

        String level1 = LevelKeyMapper.levelKeyFor(1);
        // Each level number, 1 to 10 and 16, is turned into a drawable name. These names are
        // looked up as strings below, so a name only works if it matches a drawable's resource
        // name exactly.
        String level2 = LevelKeyMapper.levelKeyFor(2);
        String level3 = LevelKeyMapper.levelKeyFor(3);
        String level4 = LevelKeyMapper.levelKeyFor(4);
        String level5 = LevelKeyMapper.levelKeyFor(5);
        String level6 = LevelKeyMapper.levelKeyFor(6);
        String level7 = LevelKeyMapper.levelKeyFor(7);
        String level8 = LevelKeyMapper.levelKeyFor(8);
        String level9 = LevelKeyMapper.levelKeyFor(9);
        String level10 = LevelKeyMapper.levelKeyFor(10);
        String level16 = LevelKeyMapper.levelKeyFor(16);


        //We get the Integer values when we access a R.drawable .
        //We get the id of the pictures's names and access it in R.drawable.
        int resource1 = MyApplication.getAppContext().getResources().getIdentifier(level1, "drawable", MyApplication.getAppContext().getPackageName());
        // getIdentifier searches this package's drawables by name and returns 0 when nothing
        // matches. setBackgroundResource(0) then clears the background instead of throwing, so a
        // wrong name gives an empty badge with no error.
        levelImage1.setBackgroundResource(resource1);

        // Lookups use MyApplication's application context and its package name. They resolve
        // against this app's own resources whichever context was passed to the constructor.
        int resource2 = MyApplication.getAppContext().getResources().getIdentifier(level2, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage2.setBackgroundResource(resource2);

        int resource3 = MyApplication.getAppContext().getResources().getIdentifier(level3, "drawable",MyApplication.getAppContext().getPackageName());
        levelImage3.setBackgroundResource(resource3);

        int resource4 = MyApplication.getAppContext().getResources().getIdentifier(level4, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage4.setBackgroundResource(resource4);

        int resource5 = MyApplication.getAppContext().getResources().getIdentifier(level5, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage5.setBackgroundResource(resource5);

        int resource6 = MyApplication.getAppContext().getResources().getIdentifier(level6, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage6.setBackgroundResource(resource6);

        int resource7 = MyApplication.getAppContext().getResources().getIdentifier(level7, "drawable",MyApplication.getAppContext().getPackageName());
        levelImage7.setBackgroundResource(resource7);

        int resource8 = MyApplication.getAppContext().getResources().getIdentifier(level8, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage8.setBackgroundResource(resource8);

        int resource9 = MyApplication.getAppContext().getResources().getIdentifier(level9, "drawable", MyApplication.getAppContext().getPackageName());
        levelImage9.setBackgroundResource(resource9);

        int resource10 = MyApplication.getAppContext().getResources().getIdentifier(level10, "drawable",MyApplication.getAppContext().getPackageName());
        levelImage10.setBackgroundResource(resource10);

        int resource16 = MyApplication.getAppContext().getResources().getIdentifier(level16, "drawable", MyApplication.getAppContext().getPackageName());
        // Level 16's drawable is found the same way as the others, even though its badge is
        // animated differently later.
        levelImage16.setBackgroundResource(resource16);



        // All eleven badges are hidden before the chain starts. Android still draws an INVISIBLE
        // child while an animation is attached to it, so each badge shows up only when the chain
        // starts an animation on it. What remains on screen after an animation ends comes from
        // that animation, not from a visibility change here.
        levelImage1.setVisibility(View.INVISIBLE);
        levelImage2.setVisibility(View.INVISIBLE);
        levelImage3.setVisibility(View.INVISIBLE);
        levelImage4.setVisibility(View.INVISIBLE);
        levelImage5.setVisibility(View.INVISIBLE);
        levelImage6.setVisibility(View.INVISIBLE);
        levelImage7.setVisibility(View.INVISIBLE);
        levelImage8.setVisibility(View.INVISIBLE);
        levelImage9.setVisibility(View.INVISIBLE);
        levelImage10.setVisibility(View.INVISIBLE);
        levelImage16.setVisibility(View.INVISIBLE);

        //Set Font to each textView

        congratsText1.setTypeface(FontManager.loadHacenExtender());
        // All eleven captions get the Hacen Extender typeface from FontManager, set before the
        // text. The text is the level name LevelNameResolver returns for the matching badge
        // number.
        congratsText1.setText(LevelNameResolver.levelNameFor(1));

        congratsText2.setTypeface(FontManager.loadHacenExtender());
        congratsText2.setText(LevelNameResolver.levelNameFor(2));

        congratsText3.setTypeface(FontManager.loadHacenExtender());
        congratsText3.setText(LevelNameResolver.levelNameFor(3));

        congratsText4.setTypeface(FontManager.loadHacenExtender());
        congratsText4.setText(LevelNameResolver.levelNameFor(4));

        congratsText5.setTypeface(FontManager.loadHacenExtender());
        congratsText5.setText(LevelNameResolver.levelNameFor(5));

        congratsText6.setTypeface(FontManager.loadHacenExtender());
        congratsText6.setText(LevelNameResolver.levelNameFor(6));

        congratsText7.setTypeface(FontManager.loadHacenExtender());
        congratsText7.setText(LevelNameResolver.levelNameFor(7));

        congratsText8.setTypeface(FontManager.loadHacenExtender());
        congratsText8.setText(LevelNameResolver.levelNameFor(8));

        congratsText9.setTypeface(FontManager.loadHacenExtender());
        congratsText9.setText(LevelNameResolver.levelNameFor(9));

        congratsText10.setTypeface(FontManager.loadHacenExtender());
        congratsText10.setText(LevelNameResolver.levelNameFor(10));

        congratsText16.setTypeface(FontManager.loadHacenExtender());
        // Level 16's caption matters more than the others: its entry animation's end, not its
        // badge's, starts the vibration stage that leads to the message and buttons.
        congratsText16.setText(LevelNameResolver.levelNameFor(16));

        // The closing message uses a different face, from loadMobily, than the captions.
        finalMessage.setTypeface(FontManager.loadMobily());
        // The string is read through MyApplication.getInstance()'s resources rather than through
        // the context argument.
        String finalMessageString = MyApplication.getInstance().getResources().getString(R.string.final_msg1);
        finalMessage.setText(finalMessageString);


        // Captions and the closing message are hidden in the same way as the badges. They appear
        // only while the chain animates them.
        congratsText1.setVisibility(View.INVISIBLE);
        congratsText2.setVisibility(View.INVISIBLE);
        congratsText3.setVisibility(View.INVISIBLE);
        congratsText4.setVisibility(View.INVISIBLE);
        congratsText5.setVisibility(View.INVISIBLE);
        congratsText6.setVisibility(View.INVISIBLE);
        congratsText7.setVisibility(View.INVISIBLE);
        congratsText8.setVisibility(View.INVISIBLE);
        congratsText9.setVisibility(View.INVISIBLE);
        congratsText10.setVisibility(View.INVISIBLE);
        congratsText16.setVisibility(View.INVISIBLE);
        finalMessage.setVisibility(View.INVISIBLE);





        // Starting point of the chain. startAnimation schedules the animation for the view's first
        // drawn frame, so nothing runs until the popup is shown and drawn. For the same reason,
        // attaching the listener after this call still catches onAnimationStart, a pattern every
        // stage below relies on.
        Animation animation3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
        levelImage1.startAnimation(animation3);

        // Stage 1 listener. Level 1's badge entry drives everything that follows. If this
        // animation never starts, for example because the window is never shown, no later stage,
        // sound, message or button animation happens.
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // The final-level sound marks the start of the whole sequence. The badges that
                // follow play the show-question sound instead, and level 16 plays the
                // capture-false sound.
                SoundEffects.playFinalLevelSound();
                // A fresh Animation is loaded for every view because each instance keeps its own
                // start time and a single listener. If two views shared one instance, each
                // setAnimationListener call would replace the other view's listener.
                Animation animation4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                // Caption 1 appears together with its badge, since it is started when the badge's
                // entry starts.
                congratsText1.startAnimation(animation4);
                // This caption listener does nothing, like every caption listener except caption
                // 16's entry. Caption timings can change without moving any later stage, with that
                // one exception.
                animation4.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // When badge 1 finishes appearing, it is moved with move_end_img_final_level.
                // Starting a new animation on the same view replaces the finished entry animation
                // attached to it.
                Animation animation2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                levelImage1.startAnimation(animation2);

                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {


                        // Only level 1 plays a sound when its move starts. This move also starts
                        // badge 2's entry, whose own start plays the same sound, so the two cues
                        // fire almost together.
                        SoundEffects.playShowQuestionSound();
                        // Caption 1 leaves in step with its badge, using the text variant of the
                        // move animation.
                        Animation animation5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                        congratsText1.startAnimation(animation5);
                        animation5.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });



                        // Badge 2's entry starts when badge 1's move starts, not when it ends, so
                        // the two overlap. Every later level follows this pattern, with badge n+1
                        // appearing while badge n moves.
                        Animation animation6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                        levelImage2.startAnimation(animation6);
                        // Stage 2 has the same shape as stage 1. The entry's start plays a sound
                        // and shows the caption, the entry's end starts the move, and the move's
                        // start launches the next badge.
                        animation6.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                                SoundEffects.playShowQuestionSound();
                                Animation animation7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                congratsText2.startAnimation(animation7);
                                animation7.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {


                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {


                                // Badge 2's entry end hands over to its move, as badge 1's did.
                                // Only entry durations set the pace of the chain.
                                Animation animation8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                levelImage2.startAnimation(animation8);

                                animation8.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {


                                        // Unlike level 1, level 2's move plays no sound. The next
                                        // cue comes from badge 3's entry, which starts in this
                                        // same callback.
                                        Animation animation9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                        congratsText2.startAnimation(animation9);
                                        animation9.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });



                                        Animation animation10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                        // Badge 3 enters while badge 2 moves away. Because each
                                        // hand-off happens when a move starts, badge n enters
                                        // about (n - 1) entry durations after the first frame. If
                                        // an entry lasted 500 ms, badge 3 would start at about
                                        // 1000 ms.
                                        levelImage3.startAnimation(animation10);
                                        animation10.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                                // Level 3's entry cue. Each of levels 2 to 10 plays
                                                // the show-question sound once, here at its entry.
                                                SoundEffects.playShowQuestionSound();
                                                Animation animation11 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                congratsText3.startAnimation(animation11);
                                                animation11.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animation animation) {


                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animation animation) {

                                                    }
                                                });

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {


                                                Animation animation12 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                // Badge 3 moves once its entry ends. This also
                                                // triggers caption 3's move and badge 4's entry.
                                                levelImage3.startAnimation(animation12);
                                                animation12.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {

                                                        Animation animation13 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                        congratsText3.startAnimation(animation13);
                                                        animation13.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });


                                                        Animation animation22 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                        // Badge 4 enters during badge 3's move. With a 500
                                                        // ms entry, that is about 1500 ms after the first
                                                        // frame.
                                                        levelImage4.startAnimation(animation22);
                                                        animation22.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {

                                                                // Level 4's entry cue, played when its badge starts
                                                                // appearing.
                                                                SoundEffects.playShowQuestionSound();
                                                                Animation animation23 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                congratsText4.startAnimation(animation23);
                                                                animation23.setAnimationListener(new Animation.AnimationListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animation animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animation animation) {


                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animation animation) {

                                                                    }
                                                                });

                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {


                                                                Animation animation24 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                // Badge 4's move starts the moment its entry
                                                                // finishes.
                                                                levelImage4.startAnimation(animation24);
                                                                animation24.setAnimationListener(new Animation.AnimationListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animation animation) {

                                                                        Animation animation25 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                        // Caption 4 moves with its badge. Its listener, like
                                                                        // the others, triggers nothing.
                                                                        congratsText4.startAnimation(animation25);
                                                                        animation25.setAnimationListener(new Animation.AnimationListener() {
                                                                            @Override
                                                                            public void onAnimationStart(Animation animation) {

                                                                            }

                                                                            @Override
                                                                            public void onAnimationEnd(Animation animation) {

                                                                            }

                                                                            @Override
                                                                            public void onAnimationRepeat(Animation animation) {

                                                                            }
                                                                        });

                                                                        Animation animation26 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                        // Badge 5 enters during badge 4's move, about four
                                                                        // entry durations in.
                                                                        levelImage5.startAnimation(animation26);
                                                                        animation26.setAnimationListener(new Animation.AnimationListener() {
                                                                            @Override
                                                                            public void onAnimationStart(Animation animation) {

                                                                                // Level 5's entry cue, played alongside caption 5's
                                                                                // entry.
                                                                                SoundEffects.playShowQuestionSound();
                                                                                Animation animation27 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                congratsText5.startAnimation(animation27);
                                                                                animation27.setAnimationListener(new Animation.AnimationListener() {
                                                                                    @Override
                                                                                    public void onAnimationStart(Animation animation) {

                                                                                    }

                                                                                    @Override
                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                    }

                                                                                    @Override
                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                    }
                                                                                });

                                                                            }

                                                                            @Override
                                                                            public void onAnimationEnd(Animation animation) {


                                                                                Animation animation28 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                // Badge 5's move, started from its entry's end.
                                                                                levelImage5.startAnimation(animation28);
                                                                                animation28.setAnimationListener(new Animation.AnimationListener() {
                                                                                    @Override
                                                                                    public void onAnimationStart(Animation animation) {

                                                                                        Animation animation29 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                        congratsText5.startAnimation(animation29);
                                                                                        animation29.setAnimationListener(new Animation.AnimationListener() {
                                                                                            @Override
                                                                                            public void onAnimationStart(Animation animation) {

                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                            }
                                                                                        });

                                                                                        Animation animation30 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                        // Badge 6 enters while badge 5 moves. Each further
                                                                                        // level adds one more nested listener level, so the
                                                                                        // callbacks in this file run deeper with every
                                                                                        // badge.
                                                                                        levelImage6.startAnimation(animation30);
                                                                                        animation30.setAnimationListener(new Animation.AnimationListener() {
                                                                                            @Override
                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                // Level 6's entry cue.
                                                                                                SoundEffects.playShowQuestionSound();
                                                                                                Animation animation31 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                congratsText6.startAnimation(animation31);
                                                                                                animation31.setAnimationListener(new Animation.AnimationListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                    }
                                                                                                });

                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                Animation animation32 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                // Badge 6's move, which also starts caption 6's move
                                                                                                // and badge 7's entry.
                                                                                                levelImage6.startAnimation(animation32);
                                                                                                animation32.setAnimationListener(new Animation.AnimationListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                        Animation animation33 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                        congratsText6.startAnimation(animation33);
                                                                                                        animation33.setAnimationListener(new Animation.AnimationListener() {
                                                                                                            @Override
                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                            }
                                                                                                        });


                                                                                                        Animation animation34 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                        // Badge 7 enters during badge 6's move, about six
                                                                                                        // entry durations after the first frame.
                                                                                                        levelImage7.startAnimation(animation34);
                                                                                                        animation34.setAnimationListener(new Animation.AnimationListener() {
                                                                                                            @Override
                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                // Level 7's entry cue.
                                                                                                                SoundEffects.playShowQuestionSound();
                                                                                                                Animation animation35 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                congratsText7.startAnimation(animation35);
                                                                                                                animation35.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                    @Override
                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                    }
                                                                                                                });

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                                Animation animation36 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                // Badge 7's move, started from its entry's end.
                                                                                                                levelImage7.startAnimation(animation36);
                                                                                                                animation36.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                    @Override
                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                        Animation animation37 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                        congratsText7.startAnimation(animation37);
                                                                                                                        animation37.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                            @Override
                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                            }
                                                                                                                        });




                                                                                                                        Animation animation38 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                        // Badge 8 enters while badge 7 moves.
                                                                                                                        levelImage8.startAnimation(animation38);
                                                                                                                        animation38.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                            @Override
                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                // Level 8's entry cue.
                                                                                                                                SoundEffects.playShowQuestionSound();
                                                                                                                                Animation animation39 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                congratsText8.startAnimation(animation39);
                                                                                                                                animation39.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                    }
                                                                                                                                });

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                                                Animation animation40 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                // Badge 8's move, which launches caption 8's move
                                                                                                                                // and badge 9's entry.
                                                                                                                                levelImage8.startAnimation(animation40);
                                                                                                                                animation40.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                        Animation animation41 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                        congratsText8.startAnimation(animation41);
                                                                                                                                        animation41.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                            }
                                                                                                                                        });


                                                                                                                                        Animation animation42 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                        // Badge 9 enters during badge 8's move.
                                                                                                                                        levelImage9.startAnimation(animation42);
                                                                                                                                        animation42.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                // Level 9's entry cue.
                                                                                                                                                SoundEffects.playShowQuestionSound();
                                                                                                                                                Animation animation43 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                congratsText9.startAnimation(animation43);
                                                                                                                                                animation43.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                    }
                                                                                                                                                });

                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                                                                Animation animation44 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                                // Badge 9's move, started from its entry's end.
                                                                                                                                                levelImage9.startAnimation(animation44);
                                                                                                                                                animation44.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                        Animation animation45 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                                        congratsText9.startAnimation(animation45);
                                                                                                                                                        animation45.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                            }
                                                                                                                                                        });


                                                                                                                                                        Animation animation46 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                        // Badge 10, the last badge with the normal pattern,
                                                                                                                                                        // enters while badge 9 moves. With a 500 ms entry,
                                                                                                                                                        // that is about 4500 ms after the first frame.
                                                                                                                                                        levelImage10.startAnimation(animation46);
                                                                                                                                                        animation46.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                // Level 10's entry cue, the last show-question sound
                                                                                                                                                                // in the chain.
                                                                                                                                                                SoundEffects.playShowQuestionSound();
                                                                                                                                                                Animation animation47 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                congratsText10.startAnimation(animation47);
                                                                                                                                                                animation47.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                    }

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                                                                    }

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                    }
                                                                                                                                                                });

                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                                                                                Animation animation48 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                                                // Badge 10's move. Its start hands over to level 16,
                                                                                                                                                                // the final badge.
                                                                                                                                                                levelImage10.startAnimation(animation48);
                                                                                                                                                                animation48.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                        Animation animation49 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                                                        congratsText10.startAnimation(animation49);
                                                                                                                                                                        animation49.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                            }
                                                                                                                                                                        });


                                                                                                                                                                        Animation animation50 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                        // Level 16's badge enters while badge 10 moves.
                                                                                                                                                                        // Unlike earlier badges, its own entry's end does
                                                                                                                                                                        // nothing; its caption drives the next stage.
                                                                                                                                                                        levelImage16.startAnimation(animation50);
                                                                                                                                                                        animation50.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                // Level 16 gets the capture-false sound instead of
                                                                                                                                                                                // the show-question cue used by levels 2 to 10.
                                                                                                                                                                                SoundEffects.playCaptureFalseSound();
                                                                                                                                                                                Animation animation51 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                                // Caption 16 appears with its badge. Unlike every
                                                                                                                                                                                // earlier caption, its listener continues the chain.
                                                                                                                                                                                congratsText16.startAnimation(animation51);
                                                                                                                                                                                animation51.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                    }

                                                                                                                                                                                    // The vibration stage waits for caption 16's entry
                                                                                                                                                                                    // to end. If the caption's animation is shorter than
                                                                                                                                                                                    // the badge's, the vibration replaces the badge's
                                                                                                                                                                                    // entry animation before it finishes.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                        Animation animation98 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.vibration_animation_2);
                                                                                                                                                                                        // vibration_animation_2 replaces whatever animation
                                                                                                                                                                                        // is still attached to badge 16. Badge 16 never gets
                                                                                                                                                                                        // the move-away animation.
                                                                                                                                                                                        levelImage16.startAnimation(animation98);
                                                                                                                                                                                        animation98.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                            }

                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                // The closing message appears only after the
                                                                                                                                                                                                // vibration ends, scaled in with scale_question.
                                                                                                                                                                                                Animation scaleAnimation4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                finalMessage.startAnimation(scaleAnimation4);
                                                                                                                                                                                                scaleAnimation4.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                    }

                                                                                                                                                                                                    // When the message's scale ends, the Replay button
                                                                                                                                                                                                    // is animated next.
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                        Animation scaleAnimation5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                        // Replay scales in with its own fresh scale_question
                                                                                                                                                                                                        // instance, after the message has finished.
                                                                                                                                                                                                        replayButton.startAnimation(scaleAnimation5);
                                                                                                                                                                                                        scaleAnimation5.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                            }

                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                                // Home is the last view animated. Its scale begins
                                                                                                                                                                                                                // only after Replay's scale ends, so the buttons
                                                                                                                                                                                                                // appear one at a time.
                                                                                                                                                                                                                Animation scaleAnimation6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                                homeButton.startAnimation(scaleAnimation6);
                                                                                                                                                                                                                scaleAnimation6.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                                        // The correct-answer sound is the final cue. It
                                                                                                                                                                                                                        // plays as Home starts scaling in, not when it
                                                                                                                                                                                                                        // finishes.
                                                                                                                                                                                                                        SoundEffects.playCorrectAnswerSound();
                                                                                                                                                                                                                    }

                                                                                                                                                                                                                    // Nothing follows Home's scale. The chain ends here,
                                                                                                                                                                                                                    // and the window stays open until Home is tapped or
                                                                                                                                                                                                                    // the code holding popupWindow dismisses it.
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                                    }

                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });

                                                                                                                                                                                                            }

                                                                                                                                                                                                            // No stage uses repeat callbacks. If an animation
                                                                                                                                                                                                            // resource repeats, Android calls onAnimationEnd
                                                                                                                                                                                                            // only after the last repetition, so that stage's
                                                                                                                                                                                                            // hand-off would come later.
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                            }
                                                                                                                                                                                                        });


                                                                                                                                                                                                    }

                                                                                                                                                                                                    // Repeats of the message's scale are not handled;
                                                                                                                                                                                                    // the next stage waits for the final end.
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                    }
                                                                                                                                                                                                });


                                                                                                                                                                                            }

                                                                                                                                                                                            // The vibration's repeats are not tracked; only its
                                                                                                                                                                                            // final end starts the closing message.
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                            }
                                                                                                                                                                                        });


                                                                                                                                                                                    }

                                                                                                                                                                                    // Caption 16's repeats are ignored here. Its final
                                                                                                                                                                                    // end still starts the vibration.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                    }
                                                                                                                                                                                });

                                                                                                                                                                            }

                                                                                                                                                                            // Badge 16's entry end is deliberately empty in
                                                                                                                                                                            // effect: the chain continues from caption 16's end
                                                                                                                                                                            // instead.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationEnd(Animation animation) {


                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                            }
                                                                                                                                                                        });
                                                                                                                                                                    }

                                                                                                                                                                    // Badge 10's move does not use repeat callbacks.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                    }
                                                                                                                                                                    // Badge 10's move end is unused. Level 16 was
                                                                                                                                                                    // already launched when this move started, so the
                                                                                                                                                                    // move's length only changes how long badge 10 is
                                                                                                                                                                    // seen moving.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                                                                                                    }
                                                                                                                                                                });


                                                                                                                                                            }

                                                                                                                                                            // Badge 10's entry repeats are ignored; its move
                                                                                                                                                            // starts only at the entry's final end.
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                            }
                                                                                                                                                        });
                                                                                                                                                    }

                                                                                                                                                    // Badge 9's move end is unused. Badge 10 was already
                                                                                                                                                    // launched when this move started.
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                            }

                                                                                                                                            // Repeat events of badge 9's entry are not used.
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                            }
                                                                                                                                        });
                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                    }
                                                                                                                                    // Badge 8's move end is unused, since badge 9
                                                                                                                                    // started with this move.
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                                                                    }
                                                                                                                                });

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                            }
                                                                                                                        });
                                                                                                                    }

                                                                                                                    // Badge 7's move end does nothing. Making this move
                                                                                                                    // longer or shorter does not change when badge 8
                                                                                                                    // appears.
                                                                                                                    @Override
                                                                                                                    public void onAnimationEnd(Animation animation) {


                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                    }
                                                                                                                });
                                                                                                            }

                                                                                                            // Badge 6's entry repeats are not handled.
                                                                                                            @Override
                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                            }
                                                                                                        });

                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                    }
                                                                                                    // Badge 6's move end is unused; badge 7 began with
                                                                                                    // this move.
                                                                                                    @Override
                                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                                    }
                                                                                                });


                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                            }
                                                                                        });
                                                                                    }

                                                                                    @Override
                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                    }
                                                                                    // Badge 5's move end is unused; the chain left this
                                                                                    // stage when the move started.
                                                                                    @Override
                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                    }
                                                                                });


                                                                            }

                                                                            @Override
                                                                            public void onAnimationRepeat(Animation animation) {

                                                                            }
                                                                        });
                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animation animation) {

                                                                    }
                                                                    // Badge 4's move end is unused. Badge 5 was launched
                                                                    // at this move's start.
                                                                    @Override
                                                                    public void onAnimationEnd(Animation animation) {
                                                                    }
                                                                });


                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animation animation) {

                                                    }
                                                    // Badge 3's move end is unused. Later badges' timing
                                                    // depends only on entry durations, not on move
                                                    // durations.
                                                    @Override
                                                    public void onAnimationEnd(Animation animation) {
                                                    }
                                                });


                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                    // Badge 2's move end is unused; badge 3 started with this
                                    // move.
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                    }
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                    // Badge 1's move end is unused. The chain moved on when this move started, so
                    // changing move_end_img_final_level's length only changes how long badge 1 is
                    // seen moving, not when badge 2 appears.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
            }

            // Badge 1's entry has no repeat handling. If its animation repeated, onAnimationEnd
            // would fire only after the last repetition, delaying the whole chain by that much.
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
