/*
 * Maps a letter name shown to the player onto a tag string chosen by entry 3 of the settings list
 * read through a LevelRepository, the same repository type CrossLetterCell uses for its word and
 * slot data. The letter is compared by exact equality with 36 names that are looked up from string
 * resources when the class first loads. A match returns that resource's key with "__" appended
 * when the entry is 2, or "_" when it is 1. Any other entry value, or a letter that matches no
 * name, returns the empty string.
 */
package com.lantatia.wasla2019;

public final class LetterTagMapper
{
    /**
     * Resolved once, in static initialization, through MyApplication.getInstance(). If that lookup
     * fails on first use, the class fails to initialize and every later use of it fails too. Later
     * changes to the resource text are not picked up, because the fields are final.
     */
    private static final String yaaMaksouraName = MyApplication.getInstance().getResources().getString(R.string.yaa_maksoura);
    private static final String theaName = MyApplication.getInstance().getResources().getString(R.string.thea);
    private static final String hamzaName = MyApplication.getInstance().getResources().getString(R.string.hamza);
    private static final String ghaaName = MyApplication.getInstance().getResources().getString(R.string.ghaa);
    private static final String taadName = MyApplication.getInstance().getResources().getString(R.string.taad);
    private static final String alefMaksouraName = MyApplication.getInstance().getResources().getString(R.string.alef_maksoura);
    private static final String chinName = MyApplication.getInstance().getResources().getString(R.string.chin);
    private static final String ihaaName = MyApplication.getInstance().getResources().getString(R.string.ihaa);
    private static final String sinName = MyApplication.getInstance().getResources().getString(R.string.sin);
    private static final String taaMoghlakaName = MyApplication.getInstance().getResources().getString(R.string.taa_moghlaka);
    private static final String zaName = MyApplication.getInstance().getResources().getString(R.string.za);
    private static final String nounName = MyApplication.getInstance().getResources().getString(R.string.noun);
    private static final String baName = MyApplication.getInstance().getResources().getString(R.string.ba);
    private static final String sadName = MyApplication.getInstance().getResources().getString(R.string.sad);
    private static final String kaaName = MyApplication.getInstance().getResources().getString(R.string.kaa);
    private static final String dalName = MyApplication.getInstance().getResources().getString(R.string.dal);
    private static final String kafName = MyApplication.getInstance().getResources().getString(R.string.kaf);
    private static final String wawName = MyApplication.getInstance().getResources().getString(R.string.waw);
    private static final String khaaName = MyApplication.getInstance().getResources().getString(R.string.khaa);
    private static final String ainName = MyApplication.getInstance().getResources().getString(R.string.ain);
    private static final String jimName = MyApplication.getInstance().getResources().getString(R.string.jim);
    private static final String haName = MyApplication.getInstance().getResources().getString(R.string.ha);
    private static final String thadName = MyApplication.getInstance().getResources().getString(R.string.thad);
    private static final String faaName = MyApplication.getInstance().getResources().getString(R.string.faa);
    private static final String yaaName = MyApplication.getInstance().getResources().getString(R.string.yaa);
    private static final String alefHamzaFougName = MyApplication.getInstance().getResources().getString(R.string.alefhamzafoug);
    private static final String raaName = MyApplication.getInstance().getResources().getString(R.string.raa);
    private static final String lemName = MyApplication.getInstance().getResources().getString(R.string.lem);
    private static final String alefHamzaLoutaName = MyApplication.getInstance().getResources().getString(R.string.alefhamzlouta);
    private static final String mimName = MyApplication.getInstance().getResources().getString(R.string.mim);
    private static final String taaMaftouhaName = MyApplication.getInstance().getResources().getString(R.string.taamaftouha);
    private static final String alefName = MyApplication.getInstance().getResources().getString(R.string.alef);
    private static final String hamzaKoranName = MyApplication.getInstance().getResources().getString(R.string.hamza_koran);
    private static final String hamzaSurWawName = MyApplication.getInstance().getResources().getString(R.string.hamza_sur_waw);
    private static final String thadTouchelName = MyApplication.getInstance().getResources().getString(R.string.thad_touchel);
    private static final String thaaName = MyApplication.getInstance().getResources().getString(R.string.thaa);

