package com.lantatia.wasla2019;

/**
 * Data row for one player in the Vs ranking. All numeric fields are boxed and may be null.
 */
public final class PlayerRecord {
    Integer level;
    String name;
    Integer totalScore;
    Integer journeeScore;
    String flag;
    Integer rank;
    String team;
    String nationality;
    String position;
    private String coach;
    String club;
    private String shortName;
    Integer wins;
    private Integer draws;
    Integer losses;
    Integer goals;
    private Integer fouls;
    Integer assists;
    Integer pointsAgainst;
    private Integer matches;
    Integer minutes;

    /**
     * Argument order differs from field order (wins, matches, losses, draws). All of these are
     * Integer, so a swapped argument still compiles.
     */
    public PlayerRecord(Integer rank, String name, String nationality, String team, String flag,
                        String position, String coach, String club, String shortName,
                        Integer level, Integer goals, Integer totalScore, Integer journeeScore,
                        Integer wins, Integer matches, Integer losses, Integer draws, Integer pointsAgainst,
                        Integer fouls, Integer assists, Integer minutes) {
        this.rank = rank;
        this.name = name;
        this.nationality = nationality;
        this.team = team;
        this.flag = flag;
        this.position = position;
        this.coach = coach;
        this.club = club;
        this.shortName = shortName;
        this.level = level;
        this.goals = goals;
        this.totalScore = totalScore;
        this.journeeScore = journeeScore;
        this.wins = wins;
        this.draws = draws;
        this.losses = losses;
        this.pointsAgainst = pointsAgainst;
        this.fouls = fouls;
        this.assists = assists;
        this.matches = matches;
        this.minutes = minutes;
    }
}
