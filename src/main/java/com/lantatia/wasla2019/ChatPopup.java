/*
 * Builds a full-size chat popup for Vs mode over a Carte_Cross_Question_Vs screen and moves chat
 * text to and from a server through loader objects. The constructor inflates the layout, sizes a
 * PopupWindow from the parent's layout params, hides the chat rows and wires the open button.
 * Tapping that button shows layout4 and only then installs the send listener. openChat sets the
 * GameSettings cross-popup flag, reveals the open button, starts a QuestionChatLoader for the
 * history and shows the window 500 ms later. The send guard reads that same flag, and
 * MessageAnimationListener and MessageHideTask change layout2 and the reception views held here.
 */
package com.lantatia.wasla2019;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/* Popup class for Vs mode chat
 */
public final class ChatPopup {

    View popupView;
    PopupWindow popupWindow;
    Context context;
    /**
     * Hidden by MessageHideTask, together with receptionHeader and layout2, while the cross-popup
     * flag is set.
     */
    TextView receptionMessage;
    QuestionChatLoader chatHistoryTask;
    UpdateLoader chatSendTask;
    /**
     * Shown with the open button by openChat and hidden again when that button is tapped.
     */
    LinearLayout layout1;
    /**
     * Starts invisible, is shown by MessageAnimationListener when its animation ends, and is
     * hidden by MessageHideTask.
     */
    LinearLayout layout2;
    LinearLayout layout3;
    /**
     * Shown by a tap on the open button and hidden again after a send passes the empty check.
     */
    LinearLayout layout4;
    LinearLayout layout5;
    LinearLayout receptionHeader;
    LinearLayout parentLayout;
    LinearLayout nextQuestionLayout;
    EditText messageInput;
    ImageView sendImage;
    ImageView openCloseImage;
    TextView loadingLabel;

    String waitingText;
    String sendText;
    String headerText;
    String emptyText;
    String allaibText;
    String hintText;


