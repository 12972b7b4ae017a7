/*
 * Checks form fields before they are used and tells the user what is wrong. Each check returns
 * true only when its input passes. On failure it shows a localized message, either as a Toast on
 * the application context or as an inline error on the failing EditText, and returns false. Any
 * exception inside a check, such as one from a null view, is logged and counted as a failure.
 */
package com.lantatia.wasla2019;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidator {
    
    public static boolean isValidEmail(EditText email) {
       // Return true if email address is valid
       
       try{
       
        Pattern emailPattern=Pattern.compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");
        Matcher emailMatcher = emailPattern.matcher(email.getText());
        
        if(emailMatcher.matches()){
            
            return true;
        }else{
            
            String caption=MyApplication.getInstance().getResources().getString(R.string.email_format);
            Toast.makeText(MyApplication.getAppContext(),caption,Toast.LENGTH_LONG).show();
            return false;
        }
       }catch(Exception e){
        
        e.printStackTrace();
        return false;
       }
    }
    
    /**
     * Stops at the first empty field, marks only that field with setError and returns false. An
     * empty argument list returns true.
     */
    public static boolean isNotEmpty(EditText... editText){
        /*Return false if any field is empty, true if they all have a text.*/
        for(int i=0;i<editText.length;i++){
            try{ 
                // Only an exactly empty text fails; whitespace such as " " counts as filled.
                if(editText[i].getText().toString().equals("") || editText[i].getText().toString()==null){
                          
                     String caption=MyApplication.getInstance().getResources().getString(R.string.empty_champ_edit_text);
                     editText[i].setError(caption);
                     return false;
                  }     
            }catch(Exception e){
             
              e.printStackTrace();
              return false;     
            }
        }
        return true;
    }
    
    /**
     * Runs the same scan as isNotEmpty, but reports the failure with a Toast built from
     * R.string.empty_champ_email_winner instead of an inline error on the view.
     */
    public static boolean isNotEmptyEmail(EditText... editText){
        /*Return false if any field is empty, true if they all have a text.*/
        for(int i=0;i<editText.length;i++){
            try{ 
                if(editText[i].getText().toString().equals("") || editText[i].getText().toString()==null){
                          
                     String caption=MyApplication.getInstance().getResources().getString(R.string.empty_champ_email_winner);
                     Toast.makeText(MyApplication.getAppContext(),caption,Toast.LENGTH_LONG).show();
                     return false;
                  }     
            }catch(Exception e){
             
              e.printStackTrace();
              return false;     
            }
        }
        return true;
    }
    
    /**
     * Applies the empty-text test to a single TextView and reports a failure with a Toast rather
     * than setError.
     */
    public static boolean isStateSelected(TextView editText){
        /*Return false if it's empty, true if it has a text.*/
        
            try{ 
                if(editText.getText().toString().equals("") || editText.getText().toString()==null){
                         
                     String caption=MyApplication.getInstance().getResources().getString(R.string.empty_champ_state);
                     Toast.makeText(MyApplication.getAppContext(),caption,Toast.LENGTH_LONG).show();
                     return false;
                      
                  }else{
                    
                    return true;
                 }       
            }catch(Exception e){
             
              e.printStackTrace();
              return false;     
            }
    }
    
    /**
     * Runs the same test as isStateSelected; only the message resource differs.
     */
    public static boolean isSexSelected(TextView editText){
        /*Return false if it's empty, true if it has a text.*/
        
            try{ 
                if(editText.getText().toString().equals("") || editText.getText().toString()==null){
                         
                     String caption=MyApplication.getInstance().getResources().getString(R.string.empty_champ_sex);
                     Toast.makeText(MyApplication.getAppContext(),caption,Toast.LENGTH_LONG).show();
                     return false;
                      
                  }else{
                    
                    return true;
                 }       
            }catch(Exception e){
             
              e.printStackTrace();
              return false;     
            }
    }
}
