package config;

/**
 * The newcomer check-in ad rule, read from the asset "newcomer_ad_rule.json". A flag missing from
 * the asset stays false.
 */
public class NewcomerAdRule {

    /**
     * No flag has an initializer, so each starts as Java's default false.
     */
    public boolean adEnabled;
    public boolean blocked;
    public boolean feedEnabled;
    public boolean feedOnly;
    public boolean hasFeed;
    public boolean hasResultFeed;
    public boolean multipleFeedEnabled;
    public boolean multipleFeedOff;
    public boolean resultFeedOff;
    public boolean npFeedDisabled;
    public boolean checkInFeedDisabled;
    public boolean checkinFeedDisabled;
}
