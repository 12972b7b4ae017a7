/*
 * Builds and plays the ending screen for the ladder's last level: a popup sized to an anchor
 * layout, holding ten numbered level badges with captions, one badge and caption for level 16, a
 * closing message and two buttons. The constructor inflates the layout, binds each badge's
 * drawable and each caption's text by level number through LevelKeyMapper and LevelNameResolver,
 * and hides all of those views. It then starts one long animation chain in which each animation's
 * listener starts the next: badge n's show ends and starts its move, and that move's start shows
 * badge n+1, so badges cascade from 1 to 10 and on to 16. After that, badge 16 shakes and the
 * message, replay button and home button scale in one after another. The constructor never shows
 * popupWindow, so displaying it is left to whoever holds the instance, and the home button needs
 * the context to be a Level_Ladder_online activity.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.content.Intent;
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
 * Keeps the popup window, its inflated root and a reference to every badge, caption, message and
 * button as fields. The anonymous listeners built in the constructor reach those views long after
 * the constructor returns, and the whole animation chain, the button wiring and the resource
 * binding are all set up in that one constructor call.
 */
final public class FinalLevelPopup {

    /**
     * Caller's context. It supplies the layout inflater and is handed on to
     * ReplayConfirmLadderPopup. When the home button is pressed it is cast to Level_Ladder_online,
     * so building this popup with any other kind of Context works until that click, which then
     * throws ClassCastException.
     */
    Context context;
    /**
     * Layout whose LayoutParams width and height become the popup's size, and which is handed to
     * the replay confirmation popup. It must already carry layout params: getLayoutParams returns
     * null for a view that has none, and reading width from null in the constructor throws
     * NullPointerException.
     */
    LinearLayout anchorLayout;
    /**
     * Window created in the constructor but not shown there. The home button dismisses it before
     * leaving the activity. The replay button opens its confirmation on top and leaves this window
     * open underneath it.
     */
    PopupWindow popupWindow;
    /**
     * Root inflated from pop_up_final_level. Every badge, caption, message and button below is
     * looked up inside it, so each id must exist in that layout; otherwise findViewById yields
     * null and the first call on that field throws NullPointerException during construction.
     */
    View popupView;

    /**
     * Closing message. It gets the typeface from FontManager.loadMobily and the text of
     * R.string.final_msg1, then stays hidden until the first scale_question animation, which
     * starts only after badge 16 has finished shaking.
     */
    TextView finalLevelMessage;
    /**
     * Captions for levels 1 to 5. Each shares its number with the badge of the same number, gets
     * LevelNameResolver.levelNameFor(n) as its text, and has its show and move animations started
     * from that badge's callbacks, so caption and badge always appear and leave together.
     */
    TextView felicitationText1, felicitationText2, felicitationText3, felicitationText4, felicitationText5;
    /**
     * Captions for levels 6 to 10. As with the first five, each one's show animation is started
     * from its badge's show-start callback and its move animation from its badge's move-start
     * callback, so none of these captions drives any step of the chain itself.
     */
    TextView felicitationText6, felicitationText7, felicitationText8, felicitationText9, felicitationText10;
    /**
     * Caption for level 16; no caption fields exist for levels 11 to 15. Unlike the other
     * captions, its show animation's end callback does real work: it starts badge 16 shaking,
     * which leads on to the message and both buttons.
     */
    TextView felicitationText16;

    /**
     * Badges whose backgrounds are the drawables named by LevelKeyMapper.levelKeyFor(n).
     */
    LinearLayout levelImage1, levelImage2, levelImage3, levelImage4, levelImage5;
    /**
     * Badges 6 to 10 continue the cascade. Each one's show animation is started in the move-start
     * callback of the badge before it, so for example levelImage7 begins to appear at the same
     * moment levelImage6 begins to move away.
     */
    LinearLayout levelImage6, levelImage7, levelImage8, levelImage9, levelImage10;
    /**
     * Badge for level 16, which follows badge 10 directly in the chain. It is the only badge that
     * never gets a move animation; instead, after its caption finishes appearing, it runs
     * vibration_animation_2, whose end starts the closing reveal.
     */
    LinearLayout levelImage16;

    /**
     * Replay control, a LinearLayout used as a button. Code never changes its INVISIBLE flag; it
     * is brought on screen by its own scale_question animation, which starts once the closing
     * message's animation ends, and tapping it opens ReplayConfirmLadderPopup.
     */
    LinearLayout replayButton;
    /**
     * Home control, the last view animated in the chain; its animation start plays the
     * correct-answer sound. Tapping it dismisses this popup, starts Accueil and finishes the
     * current Level_Ladder_online activity.
     */
    LinearLayout homeButton;

