/*
 * Runnable that ends a wait on the versus home screen: it sets the castle background to the star
 * image and enables both play layouts, S and V.
 */
package com.lantatia.wasla2019;

final class EnablePlayLayoutsRunnable implements Runnable {
    final Accueil_Vs accueil;

    EnablePlayLayoutsRunnable(Accueil_Vs accueil) {
        this.accueil = accueil;
    }
    @Override
    public final void run() {
        this.accueil.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_2);
        this.accueil.playLayoutS.setEnabled(true);
        this.accueil.playLayoutV.setEnabled(true);
    }
}
