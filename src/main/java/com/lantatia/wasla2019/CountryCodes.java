/*
 * Maps a country's display name, as shown in the app's current language, back to a fixed lowercase
 * key. Every display name is read once from string resources through the MyApplication singleton
 * when the class is first loaded, and kept in static fields. toCountryKey compares its argument
 * with each cached name in a fixed order and returns the key of the first match, or the fallback
 * key "state_standar" when nothing matches. The class therefore cannot be initialized before
 * MyApplication.getInstance() returns a live instance whose resources are ready.
 */
package com.lantatia.wasla2019;

/**
 * Holds only static state and one static method, and is final so it cannot be subclassed. The
 * compared names are frozen at class load, so if the resources later yield other text, for example
 * after a language switch in a running process, toCountryKey keeps matching the old strings and
 * returns the fallback key for the new ones.
 */
public final class CountryCodes
{   private static final String algeriaName = MyApplication.getInstance().getResources().getString(R.string.algeria);
    private static final String saudiArabiaName  = MyApplication.getInstance().getResources().getString(R.string.saudi_arabia);
    private static final String palestineName  = MyApplication.getInstance().getResources().getString(R.string.palestine);
    private static final String omanName  = MyApplication.getInstance().getResources().getString(R.string.oman);
    private static final String bahrainName  = MyApplication.getInstance().getResources().getString(R.string.bahrain);
    private static final String moroccoName  = MyApplication.getInstance().getResources().getString(R.string.morocco);
    private static final String egyptName  = MyApplication.getInstance().getResources().getString(R.string.egypt);
    private static final String finlandName  = MyApplication.getInstance().getResources().getString(R.string.finland);
    private static final String franceName  = MyApplication.getInstance().getResources().getString(R.string.france);
    private static final String syriaName  = MyApplication.getInstance().getResources().getString(R.string.syria);
    private static final String tunisiaName  = MyApplication.getInstance().getResources().getString(R.string.tunisia);
    private static final String georgiaName  = MyApplication.getInstance().getResources().getString(R.string.georgia);
    private static final String germanyName  = MyApplication.getInstance().getResources().getString(R.string.germany);
    private static final String iraqName  = MyApplication.getInstance().getResources().getString(R.string.iraq);
    private static final String irelandName  = MyApplication.getInstance().getResources().getString(R.string.ireland);
    private static final String italyName  = MyApplication.getInstance().getResources().getString(R.string.italy);
    private static final String japanName  = MyApplication.getInstance().getResources().getString(R.string.japan);
    private static final String jordanName  = MyApplication.getInstance().getResources().getString(R.string.jordan);
    private static final String kuwaitName  = MyApplication.getInstance().getResources().getString(R.string.kuwait);
    private static final String lebanonName  = MyApplication.getInstance().getResources().getString(R.string.lebanon);
    private static final String libyaName  = MyApplication.getInstance().getResources().getString(R.string.libya);
    private static final String malaysiaName  = MyApplication.getInstance().getResources().getString(R.string.malaysia);
    private static final String maltaName  = MyApplication.getInstance().getResources().getString(R.string.malta);
    private static final String mauritaniaName  = MyApplication.getInstance().getResources().getString(R.string.mauritania);
    private static final String mexicoName  = MyApplication.getInstance().getResources().getString(R.string.mexico);
    private static final String netherlandsName  = MyApplication.getInstance().getResources().getString(R.string.netherlands);
    private static final String norwayName  = MyApplication.getInstance().getResources().getString(R.string.norway);
    private static final String pakistanName  = MyApplication.getInstance().getResources().getString(R.string.pakistan);
    private static final String philippinesName  = MyApplication.getInstance().getResources().getString(R.string.philippines);
    private static final String polandName  = MyApplication.getInstance().getResources().getString(R.string.poland);
    private static final String portugalName  = MyApplication.getInstance().getResources().getString(R.string.portugal);
    private static final String qatarName  = MyApplication.getInstance().getResources().getString(R.string.qatar);
    private static final String romaniaName  = MyApplication.getInstance().getResources().getString(R.string.romania);
    private static final String russiaName  = MyApplication.getInstance().getResources().getString(R.string.russia);
    private static final String singaporeName  = MyApplication.getInstance().getResources().getString(R.string.singapore);
    private static final String somaliaName  = MyApplication.getInstance().getResources().getString(R.string.somalia);
    private static final String southAfricaName  = MyApplication.getInstance().getResources().getString(R.string.south_africa);
    private static final String spainName  = MyApplication.getInstance().getResources().getString(R.string.spain);
    private static final String sudanName  = MyApplication.getInstance().getResources().getString(R.string.sudan);
    private static final String swedenName  = MyApplication.getInstance().getResources().getString(R.string.sweden);
    private static final String switzerlandName  = MyApplication.getInstance().getResources().getString(R.string.switzerland);
    private static final String turkeyName  = MyApplication.getInstance().getResources().getString(R.string.turkey);
    private static final String ukraineName  = MyApplication.getInstance().getResources().getString(R.string.ukraine);
    /**
     * Names are read with getString on the application's resources, so they reflect that
     * configuration at class load rather than any single activity's.
     */
    private static final String unitedArabEmiratesName  = MyApplication.getInstance().getResources().getString(R.string.united_arab_emirates);
    private static final String unitedKingdomName  = MyApplication.getInstance().getResources().getString(R.string.united_kingdom);
   private static final String usaName  = MyApplication.getInstance().getResources().getString(R.string.usa);
    private static final String yemenName  = MyApplication.getInstance().getResources().getString(R.string.yemen);

