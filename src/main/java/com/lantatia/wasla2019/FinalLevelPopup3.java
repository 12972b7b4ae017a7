/*
 * Builds and scripts the closing popup of the final level. It inflates pop_up_final_level_vs into
 * a PopupWindow sized from the anchor layout's LayoutParams, gives eleven level badges the
 * drawables named by LevelSlugMapper and eleven captions the labels from LevelLabelResolver, and
 * then hides them all. One chain of nested AnimationListener callbacks plays each level's
 * entrance, and each level's exit starts the next level's entrance, from level 1 through 10 and
 * then level 16, whose caption ends by shaking the level 16 badge and scaling in the message and
 * then the two buttons. Every sound is fired from inside these callbacks, so its timing follows
 * the animations. The caller shows popupWindow. Both buttons hand control back to a
 * Level_Ladder_online_Vs activity, either through a replay confirmation popup or by going to
 * Accueil_Vs.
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
 * All of the work happens in the constructor. It builds the popup, prepares every view and starts
 * the first animation before it returns, and the rest of the sequence then runs from animation
 * callbacks on the UI thread. The class has no other methods, so callers keep the instance only to
 * reach popupWindow and show it. startAnimation only attaches an animation, and its clock starts
 * at the first frame in which the view is drawn, so the sequence begins once the caller shows
 * popupWindow and the popup is laid out.
 */
public final class FinalLevelPopup3 {
    /**
     * Refers to the same object as the constructor argument. Inside the constructor the final
     * parameter of the same name shadows this field, and the anonymous listeners capture that
     * parameter. The principal button casts it to Level_Ladder_online_Vs, so building this popup
     * from any other kind of Context makes that click throw ClassCastException.
     */
    Context context;
    /**
     * Anchor layout supplied by the caller. Its LayoutParams, read once in the constructor, set
     * the popup's width and height. The replay button passes it unchanged to ReplayConfirmVsPopup,
     * so the confirmation popup works from the same layout.
     */
    LinearLayout parentLayout;
    /**
     * Root of pop_up_final_level_vs, inflated without a parent. Every view field below is looked
     * up inside it, so all of them belong to this popup and none to the activity's own layout.
     */
    View popupView;
    /**
     * Window that displays popupView. No code in this class shows it; the caller must do that. The
     * principal button dismisses it just before it finishes the activity.
     */
    PopupWindow popupWindow;
    /**
     * Badges for levels 1 to 10 plus level 16. The number in each field name matches the level
     * passed to LevelSlugMapper and the number in the view id. Each badge gets its background
     * once, is set INVISIBLE, and is drawn only through the view animations started on it; nothing
     * here sets it VISIBLE again.
     */
    LinearLayout levelImage1, levelImage2, levelImage3, levelImage4, levelImage5, levelImage6
            , levelImage7, levelImage8, levelImage9, levelImage10, levelImage16;
    /**
     * One caption per badge with the same numbering, plus the closing message. Each caption runs
     * its own entrance and exit at the same moments as its badge. finalLevelMessage is scaled in
     * only after the level 16 badge has finished shaking.
     */
    TextView felicitationText1, felicitationText2, felicitationText3, felicitationText4
            , felicitationText5, felicitationText6, felicitationText7, felicitationText8,
            felicitationText9, felicitationText10, felicitationText16, finalLevelMessage;
    /**
     * Both buttons stay INVISIBLE until the end of the sequence, where the replay button is scaled
     * in first and the principal button after it. Their click listeners are attached in the
     * constructor, before any animation starts.
     */
    LinearLayout replayButton, principalButton;

