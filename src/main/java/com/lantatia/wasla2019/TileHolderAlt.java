/*
 * Holds a tile's view and key with the same fields as TileHolder: the second view null, the label
 * empty and all three flags false.
 */
package com.lantatia.wasla2019;

import android.view.View;

public final class TileHolderAlt {
    View view;
    View secondaryView;
    String label;
    String key;
    Boolean selected;
    Boolean highlighted;
    Boolean solved;

    public TileHolderAlt(final View view, final String key) {
        this.view = view;
        this.secondaryView = null;
        this.label = "";
        this.key = key;
        this.selected = false;
        this.highlighted = false;
        this.solved = false;
    }
}
