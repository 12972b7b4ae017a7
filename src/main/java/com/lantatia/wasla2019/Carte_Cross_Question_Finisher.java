/*
 * Wraps a Carte_Cross_Question so that running this Runnable calls finish on it; whoever schedules
 * the Runnable decides when.
 */
package com.lantatia.wasla2019;

final class Carte_Cross_Question_Finisher implements Runnable {
  Carte_Cross_Question_Finisher(Carte_Cross_Question activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.finish();
  }

  final Carte_Cross_Question activity;
}
