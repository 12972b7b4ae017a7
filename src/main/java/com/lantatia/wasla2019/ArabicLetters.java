/*
 * Produces an ordered list of Arabic letter strings read from the app's string resources. The
 * letters are loaded into static final fields once, at class initialization. On each call,
 * buildLetters adds 30 of them in a fixed sequence to a newly created list, keeps that list in the
 * public static letters field and returns it.
 */
package com.lantatia.wasla2019;

import java.util.ArrayList;

/**
 * Declared final and holds only static state, so all users of the class see one shared letters
 * field.
 */
public final class ArabicLetters {
    /**
     * Refers to the list from the most recent buildLetters call and is null before the first one.
     * A later call replaces the reference rather than emptying the previous list, so lists handed
     * out earlier are left unchanged.
     */
    public static ArrayList<String> letters;
    /**
     * All of these lookups go through MyApplication.getInstance() while the class is being
     * initialized. Because the fields are static final, a resource or locale change afterwards
     * does not update them.
     */
    private static final String yaaMaksoura = MyApplication.getInstance().getResources().getString(R.string.yaa_maksoura);
    private static final String thea = MyApplication.getInstance().getResources().getString(R.string.thea);
    private static final String hamza = MyApplication.getInstance().getResources().getString(R.string.hamza);
    private static final String ghaa = MyApplication.getInstance().getResources().getString(R.string.ghaa);
    private static final String taad = MyApplication.getInstance().getResources().getString(R.string.taad);
    private static final String alefMaksoura = MyApplication.getInstance().getResources().getString(R.string.alef_maksoura);
    private static final String chin = MyApplication.getInstance().getResources().getString(R.string.chin);
    private static final String ihaa = MyApplication.getInstance().getResources().getString(R.string.ihaa);
    private static final String sin = MyApplication.getInstance().getResources().getString(R.string.sin);
    private static final String taaMoghlaka = MyApplication.getInstance().getResources().getString(R.string.taa_moghlaka);
    private static final String za = MyApplication.getInstance().getResources().getString(R.string.za);
    private static final String noun = MyApplication.getInstance().getResources().getString(R.string.noun);
    private static final String ba = MyApplication.getInstance().getResources().getString(R.string.ba);
    private static final String sad = MyApplication.getInstance().getResources().getString(R.string.sad);
    private static final String kaa = MyApplication.getInstance().getResources().getString(R.string.kaa);
    private static final String dal = MyApplication.getInstance().getResources().getString(R.string.dal);
    private static final String kaf = MyApplication.getInstance().getResources().getString(R.string.kaf);
    private static final String waw = MyApplication.getInstance().getResources().getString(R.string.waw);
    private static final String khaa = MyApplication.getInstance().getResources().getString(R.string.khaa);
    private static final String ain = MyApplication.getInstance().getResources().getString(R.string.ain);
    private static final String jim = MyApplication.getInstance().getResources().getString(R.string.jim);
    private static final String ha = MyApplication.getInstance().getResources().getString(R.string.ha);
    private static final String thad = MyApplication.getInstance().getResources().getString(R.string.thad);
    private static final String faa = MyApplication.getInstance().getResources().getString(R.string.faa);
    private static final String yaa = MyApplication.getInstance().getResources().getString(R.string.yaa);
    private static final String alefHamzaFoug = MyApplication.getInstance().getResources().getString(R.string.alefhamzafoug);
    private static final String raa = MyApplication.getInstance().getResources().getString(R.string.raa);
    private static final String lem = MyApplication.getInstance().getResources().getString(R.string.lem);
    private static final String alefHamzaLouta = MyApplication.getInstance().getResources().getString(R.string.alefhamzlouta);
    private static final String mim = MyApplication.getInstance().getResources().getString(R.string.mim);
    private static final String taaMaftouha = MyApplication.getInstance().getResources().getString(R.string.taamaftouha);
    private static final String alef = MyApplication.getInstance().getResources().getString(R.string.alef);
    /**
     * Each call allocates a fresh list whose order is exactly the add sequence below: yaaMaksoura
     * at index 0 through alef at index 29. Any code indexing into the result depends on that
     * sequence.
     */
    public static ArrayList<String> buildLetters(){

        letters = new ArrayList<String>();
        letters.add(yaaMaksoura);
        letters.add(thea);
        letters.add(hamza);
        letters.add(ghaa);
        letters.add(taad);
        letters.add(alefMaksoura);
        letters.add(chin);
        letters.add(ihaa);
        letters.add(sin);
        letters.add(taaMoghlaka);
        letters.add(za);
        letters.add(noun);
        letters.add(ba);
        letters.add(sad);
        letters.add(kaa);
        letters.add(dal);
        letters.add(kaf);
        letters.add(waw);
        letters.add(khaa);
        letters.add(ain);
        letters.add(jim);
        letters.add(ha);
        letters.add(thad);
        letters.add(faa);
        letters.add(yaa);
        letters.add(raa);
        letters.add(lem);
        letters.add(mim);
        letters.add(taaMaftouha);
        letters.add(alef);

        // The returned list is the very object now held in letters, so modifications through one
        // reference show through the other.
        return letters;
    }
}
