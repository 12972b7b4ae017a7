/*
 * Returns an 80 dp icon size in pixels, scaled by the system display density and truncated toward
 * zero.
 */
package com.lantatia.wasla2019;

import android.content.res.Resources;

public final class DisplayUtils
{
    
    public static int getIconSize()
    {
        float scale = 80.0F;
        return (int)(scale * Resources.getSystem().getDisplayMetrics().density);
    }
}