    /**
     * Every cast of context in this class is to Carte_Cross_Question_Vs, so it must be that
     * activity. parentLayout must already have layout params, or reading params.width below throws
     * a NullPointerException.
     */
    public ChatPopup(Context context, LinearLayout parentLayout) {

        this.context = context;
        this.parentLayout = parentLayout;

        // Inflate the xml layout.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the layout's own root size, so the window size comes
        // from parentLayout instead.
        View layout = inflater.inflate(R.layout.pop_up_desable_carte_cross_vs, null);
        this.popupView = layout;
        ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
        // The window copies the parent's width and height, so when openChat shows it at 0,0 it
        // covers the same area as parentLayout.
        popupWindow = new PopupWindow(popupView, params.width, params.height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupConfirmationReplay);

        // Initiate UI components
        nextQuestionLayout = (LinearLayout) layout.findViewById(R.id.layout_popup_full_next_question);
        layout1 = (LinearLayout) layout.findViewById(R.id.lay_1);
        layout2 = (LinearLayout) layout.findViewById(R.id.lay_2);
        layout3 = (LinearLayout) layout.findViewById(R.id.lay_3);
        layout4 = (LinearLayout) layout.findViewById(R.id.lay_4);
        layout5 = (LinearLayout) layout.findViewById(R.id.lay_5);
        openCloseImage = (ImageView) layout.findViewById(R.id.chat_img_open_close);
        sendImage = (ImageView) layout.findViewById(R.id.chat_btn_send);
        receptionHeader = (LinearLayout) layout.findViewById(R.id.chat_text_reception_header);
        receptionMessage = (TextView) layout.findViewById(R.id.chat_text_reception_msg);
        messageInput = (EditText) layout.findViewById(R.id.chat_text_send);
        loadingLabel = (TextView) layout.findViewById(R.id.chat_pop_loading_please_wait_label);

        // Set up UI fonts
        receptionMessage.setTypeface(FontLoader.loadMobilyFont());
        messageInput.setTypeface(FontLoader.loadFlatFont());
        loadingLabel.setTypeface(FontLoader.loadFlatFont());

        // Fetch UI strings
        MyApplication app = MyApplication.getInstance();
        headerText = app.getResources().getString(R.string.mohadatha);
        allaibText = app.getResources().getString(R.string.allaib);
        hintText = app.getResources().getString(R.string.hint_chat);
        sendText = app.getResources().getString(R.string.msg_envoyer);
        waitingText = app.getResources().getString(R.string.en_attent_player_pop_desable_carte_cross);
        emptyText = app.getResources().getString(R.string.msg_empty);

        messageInput.setHint(hintText);
        messageInput.setHintTextColor(Color.BLACK);
        // layout1, the open button, layout2 and layout4 start hidden. openChat reveals layout1 and
        // the button, a tap on the button reveals layout4, and MessageAnimationListener reveals
        // layout2.
        layout1.setVisibility(View.INVISIBLE);
        openCloseImage.setVisibility(View.INVISIBLE);
        layout2.setVisibility(View.INVISIBLE);
        layout4.setVisibility(View.INVISIBLE);


        // OnClick Listener to open the chat fields
        openCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Carte_Cross_Question_Vs)context).setVsVisible(true);
                SoundHelperVs.playMouseClick();
                InputMethodManager inputManager = (InputMethodManager)
                        ((Carte_Cross_Question_Vs)context).getSystemService(Context.INPUT_METHOD_SERVICE);
                // Focus goes to messageInput first, since showSoftInput targets the view that is
                // to receive input.
                messageInput.requestFocus();
                inputManager.showSoftInput(messageInput, 0);
                layout4.setVisibility(View.VISIBLE);
                openCloseImage.setVisibility(View.INVISIBLE);
                layout1.setVisibility(View.INVISIBLE);


                // The send listener is installed only inside this handler, so the send button does
                // nothing until the open button has been tapped. Each later tap replaces it with a
                // fresh listener rather than stacking another.
                sendImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Prevent the cases where the cross popup is not shown yet
                        if (!GameSettings.getCrossPopupShown())
                            return;
                        // Reached only while the cross popup is shown. Before that, a tap is ignored
                        // with no sound or toast.
                        SoundHelperVs.playMouseClick();

                        // Prevent users from sending empty chat messages.
                        String message = messageInput.getText().toString();
                        // Only a zero-length text is refused here; a message of spaces passes this
                        // check and later survives the filters, so it is sent.
                        if (message.equals("")) {
                            Toast.makeText(MyApplication.getAppContext(), emptyText, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Close the softkeyboard and hide the main chat layout.
                        InputMethodManager inputManager = (InputMethodManager)
                                ((Carte_Cross_Question_Vs)context).getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden through messageInput's window token before
                        // layout4 is hidden.
                        inputManager.hideSoftInputFromWindow(messageInput.getWindowToken(), 0);
                        layout4.setVisibility(View.INVISIBLE);

                        // Make a toast message to indicate to the user that the message has been sent.
                        Toast.makeText(MyApplication.getAppContext(), sendText, Toast.LENGTH_SHORT).show();

                        // Refine the message by removing any malicious content.
                        message = messageInput.getText().toString();
                        // Each replaceAll takes a regex, hence the escaped * and dots, and it
                        // matches only the exact casing listed. Traced in order, "a=b; see x.com"
                        // loses "=", then ".com", then ";" and becomes "ab see x".
                        message = message.replaceAll("select", "");
                        message = message.replaceAll("\\*", "");
                        message = message.replaceAll("SELECT", "");
                        message = message.replaceAll("Select", "");
                        message = message.replaceAll("Drop", "");
                        message = message.replaceAll("DROP", "");
                        message = message.replaceAll("drop", "");
                        message = message.replaceAll("delete", "");
                        message = message.replaceAll("DELETE", "");
                        message = message.replaceAll("Delete", "");
                        message = message.replaceAll("update", "");
                        message = message.replaceAll("UPDATE", "");
                        message = message.replaceAll("Update", "");
                        message = message.replaceAll("=", "");
                        message = message.replaceAll("fuck", "");
                        message = message.replaceAll("Fuck", "");
                        message = message.replaceAll("FUCK", "");
                        message = message.replaceAll("http", "");
                        message = message.replaceAll("https", "");
                        message = message.replaceAll("//", "");
                        message = message.replaceAll("\\.com", "");
                        message = message.replaceAll("\\.net", "");
                        message = message.replaceAll(";", "");
                        // A text made only of removed pieces, such as "DROP;", ends up empty and
                        // no request goes out, though layout4 is already hidden.
                        if(message.length()>0) {
                            // Finally send the message to main server.
                            HashMap<String, String> values = new HashMap<String, String>();
                            // The chat id, the user email and the filtered text go under these
                            // three keys to the chat update URL. A null chat id makes toString
                            // throw before the loader is built.
                            values.put("_id_chat", GameSettings.getChatId().toString());
                            values.put("jetton_chat", LadderStore.getUserEmail());
                            values.put("msg_chat", message);
                            // chatSendTask is overwritten on every send, so only the latest loader
                            // stays referenced. Its onPreExecute is called directly from this
                            // click handler.
                            chatSendTask = new UpdateLoader(context,
                                    GameSettings.getChatUpdateUrl(), values);
                            chatSendTask.onPreExecute();
                        }
                    }
                });

            }
        });
    }


    // Function to open and refresh the chat fields.
    public final void openChat() {

        ((Carte_Cross_Question_Vs)context).setVsVisible(false);

        // Marking the cross popup shown here enables the send button's guard and lets MessageHideTask
        // hide messages.
        GameSettings.setCrossPopupShown(true);

        if (GameSettings.getCrossPopupShown()) {
            layout1.setVisibility(View.VISIBLE);
            openCloseImage.setVisibility(View.VISIBLE);
        }

        // Animate the open chat fields button.
        Animation mScaleChatBtn = AnimationUtils.loadAnimation((Carte_Cross_Question_Vs)context, R.anim.scale_chat_btn);
        openCloseImage.startAnimation(mScaleChatBtn);
        mScaleChatBtn.setAnimationListener(new Animation.AnimationListener() {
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


        // Now send fetch chat message queries from main server.
        HashMap<String, String> values = new HashMap<String, String>();
        // The history query carries the opponent id and the user email. A null opponent id makes
        // toString throw here, before the window is scheduled.
        values.put("id_p_1_chat", PlayerData.getOpponentId().toString());
        values.put("id_p_2_chat", LadderStore.getUserEmail());
        // A new loader replaces chatHistoryTask on every openChat, so each repeated call fetches
        // the history again.
        chatHistoryTask = new QuestionChatLoader(context, GameSettings.getChatSelectUrl(), values);
        chatHistoryTask.onPreExecute();

        // Open the popup window after 500ms.
        try {
            // new Handler() binds to the calling thread's Looper. On a thread without one it
            // throws, the empty catch swallows that, and the window is never shown.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    // This runs 500 ms later, outside the try block, so a failure to show is not
                    // caught there. parentLayout only supplies the window token for the position
                    // 0,0.
                    popupWindow.showAtLocation(parentLayout, Gravity.NO_GRAVITY, 0, 0);
                }
            }, 500);

        } catch (Exception e) {

        }
    }
}
