/*
 * Carries one player's profile and statistics: identity and registration strings, level, balance,
 * total and journee scores, and game, win, loss and draw counts, each for both total and journee.
 * The constructor's 21 arguments fill the 21 fields. The list adapters read the package-visible
 * fields, such as name, totalScore, journeeScore, level and flag, directly.
 */
package com.lantatia.wasla2019;

public final class PlayerRecord {
    Integer level;
    String name;
    Integer totalScore;
    Integer journeeScore;
    String flag;
    Integer userId;
    String password;
    String sex;
    String email;
    /**
     * Private with no accessor in this class, so it is set only through the constructor.
     */
    private String type;
    String inscriptionType;
    /**
     * Private with no accessor in this class; the same holds for winsJournee, lossesJournee and
     * gamesJournee.
     */
    private String extraPlayer;
    Integer gamesTotal;
    private Integer winsJournee;
    Integer winsTotal;
    Integer solde;
    private Integer lossesJournee;
    Integer drawsTotal;
    Integer lossesTotal;
    private Integer gamesJournee;
    Integer drawsJournee;

    /**
     * Argument order differs from field order (gamesTotal, gamesJournee, winsTotal,
     * winsJournee). All of these are Integer, so a swapped argument still compiles.
     */
    public PlayerRecord(Integer userId, String name, String sex, String password, String flag,
                        String email, String type, String inscriptionType, String extraPlayer,
                        Integer level, Integer solde, Integer totalScore, Integer journeeScore,
                        Integer gamesTotal, Integer gamesJournee, Integer winsTotal, Integer winsJournee, Integer lossesTotal,
                        Integer lossesJournee, Integer drawsTotal, Integer drawsJournee) {
        // Each argument is stored by reference as given, so a null argument leaves its field null.
        this.userId = userId;
        this.name = name;
        this.sex = sex;
        this.password = password;
        this.flag = flag;
        this.email = email;
        this.type = type;
        this.inscriptionType = inscriptionType;
        this.extraPlayer = extraPlayer;
        this.level = level;
        this.solde = solde;
        this.totalScore = totalScore;
        this.journeeScore = journeeScore;
        this.gamesTotal = gamesTotal;
        this.winsJournee = winsJournee;
        this.winsTotal = winsTotal;
        this.lossesTotal = lossesTotal;
        this.lossesJournee = lossesJournee;
        this.drawsTotal = drawsTotal;
        this.gamesJournee = gamesJournee;
        this.drawsJournee = drawsJournee;
    }
}
