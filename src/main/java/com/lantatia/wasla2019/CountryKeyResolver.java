/*
 * Maps a country name, as shown in the current app language, back to a fixed lowercase key, so
 * callers get the same key whatever language the name was displayed in. When the class
 * initializes, it reads the 69 country names and one more string once from the application's
 * string resources into static constants, going through MyApplication.getInstance(). If that
 * lookup fails, Java reports the failure as an ExceptionInInitializerError on first use of the
 * class. toCountryKey then compares its argument with each country constant in turn. It returns
 * the key of the first one that is equal, or "state_standar" when none is.
 */
package com.lantatia.wasla2019;

//ALL COUNTRIES name
public final class CountryKeyResolver {


  /**
   * Each constant holds the translated text for the resources' configuration at the moment the
   * class was initialized. Because the field is static final it is never read again, so if the
   * language changes while the process lives, toCountryKey keeps comparing against the old names.
   */
  private final static String  algeria =
      MyApplication.getInstance().getResources().getString(R.string.algeria);
  private final static String  saudiArabia =
      MyApplication.getInstance().getResources().getString(R.string.saudi_arabia);
  private final static String  palestine =
      MyApplication.getInstance().getResources().getString(R.string.palestine);
  private final static String  oman = MyApplication.getInstance().getResources().getString(R.string.oman);
  private final static String bahrain =MyApplication.getInstance().getResources().getString(R.string.bahrain);
  private final static String morocco =MyApplication.getInstance().getResources().getString(R.string.morocco);
  private final static String egypt =MyApplication.getInstance().getResources().getString(R.string.egypt);
  private final static String finland =MyApplication.getInstance().getResources().getString(R.string.finland);
  private final static String france =MyApplication.getInstance().getResources().getString(R.string.france);
  private final static String  syria =MyApplication.getInstance().getResources().getString(R.string.syria);
  private final static String tunisia =MyApplication.getInstance().getResources().getString(R.string.tunisia);
  private final static String  georgia =MyApplication.getInstance().getResources().getString(R.string.georgia);
  private final static String germany =MyApplication.getInstance().getResources().getString(R.string.germany);
  private final static String iraq =MyApplication.getInstance().getResources().getString(R.string.iraq);
  private final static String  ireland =MyApplication.getInstance().getResources().getString(R.string.ireland);
  private final static String italy =MyApplication.getInstance().getResources().getString(R.string.italy);
  private final static String japan =MyApplication.getInstance().getResources().getString(R.string.japan);
  private final static String jordan =MyApplication.getInstance().getResources().getString(R.string.jordan);
  private final static String  kuwait =MyApplication.getInstance().getResources().getString(R.string.kuwait);
  private final static String lebanon =MyApplication.getInstance().getResources().getString(R.string.lebanon);
  private final static String libya =MyApplication.getInstance().getResources().getString(R.string.libya);
  private final static String  malaysia =MyApplication.getInstance().getResources().getString(R.string.malaysia);
  private final static String  malta =MyApplication.getInstance().getResources().getString(R.string.malta);
  private final static String mauritania =MyApplication.getInstance().getResources().getString(R.string.mauritania);
  private final static String mexico =MyApplication.getInstance().getResources().getString(R.string.mexico);
  private final static String  netherlands =MyApplication.getInstance().getResources().getString(R.string.netherlands);
  private final static String  norway =MyApplication.getInstance().getResources().getString(R.string.norway);
  private final static String pakistan =MyApplication.getInstance().getResources().getString(R.string.pakistan);
  private final static String philippines =MyApplication.getInstance().getResources().getString(R.string.philippines);
  private final static String poland =MyApplication.getInstance().getResources().getString(R.string.poland);
  private final static String  portugal =MyApplication.getInstance().getResources().getString(R.string.portugal);
  private final static String  qatar =MyApplication.getInstance().getResources().getString(R.string.qatar);
  private final static String romania =MyApplication.getInstance().getResources().getString(R.string.romania);
  private final static String russia =MyApplication.getInstance().getResources().getString(R.string.russia);
  private final static String singapore =MyApplication.getInstance().getResources().getString(R.string.singapore);
  private final static String  somalia =MyApplication.getInstance().getResources().getString(R.string.somalia);
  private final static String  southAfrica =MyApplication.getInstance().getResources().getString(R.string.south_africa);
  private final static String  spain =MyApplication.getInstance().getResources().getString(R.string.spain);
  private final static String  sudan =MyApplication.getInstance().getResources().getString(R.string.sudan);
  private final static String sweden =MyApplication.getInstance().getResources().getString(R.string.sweden);
  private final static String  switzerland =MyApplication.getInstance().getResources().getString(R.string.switzerland);
  private final static String  turkey =MyApplication.getInstance().getResources().getString(R.string.turkey);
  private final static String  ukraine =MyApplication.getInstance().getResources().getString(R.string.ukraine);
  private final static String unitedArabEmirates =MyApplication.getInstance().getResources().getString(R.string.united_arab_emirates);
  private final static String unitedKingdom =MyApplication.getInstance().getResources().getString(R.string.united_kingdom);
  private final static String usa =MyApplication.getInstance().getResources().getString(R.string.usa);
  private final static String yemen =MyApplication.getInstance().getResources().getString(R.string.yemen);
  /**
   * From here on the constants are no longer in alphabetical order. The order of the fields has no
   * effect on matching. Only the order of the tests in toCountryKey matters, and only if two
   * resource strings have identical text.
   */
  private final static String albania =MyApplication.getInstance().getResources().getString(R.string.albania);
  private final static String indonesia =MyApplication.getInstance().getResources().getString(R.string.indonesia);
  private final static String argentina =MyApplication.getInstance().getResources().getString(R.string.argentina);
  private final static String australia =MyApplication.getInstance().getResources().getString(R.string.australia);
  private final static String austria =MyApplication.getInstance().getResources().getString(R.string.austria);
  private final static String belgium =MyApplication.getInstance().getResources().getString(R.string.belgium);
  private final static String brazil =MyApplication.getInstance().getResources().getString(R.string.brazil);
  private final static String bulgaria =MyApplication.getInstance().getResources().getString(R.string.bulgaria);
  private final static String cameroon =MyApplication.getInstance().getResources().getString(R.string.cameroon);
  private final static String canada =MyApplication.getInstance().getResources().getString(R.string.canada);
  private final static String chad =MyApplication.getInstance().getResources().getString(R.string.chad);
  private final static String chile =MyApplication.getInstance().getResources().getString(R.string.chile);
  private final static String china =MyApplication.getInstance().getResources().getString(R.string.china);
  private final static String croatia =MyApplication.getInstance().getResources().getString(R.string.croatia);
  private final static String cyprus =MyApplication.getInstance().getResources().getString(R.string.cyprus);
  private final static String czechRepublic =MyApplication.getInstance().getResources().getString(R.string.czech_republic);
  private final static String denmark =MyApplication.getInstance().getResources().getString(R.string.denmark);
  private final static String ghana =MyApplication.getInstance().getResources().getString(R.string.ghana);
  private final static String iran =MyApplication.getInstance().getResources().getString(R.string.iran);
  private final static String greece =MyApplication.getInstance().getResources().getString(R.string.greece);
  private final static String hungary =MyApplication.getInstance().getResources().getString(R.string.hungary);
  private final static String india =MyApplication.getInstance().getResources().getString(R.string.india);
  /**
   * Its resource name, state_standar, is the same text that toCountryKey returns as its fallback
   * key.
   */
  private final static String stateStandard =MyApplication.getInstance().getResources().getString(R.string.state_standar);