    /**
     * Does all the work at once: inflates and sizes the window, binds and hides the views, wires
     * both buttons and starts badge 1's show animation. Each new instance therefore replays the
     * whole sequence from badge 1 the first time its window is drawn, independent of any earlier
     * instance.
     */
    public FinalLevelPopup(Context context, LinearLayout anchorLayout) {
        super();
        this.context = context;
        // Both constructor arguments are stored as fields because the anonymous click listeners
        // below read context and anchorLayout after the constructor has returned.
        this.anchorLayout = anchorLayout;
        //get layout inflater
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //inflate the view of popup window
        this.popupView = layoutInflater.inflate(R.layout.pop_up_final_level, null);
        //get the size of anchorLayout
        ViewGroup.LayoutParams androidViewParams = anchorLayout.getLayoutParams();
        //to create the popup window
        this.popupWindow = new PopupWindow(popupView, androidViewParams.width, androidViewParams.height);
        //to prevent user from clicking elsewhere to dismiss
        this.popupWindow.setOutsideTouchable(false);
        //define popupwindow focusable any button of keyboard will be blocked
        this.popupWindow.setFocusable(true);
        //define popup appear style
        this.popupWindow.setAnimationStyle(R.style.PopupNextLevel);


        // find views by id
        levelImage1 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_1);
        // Badges 2 to 10 follow the same id pattern as badge 1. A missing id gives null here
        // without any error, and the failure only appears a little later when
        // setBackgroundResource is called on that badge.
        levelImage2 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_2);
        levelImage3 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_3);
        levelImage4 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_4);
        levelImage5 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_5);
        levelImage6 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_6);
        levelImage7 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_7);
        levelImage8 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_8);
        levelImage9 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_9);
        levelImage10 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_10);
        // The id pattern jumps from level 10 straight to level 16: no views for levels 11 to 15
        // are looked up, and the animation chain likewise goes from badge 10 to badge 16 with
        // nothing in between.
        levelImage16 = this.popupView.findViewById(R.id.layout_pop_up_level_img_level_16);
        // Caption ids use the spelling felisitation exactly as declared in resources. Caption n is
        // the text partner of badge n throughout the chain, being shown and moved from badge n's
        // listeners rather than from its own.
        felicitationText1 = this.popupView.findViewById(R.id.pop_up_next_felisitation_1);
        felicitationText2 = this.popupView.findViewById(R.id.pop_up_next_felisitation_2);
        felicitationText3 = this.popupView.findViewById(R.id.pop_up_next_felisitation_3);
        felicitationText4 = this.popupView.findViewById(R.id.pop_up_next_felisitation_4);
        felicitationText5 = this.popupView.findViewById(R.id.pop_up_next_felisitation_5);
        felicitationText6 = this.popupView.findViewById(R.id.pop_up_next_felisitation_6);
        felicitationText7 = this.popupView.findViewById(R.id.pop_up_next_felisitation_7);
        felicitationText8 = this.popupView.findViewById(R.id.pop_up_next_felisitation_8);
        felicitationText9 = this.popupView.findViewById(R.id.pop_up_next_felisitation_9);
        felicitationText10 = this.popupView.findViewById(R.id.pop_up_next_felisitation_10);
        // Caption 16 pairs with levelImage16. Its show animation's end is the single caption
        // callback in the whole chain that starts something, namely the shake of badge 16.
        felicitationText16 = this.popupView.findViewById(R.id.pop_up_next_felisitation_16);
        // The message view is the first of the three views revealed with scale_question after the
        // badge cascade and the shake are finished.
        finalLevelMessage = this.popupView.findViewById(R.id.final_level_msg_1);
        // Both buttons are LinearLayouts used as clickable containers, so the click listeners
        // below are attached to the layouts themselves rather than to any child inside them.
        replayButton = this.popupView.findViewById(R.id.pop_up_final_level_btn_replay);
        homeButton = this.popupView.findViewById(R.id.pop_up_final_level_btn_principal);
        // Both buttons stay INVISIBLE in their view flags for good. Android's ViewGroup still
        // draws an INVISIBLE child, and passes it touch events, while that child has an animation
        // attached, so the buttons appear and respond through their scale_question animations.
        // When an animation ends, the parent detaches it unless it fills after, so staying on
        // screen depends on that resource.
        replayButton.setVisibility(View.INVISIBLE);
        homeButton.setVisibility(View.INVISIBLE);

        //on click listener
        replayButton.setOnClickListener(new View.OnClickListener() {
            // Runs on the UI thread when the replay layout is tapped. It opens a second popup
            // instead of restarting anything directly, and this final-level popup is not
            // dismissed, so it stays open beneath the confirmation.
            @Override
            public void onClick(View v) {
                // launch sound
                SoundEffects.playClickSound();
                // show the replay confirmation popup
                ReplayConfirmLadderPopup replayPopup = new ReplayConfirmLadderPopup(context, anchorLayout);
                // showAtLocation uses the parent view only to find its window, and
                // Gravity.NO_GRAVITY with offsets 0 and 0 puts the confirmation's top-left corner
                // at the top-left of that window.
                replayPopup.popupWindow.showAtLocation(replayPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            // Leaves the final screen in three steps: dismiss this popup, start Accueil, then
            // finish the current activity, which the next lines require to be a
            // Level_Ladder_online.
            @Override
            public void onClick(View v) {
                // Dismissing comes before finish(): a PopupWindow still attached when its activity
                // is destroyed is reported by Android as a leaked window, so the popup is removed
                // while the activity is still alive.
                popupWindow.dismiss();
                // go back to the home screen
                Level_Ladder_online activity = (Level_Ladder_online) context;
                // Explicit intent built from the activity rather than the application context, so
                // Accueil starts in the current task without needing a new-task flag.
                Intent intent = new Intent(activity, Accueil.class);
                activity.startActivity(intent);
                // Finishing removes the ladder activity from the back stack, so pressing back in
                // Accueil does not come back to this ending screen.
                activity.finish();
            }
        });

        // set level images
        int imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(1), "drawable", MyApplication.getAppContext().getPackageName());
        // getIdentifier resolves the drawable whose name LevelKeyMapper.levelKeyFor(1) returns, at
        // run time, and returns 0 when no drawable has that name. setBackgroundResource(0) then
        // clears the background instead of throwing, so a wrong key shows up as an empty badge
        // rather than a crash.
        levelImage1.setBackgroundResource(imageId);

        // Same lookup for level 2. Because each badge's drawable is chosen by name instead of by
        // an R.drawable constant, renaming a drawable causes no build error; the matching badge
        // simply comes up blank.
        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(2), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage2.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(3), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage3.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(4), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage4.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(5), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage5.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(6), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage6.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(7), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage7.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(8), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage8.setBackgroundResource(imageId);

        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(9), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage9.setBackgroundResource(imageId);

        // Level 10 is the last badge of the consecutive run; the chain moves from here straight to
        // level 16.
        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(10), "drawable", MyApplication.getAppContext().getPackageName());
        levelImage10.setBackgroundResource(imageId);

        // the level 11 image is looked up but not shown
        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(11), "drawable", MyApplication.getAppContext().getPackageName());

        // The level-16 key is resolved the same way as the others, and its result is the one that
        // fills levelImage16; a missing name again yields 0 and an empty badge background.
        imageId = MyApplication.getAppContext().getResources().getIdentifier(LevelKeyMapper.levelKeyFor(16), "drawable", MyApplication.getAppContext().getPackageName());
        // Backgrounds are all set before the views are hidden, so every badge already has its
        // drawable when its animation first draws it.
        levelImage16.setBackgroundResource(imageId);

        // make images invisible
        levelImage1.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps each badge's space in the layout, so all positions are
        // fixed before any animation starts and a badge appearing never pushes its neighbours
        // around.
        levelImage2.setVisibility(View.INVISIBLE);
        levelImage3.setVisibility(View.INVISIBLE);
        levelImage4.setVisibility(View.INVISIBLE);
        levelImage5.setVisibility(View.INVISIBLE);
        levelImage6.setVisibility(View.INVISIBLE);
        levelImage7.setVisibility(View.INVISIBLE);
        levelImage8.setVisibility(View.INVISIBLE);
        levelImage9.setVisibility(View.INVISIBLE);
        levelImage10.setVisibility(View.INVISIBLE);
        // With every badge hidden here, none is drawn until its own show animation attaches to it
        // later in the chain.
        levelImage16.setVisibility(View.INVISIBLE);

        //set texts and typeface to images text

        felicitationText1.setTypeface(FontManager.loadHacenExtender());
        // Each caption gets the typeface returned by FontManager.loadHacenExtender and the name
        // that LevelNameResolver.levelNameFor returns for the same number as its badge; for
        // example caption 3 takes levelNameFor(3) and sits with levelImage3.
        felicitationText1.setText(LevelNameResolver.levelNameFor(1));
        felicitationText2.setTypeface(FontManager.loadHacenExtender());
        felicitationText2.setText(LevelNameResolver.levelNameFor(2));
        felicitationText3.setTypeface(FontManager.loadHacenExtender());
        felicitationText3.setText(LevelNameResolver.levelNameFor(3));
        felicitationText4.setTypeface(FontManager.loadHacenExtender());
        felicitationText4.setText(LevelNameResolver.levelNameFor(4));
        felicitationText5.setTypeface(FontManager.loadHacenExtender());
        felicitationText5.setText(LevelNameResolver.levelNameFor(5));
        felicitationText6.setTypeface(FontManager.loadHacenExtender());
        felicitationText6.setText(LevelNameResolver.levelNameFor(6));
        felicitationText7.setTypeface(FontManager.loadHacenExtender());
        felicitationText7.setText(LevelNameResolver.levelNameFor(7));
        felicitationText8.setTypeface(FontManager.loadHacenExtender());
        felicitationText8.setText(LevelNameResolver.levelNameFor(8));
        felicitationText9.setTypeface(FontManager.loadHacenExtender());
        felicitationText9.setText(LevelNameResolver.levelNameFor(9));
        felicitationText10.setTypeface(FontManager.loadHacenExtender());
        felicitationText10.setText(LevelNameResolver.levelNameFor(10));
        felicitationText16.setTypeface(FontManager.loadHacenExtender());
        // Level 16 takes the name for 16, matching the drawable key used for levelImage16, so the
        // last badge and its caption describe the same level.
        felicitationText16.setText(LevelNameResolver.levelNameFor(16));

        // set typeface to final message text
        finalLevelMessage.setTypeface(FontManager.loadMobily());
        // final message text from a string resource
        String finalMessage = MyApplication.getInstance().getResources().getString(R.string.final_msg1);
        // set final message text
        finalLevelMessage.setText(finalMessage);

        // make texts invisible
        felicitationText1.setVisibility(View.INVISIBLE);
        // Captions are hidden just like the badges; each one is drawn again only while its show or
        // move animation is attached. Note that the captions' show step reuses
        // show_img_level_final_level, the same resource as the badges.
        felicitationText2.setVisibility(View.INVISIBLE);
        felicitationText3.setVisibility(View.INVISIBLE);
        felicitationText4.setVisibility(View.INVISIBLE);
        felicitationText5.setVisibility(View.INVISIBLE);
        felicitationText6.setVisibility(View.INVISIBLE);
        felicitationText7.setVisibility(View.INVISIBLE);
        felicitationText8.setVisibility(View.INVISIBLE);
        felicitationText9.setVisibility(View.INVISIBLE);
        felicitationText10.setVisibility(View.INVISIBLE);
        felicitationText16.setVisibility(View.INVISIBLE);
        // The message is hidden as well, and it has to wait for the whole badge cascade plus badge
        // 16's shake before its own animation makes it appear.
        finalLevelMessage.setVisibility(View.INVISIBLE);

        //launch animation
        Animation show_img = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
        // Starts the chain. View.startAnimation sets the animation to begin on the view's first
        // drawn frame, so nothing actually plays, and no listener fires, until popupWindow is
        // shown and levelImage1 is drawn.
        levelImage1.startAnimation(show_img);
        // The listener is attached after startAnimation, which works because the animation has not
        // begun yet; every later link in the chain relies on this same ordering of start first,
        // then listener.
        show_img.setAnimationListener(new Animation.AnimationListener() {
            // Fires when badge 1's show animation actually begins, that is, on the first frame in
            // which the shown popup draws levelImage1.
            @Override
            public void onAnimationStart(Animation animation) {
                // start anime sound
                SoundEffects.playFinalLevelSound();

                // Caption 1 gets its own Animation loaded from the same resource. An Animation
                // instance holds its own start time and its own listener, so sharing badge 1's
                // instance would tie both views to one timeline and replace badge 1's listener.
                Animation show_txt = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                // Started from the badge's start callback so the badge and its caption come in
                // together; both durations come from the same resource.
                felicitationText1.startAnimation(show_txt);
                // This listener and the matching ones on captions 1 to 10 do nothing at all; the
                // chain is driven only by the badges' listeners, and caption 16 is the single
                // exception.
                show_txt.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    // Caption 1's show end is not used as a trigger; badge 1's show end, further
                    // below, is what starts the next step of the sequence.
                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            // Badge 1's show animation has ended; from here badge 1 moves out while badge 2 comes
            // in, and every following badge repeats this handoff.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Loaded fresh for the same reason as the caption's show. Badges move with
                // move_end_img_final_level while captions use move_end_text_final_level, so images
                // and texts can follow different motions.
                Animation move_img = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                // Starting a new animation on levelImage1 replaces the show animation that has
                // just ended on that view.
                levelImage1.startAnimation(move_img);
                // Listener attached after start again; its start callback, not its end, carries
                // the chain forward.
                move_img.setAnimationListener(new Animation.AnimationListener() {
                    // Badge 1's move start triggers three things at once: a sound, caption 1's
                    // move and badge 2's show. Among all ten moves, only this one plays a sound.
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // start anime sound
                        SoundEffects.playShowQuestionSound();

                        // Caption 1 moves with the text move resource, started in this same
                        // callback so it leaves together with badge 1.
                        Animation move_txt = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                        felicitationText1.startAnimation(move_txt);
                        // Caption 1's move listener is empty, like every caption move listener;
                        // the chain never waits for a caption to finish moving.
                        move_txt.setAnimationListener(new Animation.AnimationListener() {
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

                        // Badge 2's show begins while badge 1 is still moving, so the steps
                        // overlap. With a show animation lasting d ms, badge k starts about
                        // (k−1)·d ms after badge 1, whatever the move duration; for d = 500 that
                        // puts badge 10 near 4500 ms and badge 16 near 5000 ms.
                        Animation show_img_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                        // Badge 2 becomes drawn as soon as this animation attaches, even though
                        // its flag is still INVISIBLE.
                        levelImage2.startAnimation(show_img_2);
                        // Every badge's show listener has the same two jobs as badge 1's: its
                        // start shows the caption, and its end starts the badge's move.
                        show_img_2.setAnimationListener(new Animation.AnimationListener() {
                            // From badge 2 on, the show start plays the show-question sound, while
                            // badge 1 played the final-level sound. Since this fires right after
                            // badge 1's move start, which also plays the show-question sound, the
                            // two calls come almost together.
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // start anime sound
                                SoundEffects.playShowQuestionSound();

                                // Caption 2 is shown with its own instance of the show resource,
                                // started next to badge 2.
                                Animation show_txt_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                felicitationText2.startAnimation(show_txt_2);
                                show_txt_2.setAnimationListener(new Animation.AnimationListener() {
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

                            // Badge 2's show has ended, which is exactly when badge 3's show
                            // starts, one show duration after badge 2's own began.
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Move for badge 2; unlike badge 1's move, its start plays no
                                // sound.
                                Animation move_img_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                levelImage2.startAnimation(move_img_2);
                                // Badge 2's move listener carries the next link: its start moves
                                // caption 2 and shows badge 3.
                                move_img_2.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        // Caption 2 moves out with badge 2, using the text move
                                        // resource.
                                        Animation move_txt_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                        felicitationText2.startAnimation(move_txt_2);
                                        move_txt_2.setAnimationListener(new Animation.AnimationListener() {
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

                                        // Badge 3 arrives while badge 2 moves. The same nesting
                                        // repeats for every level up to 10, each level one
                                        // listener deeper than the last.
                                        Animation show_img_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                        levelImage3.startAnimation(show_img_3);
                                        // Badge 3's listener: its start plays the show-question
                                        // sound and shows caption 3, and its end starts badge 3's
                                        // move.
                                        show_img_3.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {
                                                // start anime sound
                                                SoundEffects.playShowQuestionSound();

                                                Animation show_txt_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                felicitationText3.startAnimation(show_txt_3);
                                                show_txt_3.setAnimationListener(new Animation.AnimationListener() {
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

                                            // The end of badge 3's show starts its move, and
                                            // through that move's start, badge 4's show.
                                            @Override
                                            public void onAnimationEnd(Animation animation) {
                                                // All ten badges use the same move resource, so any
                                                // change to move_end_img_final_level alters every
                                                // badge's move at once.
                                                Animation move_img_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                levelImage3.startAnimation(move_img_3);
                                                move_img_3.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {
                                                        Animation move_txt_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                        felicitationText3.startAnimation(move_txt_3);
                                                        move_txt_3.setAnimationListener(new Animation.AnimationListener() {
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

                                                        // Badge 4's show, started from badge 3's move-start
                                                        // callback like every other link in the chain.
                                                        Animation show_img_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                        levelImage4.startAnimation(show_img_4);
                                                        show_img_4.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {
                                                                // start anime sound
                                                                SoundEffects.playShowQuestionSound();

                                                                Animation show_txt_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                felicitationText4.startAnimation(show_txt_4);
                                                                show_txt_4.setAnimationListener(new Animation.AnimationListener() {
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

                                                            // Badge 4's show end: badge 4 moves out and, from
                                                            // the move's start, badge 5 comes in.
                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {
                                                                Animation move_img_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                levelImage4.startAnimation(move_img_4);
                                                                move_img_4.setAnimationListener(new Animation.AnimationListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animation animation) {
                                                                        Animation move_txt_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                        felicitationText4.startAnimation(move_txt_4);
                                                                        move_txt_4.setAnimationListener(new Animation.AnimationListener() {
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

                                                                        // Badge 5's show starts the second half of the
                                                                        // ten-badge run.
                                                                        Animation show_img_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                        levelImage5.startAnimation(show_img_5);
                                                                        show_img_5.setAnimationListener(new Animation.AnimationListener() {
                                                                            @Override
                                                                            public void onAnimationStart(Animation animation) {
                                                                                // start anime sound
                                                                                SoundEffects.playShowQuestionSound();

                                                                                Animation show_txt_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                felicitationText5.startAnimation(show_txt_5);
                                                                                show_txt_5.setAnimationListener(new Animation.AnimationListener() {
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

                                                                            // Badge 5's show end leads to its move and then to
                                                                            // badge 6.
                                                                            @Override
                                                                            public void onAnimationEnd(Animation animation) {
                                                                                Animation move_img_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                levelImage5.startAnimation(move_img_5);
                                                                                move_img_5.setAnimationListener(new Animation.AnimationListener() {
                                                                                    @Override
                                                                                    public void onAnimationStart(Animation animation) {
                                                                                        Animation move_txt_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                        felicitationText5.startAnimation(move_txt_5);
                                                                                        move_txt_5.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                        // Badge 6's show, started as badge 5 begins moving.
                                                                                        Animation show_img_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                        levelImage6.startAnimation(show_img_6);
                                                                                        show_img_6.setAnimationListener(new Animation.AnimationListener() {
                                                                                            @Override
                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                // start anime sound
                                                                                                SoundEffects.playShowQuestionSound();

                                                                                                Animation show_txt_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                felicitationText6.startAnimation(show_txt_6);
                                                                                                show_txt_6.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                            // Badge 6's show end starts its move, whose start
                                                                                            // shows badge 7.
                                                                                            @Override
                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                Animation move_img_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                levelImage6.startAnimation(move_img_6);
                                                                                                move_img_6.setAnimationListener(new Animation.AnimationListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                        Animation move_txt_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                        felicitationText6.startAnimation(move_txt_6);
                                                                                                        move_txt_6.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                        // Badge 7's show, started from badge 6's move start.
                                                                                                        Animation show_img_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                        levelImage7.startAnimation(show_img_7);
                                                                                                        show_img_7.setAnimationListener(new Animation.AnimationListener() {
                                                                                                            @Override
                                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                                // start anime sound
                                                                                                                SoundEffects.playShowQuestionSound();

                                                                                                                Animation show_txt_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                felicitationText7.startAnimation(show_txt_7);
                                                                                                                show_txt_7.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                            // Badge 7's show end leads on to its move and to
                                                                                                            // badge 8.
                                                                                                            @Override
                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                Animation move_img_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                levelImage7.startAnimation(move_img_7);
                                                                                                                move_img_7.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                    @Override
                                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                                        Animation move_txt_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                        felicitationText7.startAnimation(move_txt_7);
                                                                                                                        move_txt_7.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                        // Badge 8's show, started from badge 7's move start.
                                                                                                                        Animation show_img_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                        levelImage8.startAnimation(show_img_8);
                                                                                                                        show_img_8.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                            @Override
                                                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                                                // start anime sound
                                                                                                                                SoundEffects.playShowQuestionSound();

                                                                                                                                Animation show_txt_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                felicitationText8.startAnimation(show_txt_8);
                                                                                                                                show_txt_8.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                            // Badge 8's show end starts its move, and from there
                                                                                                                            // badge 9.
                                                                                                                            @Override
                                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                                Animation move_img_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                levelImage8.startAnimation(move_img_8);
                                                                                                                                move_img_8.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                                                        Animation move_txt_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                        felicitationText8.startAnimation(move_txt_8);
                                                                                                                                        move_txt_8.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                                        // Badge 9's show, started from badge 8's move start.
                                                                                                                                        Animation show_img_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                        levelImage9.startAnimation(show_img_9);
                                                                                                                                        show_img_9.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                                                                // start anime sound
                                                                                                                                                SoundEffects.playShowQuestionSound();

                                                                                                                                                Animation show_txt_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                felicitationText9.startAnimation(show_txt_9);
                                                                                                                                                show_txt_9.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                                            // Badge 9's show end leads to its move and then to
                                                                                                                                            // badge 10.
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                                                Animation move_img_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                                levelImage9.startAnimation(move_img_9);
                                                                                                                                                move_img_9.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                                                                        Animation move_txt_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                                        felicitationText9.startAnimation(move_txt_9);
                                                                                                                                                        move_txt_9.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                                                        // Badge 10, the last of the consecutively numbered
                                                                                                                                                        // badges, comes in as badge 9 starts moving.
                                                                                                                                                        Animation show_img_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                        levelImage10.startAnimation(show_img_10);
                                                                                                                                                        show_img_10.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                                                                                // start anime sound
                                                                                                                                                                SoundEffects.playShowQuestionSound();

                                                                                                                                                                Animation show_txt_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                felicitationText10.startAnimation(show_txt_10);
                                                                                                                                                                show_txt_10.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                                                            // Badge 10's show end starts the last move animation
                                                                                                                                                            // anywhere in the sequence.
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                                                                // Badge 10's move; after this, no badge moves again.
                                                                                                                                                                Animation move_img_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_img_final_level);
                                                                                                                                                                levelImage10.startAnimation(move_img_10);
                                                                                                                                                                move_img_10.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                    // Badge 10's move start moves caption 10 and then
                                                                                                                                                                    // shows badge 16 instead of an eleventh badge.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                                                                                        // Caption 10 leaves with badge 10.
                                                                                                                                                                        Animation move_txt_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.move_end_text_final_level);
                                                                                                                                                                        felicitationText10.startAnimation(move_txt_10);
                                                                                                                                                                        move_txt_10.setAnimationListener(new Animation.AnimationListener() {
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

                                                                                                                                                                        // Level 16 is shown straight after level 10; no
                                                                                                                                                                        // animations exist for levels 11 to 15.
                                                                                                                                                                        Animation show_img_16 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                        levelImage16.startAnimation(show_img_16);
                                                                                                                                                                        // Badge 16's listener differs from the others: its
                                                                                                                                                                        // start shows the caption, but its end does nothing,
                                                                                                                                                                        // and the sequence goes on from caption 16's end
                                                                                                                                                                        // instead.
                                                                                                                                                                        show_img_16.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                            // The start of badge 16's show plays the
                                                                                                                                                                            // capture-false sound, rather than the show-question
                                                                                                                                                                            // sound used for badges 2 to 10.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationStart(Animation animation) {
                                                                                                                                                                                // start anime sound
                                                                                                                                                                                SoundEffects.playCaptureFalseSound();

                                                                                                                                                                                // Caption 16 is shown with its own instance; unlike
                                                                                                                                                                                // every other caption's listener, this one drives
                                                                                                                                                                                // the next step.
                                                                                                                                                                                Animation show_txt_16 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.show_img_level_final_level);
                                                                                                                                                                                felicitationText16.startAnimation(show_txt_16);
                                                                                                                                                                                show_txt_16.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                    }

                                                                                                                                                                                    // When caption 16's show ends, badge 16 starts
                                                                                                                                                                                    // shaking. Both show animations come from the same
                                                                                                                                                                                    // resource and start in the same callback, so they
                                                                                                                                                                                    // end close together.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                                                                                                                        // shake the last level image
                                                                                                                                                                                        Animation show_img = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.vibration_animation_2);
                                                                                                                                                                                        // startAnimation replaces whatever animation
                                                                                                                                                                                        // levelImage16 still has; if badge 16's own show
                                                                                                                                                                                        // were still running at this moment, it would be cut
                                                                                                                                                                                        // off here.
                                                                                                                                                                                        levelImage16.startAnimation(show_img);
                                                                                                                                                                                        // The shake's end starts the reveal of the message,
                                                                                                                                                                                        // the replay button and the home button, each one
                                                                                                                                                                                        // waiting for the one before it.
                                                                                                                                                                                        show_img.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                            }

                                                                                                                                                                                            // Shake done; the closing message scales in next.
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                                                                                                // scale_question is loaded again for each of the
                                                                                                                                                                                                // three closing views so that each has its own
                                                                                                                                                                                                // timeline and its own listener.
                                                                                                                                                                                                Animation show_mask = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                // The message becomes drawn once this animation
                                                                                                                                                                                                // attaches, even though its flag stays INVISIBLE.
                                                                                                                                                                                                finalLevelMessage.startAnimation(show_mask);
                                                                                                                                                                                                // The message's listener: its end reveals the replay
                                                                                                                                                                                                // button.
                                                                                                                                                                                                show_mask.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                    }

                                                                                                                                                                                                    // The message's scale has finished; the replay
                                                                                                                                                                                                    // button comes next.
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {
                                                                                                                                                                                                        // This local show_mask shadows the outer one of the
                                                                                                                                                                                                        // same name; it is a new instance, used only for the
                                                                                                                                                                                                        // replay button.
                                                                                                                                                                                                        Animation show_mask = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                        // From here the replay button is drawn and can take
                                                                                                                                                                                                        // touches while this animation stays attached.
                                                                                                                                                                                                        replayButton.startAnimation(show_mask);
                                                                                                                                                                                                        show_mask.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                            }

                                                                                                                                                                                                            // The replay button's scale has finished; the home
                                                                                                                                                                                                            // button comes last.
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationEnd(Animation animation) {
                                                                                                                                                                                                                // The third instance of scale_question, this one for
                                                                                                                                                                                                                // the home button.
                                                                                                                                                                                                                Animation show_mask = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(), R.anim.scale_question);
                                                                                                                                                                                                                // The home button's animation starts; its start
                                                                                                                                                                                                                // plays the final sound of the whole sequence.
                                                                                                                                                                                                                homeButton.startAnimation(show_mask);
                                                                                                                                                                                                                show_mask.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                                    // The correct-answer sound plays as the home button
                                                                                                                                                                                                                    // appears; the chain plays no sound after this.
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationStart(Animation animation) {
                                                                                                                                                                                                                        // start anime sound
                                                                                                                                                                                                                        SoundEffects.playCorrectAnswerSound();
                                                                                                                                                                                                                    }

                                                                                                                                                                                                                    // Nothing follows the home button's animation, so
                                                                                                                                                                                                                    // the chain ends here with both buttons still
                                                                                                                                                                                                                    // INVISIBLE in their flags.
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                                    }

                                                                                                                                                                                                                    // Repeat callbacks are empty throughout, so only
                                                                                                                                                                                                                    // animation starts and ends can advance the chain,
                                                                                                                                                                                                                    // even if some animation resource repeats.
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                                    }
                                                                                                                                                                                                                });
                                                                                                                                                                                                            }

                                                                                                                                                                                                            // The replay button's repeat callback is empty, like
                                                                                                                                                                                                            // the rest.
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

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
                                                                                                                                                                                        });
                                                                                                                                                                                    }

                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                    }
                                                                                                                                                                                });
                                                                                                                                                                            }

                                                                                                                                                                            // Badge 16's show end is not a trigger; the shake is
                                                                                                                                                                            // started from caption 16's end instead.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                            }
                                                                                                                                                                        });
                                                                                                                                                                    }

                                                                                                                                                                    // Badge 10's move end does nothing, since badge 16
                                                                                                                                                                    // was already started from that move's start.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                    }

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                    }
                                                                                                                                                                });
                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                            }
                                                                                                                                                        });
                                                                                                                                                    }

                                                                                                                                                    // Badge 9's move end is empty; at every level the
                                                                                                                                                    // next badge hangs off the move start, never the
                                                                                                                                                    // move end.
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                            }
                                                                                                                                        });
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
                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                            }
                                                                                                                        });
                                                                                                                    }

                                                                                                                    // Badge 7's move end is empty like the other move
                                                                                                                    // ends, so how long a move lasts never delays the
                                                                                                                    // next badge.
                                                                                                                    @Override
                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                    }
                                                                                                                });
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                            }
                                                                                                        });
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
                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                            }
                                                                                        });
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
                                                                            public void onAnimationRepeat(Animation animation) {

                                                                            }
                                                                        });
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
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });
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
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });
                                    }

                                    // Badge 2's move end is empty; badge 3 had already started
                                    // when this move began.
                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    // Badge 1's move end is empty; badge 2 was launched from that move's start.
                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            // Badge 1's show repeat callback is empty; the chain's first step hangs only off this
            // animation's start and end.
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
