package com.lantatia.wasla2019;

/**
 * Runnable qui relance la requête d'état du bouton sélectionné.
 */
final class RequestButtonStateTask implements Runnable {

    final Carte_Cross_Question_Vs activity;

    RequestButtonStateTask(Carte_Cross_Question_Vs activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing once the activity's alive flag is false, since requestButtonState checks
        // it.
        activity.requestButtonState();
    }
}