    /**
     * A second group of names, checked after the first group in toCountryKey; a new country needs
     * both a field here and a matching branch there, or its display name falls through to the
     * fallback key.
     */
    private static final String albaniaName  = MyApplication.getInstance().getResources().getString(R.string.albania);
    private static final String indonesiaName  = MyApplication.getInstance().getResources().getString(R.string.indonesia);
    private static final String argentinaName  = MyApplication.getInstance().getResources().getString(R.string.argentina);
    private static final String australiaName  = MyApplication.getInstance().getResources().getString(R.string.australia);
    private static final String austriaName  = MyApplication.getInstance().getResources().getString(R.string.austria);
    private static final String belgiumName  = MyApplication.getInstance().getResources().getString(R.string.belgium);
    private static final String brazilName  = MyApplication.getInstance().getResources().getString(R.string.brazil);
    private static final String bulgariaName  = MyApplication.getInstance().getResources().getString(R.string.bulgaria);
    private static final String cameroonName  = MyApplication.getInstance().getResources().getString(R.string.cameroon);
    private static final String canadaName  = MyApplication.getInstance().getResources().getString(R.string.canada);
    private static final String chadName  = MyApplication.getInstance().getResources().getString(R.string.chad);
    private static final String chileName  = MyApplication.getInstance().getResources().getString(R.string.chile);
    private static final String chinaName  = MyApplication.getInstance().getResources().getString(R.string.china);
    private static final String croatiaName  = MyApplication.getInstance().getResources().getString(R.string.croatia);
    private static final String cyprusName  = MyApplication.getInstance().getResources().getString(R.string.cyprus);
    private static final String czechRepublicName  = MyApplication.getInstance().getResources().getString(R.string.czech_republic);
    private static final String denmarkName  = MyApplication.getInstance().getResources().getString(R.string.denmark);
    private static final String ghanaName  = MyApplication.getInstance().getResources().getString(R.string.ghana);
    private static final String iranName  = MyApplication.getInstance().getResources().getString(R.string.iran);
    private static final String greeceName  = MyApplication.getInstance().getResources().getString(R.string.greece);
    private static final String hungaryName  = MyApplication.getInstance().getResources().getString(R.string.hungary);
    private static final String indiaName  = MyApplication.getInstance().getResources().getString(R.string.india);

    private static final String stateStandardName  = MyApplication.getInstance().getResources().getString(R.string.state_standar);