    /**
     * Preconditions: the constructor must run on the UI thread, because it inflates and changes
     * views. parentLayout must already have LayoutParams, or reading width and height below throws
     * NullPointerException. context must be a Level_Ladder_online_Vs for the principal button to
     * work. context is declared final because the anonymous click listeners capture it.
     */
    public FinalLevelPopup3(final Context context, LinearLayout parentLayout){
        // initialize context,
        // anchor layout and
        // animation views
        this.context = context;
        this.parentLayout = parentLayout;
        // The inflater comes from the passed context, so the inflated views use that context's
        // theme. The animations, drawables and string loaded later are read through MyApplication
        // instead.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing null as the root means the width and height attributes on the layout's root view
        // are not applied. The PopupWindow constructor below supplies the size instead.
        this.popupView = inflater.inflate(R.layout.pop_up_final_level_vs, null);
        // width and height may be exact pixel sizes or the MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // constants, and PopupWindow accepts all three. For example, if parentLayout is
        // match_parent in both directions, the popup is created as match_parent by match_parent
        // and takes all the room available where it is shown.
        ViewGroup.LayoutParams layoutParams = parentLayout.getLayoutParams();
        // The size is copied only at this point. Later changes to parentLayout's LayoutParams do
        // not resize this popup.
        popupWindow = new PopupWindow(popupView, layoutParams.width, layoutParams.height);
        // With outside touches off, taps beside the popup are not reported to it as outside
        // touches, so they do not dismiss it.
        popupWindow.setOutsideTouchable(false);
        // Focusable, so that while it is shown the popup window, not the activity under it, takes
        // focus and key input.
        popupWindow.setFocusable(true);
        // animation declaration
        popupWindow.setAnimationStyle(R.style.PopupNextLevel);

        // initializations of animation views
        levelImage1 = popupView.findViewById(R.id.layout_pop_up_level_img_level_1);
        // Every lookup depends on its id existing in pop_up_final_level_vs. findViewById returns
        // null for an id the layout lacks, and the first later call on that field would then throw
        // NullPointerException.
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
        // The caption ids use the layout's own spelling. Each caption is paired by number with the
        // badge of the same number looked up above, and the sequence animates each pair together.
        felicitationText1 = popupView.findViewById(R.id.pop_up_next_felisitation_1);
        felicitationText2 = popupView.findViewById(R.id.pop_up_next_felisitation_2);
        felicitationText3 = popupView.findViewById(R.id.pop_up_next_felisitation_3);
        felicitationText4 = popupView.findViewById(R.id.pop_up_next_felisitation_4);
        felicitationText5 = popupView.findViewById(R.id.pop_up_next_felisitation_5);
        felicitationText6 = popupView.findViewById(R.id.pop_up_next_felisitation_6);
        felicitationText7 = popupView.findViewById(R.id.pop_up_next_felisitation_7);
        felicitationText8 = popupView.findViewById(R.id.pop_up_next_felisitation_8);
        felicitationText9 = popupView.findViewById(R.id.pop_up_next_felisitation_9);
        felicitationText10 = popupView.findViewById(R.id.pop_up_next_felisitation_10);
        felicitationText16 = popupView.findViewById(R.id.pop_up_next_felisitation_16);
        // The closing message has its own id and is animated only near the end, after the level 16
        // badge has shaken.
        finalLevelMessage = popupView.findViewById(R.id.final_level_msg_1);
        replayButton = popupView.findViewById(R.id.pop_up_final_level_btn_replay);
        principalButton = popupView.findViewById(R.id.pop_up_final_level_btn_principal);

        // The buttons are hidden before their listeners are attached and before any animation is
        // started. At the end of the chain they are scaled in by view animations, and nothing in
        // this class calls setVisibility(VISIBLE) on them.
        replayButton.setVisibility(View.INVISIBLE);
        principalButton.setVisibility(View.INVISIBLE);

        // Replay does not restart anything directly. It opens a confirmation popup on top of this
        // one, and this popup stays open underneath.
        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays first, before the confirmation popup is built and shown.
                SoundHelperVs.playMouseClick();
                // call replay popup
                ReplayConfirmVsPopup replayPopup = new ReplayConfirmVsPopup(context, parentLayout);
                // A new ReplayConfirmVsPopup is built on each tap, from the same context and
                // anchor as this popup. Its popupWindow is shown against that popup's anchorLayout
                // field with NO_GRAVITY at offset 0,0, so the placement comes from that popup, not
                // from this one.
                replayPopup.popupWindow.showAtLocation(replayPopup.anchorLayout, Gravity.NO_GRAVITY, 0, 0);
            }
        });

        // Leaves for the Accueil_Vs screen. The order of steps matters. The next activity is
        // started while this one still exists. The popup is dismissed before finish(), so its
        // window is removed while the activity that owns it is still alive. isActive is cleared
        // before the activity finishes.
        principalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent's source and the caller of startActivity are both the context cast to
                // Level_Ladder_online_Vs. Any other type of context throws ClassCastException
                // here, before anything is dismissed or finished.
                Intent myIntent = new Intent((Level_Ladder_online_Vs) context, Accueil_Vs.class);
                ((Level_Ladder_online_Vs) context).startActivity(myIntent);
                // Dismissing here, before finish(), closes the popup window while its hosting
                // activity is still running.
                popupWindow.dismiss();
                ((Level_Ladder_online_Vs) context).isActive = false;
                ((Level_Ladder_online_Vs) context).finish();
            }
        });



        // initialize background of level image view with each level slug
        // level 1
        int id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(1),
                "drawable", MyApplication.getAppContext().getPackageName());
        // getIdentifier looks the slug up by name among the package's drawables and returns 0 when
        // no drawable has that name. setBackgroundResource(0) then leaves the badge with no
        // background instead of throwing. A slug with no matching drawable therefore gives an
        // empty badge, not a crash.
        levelImage1.setBackgroundResource(id);

        // level 2
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(2),
                "drawable", MyApplication.getAppContext().getPackageName());
        // The same lookup is repeated for each level, with only the level number changed. The id
        // variable is reused, so each block must assign it before its badge uses it.
        levelImage2.setBackgroundResource(id);

        // level 3
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(3),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage3.setBackgroundResource(id);

        // level 4
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(4),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage4.setBackgroundResource(id);

        // level 5
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(5),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage5.setBackgroundResource(id);

        // level 6
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(6),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage6.setBackgroundResource(id);

        // level 7
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(7),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage7.setBackgroundResource(id);

        // level 8
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(8),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage8.setBackgroundResource(id);

        // level 9
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(9),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage9.setBackgroundResource(id);

        // level 10
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(10),
                "drawable", MyApplication.getAppContext().getPackageName());
        levelImage10.setBackgroundResource(id);

        // level 11
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(11),
                "drawable", MyApplication.getAppContext().getPackageName());

        // level 16
        id = MyApplication.getAppContext().getResources().getIdentifier(LevelSlugMapper.levelSlugFor(16),
                "drawable", MyApplication.getAppContext().getPackageName());
        // Level 16's badge gets the drawable named by levelSlugFor(16). It is the last badge in
        // the sequence and the only one that enters after level 10.
        levelImage16.setBackgroundResource(id);

        // set visibility as invisible
        levelImage1.setVisibility(View.INVISIBLE);
        // Hiding the badges does not discard the backgrounds just set. The badges keep those
        // backgrounds for when the animations below draw them.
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


        // initialize levels labels and set visibility as invisible
        felicitationText1.setTypeface(FontLoader.loadHacenExtenderX4());
        // Each caption gets the typeface returned by FontLoader.loadHacenExtenderX4(), which is
        // called once per caption. Each also gets the label LevelLabelResolver returns for the
        // level in its name. Caption 16 asks for level 16, to match its badge.
        felicitationText1.setText(LevelLabelResolver.levelLabelFor(1));
        felicitationText2.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText2.setText(LevelLabelResolver.levelLabelFor(2));
        felicitationText3.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText3.setText(LevelLabelResolver.levelLabelFor(3));
        felicitationText4.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText4.setText(LevelLabelResolver.levelLabelFor(4));
        felicitationText5.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText5.setText(LevelLabelResolver.levelLabelFor(5));
        felicitationText6.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText6.setText(LevelLabelResolver.levelLabelFor(6));
        felicitationText7.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText7.setText(LevelLabelResolver.levelLabelFor(7));
        felicitationText8.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText8.setText(LevelLabelResolver.levelLabelFor(8));
        felicitationText9.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText9.setText(LevelLabelResolver.levelLabelFor(9));
        felicitationText10.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText10.setText(LevelLabelResolver.levelLabelFor(10));
        felicitationText16.setTypeface(FontLoader.loadHacenExtenderX4());
        felicitationText16.setText(LevelLabelResolver.levelLabelFor(16));
        // The closing message uses a different typeface from the eleven captions, the one from
        // FontLoader.loadMobilyFont().
        finalLevelMessage.setTypeface(FontLoader.loadMobilyFont());
        // The message text is the string resource final_msg1, read through
        // MyApplication.getInstance() instead of the passed context.
        String finalLevelMessageString = MyApplication.getInstance().getResources().getString(R.string.final_msg1);
        finalLevelMessage.setText(finalLevelMessageString);


        // set visibility as invisible
        felicitationText1.setVisibility(View.INVISIBLE);
        // Captions and the message are hidden after their typeface and text are set. Like the
        // badges, they are shown only through the animations started on them.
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
        finalLevelMessage.setVisibility(View.INVISIBLE);

        // Animations are loaded through the application context, because AnimationUtils needs a
        // context only to read the anim resource. Throughout the chain each view gets its own
        // freshly loaded Animation, since one Animation object carries a single start time and a
        // single listener and cannot time two views independently.
        Animation animation1 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                R.anim.show_img_level_final_level);
        // This starts the whole sequence. Each later step is reached only through the listener
        // attached next, so nothing else in the chain runs if this animation never starts.
        levelImage1.startAnimation(animation1);
        // The listener is set after startAnimation, and it still catches the start. The animation
        // cannot begin before a later drawing pass, which can only come after this constructor
        // returns on the same thread.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            // Level 1's entrance start is the only place playNextLevel is called; the later levels
            // use playFlech or other sounds. The caption's entrance also starts here, with the
            // same resource as the badge, so badge and caption enter together.
            @Override
            public void onAnimationStart(Animation animation) {

                /**
                 *  start sound level  1
                 */
                SoundHelperVs.playNextLevel();

                /**
                 *  load text animation level 1
                 */
                Animation text_animation_1 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                        R.anim.show_img_level_final_level);
                // The caption uses the same entrance resource as its badge, so the two have the
                // same length and finish at about the same time.
                felicitationText1.startAnimation(text_animation_1);
                // The caption's listener does nothing. The sequence advances only from the badge's
                // callbacks, so changing the caption animation cannot speed up or delay the next
                // level.
                text_animation_1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    // This end callback is left empty. The level 1 exit is started from the
                    // badge's end callback below, not from here.
                    @Override
                    public void onAnimationEnd(Animation animation) {

                        /**
                         *  end text animation level 1
                         */
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            // When the level 1 entrance ends, its exit (move_end_img_final_level) starts on the
            // same badge and replaces the finished entrance. For example, with D as the length of
            // show_img_level_final_level, level 1 enters over roughly 0 to D, and its exit and
            // level 2's entrance both begin at about D.
            @Override
            public void onAnimationEnd(Animation animation) {

                /**
                 *  load animation level 1 end
                 */
                Animation animation_1_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                        R.anim.move_end_img_final_level);
                // startAnimation on the same badge replaces the entrance that has just ended, so
                // from now on the badge is drawn by its exit animation.
                levelImage1.startAnimation(animation_1_end);
                // The exit's start, not its end, triggers the next level, and the exit's own end
                // callback further down stays empty. As a result the outgoing and incoming levels
                // move at the same time.
                animation_1_end.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        // For level 1 a flech sound plays here, when the exit starts, and level
                        // 2's entrance, started below, plays another when it starts, so two play
                        // close together. For levels 2 to 10 the exit start plays no sound and
                        // only the next entrance does. That gives playFlech ten calls in the whole
                        // sequence: this one, plus one for each entrance of levels 2 to 10.
                        SoundHelperVs.playFlech();

                        /**
                         *  start text animation end level 1
                         */
                        Animation anim_1_end_felc_1 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                R.anim.move_end_text_final_level);
                        // The caption's exit uses move_end_text_final_level, a different resource
                        // from the badge's exit, and starts at the same moment as the badge's
                        // exit.
                        felicitationText1.startAnimation(anim_1_end_felc_1);
                        anim_1_end_felc_1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                                /**
                                 *  end text animation end level 1
                                 */
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        /**
                         *  start level 2 animation
                         */
                        Animation animation_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                R.anim.show_img_level_final_level);
                        // Level 2's entrance is nested inside level 1's exit callback, and every
                        // later level is nested one step deeper in the same way. The order of
                        // levels is therefore fixed by this nesting, not by any list or counter.
                        levelImage2.startAnimation(animation_2);
                        // This listener drives level 2 the way the outermost one drives level 1.
                        // Its start brings in the caption, and its end starts level 2's exit and,
                        // through it, level 3.
                        animation_2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                                // Entrance sound for level 2. From here through level 10, each
                                // entrance start plays playFlech once.
                                SoundHelperVs.playFlech();

                                /**
                                 *  start level 2 text animation
                                 */
                                Animation text_animation_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                        R.anim.show_img_level_final_level);
                                // Level 2's caption enters with the same resource as its badge.
                                // Its listener below stays empty, as level 1's did.
                                felicitationText2.startAnimation(text_animation_2);
                                text_animation_2.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                        /**
                                         *  end text animation level 2
                                         */
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                            }

                            // End of level 2's entrance. With D as above, level 2 began at about
                            // D, so this fires at about 2·D, and it starts level 2's exit and,
                            // through it, level 3's entrance.
                            @Override
                            public void onAnimationEnd(Animation animation) {

                                /**
                                 *  load animation level 2 end
                                 */
                                Animation animation_2_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                        R.anim.move_end_img_final_level);
                                // The exit replaces the finished entrance on badge 2, exactly as
                                // on badge 1.
                                levelImage2.startAnimation(animation_2_end);
                                animation_2_end.setAnimationListener(new Animation.AnimationListener() {
                                    // Unlike level 1, level 2's exit start plays no sound. It only
                                    // starts the caption's exit and the next level's entrance.
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                        /**
                                         *  start text animation end level 2
                                         */
                                        Animation anim_2_end_felc_2 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                R.anim.move_end_text_final_level);
                                        // The caption's exit starts together with the badge's
                                        // exit. Its listener only receives callbacks and starts
                                        // nothing.
                                        felicitationText2.startAnimation(anim_2_end_felc_2);
                                        anim_2_end_felc_2.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                            }

                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                                /**
                                                 *  end text animation end level 2
                                                 */
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });

                                        /**
                                         *  start level 3 animation
                                         */
                                        Animation animation_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                R.anim.show_img_level_final_level);
                                        // Level 3 starts at about 2·D. From here on every level
                                        // repeats the same pattern: badge and caption enter
                                        // together, and when the badge's entrance ends, both exit
                                        // while the next level enters.
                                        levelImage3.startAnimation(animation_3);
                                        animation_3.setAnimationListener(new Animation.AnimationListener() {
                                            @Override
                                            public void onAnimationStart(Animation animation) {

                                                // Level 3's entrance sound. It is the only sound
                                                // played at this step, because level 2's exit start
                                                // above plays none.
                                                SoundHelperVs.playFlech();

                                                /**
                                                 *  start level 3 text animation
                                                 */
                                                Animation text_animation_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                        R.anim.show_img_level_final_level);
                                                // Caption 3 enters alongside badge 3, with the same
                                                // resource and therefore the same length.
                                                felicitationText3.startAnimation(text_animation_3);
                                                text_animation_3.setAnimationListener(new Animation.AnimationListener() {
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {

                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animation animation) {

                                                        /**
                                                         *  end text animation level 3
                                                         */
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animation animation) {

                                                    }
                                                });
                                            }

                                            // This fires at about 3·D. In general, for k from 1 to
                                            // 10, level k's entrance ends at about k·D, and that
                                            // is when its exit and the next level's entrance
                                            // start.
                                            @Override
                                            public void onAnimationEnd(Animation animation) {

                                                /**
                                                 *  load animation level 3 end
                                                 */
                                                Animation animation_3_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                        R.anim.move_end_img_final_level);
                                                // Badge 3's exit replaces its finished entrance.
                                                levelImage3.startAnimation(animation_3_end);
                                                animation_3_end.setAnimationListener(new Animation.AnimationListener() {
                                                    // As for levels 2 to 10 in general, level 3's exit
                                                    // start plays no sound of its own. It only moves the
                                                    // caption out and brings level 4 in.
                                                    @Override
                                                    public void onAnimationStart(Animation animation) {

                                                        /**
                                                         *  start text animation end level 3
                                                         */
                                                        Animation anim_3_end_felc_3 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                R.anim.move_end_text_final_level);
                                                        felicitationText3.startAnimation(anim_3_end_felc_3);
                                                        anim_3_end_felc_3.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {

                                                            }

                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {

                                                                /**
                                                                 *  end text animation end level 3
                                                                 */
                                                            }

                                                            @Override
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });

                                                        /**
                                                         *  start level 4 animation
                                                         */
                                                        Animation animation_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                R.anim.show_img_level_final_level);
                                                        // Level 4 starts at about 3·D, which is one entrance
                                                        // length after level 3 started. Each level adds one
                                                        // D, because only the entrance length controls the
                                                        // pace.
                                                        levelImage4.startAnimation(animation_4);
                                                        animation_4.setAnimationListener(new Animation.AnimationListener() {
                                                            @Override
                                                            public void onAnimationStart(Animation animation) {

                                                                // Level 4's entrance sound, the fourth playFlech
                                                                // call in the sequence.
                                                                SoundHelperVs.playFlech();

                                                                /**
                                                                 *  start level 4 text animation
                                                                 */
                                                                Animation text_animation_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                        R.anim.show_img_level_final_level);
                                                                felicitationText4.startAnimation(text_animation_4);
                                                                text_animation_4.setAnimationListener(new Animation.AnimationListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animation animation) {

                                                                    }

                                                                    @Override
                                                                    public void onAnimationEnd(Animation animation) {

                                                                        /**
                                                                         *  end text animation level 4
                                                                         */
                                                                    }

                                                                    @Override
                                                                    public void onAnimationRepeat(Animation animation) {

                                                                    }
                                                                });
                                                            }

                                                            // Level 4's entrance ends at about 4·D, which starts
                                                            // its exit and level 5.
                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {

                                                                /**
                                                                 *  load animation level 4 end
                                                                 */
                                                                Animation animation_4_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                        R.anim.move_end_img_final_level);
                                                                // Badge 4 switches from its finished entrance to its
                                                                // exit animation.
                                                                levelImage4.startAnimation(animation_4_end);
                                                                animation_4_end.setAnimationListener(new Animation.AnimationListener() {
                                                                    @Override
                                                                    public void onAnimationStart(Animation animation) {

                                                                        /**
                                                                         *  start text animation end level 4
                                                                         */
                                                                        Animation anim_4_end_felc_4 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                R.anim.move_end_text_final_level);
                                                                        felicitationText4.startAnimation(anim_4_end_felc_4);
                                                                        anim_4_end_felc_4.setAnimationListener(new Animation.AnimationListener() {
                                                                            @Override
                                                                            public void onAnimationStart(Animation animation) {

                                                                            }

                                                                            @Override
                                                                            public void onAnimationEnd(Animation animation) {

                                                                                /**
                                                                                 *  end text animation end level 4
                                                                                 */
                                                                            }

                                                                            @Override
                                                                            public void onAnimationRepeat(Animation animation) {

                                                                            }
                                                                        });

                                                                        /**
                                                                         *  start level 5 animation
                                                                         */
                                                                        Animation animation_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                R.anim.show_img_level_final_level);
                                                                        // Level 5 starts at about 4·D, the halfway point of
                                                                        // the ten numbered levels.
                                                                        levelImage5.startAnimation(animation_5);
                                                                        animation_5.setAnimationListener(new Animation.AnimationListener() {
                                                                            @Override
                                                                            public void onAnimationStart(Animation animation) {

                                                                                // Level 5's entrance sound, the fifth playFlech
                                                                                // call.
                                                                                SoundHelperVs.playFlech();

                                                                                /**
                                                                                 *  start level 5 text animation
                                                                                 */
                                                                                Animation text_animation_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                        R.anim.show_img_level_final_level);
                                                                                felicitationText5.startAnimation(text_animation_5);
                                                                                text_animation_5.setAnimationListener(new Animation.AnimationListener() {
                                                                                    @Override
                                                                                    public void onAnimationStart(Animation animation) {

                                                                                    }

                                                                                    @Override
                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                        /**
                                                                                         *  end text animation level 5
                                                                                         */
                                                                                    }

                                                                                    @Override
                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                    }
                                                                                });
                                                                            }

                                                                            // At about 5·D level 5's entrance ends, and its exit
                                                                            // and level 6's entrance begin together.
                                                                            @Override
                                                                            public void onAnimationEnd(Animation animation) {

                                                                                /**
                                                                                 *  load animation level 5 end
                                                                                 */
                                                                                Animation animation_5_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                        R.anim.move_end_img_final_level);
                                                                                // Badge 5's exit replaces its finished entrance.
                                                                                levelImage5.startAnimation(animation_5_end);
                                                                                animation_5_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                    @Override
                                                                                    public void onAnimationStart(Animation animation) {

                                                                                        /**
                                                                                         *  start text animation end level 5
                                                                                         */
                                                                                        Animation anim_5_end_felc_5 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                R.anim.move_end_text_final_level);
                                                                                        felicitationText5.startAnimation(anim_5_end_felc_5);
                                                                                        anim_5_end_felc_5.setAnimationListener(new Animation.AnimationListener() {
                                                                                            @Override
                                                                                            public void onAnimationStart(Animation animation) {

                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                /**
                                                                                                 *  end text animation end level 5
                                                                                                 */
                                                                                            }

                                                                                            @Override
                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                            }
                                                                                        });

                                                                                        /**
                                                                                         *  start level 6 animation
                                                                                         */
                                                                                        Animation animation_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                R.anim.show_img_level_final_level);
                                                                                        // Level 6 starts at about 5·D. Its code sits six
                                                                                        // listeners deep inside the level 1 callbacks.
                                                                                        levelImage6.startAnimation(animation_6);
                                                                                        animation_6.setAnimationListener(new Animation.AnimationListener() {
                                                                                            @Override
                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                // Level 6's entrance sound, the sixth playFlech
                                                                                                // call.
                                                                                                SoundHelperVs.playFlech();

                                                                                                /**
                                                                                                 *  start level 6 text animation
                                                                                                 */
                                                                                                Animation text_animation_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                        R.anim.show_img_level_final_level);
                                                                                                felicitationText6.startAnimation(text_animation_6);
                                                                                                text_animation_6.setAnimationListener(new Animation.AnimationListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                        /**
                                                                                                         *  end text animation level 6
                                                                                                         */
                                                                                                    }

                                                                                                    @Override
                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                    }
                                                                                                });
                                                                                            }

                                                                                            // At about 6·D level 6 hands over to its exit and to
                                                                                            // level 7.
                                                                                            @Override
                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                /**
                                                                                                 *  load animation level 6 end
                                                                                                 */
                                                                                                Animation animation_6_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                        R.anim.move_end_img_final_level);
                                                                                                // Badge 6's exit replaces its finished entrance.
                                                                                                levelImage6.startAnimation(animation_6_end);
                                                                                                animation_6_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                                    @Override
                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                        /**
                                                                                                         *  start text animation end level 6
                                                                                                         */
                                                                                                        Animation anim_6_end_felc_6 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                R.anim.move_end_text_final_level);
                                                                                                        felicitationText6.startAnimation(anim_6_end_felc_6);
                                                                                                        anim_6_end_felc_6.setAnimationListener(new Animation.AnimationListener() {
                                                                                                            @Override
                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                /**
                                                                                                                 *  end text animation end level 6
                                                                                                                 */
                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                            }
                                                                                                        });

                                                                                                        /**
                                                                                                         *  start level 7 animation
                                                                                                         */
                                                                                                        Animation animation_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                R.anim.show_img_level_final_level);
                                                                                                        // Level 7 starts at about 6·D.
                                                                                                        levelImage7.startAnimation(animation_7);
                                                                                                        animation_7.setAnimationListener(new Animation.AnimationListener() {
                                                                                                            @Override
                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                // Level 7's entrance sound, the seventh playFlech
                                                                                                                // call.
                                                                                                                SoundHelperVs.playFlech();

                                                                                                                /**
                                                                                                                 *  start level 7 text animation
                                                                                                                 */
                                                                                                                Animation text_animation_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                        R.anim.show_img_level_final_level);
                                                                                                                felicitationText7.startAnimation(text_animation_7);
                                                                                                                text_animation_7.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                    @Override
                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                        /**
                                                                                                                         *  end text animation level 7
                                                                                                                         */
                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                    }
                                                                                                                });
                                                                                                            }

                                                                                                            // At about 7·D level 7's entrance ends, and its exit
                                                                                                            // and level 8's entrance start.
                                                                                                            @Override
                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                /**
                                                                                                                 *  load animation level 7 end
                                                                                                                 */
                                                                                                                Animation animation_7_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                        R.anim.move_end_img_final_level);
                                                                                                                // Badge 7's exit replaces its finished entrance.
                                                                                                                levelImage7.startAnimation(animation_7_end);
                                                                                                                animation_7_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                    @Override
                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                        /**
                                                                                                                         *  start text animation end level 7
                                                                                                                         */
                                                                                                                        Animation anim_7_end_felc_7 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                R.anim.move_end_text_final_level);
                                                                                                                        felicitationText7.startAnimation(anim_7_end_felc_7);
                                                                                                                        anim_7_end_felc_7.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                            @Override
                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                /**
                                                                                                                                 *  end text animation end level 7
                                                                                                                                 */
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                            }
                                                                                                                        });

                                                                                                                        /**
                                                                                                                         *  start level 8 animation
                                                                                                                         */
                                                                                                                        Animation animation_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                R.anim.show_img_level_final_level);
                                                                                                                        // Level 8 starts at about 7·D.
                                                                                                                        levelImage8.startAnimation(animation_8);
                                                                                                                        animation_8.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                            @Override
                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                // Level 8's entrance sound, the eighth playFlech
                                                                                                                                // call.
                                                                                                                                SoundHelperVs.playFlech();

                                                                                                                                /**
                                                                                                                                 *  start level 8 text animation
                                                                                                                                 */
                                                                                                                                Animation text_animation_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                        R.anim.show_img_level_final_level);
                                                                                                                                felicitationText8.startAnimation(text_animation_8);
                                                                                                                                text_animation_8.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                        /**
                                                                                                                                         *  end text animation level 8
                                                                                                                                         */
                                                                                                                                    }

                                                                                                                                    @Override
                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                    }
                                                                                                                                });
                                                                                                                            }

                                                                                                                            // At about 8·D level 8's entrance ends, and its exit
                                                                                                                            // and level 9's entrance start.
                                                                                                                            @Override
                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                /**
                                                                                                                                 *  load animation level 8 end
                                                                                                                                 */
                                                                                                                                Animation animation_8_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                        R.anim.move_end_img_final_level);
                                                                                                                                // Badge 8's exit replaces its finished entrance.
                                                                                                                                levelImage8.startAnimation(animation_8_end);
                                                                                                                                animation_8_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                        /**
                                                                                                                                         *  start text animation end level 8
                                                                                                                                         */
                                                                                                                                        Animation anim_8_end_felc_8 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                R.anim.move_end_text_final_level);
                                                                                                                                        felicitationText8.startAnimation(anim_8_end_felc_8);
                                                                                                                                        anim_8_end_felc_8.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                /**
                                                                                                                                                 *  end text animation end level 8
                                                                                                                                                 */
                                                                                                                                            }

                                                                                                                                            @Override
                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                            }
                                                                                                                                        });

                                                                                                                                        /**
                                                                                                                                         *  start level 9 animation
                                                                                                                                         */
                                                                                                                                        Animation animation_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                R.anim.show_img_level_final_level);
                                                                                                                                        // Level 9 starts at about 8·D.
                                                                                                                                        levelImage9.startAnimation(animation_9);
                                                                                                                                        animation_9.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                // Level 9's entrance sound, the ninth playFlech
                                                                                                                                                // call.
                                                                                                                                                SoundHelperVs.playFlech();

                                                                                                                                                /**
                                                                                                                                                 *  start level 9 text animation
                                                                                                                                                 */
                                                                                                                                                Animation text_animation_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                        R.anim.show_img_level_final_level);
                                                                                                                                                felicitationText9.startAnimation(text_animation_9);
                                                                                                                                                text_animation_9.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                        /**
                                                                                                                                                         *  end text animation level 9
                                                                                                                                                         */
                                                                                                                                                    }

                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                            }

                                                                                                                                            // At about 9·D level 9 hands over to its exit and to
                                                                                                                                            // level 10.
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                /**
                                                                                                                                                 *  load animation level 9 end
                                                                                                                                                 */
                                                                                                                                                Animation animation_9_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                        R.anim.move_end_img_final_level);
                                                                                                                                                // Badge 9's exit replaces its finished entrance.
                                                                                                                                                levelImage9.startAnimation(animation_9_end);
                                                                                                                                                animation_9_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                        /**
                                                                                                                                                         *  start text animation end level 9
                                                                                                                                                         */
                                                                                                                                                        Animation anim_9_end_felc_9 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                R.anim.move_end_text_final_level);
                                                                                                                                                        felicitationText9.startAnimation(anim_9_end_felc_9);
                                                                                                                                                        anim_9_end_felc_9.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                /**
                                                                                                                                                                 *  end text animation end level 9
                                                                                                                                                                 */
                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                            }
                                                                                                                                                        });

                                                                                                                                                        /**
                                                                                                                                                         *  start level 10 animation
                                                                                                                                                         */
                                                                                                                                                        Animation animation_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                R.anim.show_img_level_final_level);
                                                                                                                                                        // Level 10 starts at about 9·D. It is the last level
                                                                                                                                                        // that has both an entrance and an exit.
                                                                                                                                                        levelImage10.startAnimation(animation_10);
                                                                                                                                                        animation_10.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                // Level 10's entrance sound, the tenth and last
                                                                                                                                                                // playFlech call.
                                                                                                                                                                SoundHelperVs.playFlech();

                                                                                                                                                                /**
                                                                                                                                                                 *  start level 10 text animation
                                                                                                                                                                 */
                                                                                                                                                                Animation text_animation_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                        R.anim.show_img_level_final_level);
                                                                                                                                                                felicitationText10.startAnimation(text_animation_10);
                                                                                                                                                                text_animation_10.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                    }

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                        /**
                                                                                                                                                                         *  end text animation level 10
                                                                                                                                                                         */
                                                                                                                                                                    }

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                    }
                                                                                                                                                                });
                                                                                                                                                            }

                                                                                                                                                            // Level 10's entrance ends at about 10·D. Its exit
                                                                                                                                                            // starts, and the badge brought in next is level 16.
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                /**
                                                                                                                                                                 *  load animation level 10 end
                                                                                                                                                                 */
                                                                                                                                                                Animation animation_10_end = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                        R.anim.move_end_img_final_level);
                                                                                                                                                                // Badge 10's exit replaces its finished entrance.
                                                                                                                                                                // This is the last exit animation in the sequence.
                                                                                                                                                                levelImage10.startAnimation(animation_10_end);
                                                                                                                                                                animation_10_end.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                        /**
                                                                                                                                                                         *  start text animation end level 10
                                                                                                                                                                         */
                                                                                                                                                                        Animation anim_10_end_felc_10 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                R.anim.move_end_text_final_level);
                                                                                                                                                                        // Caption 10 leaves together with badge 10, while
                                                                                                                                                                        // level 16 comes in.
                                                                                                                                                                        felicitationText10.startAnimation(anim_10_end_felc_10);
                                                                                                                                                                        anim_10_end_felc_10.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                /**
                                                                                                                                                                                 *  end text animation end level 10
                                                                                                                                                                                 */
                                                                                                                                                                            }

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                            }
                                                                                                                                                                        });

                                                                                                                                                                        /**
                                                                                                                                                                         *  start level 16 animation
                                                                                                                                                                         */
                                                                                                                                                                        Animation lev16_anim = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                R.anim.show_img_level_final_level);
                                                                                                                                                                        // Level 16's entrance begins at about 10·D,
                                                                                                                                                                        // alongside level 10's exit. Unlike levels 1 to 10,
                                                                                                                                                                        // level 16 has no exit animation, and the sequence
                                                                                                                                                                        // continues from its caption, not its badge.
                                                                                                                                                                        levelImage16.startAnimation(lev16_anim);
                                                                                                                                                                        // This listener's end and repeat callbacks are
                                                                                                                                                                        // empty. Only its start does work, playing a sound
                                                                                                                                                                        // and bringing in caption 16.
                                                                                                                                                                        lev16_anim.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                            // Level 16's entrance start plays playCinematic
                                                                                                                                                                            // instead of playFlech. This is the only call to
                                                                                                                                                                            // that sound in the sequence.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                /**
                                                                                                                                                                                 *  start sound spectacle level 16
                                                                                                                                                                                 */
                                                                                                                                                                                SoundHelperVs.playCinematic();


                                                                                                                                                                                /**
                                                                                                                                                                                 *  start level 16 text anim
                                                                                                                                                                                 */
                                                                                                                                                                                Animation text_animation_16 = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                        R.anim.show_img_level_final_level);
                                                                                                                                                                                // Caption 16 enters with the same resource as its
                                                                                                                                                                                // badge, starting at the same time.
                                                                                                                                                                                felicitationText16.startAnimation(text_animation_16);
                                                                                                                                                                                // This is the only caption listener in the chain
                                                                                                                                                                                // that does any work. Its end, at about 11·D with D
                                                                                                                                                                                // as above, starts the shake on the level 16 badge.
                                                                                                                                                                                text_animation_16.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationStart(Animation animation) {

                                                                                                                                                                                    }

                                                                                                                                                                                    // Even though the badge's entrance has the same
                                                                                                                                                                                    // length, the next step waits for the caption's
                                                                                                                                                                                    // entrance to finish, not the badge's.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                        /**
                                                                                                                                                                                         *  end level 16 text anim
                                                                                                                                                                                         */
                                                                                                                                                                                        /**
                                                                                                                                                                                         *  start vibration level 16
                                                                                                                                                                                         */
                                                                                                                                                                                        Animation brave_vibration_anim_einstein = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                                R.anim.vibration_animation_2);
                                                                                                                                                                                        // vibration_animation_2 replaces whatever animation
                                                                                                                                                                                        // the level 16 badge still carries. The end callback
                                                                                                                                                                                        // of the badge's entrance is empty, so the sequence
                                                                                                                                                                                        // does not depend on whether that entrance finished
                                                                                                                                                                                        // first.
                                                                                                                                                                                        levelImage16.startAnimation(brave_vibration_anim_einstein);
                                                                                                                                                                                        // The end of the shake starts the closing part: the
                                                                                                                                                                                        // message, then the replay button, then the
                                                                                                                                                                                        // principal button, each waiting for the one before.
                                                                                                                                                                                        brave_vibration_anim_einstein.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationStart(Animation animation) {

                                                                                                                                                                                            }

                                                                                                                                                                                            // When the shake ends, the closing message scales in
                                                                                                                                                                                            // with scale_question. The same resource, loaded
                                                                                                                                                                                            // fresh each time, is used for the two buttons after
                                                                                                                                                                                            // it.
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                /**
                                                                                                                                                                                                 *  end vibration level 16
                                                                                                                                                                                                 */
                                                                                                                                                                                                 /**
                                                                                                                                                                                                  *  start message
                                                                                                                                                                                                  */
                                                                                                                                                                                                 Animation animation_message = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                                         R.anim.scale_question);
                                                                                                                                                                                                 // The message starts from its INVISIBLE state, and
                                                                                                                                                                                                 // this animation is the only thing that draws it.
                                                                                                                                                                                                 finalLevelMessage.startAnimation(animation_message);
                                                                                                                                                                                                 // Only this listener's end does work: it starts the
                                                                                                                                                                                                 // replay button, so the buttons never appear before
                                                                                                                                                                                                 // the message.
                                                                                                                                                                                                 animation_message.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                     @Override
                                                                                                                                                                                                     public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                     }

                                                                                                                                                                                                     // The replay button scales in only after the message
                                                                                                                                                                                                     // has finished scaling.
                                                                                                                                                                                                     @Override
                                                                                                                                                                                                     public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                         /**
                                                                                                                                                                                                          *  end message
                                                                                                                                                                                                          */

                                                                                                                                                                                                         /**
                                                                                                                                                                                                          *  start Replay Button
                                                                                                                                                                                                          */
                                                                                                                                                                                                         Animation animation_replay = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                                                 R.anim.scale_question);
                                                                                                                                                                                                         // The replay button's click listener has been
                                                                                                                                                                                                         // attached since construction, and this animation
                                                                                                                                                                                                         // only changes how the button is drawn.
                                                                                                                                                                                                         replayButton.startAnimation(animation_replay);
                                                                                                                                                                                                         // The end of this listener starts the principal
                                                                                                                                                                                                         // button, so the two buttons appear one after the
                                                                                                                                                                                                         // other and not together.
                                                                                                                                                                                                         animation_replay.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                             @Override
                                                                                                                                                                                                             public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                             }

                                                                                                                                                                                                             // The principal button follows once the replay
                                                                                                                                                                                                             // button's animation ends. For example, with S as
                                                                                                                                                                                                             // the length of scale_question, the message starts
                                                                                                                                                                                                             // when the shake ends, the replay button about S
                                                                                                                                                                                                             // later, and the principal button about 2·S later.
                                                                                                                                                                                                             @Override
                                                                                                                                                                                                             public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                                 /**
                                                                                                                                                                                                                  *  end Replay Button
                                                                                                                                                                                                                  */

                                                                                                                                                                                                                 /**
                                                                                                                                                                                                                  *  start Principal Button
                                                                                                                                                                                                                  */
                                                                                                                                                                                                                 Animation animation_principal = AnimationUtils.loadAnimation(MyApplication.getAppContext().getApplicationContext(),
                                                                                                                                                                                                                         R.anim.scale_question);
                                                                                                                                                                                                                 // This is the last animation started in the
                                                                                                                                                                                                                 // sequence.
                                                                                                                                                                                                                 principalButton.startAnimation(animation_principal);
                                                                                                                                                                                                                 animation_principal.setAnimationListener(new Animation.AnimationListener() {
                                                                                                                                                                                                                     // playSpectacleSound is the last sound of the
                                                                                                                                                                                                                     // sequence. It plays as the principal button begins
                                                                                                                                                                                                                     // to scale in.
                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                     public void onAnimationStart(Animation animation) {

                                                                                                                                                                                                                         /**
                                                                                                                                                                                                                          *  start sound bateau spectacle
                                                                                                                                                                                                                          */
                                                                                                                                                                                                                         SoundHelperVs.playSpectacleSound();

                                                                                                                                                                                                                     }

                                                                                                                                                                                                                     // Nothing follows the principal button. The chain
                                                                                                                                                                                                                     // ends here, and the popup then waits for a tap on
                                                                                                                                                                                                                     // one of the buttons.
                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                     public void onAnimationEnd(Animation animation) {

                                                                                                                                                                                                                     }

                                                                                                                                                                                                                     // The repeat callbacks throughout the chain are
                                                                                                                                                                                                                     // empty. Any repeat behaviour comes from the anim
                                                                                                                                                                                                                     // resources and does not change what these listeners
                                                                                                                                                                                                                     // start.
                                                                                                                                                                                                                     @Override
                                                                                                                                                                                                                     public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                                     }
                                                                                                                                                                                                                 });
                                                                                                                                                                                                             }

                                                                                                                                                                                                             // The replay button's animation ignores repeats, so
                                                                                                                                                                                                             // the principal button is started only once, from
                                                                                                                                                                                                             // the end callback.
                                                                                                                                                                                                             @Override
                                                                                                                                                                                                             public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                             }
                                                                                                                                                                                                         });
                                                                                                                                                                                                     }

                                                                                                                                                                                                     // If the message animation repeats, that does not
                                                                                                                                                                                                     // restart the buttons, which are started only from
                                                                                                                                                                                                     // its end.
                                                                                                                                                                                                     @Override
                                                                                                                                                                                                     public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                                     }
                                                                                                                                                                                                 });

                                                                                                                                                                                            }

                                                                                                                                                                                            // The shake's repeat callback is empty, so only the
                                                                                                                                                                                            // shake's end moves the sequence on to the message.
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                            }
                                                                                                                                                                                        });
                                                                                                                                                                                    }

                                                                                                                                                                                    // Caption 16's repeat is ignored, and the shake
                                                                                                                                                                                    // starts only from the caption's end.
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                                    }
                                                                                                                                                                                });
                                                                                                                                                                            }

                                                                                                                                                                            // The end of level 16's badge entrance is not used.
                                                                                                                                                                            // The shake starts from the caption's end instead,
                                                                                                                                                                            // so changing this badge's entrance length does not
                                                                                                                                                                            // move the rest of the sequence.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationEnd(Animation animation) {

                                                                                                                                                                            }

                                                                                                                                                                            // This is the repeat callback of level 16's badge
                                                                                                                                                                            // entrance, and it is empty.
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                            }
                                                                                                                                                                        });
                                                                                                                                                                    }

                                                                                                                                                                    // The end of level 10's exit does nothing. Level
                                                                                                                                                                    // 16's entrance was already started when the exit
                                                                                                                                                                    // began, so by the time this fires the next step is
                                                                                                                                                                    // already running.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                                    }

                                                                                                                                                                    // Repeats of level 10's exit are ignored.
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                                    }
                                                                                                                                                                });
                                                                                                                                                            }

                                                                                                                                                            // This closes level 10's entrance listener. Its end
                                                                                                                                                            // callback, above, is the one that starts the level
                                                                                                                                                            // 10 exit.
                                                                                                                                                            @Override
                                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                                            }
                                                                                                                                                        });
                                                                                                                                                    }

                                                                                                                                                    // The end of level 9's exit does nothing. Level 9's
                                                                                                                                                    // exit and level 10's entrance run side by side, and
                                                                                                                                                    // the exit's length can differ from the entrance's
                                                                                                                                                    // without changing when later levels start, because
                                                                                                                                                    // only entrance ends advance the chain.
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                                    }

                                                                                                                                                    // Repeats of level 9's exit are ignored.
                                                                                                                                                    @Override
                                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                                    }
                                                                                                                                                });
                                                                                                                                            }

                                                                                                                                            // This closes level 9's entrance listener, whose end
                                                                                                                                            // started both level 9's exit and level 10.
                                                                                                                                            @Override
                                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                                            }
                                                                                                                                        });
                                                                                                                                    }

                                                                                                                                    // The end of level 8's exit does nothing. Where
                                                                                                                                    // badge 8 rests after its exit depends on
                                                                                                                                    // move_end_img_final_level, because this code
                                                                                                                                    // changes no visibility or position when the exit
                                                                                                                                    // ends.
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                                    }

                                                                                                                                    // Repeats of level 8's exit are ignored.
                                                                                                                                    @Override
                                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                                    }
                                                                                                                                });
                                                                                                                            }

                                                                                                                            // This closes level 8's entrance listener.
                                                                                                                            @Override
                                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                                            }
                                                                                                                        });
                                                                                                                    }

                                                                                                                    // The end of level 7's exit does nothing. The next
                                                                                                                    // step, level 8, started when this exit began.
                                                                                                                    @Override
                                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                                    }

                                                                                                                    // Repeats of level 7's exit are ignored.
                                                                                                                    @Override
                                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                                    }
                                                                                                                });
                                                                                                            }

                                                                                                            // This closes level 7's entrance listener.
                                                                                                            @Override
                                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                                            }
                                                                                                        });
                                                                                                    }

                                                                                                    // The end of level 6's exit does nothing. The badge
                                                                                                    // keeps whatever final state the exit resource
                                                                                                    // leaves it in.
                                                                                                    @Override
                                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                                    }

                                                                                                    // Repeats of level 6's exit are ignored.
                                                                                                    @Override
                                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                                    }
                                                                                                });
                                                                                            }

                                                                                            // This closes level 6's entrance listener.
                                                                                            @Override
                                                                                            public void onAnimationRepeat(Animation animation) {

                                                                                            }
                                                                                        });

                                                                                    }

                                                                                    // The end of level 5's exit does nothing. The chain
                                                                                    // already moved on to level 6 when the exit started.
                                                                                    @Override
                                                                                    public void onAnimationEnd(Animation animation) {

                                                                                    }

                                                                                    // Repeats of level 5's exit are ignored.
                                                                                    @Override
                                                                                    public void onAnimationRepeat(Animation animation) {

                                                                                    }
                                                                                });

                                                                            }

                                                                            // This closes level 5's entrance listener.
                                                                            @Override
                                                                            public void onAnimationRepeat(Animation animation) {

                                                                            }
                                                                        });

                                                                    }

                                                                    // The end of level 4's exit does nothing. The chain
                                                                    // already moved on to level 5 when the exit started.
                                                                    @Override
                                                                    public void onAnimationEnd(Animation animation) {

                                                                    }

                                                                    // Repeats of level 4's exit are ignored.
                                                                    @Override
                                                                    public void onAnimationRepeat(Animation animation) {

                                                                    }
                                                                });

                                                            }

                                                            // This closes level 4's entrance listener.
                                                            @Override
                                                            public void onAnimationRepeat(Animation animation) {

                                                            }
                                                        });

                                                    }

                                                    // The end of level 3's exit does nothing. The chain
                                                    // already moved on to level 4 when the exit started.
                                                    @Override
                                                    public void onAnimationEnd(Animation animation) {

                                                    }

                                                    // Repeats of level 3's exit are ignored.
                                                    @Override
                                                    public void onAnimationRepeat(Animation animation) {

                                                    }
                                                });

                                            }

                                            // This closes level 3's entrance listener.
                                            @Override
                                            public void onAnimationRepeat(Animation animation) {

                                            }
                                        });

                                    }

                                    // The end of level 2's exit does nothing. The chain already
                                    // moved on to level 3 when the exit started.
                                    @Override
                                    public void onAnimationEnd(Animation animation) {

                                    }

                                    // Repeats of level 2's exit are ignored.
                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });

                            }

                            // This closes level 2's entrance listener, nested inside level 1's
                            // exit start.
                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                    }

                    // The end of level 1's exit does nothing. If both resources have the same
                    // length, level 1's exit ends at about the same time as level 2's entrance,
                    // but nothing here waits for that.
                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    // Repeats of level 1's exit are ignored.
                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            // The outermost listener belongs to level 1's entrance. Every later step of the
            // sequence is reached from inside its onAnimationStart and onAnimationEnd above.
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
