/*
 * Declares what a controllable UI element must support: visibility, start, stop and reset, a name,
 * named integer values, a count and a flag.
 */
package com.lantatia.wasla2019;

public interface ClickListener {

    void setVisible(Boolean visibility);
    void show();
    void hide();
    void start();
    void stop();
    void finish2();
    void setName(String name);
    String[] getNames();

    void setNamedValue(String name, Integer value);

    void reset();
    void setEnabled(Boolean enabled);
    void clear();
    void setCount(Integer count);
    void setFlag(Boolean flagged);
    Boolean isFlagged();
}