    /**
     * Compares name with String.equals, so the match is exact and case-sensitive: surrounding
     * spaces, or text in another language than the one the resources returned at load time, give
     * no match. A null argument throws NullPointerException at the first comparison, since equals
     * is called on name itself. If two resources hold the same text, the earlier branch wins.
     */
    public static String toCountryKey(String name)
   {
       // Branches are tested top to bottom and each returns at once, so the cost grows with the
       // position of the match; a name from the second group, such as India's, passes through
       // every earlier comparison first.
       if(name.equals(algeriaName)){
           return "algeria";
       }

       else if(name.equals(saudiArabiaName)){
           // Keys are lowercase and join multiword names with underscores, spelled like the
           // R.string entry they come from, so the localized text of R.string.saudi_arabia maps to
           // "saudi_arabia".
           return "saudi_arabia";
       }

       else if(name.equals(palestineName)){
           return "palestine";
       }

       else if(name.equals(omanName)){
           return "oman";
       }

       else if(name.equals(bahrainName)){
           return "bahrain";
       }

       else if(name.equals(moroccoName)){
           return "morocco";
       }

       else if(name.equals(egyptName)){
           return "egypt";
       }

       else if(name.equals(finlandName)){
           return "finland";
       }

       else if(name.equals(franceName)){
           return "france";
       }

       else if(name.equals(syriaName)){
           return "syria";
       }

       else if(name.equals(tunisiaName)){
           return "tunisia";
       }

       else if(name.equals(georgiaName)){
           return "georgia";
       }

       else if(name.equals(germanyName)){
           return "germany";
       }

       else if(name.equals(iraqName)){
           return "iraq";
       }

       else if(name.equals(irelandName)){
           return "ireland";
       }

       else if(name.equals(italyName)){
           return "italy";
       }

       else if(name.equals(japanName)){
           return "japan";
       }

       else if(name.equals(jordanName)){
           return "jordan";
       }

       else if(name.equals(kuwaitName)){
           return "kuwait";
       }

       else if(name.equals(lebanonName)){
           return "lebanon";
       }

       else if(name.equals(libyaName)){
           return "libya";
       }

       else if(name.equals(malaysiaName)){
           return "malaysia";
       }

       else if(name.equals(maltaName)){
           return "malta";
       }

       else if(name.equals(mauritaniaName)){
           return "mauritania";
       }

       else if(name.equals(mexicoName)){
           return "mexico";
       }

       else if(name.equals(netherlandsName)){
           // Each branch pairs one cached field with one literal key; keep the pair aligned when
           // adding or renaming entries, since a mismatch returns another country's key with no
           // error.
           return "netherlands";
       }

       else if(name.equals(norwayName)){
           return "norway";
       }

       else if(name.equals(pakistanName)){
           return "pakistan";
       }

       else if(name.equals(philippinesName)){
           return "philippines";
       }

       else if(name.equals(polandName)){
           return "poland";
       }

       else if(name.equals(portugalName)){
           return "portugal";
       }

       else if(name.equals(qatarName)){
           return "qatar";
       }

       else if(name.equals(romaniaName)){
           return "romania";
       }

       else if(name.equals(russiaName)){
           return "russia";
       }

       else if(name.equals(singaporeName)){
           return "singapore";
       }

       else if(name.equals(somaliaName)){
           return "somalia";
       }

       else if(name.equals(southAfricaName)){
           // Example: whatever text getString(R.string.south_africa) returned at class load,
           // passing exactly that text reaches this branch after all earlier comparisons fail and
           // returns "south_africa".
           return "south_africa";
       }

       else if(name.equals(spainName)){
           return "spain";
       }

       else if(name.equals(sudanName)){
           return "sudan";
       }

       else if(name.equals(swedenName)){
           return "sweden";
       }

       else if(name.equals(switzerlandName)){
           return "switzerland";
       }

       else if(name.equals(turkeyName)){
           return "turkey";
       }

       else if(name.equals(ukraineName)){
           return "ukraine";
       }

       else if(name.equals(unitedArabEmiratesName)){
           // A three-word name keeps all its words in the key, so the cached United Arab Emirates
           // text maps to "united_arab_emirates".
           return "united_arab_emirates";
       }

       else if(name.equals(unitedKingdomName)){
           return "united_kingdom";
       }

       else if(name.equals(usaName)){
           // The key here is the short form "usa", matching the R.string.usa entry rather than a
           // spelled-out country name.
           return "usa";
       }

       else if(name.equals(yemenName)){
           return "yemen";
       }

       else if(name.equals(albaniaName)){
           // From here on the branches follow the second field group, in the same order as those
           // fields were declared.
           return "albania";
       }

       else if(name.equals(indonesiaName)){
           return "indonesia";
       }

       else if(name.equals(argentinaName)){
           return "argentina";
       }

       else if(name.equals(australiaName)){
           return "australia";
       }

       else if(name.equals(austriaName)){
           return "austria";
       }

       else if(name.equals(belgiumName)){
           return "belgium";
       }

       else if(name.equals(brazilName)){
           return "brazil";
       }

       else if(name.equals(bulgariaName)){
           return "bulgaria";
       }

       else if(name.equals(cameroonName)){
           return "cameroon";
       }

       else if(name.equals(canadaName)){
           return "canada";
       }

       else if(name.equals(chadName)){
           return "chad";
       }

       else if(name.equals(chileName)){
           return "chile";
       }

       else if(name.equals(chinaName)){
           return "china";
       }

       else if(name.equals(croatiaName)){
           return "croatia";
       }

       else if(name.equals(cyprusName)){
           return "cyprus";
       }

       else if(name.equals(czechRepublicName)){
           // Like every multiword key, "czech_republic" joins its words with an underscore, so a
           // caller comparing keys must use that form.
           return "czech_republic";
       }

       else if(name.equals(denmarkName)){
           return "denmark";
       }

       else if(name.equals(ghanaName)){
           return "ghana";
       }

       else if(name.equals(iranName)){
           return "iran";
       }

       else if(name.equals(greeceName)){
           return "greece";
       }

       else if(name.equals(hungaryName)){
           return "hungary";
       }

       else if(name.equals(indiaName)){
           // India is the last comparison; a name that gets past it has matched none of the cached
           // display names.
           return "india";
       }



       // Fallback for any name that matched no branch above; the returned key is spelled like the
       // R.string.state_standar entry, keeping the fallback in the same naming form as the country
       // keys.
       return "state_standar";
   }
}
