/*
 * Stand-in for the Facebook SDK's CallbackManager; a(requestCode, data) is onActivityResult forwarding.
 */
package com.facebook;

import android.content.Intent;

public interface e {

    boolean a(int requestCode, Intent data);
}