    /**
     * Example: with entry 3 equal to 1 and letter equal to the text of R.string.mim, the test for
     * 2 fails, the second test passes and the chain returns "mim_". With entry 3 equal to 2, the
     * result is "mim__". For any other entry value, letter is never compared, and the result is ""
     * even if letter is null.
     */
    public static String toLetterTag( String letter)
    {
        // A new repository is built on every call, and the level state is fetched once per
        // condition tested, so a call with entry 3 equal to 1 reads it twice. Entry 3 is
        // unboxed below: a null entry throws NullPointerException and a non-Integer entry
        // throws ClassCastException.
        final LevelRepository levelPoints = new LevelRepository(MyApplication.getAppContext());

        // the entry at index 3 selects which tag suffix is used
        if (levelPoints.database.getSettings().get(3) == 2)
        {
            // Matching uses String.equals, so the text must equal a resource string exactly,
            // including case and surrounding spaces. Tests run top to bottom and the first equal
            // name returns.
            if (letter.equals(yaaMaksouraName)) {
                // Each tag in this block is the name's resource key with two underscores appended;
                // for example, R.string.yaa_maksoura gives "yaa_maksoura__".
                return "yaa_maksoura__";
            }
            else if (letter.equals(theaName)) {
                return "thea__";
            }
            else if (letter.equals(hamzaName)) {
                return "hamza__";
            }
            else if (letter.equals(ghaaName)) {
                return "ghaa__";
            }
            else if (letter.equals(taadName)) {
                return "taad__";
            }
            else if (letter.equals(alefMaksouraName)) {
                return "alef_maksoura__";
            }
            else if (letter.equals(chinName)) {
                return "chin__";
            }
            else if (letter.equals(ihaaName)) {
                return "ihaa__";
            }
            else if (letter.equals(sinName)) {
                return "sin__";
            }
            else if (letter.equals(taaMoghlakaName)) {
                return "taa_moghlaka__";
            }
            else if (letter.equals(zaName)) {
                return "za__";
            }
            else if (letter.equals(nounName)) {
                return "noun__";
            }
            else if (letter.equals(baName)) {
                return "ba__";
            }
            else if (letter.equals(sadName)) {
                return "sad__";
            }
            else if (letter.equals(kaaName)) {
                return "kaa__";
            }
            else if (letter.equals(dalName)) {
                return "dal__";
            }
            else if (letter.equals(kafName)) {
                return "kaf__";
            }
            else if (letter.equals(wawName)) {
                return "waw__";
            }
            else if (letter.equals(khaaName)) {
                return "khaa__";
            }
            else if (letter.equals(ainName)) {
                return "ain__";
            }
            else if (letter.equals(jimName)) {
                return "jim__";
            }
            else if (letter.equals(haName)) {
                return "ha__";
            }
            else if (letter.equals(thadName)) {
                return "thad__";
            }
            else if (letter.equals(faaName)) {
                return "faa__";
            }
            else if (letter.equals(yaaName)) {
                return "yaa__";
            }
            else if (letter.equals(alefHamzaFougName)) {
                // The key keeps its joined spelling, so the tag is "alefhamzafoug__" and not a
                // form with separators.
                return "alefhamzafoug__";
            }
            else if (letter.equals(raaName)) {
                return "raa__";
            }
            else if (letter.equals(lemName)) {
                return "lem__";
            }
            else if (letter.equals(alefHamzaLoutaName)) {
                // The tag copies the key spelling "alefhamzlouta" unchanged.
                return "alefhamzlouta__";
            }
            else if (letter.equals(mimName)) {
                return "mim__";
            }
            else if (letter.equals(taaMaftouhaName)) {
                return "taamaftouha__";
            }
            else if (letter.equals(alefName)) {
                // alefName is tested after the alef-hamza names. With whole-string equality,
                // moving it earlier would return the same results unless two resource texts are
                // equal.
                return "alef__";
            }
            else if (letter.equals(hamzaKoranName)) {
                // The hamza variants are matched separately from hamzaName only because equality
                // compares whole strings and their texts differ.
                return "hamza_koran__";
            }
            else if (letter.equals(hamzaSurWawName)) {
                return "hamza_sur_waw__";
            }
            else if (letter.equals(thadTouchelName)) {
                // thad_touchel is likewise reached only when its text differs from thadName's,
                // which was tested earlier in the chain.
                return "thad_touchel__";
            }
            else if (letter.equals(thaaName)) {
                // This is the final name of the two-underscore block. An unmatched letter leaves
                // the block and ends at the shared empty-string return.
                return "thaa__";
            }
        }
        else if (levelPoints.database.getSettings().get(3) == 1)
        {
            // This block is reached only when entry 3 is not 2. It repeats the same 36 names in
            // the same order, and each tag has one underscore; for example, R.string.taa_moghlaka
            // gives "taa_moghlaka_".
            if (letter.equals(yaaMaksouraName)) {
                return "yaa_maksoura_";
            }
            else if (letter.equals(theaName)) {
                return "thea_";
            }
            else if (letter.equals(hamzaName)) {
                return "hamza_";
            }
            else if (letter.equals(ghaaName)) {
                return "ghaa_";
            }
            else if (letter.equals(taadName)) {
                return "taad_";
            }
            else if (letter.equals(alefMaksouraName)) {
                return "alef_maksoura_";
            }
            else if (letter.equals(chinName)) {
                return "chin_";
            }
            else if (letter.equals(ihaaName)) {
                return "ihaa_";
            }
            else if (letter.equals(sinName)) {
                return "sin_";
            }
            else if (letter.equals(taaMoghlakaName)) {
                return "taa_moghlaka_";
            }
            else if (letter.equals(zaName)) {
                return "za_";
            }
            else if (letter.equals(nounName)) {
                return "noun_";
            }
            else if (letter.equals(baName)) {
                return "ba_";
            }
            else if (letter.equals(sadName)) {
                return "sad_";
            }
            else if (letter.equals(kaaName)) {
                return "kaa_";
            }
            else if (letter.equals(dalName)) {
                return "dal_";
            }
            else if (letter.equals(kafName)) {
                return "kaf_";
            }
            else if (letter.equals(wawName)) {
                return "waw_";
            }
            else if (letter.equals(khaaName)) {
                return "khaa_";
            }
            else if (letter.equals(ainName)) {
                return "ain_";
            }
            else if (letter.equals(jimName)) {
                return "jim_";
            }
            else if (letter.equals(haName)) {
                return "ha_";
            }
            else if (letter.equals(thadName)) {
                return "thad_";
            }
            else if (letter.equals(faaName)) {
                return "faa_";
            }
            else if (letter.equals(yaaName)) {
                return "yaa_";
            }
            else if (letter.equals(alefHamzaFougName)) {
                // The joined key spelling is kept again, now with a single underscore:
                // "alefhamzafoug_".
                return "alefhamzafoug_";
            }
            else if (letter.equals(raaName)) {
                return "raa_";
            }
            else if (letter.equals(lemName)) {
                return "lem_";
            }
            else if (letter.equals(alefHamzaLoutaName)) {
                return "alefhamzlouta_";
            }
            else if (letter.equals(mimName)) {
                return "mim_";
            }
            else if (letter.equals(taaMaftouhaName)) {
                return "taamaftouha_";
            }
            else if (letter.equals(alefName)) {
                // As in the other block, testing alefName after the alef-hamza names does not
                // change which tag a letter gets.
                return "alef_";
            }
            else if (letter.equals(hamzaKoranName)) {
                return "hamza_koran_";
            }
            else if (letter.equals(hamzaSurWawName)) {
                return "hamza_sur_waw_";
            }
            else if (letter.equals(thadTouchelName)) {
                return "thad_touchel_";
            }
            else if (letter.equals(thaaName)) {
                // This is the last comparison with a single underscore; an unmatched letter
                // reaches the empty-string return.
                return "thaa_";
            }
        }
        // The empty string covers an entry value other than 1 or 2 and an unmatched letter under
        // either value. The method never returns null, so "" is the only signal that no tag was
        // found.
        return "";
    }
}
