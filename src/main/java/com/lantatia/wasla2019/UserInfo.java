/*
 * Wraps a LetterCell2 with its letter as the title, a new ProfileRepository, a selection flag, and
 * the cell count taken once at construction.
 */
package com.lantatia.wasla2019;

public final class UserInfo {

    public UserInfo(LetterCell2 letter ){

        this.level = letter;
        title = letter.letter;
        session = new ProfileRepository(MyApplication.getAppContext());
        size = this.level.cells.size();
    }
    public LetterCell2 level;
    public String title;
    public ProfileRepository session;
    public Boolean selected = false;
    public Integer size = 0;

}