  /**
   * Finds the key for countryName with an exact, case-sensitive String.equals test against each
   * constant, top to bottom, and stops at the first hit, so one call costs up to 69 comparisons. A
   * name with extra spaces or a different letter case misses every test and falls through to the
   * fallback key. countryName must not be null: equals is called on it, so a null argument throws
   * NullPointerException at the first test.
   */
  public static String toCountryKey(String countryName){
    // Each returned key is the name of the string resource that the constant was read from. For
    // example, the constant from R.string.saudi_arabia yields "saudi_arabia", so keys stay stable
    // when display names are translated.
    if ( countryName.equals(algeria))  {return "algeria";}
    if ( countryName.equals(saudiArabia))  {return "saudi_arabia";}
    if ( countryName.equals(palestine))  {return "palestine";}
    if ( countryName.equals(oman))  {return "oman";}
    if ( countryName.equals(bahrain))  {return "bahrain";}
    if ( countryName.equals(morocco))  {return "morocco";}
    if ( countryName.equals(egypt))  {return "egypt";}
    if ( countryName.equals(finland))  {return "finland";}
    if ( countryName.equals(france))  {return "france";}
    if ( countryName.equals(syria))  {return "syria";}
    if ( countryName.equals(tunisia))  {return "tunisia";}
    if ( countryName.equals(georgia))  {return "georgia";}
    if ( countryName.equals(germany))  {return "germany";}
    if ( countryName.equals(iraq))  {return "iraq";}
    if ( countryName.equals(ireland))  {return "ireland";}
    if ( countryName.equals(italy))  {return "italy";}
    if ( countryName.equals(japan))  {return "japan";}
    if ( countryName.equals(jordan))  {return "jordan";}
    if ( countryName.equals(kuwait))  {return "kuwait";}
    if ( countryName.equals(lebanon))  {return "lebanon";}
    if ( countryName.equals(libya))  {return "libya";}
    if ( countryName.equals(malaysia))  {return "malaysia";}
    if ( countryName.equals(malta))  {return "malta";}
    if ( countryName.equals(mauritania))  {return "mauritania";}
    if ( countryName.equals(mexico))  {return "mexico";}
    if ( countryName.equals(netherlands))  {return "netherlands";}
    if ( countryName.equals(norway))  {return "norway";}
    if ( countryName.equals(pakistan))  {return "pakistan";}
    if ( countryName.equals(philippines))  {return "philippines";}
    if ( countryName.equals(poland))  {return "poland";}
    if ( countryName.equals(portugal))  {return "portugal";}
    if ( countryName.equals(qatar))  {return "qatar";}
    if ( countryName.equals(romania))  {return "romania";}
    if ( countryName.equals(russia))  {return "russia";}
    if ( countryName.equals(singapore))  {return "singapore";}
    if ( countryName.equals(somalia))  {return "somalia";}
    // Names of more than one word use underscores in their keys. A match on the South Africa
    // constant returns "south_africa", in the same form as united_arab_emirates, united_kingdom
    // and czech_republic below.
    if ( countryName.equals(southAfrica))  {return "south_africa";}
    if ( countryName.equals(spain))  {return "spain";}
    if ( countryName.equals(sudan))  {return "sudan";}
    if ( countryName.equals(sweden))  {return "sweden";}
    if ( countryName.equals(switzerland))  {return "switzerland";}
    if ( countryName.equals(turkey))  {return "turkey";}
    if ( countryName.equals(ukraine))  {return "ukraine";}
    if ( countryName.equals(unitedArabEmirates))  {return "united_arab_emirates";}
    if ( countryName.equals(unitedKingdom))  {return "united_kingdom";}
    if ( countryName.equals(usa))  {return "usa";}
    if ( countryName.equals(yemen))  {return "yemen";}
    // If two resources ever resolved to the same text, only the earlier of their two tests could
    // match. Moving a line therefore changes which key such a name returns.
    if ( countryName.equals(albania))  {return "albania";}
    if ( countryName.equals(indonesia))  {return "indonesia";}
    if ( countryName.equals(argentina))  {return "argentina";}
    if ( countryName.equals(australia))  {return "australia";}
    if ( countryName.equals(austria))  {return "austria";}
    if ( countryName.equals(belgium))  {return "belgium";}
    if ( countryName.equals(brazil))  {return "brazil";}
    if ( countryName.equals(bulgaria))  {return "bulgaria";}
    if ( countryName.equals(cameroon))  {return "cameroon";}
    if ( countryName.equals(canada))  {return "canada";}
    if ( countryName.equals(chad))  {return "chad";}
    if ( countryName.equals(chile))  {return "chile";}
    if ( countryName.equals(china))  {return "china";}
    if ( countryName.equals(croatia))  {return "croatia";}
    if ( countryName.equals(cyprus))  {return "cyprus";}
    if ( countryName.equals(czechRepublic))  {return "czech_republic";}
    if ( countryName.equals(denmark))  {return "denmark";}
    if ( countryName.equals(ghana))  {return "ghana";}
    if ( countryName.equals(iran))  {return "iran";}
    if ( countryName.equals(greece))  {return "greece";}
    if ( countryName.equals(hungary))  {return "hungary";}
    // The else belongs only to this last if. Every earlier branch returns, though, so reaching it
    // means no constant matched. For example, a name such as "Atlantis" fails all 69 tests and
    // gets "state_standar".
    if ( countryName.equals(india))  {return "india";}
   else {return "state_standar";}
  }
}
