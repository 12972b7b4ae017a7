/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl. The share stand-ins report their outcome
 * at once, so no activity result is ever waited for here.
 */
package com.facebook.internal;

import android.content.Intent;

public class e implements com.facebook.e {

    @Override
    public boolean a(int requestCode, Intent data) {
        return false;
    }
}
