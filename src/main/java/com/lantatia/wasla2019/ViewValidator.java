/*
 * Validates form views and shows a localized message when one fails. isNotEmpty marks the first
 * empty EditText with an inline error, while the two TextView checks report through a Toast on the
 * application context. Every check returns false on failure, and also on any caught exception,
 * which is logged.
 */
package com.lantatia.wasla2019;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public final class ViewValidator {
    
    public static boolean isNotEmpty(EditText... editText){
        /*Return false if any field is empty, true if they all have a text.*/
        for(int i=0;i<editText.length;i++){
            try{ 
                // Only an exactly empty string fails; text made of spaces passes. The loop returns
                // at the first empty field, so later empty fields get no error until this one is
                // filled. With no arguments the method returns true.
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
    
    public static boolean isSexSelected(TextView editText){
        /*Return false if it's empty, true if it has a text.*/
        
            try{ 
                // Runs the same test as isStateSelected; only the message resource differs.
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
