package feed;

/**
 * The account the login hands on to the pages (LoginManager.setAccountInfo) and the container a
 * native feed ad renders into (app.ad6.AdRequest.render); neither reads a member of it.
 */
public class FeedCounter {
}
