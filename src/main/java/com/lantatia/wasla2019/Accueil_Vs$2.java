package com.lantatia.wasla2019;

final class Accueil_Vs$2 implements Runnable {
    final Accueil_Vs accueil;

    Accueil_Vs$2(Accueil_Vs this$0) {
        this.accueil = this$0;
    }
    @Override
    public final void run() {
        this.accueil.castleLayout.setBackgroundResource(R.mipmap.star_two_vs_2);
        this.accueil.playLayoutS.setEnabled(true);
        this.accueil.playLayoutV.setEnabled(true);
    }
}
